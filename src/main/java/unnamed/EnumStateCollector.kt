package unnamed

import java.util.EnumMap
import java.util.EnumSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The add screen's collector of its file tree (TorrentDetailViewModel): the file kinds of each
// tree become its file-kind filters, each off.
class EnumStateCollector(@JvmField val store: TorrentDetailViewModel) : suspend (Any?) -> Unit {
  override suspend fun invoke(key: Any?) = collect(key as TorrentStateInactive?)

  @Suppress("UNCHECKED_CAST")
  suspend fun collect(key: TorrentStateInactive?) {
    val flow = store.filterState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
    // Rebuild the state and retry if the flow changed in the meantime.
    do {
      val value: Any? = flow.value
      // A null key publishes a null map. Otherwise every type collected into set maps to false.
      var map: EnumMap<PermissionType, Boolean>? = null
      if (key != null) {
        val set = EnumSet.noneOf(PermissionType::class.java)
        withContext(
          Dispatchers.Default,
          BackgroundAction(store, key, set, null, 3) as suspend CoroutineScope.() -> Any?,
        )
        map = EnumMap(PermissionType::class.java)
        for (type in set) {
          map.put(type, false)
        }
      }
    } while (!flow.compareAndSet(value, map))
  }
}
