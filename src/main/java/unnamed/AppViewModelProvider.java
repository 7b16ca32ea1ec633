/*
 * Builds a new ViewModelFactory on each get call. It combines the Application held in appHolder,
 * the ConsentOptions and WorkerSettings returned by the two lazy providers, and the shared
 * main-handler executor, which is checked for null before the factory is built.
 */
package unnamed;

import android.app.Application;

public final class AppViewModelProvider implements CompositionScope {
    public final ValueHolder3 appHolder;
    public final LazyProvider prefsProvider;
    public final LazyProvider workerProvider;

    public AppViewModelProvider(ValueHolder3 valueHolder3,
            LazyProvider prefsProvider, LazyProvider workerProvider) {
        this.appHolder = valueHolder3;
        this.prefsProvider = prefsProvider;
        this.workerProvider = workerProvider;
    }

    @Override
    public final ViewModelFactory get() {
        // appHolder.value is cast to Application, so the holder must already contain one when get
        // runs.
        Application application = (Application) this.appHolder.value;
        // Both providers are queried on every get call, after the application is read.
        ConsentOptions consentOptions = (ConsentOptions) this.prefsProvider.get();
        WorkerSettings workerSettings = (WorkerSettings) this.workerProvider.get();
        HandlerExecutor executor = MainHandler.executor;
        ComposeUtils.checkNotNull(executor);
        return new ViewModelFactory(
                application,
                consentOptions,
                workerSettings, executor, 14);
    }
}
