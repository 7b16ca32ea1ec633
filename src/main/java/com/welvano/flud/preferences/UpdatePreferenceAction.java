/*
 * Refreshes the preferences fragment on each a() call and returns oi3.a; the constructor forwards
 * all arguments to o21 as given.
 */
package com.welvano.flud.preferences;

import unnamed.o11;
import unnamed.o21;
import unnamed.oi3;

public final class UpdatePreferenceAction extends o21 implements o11 {
    @Override
    public final Object a() {
        ((MainPreferenceActivity.PreferencesFragment) this.g).refresh();
        return oi3.a;
    }

    public UpdatePreferenceAction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
