/*
 * Computes a value from a draw scope, a fraction and a StateSetter.
 */
package unnamed;

public interface Transformer {
    Object transform(DrawScope scope, float fraction, StateSetter stateSetter);
}
