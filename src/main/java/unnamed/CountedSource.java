/*
 * A StateKey that also reports an integer count through count().
 */
package unnamed;

public interface CountedSource extends StateKey {
    int count();
}
