/*
 * A continuation that stores the value it is resumed with and then calls owner.a with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends z70 {
    public hf2 savedValue;
    public Object result;
    public int label;
    public final o7 owner;

    public SuspendContinuation2(o7 owner, x70 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        // ORs the sign bit into label, leaving the lower bits as they were, before owner.a is
        // called.
        this.label |= 0x80000000;
        return owner.a(this);
    }
}
