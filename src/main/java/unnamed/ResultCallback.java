/*
 * Callback that receives a value together with the TagKey it belongs to.
 */
package unnamed;

public interface ResultCallback {
    void accept(TagKey key, Object value);
}
