/*
 * Application class that owns the app-wide component holder and resolves the component once before
 * the base class's onCreate runs.
 */
package com.welvano.flud;

import unnamed.ActionHandler;
import unnamed.AppInjector;
import unnamed.ApplicationComponentHolder;
import unnamed.BaseApplication;
import unnamed.ComponentSupplier;

public class FinalFludApplication extends BaseApplication implements ActionHandler {
    public boolean injected = false;
    public final ApplicationComponentHolder componentManager = new ApplicationComponentHolder(new ComponentSupplier(this));

    @Override
    public final Object getComponentHandle() {
        return componentManager.component();
    }

    @Override
    public final void onCreate() {
        // The flag makes later onCreate calls skip resolving the component.
        if (!injected) {
            injected = true;
            ((AppInjector) componentManager.component()).getClass();
        }
        super.onCreate();
    }
}
