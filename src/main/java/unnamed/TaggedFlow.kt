/*
 * A Flow whose single collect switches on tag to decide how source and target are used. Tags 0, 2
 * and 3 collect a MutableFlow source through a collector that wraps target. Tag 1 and every value
 * above 4 combine an array of flows, and tag 4 runs a start action before collecting target.
 */
package unnamed

import android.app.Application
import kotlin.coroutines.coroutineContext

class TaggedFlow(
  @JvmField val tag: Int,
  @JvmField val source: Any,
  @JvmField val target: Any,
) : Flow<Any> {

  /**
   * source and target are cast separately in each branch, so a type that does not match tag throws
   * ClassCastException when collection starts.
   */
  override suspend fun collect(collector: FlowCollectorScope) {
    when (this.tag) {
      0 -> {
        (this.source as MutableFlow)
          .collect(CollectorTask(0, collector, this.target as DataStore))
      }

      1 -> {
        val flows = this.source as Array<Flow<Any>>
        CoroutineScopeHolder.combine(
          collector,
          FlowArrayFactory(flows, 2),
          CollectorTask2(this.target as PreferenceStore, null),
          flows,
        )
      }

      2 -> {
        (this.source as MutableFlow)
          .collect(StoreCollector(collector, this.target as PreferenceStore))
      }

      3 -> {
        (this.source as MutableFlow)
          .collect(CollectorTask(1, collector, this.target as Application))
      }

      4 -> {
        // Run the start action on a checked collector before collecting upstream.
        val safeCollector = SafeCollector(collector, coroutineContext)

        try {
          (this.source as CollectorAction).invoke(safeCollector)
        } finally {
          // The finally block releases the SafeCollector even if the action throws, and target is
          // collected only after the action returns normally.
          safeCollector.releaseIntercepted()
        }

        (this.target as Flow<Any>).collect(collector)
      }

      else -> {
        val flows = this.source as Array<Flow<Any>>
        CoroutineScopeHolder.combine(
          collector,
          PermissionChecker.unwrap,
          CollectorTask4(2, null, this.target as SettingsSource),
          flows,
        )
      }
    }
  }
}
