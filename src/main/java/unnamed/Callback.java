/*
 * Result callback: onSuccess on completion, or onError with the failure.
 */
package unnamed;

public abstract class Callback {
    public abstract void onSuccess();

    public abstract void onError(Throwable error);
}
