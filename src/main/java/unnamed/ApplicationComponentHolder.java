package unnamed;

/** Keeps the application's component: built by the supplier once, on the first request. */
public final class ApplicationComponentHolder {
    private final ComponentSupplier supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public ApplicationComponentHolder(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public Object component() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
