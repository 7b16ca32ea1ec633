package com.welvano.flud;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to app methods taking no argument (receiver::method), picked by kind. Kind 0:
 * the first-run setup view model's popBackStack (ComposeLambda2 10 hands it to the setup screen
 * as its back action).
 */
@SuppressWarnings("rawtypes")
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalArgumentException("no reference of kind " + kind);
        }
        ((FirstTimeSetupActivity.SetupViewModel) this.receiver).popBackStack();
        return Unit.INSTANCE;
    }
}
