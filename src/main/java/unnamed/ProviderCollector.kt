/*
 * Registers an observer on the provider's items, built from a fresh empty list, the state holder
 * and scope.
 */
package unnamed

/**
 * Collects items provided to [receive]
 */
class ProviderCollector(val receive: ListProvider, val attachViewStub: StateHolder, val scope: Int) {
    suspend fun collect() {
        val listOfDataHolder = ArrayList<Any>()
        // Each call builds its own new list and registers one more observer.
        receive.items.observe(ListEmptyStateSync(listOfDataHolder, attachViewStub, scope))
    }
}
