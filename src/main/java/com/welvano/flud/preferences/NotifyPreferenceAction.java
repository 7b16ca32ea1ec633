/*
 * A Kotlin zero-argument function whose invoke() pops the navigator's back stack, then returns
 * Unit, the value a Function0 invoke must hand back.
 */
package com.welvano.flud.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference navigator::popBackStack (the privacy screen's back arrow, SettingsScreenBlocks 4). */
public final class NotifyPreferenceAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((MainPreferenceActivity.Navigator) this.receiver).popBackStack();
        return Unit.INSTANCE;
    }

    public NotifyPreferenceAction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
