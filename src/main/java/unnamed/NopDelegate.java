/*
 * Defines a delegate that passes its number and two strings to hm0 and otherwise does nothing.
 * Each of its seven operations, g and a through f, throws IllegalStateException whatever gm2
 * target it receives, so an instance can only be constructed and stored, never used for work.
 */
package unnamed;

public final class NopDelegate extends hm0 {
    /**
     * All three arguments go unchanged to the hm0 constructor; the class itself holds no state.
     */
    public NopDelegate(int number, String first, String second) {
        super(number, first, second);
    }

    @Override
    public final in3 g(gm2 target) {
        // g never returns an in3; every call ends in this exception.
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void a(gm2 target) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void b(gm2 target) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void c(gm2 target) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void d(gm2 target) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void e(gm2 target) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void f(gm2 target) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
