/*
 * Stamps the flow with the next shared version number, writes the value, then, if notify is set,
 * caches an event tagged with that version.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CounterUpdater(val counter: MutableFlow, val scope: FileSyncWriter, val value: Any?, val notify: Boolean) {
    suspend operator fun invoke(writer: ValueWriter) {
        val c = (scope.versionStore().holder.counter as AtomicInteger).incrementAndGet()
        counter.version = c
        writer.write(value)
        if (notify) {
            // A null value is hashed as 0.
            scope.cache.put(FileSyncEvent(value, value?.hashCode() ?: 0, counter.version))
        }
    }
}
