package unnamed;

import android.app.Application;

/** Builds the application's component (an AppInjector) for ApplicationComponentHolder. */
public final class ComponentSupplier {
    private final Application application;

    public ComponentSupplier(Application application) {
        this.application = application;
    }

    public Object get() {
        return new AppInjector(application);
    }
}
