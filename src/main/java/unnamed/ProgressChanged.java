package unnamed;

import com.welvano.flud.SessionStatusActivity;

import kotlin.jvm.functions.Function0;

/**
 * No-argument click lambdas that R8 merged into one class, picked by kind. Only kind 6 is in the
 * build: the session screen's refresh button, which asks its activity for one refresh now.
 */
public final class ProgressChanged implements Function0 {
    public final int kind;
    public final Object target;

    public ProgressChanged(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((SessionStatusActivity) target).refresh();
        return oi3.a;
    }
}
