/*
 * A sequence whose iterator depends on the constructor used. The CharSequence and c form (type 0)
 * iterates with a cf0. The seed o11 and z11 form (type 1) iterates with an h31.
 */
package unnamed;

import java.util.Iterator;

public final class TransformSequence implements at2 {
    public final int type;
    public final Object source;
    public final l21 function;

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                return new cf0(this);
            default:
                return new h31(this);
        }
    }

    public TransformSequence(CharSequence input, c function) {
        this.type = 0;
        // A null input fails here with NullPointerException. The seed constructor does no such
        // check.
        input.getClass();
        this.source = input;
        this.function = function;
    }

    public TransformSequence(o11 seed, z11 function) {
        this.type = 1;
        this.source = seed;
        this.function = function;
    }
}
