package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Two-argument function whose behavior is chosen by kind; each case casts captured, lhs and rhs to
 * its own types, so a mismatched pairing throws ClassCastException. Kinds 0 to 28 have their own
 * case, and any other value runs the default branch.
 */
// R8 had merged library lambdas and the content lambdas of several app screens into this class;
// here are the top-bar menu entry's icon (1) and text (2), the others are in SwitchFunctionCases.
public final class SwitchFunction implements d21 {

    /**
     * Selects the branch in g; it is fixed at construction.
     */
    public final int kind;

    /**
     * Per-kind payload; its expected type differs in every case of g.
     */
    public final Object captured;

    public SwitchFunction(int id, Object value) {
        this.kind = id;
        this.captured = value;
    }

    /**
     * dim is not stored; only holder and id matter.
     */
    public SwitchFunction(Object holder, int dim, int id) {
        this.kind = id;
        this.captured = holder;
    }

    @Override
    public final Object g(Object lhs, Object rhs) {
        switch (this.kind) {
            case 1: {
                Painter icon = (Painter) this.captured;
                w21 composer2 = (w21) lhs;
                int description2 = (Integer) rhs;
                boolean composing = (description2 & 3) != 2;
                if (composer2.R(description2 & 1, composing)) {
                    IconButtonComposable.icon(icon, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.U();
                }
                return oi3.a;
            }
            case 2: {
                ActionItem item = (ActionItem) this.captured;
                w21 composer3 = (w21) lhs;
                int description3 = (Integer) rhs;
                boolean composing = (description3 & 3) != 2;
                if (composer3.R(description3 & 1, composing)) {
                    w83.b(item.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return oi3.a;
            }
            default:
                throw new IllegalArgumentException("no function of kind " + kind);
        }
    }
}
