/*
 * Callback whose action depends on kind: 0 cancels target, and 1 calls k on target with the unit
 * value. Any other kind takes the argument's float array and passes it through kb1.l(target).G,
 * but only when target.V() is true. All branches return unit.
 */
package unnamed;

public final class CompletionHandler implements z11 {
    public final int kind;
    public final Object target;

    public CompletionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object o) {
        int kind = this.kind;
        oi3 unit = oi3.a;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((iw) target).cancel();
                return unit;
            case 1:
                ((gw) target).k(unit);
                return unit;
            default:
                float[] values = ((js1) o).a;
                ze1 element = (ze1) target;
                if (element.V()) {
                    kb1.l(element).G(element, values);
                }
                return unit;
        }
    }
}
