/*
 * A callback that receives an Exception through its single onError method.
 */
package unnamed;

public interface ErrorHandler2 {
    void onError(Exception exception);
}
