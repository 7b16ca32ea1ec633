/*
 * On each get, creates one object built from an Application, chosen by kind: 0 gives a
 * SessionHolder, 1 a ConsentOptions, and any other value a ServiceHolder. The Application is read
 * from container.value at call time, so the holder must be filled before get. A value that is not
 * an Application fails the cast with ClassCastException.
 */
package unnamed;

import android.app.Application;

public final class ViewModelFactoryProvider implements CompositionScope {
    public final int kind;
    public final ValueHolder3 container;

    public ViewModelFactoryProvider(ValueHolder3 container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Application app = (Application) container.value;
                return new SessionHolder(app);
            }
            case 1: {
                Application app = (Application) container.value;
                return new ConsentOptions(app);
            }
            default: {
                Application app = (Application) container.value;
                return new ServiceHolder(app);
            }
        }
    }
}
