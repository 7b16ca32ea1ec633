/*
 * Declares a load by key, given a block and a continuation to resume.
 */
package unnamed;

public interface AsyncLoader {
   Object load(String key, BlockFunction block, BaseContinuation continuation);
}
