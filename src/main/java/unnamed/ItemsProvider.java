/*
 * Exposes a w21 composer both as an ItemsSource and as a context element under the shared KEY.
 * getItems ignores its key and returns whatever F yields. isEnabled reads the composer's C flag.
 * The context methods delegate to the same ComposeExtensions helpers that ContextElement uses.
 */
package unnamed;

import java.util.List;

public final class ItemsProvider implements ItemsSource, CoroutineElement {
    public static final kv KEY = new kv(3);
    public final w21 state;

    public ItemsProvider(w21 composer) {
        this.state = composer;
    }

    @Override
    public final List getItems(Integer key) {
        return this.state.F();
    }

    @Override
    public final boolean isEnabled() {
        return this.state.C;
    }

    @Override
    public final CoroutineKey getKey() {
        return ItemsProvider.KEY;
    }

    @Override
    public final x80 m(x80 context) {
        return ComposeExtensions.Q(this, context);
    }

    @Override
    public final CoroutineElement r(CoroutineKey coroutineKey) {
        return ComposeExtensions.z(this, coroutineKey);
    }

    @Override
    public final Object u(d21 operation, Object obj) {
        return operation.g(obj, this);
    }

    @Override
    public final x80 w(CoroutineKey coroutineKey) {
        return ComposeExtensions.M(this, coroutineKey);
    }
}
