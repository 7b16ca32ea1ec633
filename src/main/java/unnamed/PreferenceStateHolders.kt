@file:JvmName("PreferenceStateHolders")

package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

// The settings screens' states of a setting (their helpers PreferenceStates and PrefStateHelpers
// exist nowhere in the tree), written from their callers and the listeners the tree holds: a
// state follows the setting while its screen shows, through IntPreferenceListener and
// BooleanPreferenceListener (unregistered by ReleaseTask 7 and 6), or DispatchCallback 13's
// PrefChangeListener for a text setting.

/** The int setting's value, following its changes. */
@Composable
fun intPreferenceState(preferences: SharedPreferences, key: String, defaultValue: Int): State<Int> {
    val changes = remember(preferences, key) {
        callbackFlow<Int> {
            val listener = IntPreferenceListener(key, this, defaultValue)
            preferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { ReleaseTask(7, preferences, listener).release() }
        }
    }
    return changes.collectAsState(preferences.getInt(key, defaultValue))
}

/** The switch setting's value, following its changes. */
@Composable
fun booleanPreferenceState(preferences: SharedPreferences, key: String, defaultValue: Boolean): State<Boolean> {
    val changes = remember(preferences, key) {
        callbackFlow<Boolean> {
            val listener = BooleanPreferenceListener(key, this, defaultValue)
            preferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { ReleaseTask(6, preferences, listener).release() }
        }
    }
    return changes.collectAsState(preferences.getBoolean(key, defaultValue))
}

/** The text setting's value, following its changes (DispatchCallback 13 while the screen shows). */
@Suppress("UNCHECKED_CAST")
@Composable
fun stringPreferenceState(preferences: SharedPreferences, key: String, defaultValue: String): MutableState<Any?> {
    val state = remember(preferences, key) { mutableStateOf<Any?>(preferences.getString(key, defaultValue)) }
    DisposableEffect(preferences, key,
        effect = DispatchCallback(preferences, key, state, defaultValue, 13) as DisposableEffectScope.() -> DisposableEffectResult)
    return state
}
