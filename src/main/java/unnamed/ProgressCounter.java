/*
 * Extends AlertDialogs with one mutable long counter field and nothing else.
 */
package unnamed;

public final class ProgressCounter extends AlertDialogs {
    public long counter;
}
