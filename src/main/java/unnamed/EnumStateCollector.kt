package unnamed

import java.util.EnumMap
import java.util.EnumSet

class EnumStateCollector(@JvmField val store: DataStore) {
  suspend fun collect(key: CoroutineScopeReceiver?) {
    val flow: MutableFlow = store.statusFlow
    // Rebuild the state and retry if the flow changed in the meantime.
    do {
      val value: Any? = flow.value
      // A null key publishes a null map. Otherwise every type collected into set maps to false.
      var map: EnumMap<PermissionType, Boolean>? = null
      if (key != null) {
        val set = EnumSet.noneOf(PermissionType::class.java)
        CoroutineLauncher.withContext(
          AppDispatchers.background,
          TorrentStateInactive(store, key, set, null, 3),
        )
        map = EnumMap(PermissionType::class.java)
        for (type in set) {
          map.put(type, false)
        }
      }
    } while (!flow.compareAndSet(value, map))
  }
}
