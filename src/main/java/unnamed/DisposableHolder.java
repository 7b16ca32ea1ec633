package unnamed;

/**
 * Keeps the eh0 that effect returns. a() creates it by calling effect.h with fa0.x, and d() calls
 * a() on it and clears the reference.
 */
public final class DisposableHolder implements ui2 {
    public final z11 effect;
    public eh0 disposable;

    public DisposableHolder(z11 effect) {
        this.effect = effect;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
        eh0 current = this.disposable;
        if (current != null) {
            current.a();
        }
        // Clearing the field means a second call to d() does not reach the same eh0 again.
        this.disposable = null;
    }

    @Override
    public final void a() {
        this.disposable = (eh0) this.effect.h(fa0.x);
    }
}
