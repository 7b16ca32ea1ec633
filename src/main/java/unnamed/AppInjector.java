package unnamed;

import android.app.Application;

/** The application-wide component: one per application, built by ComponentSupplier. */
public final class AppInjector {
    public final Application application;

    public AppInjector(Application application) {
        this.application = application;
    }
}
