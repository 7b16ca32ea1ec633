package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation

/**
 * The producer of the details' piece-map style (the pane's, ComposableSlot 2, produces it with the
 * lifecycle's state as key: kind 1; the details screen's, ComposeBlockLambda 2: kind 0), written
 * from those callers: both read "piece_map_style" again, so a style changed in the settings shows
 * when the screen comes back.
 */
class PreferenceLoader(private val preferences: SharedPreferences, continuation: Continuation<*>?, private val kind: Int) :
    suspend (ProduceStateScope<Int>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Int>) {
        scope.value = (preferences.getString("piece_map_style", "0") ?: "0").toInt()
    }
}
