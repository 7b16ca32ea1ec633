/*
 * Lazily creates one StateProvider and refreshes it on every resolve call. The first call builds a
 * ScopeRecord from the registry's factory and wraps it with the owner in a CacheEntry. It then
 * stores the provider in observable state and adds the entry to the owner's entries. Later calls
 * reuse the stored provider.
 */
package unnamed;

public final class ScopedValueCache {
    public final ScopeOwner owner;
    public final ScopeRegistry registry;
    public final ParcelableMutableState cache;

    public ScopedValueCache(ScopeOwner scopeOwner, ScopeRegistry scopeRegistry, String str) {
        this.owner = scopeOwner;
        this.registry = scopeRegistry;
        this.cache = ComposeUtils.stateOf(null);
    }

    public final StateProvider resolve(Function1 blockFunction, Function1 blockFunction2) {
        ParcelableMutableState parcelableMutableState = this.cache;
        StateProvider stateProvider = (StateProvider) parcelableMutableState.getValue();
        ScopeOwner scopeOwner = this.owner;
        if (stateProvider == null) {
            Object obj = blockFunction2.invoke(scopeOwner.source.currentValue());
            Object obj2 = blockFunction2.invoke(scopeOwner.source.currentValue());
            ScopeRegistry scopeRegistry = this.registry;
            ScopeRecord scopeRecord = (ScopeRecord) scopeRegistry.factory.invoke(obj2);
            scopeRecord.reset();
            CacheEntry cacheEntry = new CacheEntry(scopeOwner, obj, scopeRecord, scopeRegistry);
            stateProvider = new StateProvider(this, cacheEntry, blockFunction, blockFunction2);
            parcelableMutableState.setValue(stateProvider);
            scopeOwner.entries.add(cacheEntry);
        }
        // The getter and setter are replaced on every call, including the first, and the owner's
        // current segment is applied afterwards, so the provider always reflects the latest
        // functions passed in.
        stateProvider.setter = blockFunction2;
        stateProvider.getter = blockFunction;
        stateProvider.applyState(scopeOwner.currentSegment());
        return stateProvider;
    }
}
