/*
 * Adapts a BlockFunction to DoubleUnaryOperator: the double is boxed into invoke and the result is
 * read back as a Number. Both branches do the same.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleMapper implements DoubleUnaryOperator {
    public final int type;
    public final BlockFunction field;

    public DoubleMapper(BlockFunction operator, int type) {
        this.type = type;
        this.field = operator;
    }

    @Override
    public final double applyAsDouble(double value) {
        switch (this.type) {
            case 0:
                return ((Number) this.field.invoke(value)).doubleValue();
            default:
                return ((Number) this.field.invoke(value)).doubleValue();
        }
    }
}
