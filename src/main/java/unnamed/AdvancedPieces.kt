package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvano.flud.analytics.FludAnalytics
import com.welvano.flud.paid.R

// The names the advanced screen (BindInterfacePreference, moved out of ComposeHelpers.kt) and its
// dialog call, written from their callers where they exist nowhere in the tree.

/** The app's analytics, as the advanced screen remembers it. */
object AnalyticsProvider {
    @JvmStatic
    fun get(context: Context): FludAnalytics = FludAnalytics()
}

/** The dialog's title: ScreenContentLambda 1. */
object ProfileEncoding {
    @JvmField
    val bindInterfaceTitle: ComposableLambda = composableLambdaInstance(R.string.network_interface, false, ScreenContentLambda(1))
}

/**
 * While the advanced screen shows, the interfaces offered follow the device's (a connectivity
 * change lists them again); the effect's end unregisters the receiver (ReleaseTask 0).
 */
@Suppress("DEPRECATION")
fun PreferenceEffect(context: Context, preferences: SharedPreferences, choices: MutableState<*>, kind: Int):
    DisposableEffectScope.() -> DisposableEffectResult = {
    val receiver = AppBroadcastReceiver(context, preferences, choices)
    context.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    ReleaseTask(0, context, receiver)
}

/** The advanced screen's connectivity receiver: the interfaces offered are listed again. */
class AppBroadcastReceiver(
    private val context: Context, private val preferences: SharedPreferences, private val choices: MutableState<*>,
) : BroadcastReceiver() {
    @Suppress("UNCHECKED_CAST")
    override fun onReceive(receiverContext: Context, intent: Intent) {
        (choices as MutableState<Any?>).value = networkInterfaceChoices(context, preferences)
    }
}

/** The advanced screen's body: the interface to bind to; a tap opens its dialog. */
@Suppress("UNCHECKED_CAST")
fun InterfaceListContent(dialogVisible: MutableState<*>, choices: MutableState<*>, selected: MutableState<*>, kind: Int):
    @Composable (PaddingValues) -> Unit = { padding ->
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        item {
            val name = selected.value as String
            PreferenceRow(stringResource(R.string.pref_bind_network_interface),
                summary = if (name.isEmpty()) stringResource(R.string.any_interface) else name,
                onClick = DialogStateLambda(dialogVisible as MutableState<Any?>, 12))
        }
    }
}

/**
 * An interface chosen: stored, shown, the dialog shut, logged, and handed with the listening port
 * (PortSettings.getPortNumber, as the service's own start takes it) to onChanged (the running
 * service listens on it).
 */
@Suppress("UNCHECKED_CAST")
fun InterfaceSelectAction(
    preferences: SharedPreferences, context: Context, onChanged: Function2<*, *, *>, analytics: FludAnalytics,
    selected: MutableState<*>, dialogVisible: MutableState<*>, choices: MutableState<*>, kind: Int,
) = BlockFunction { value ->
    val name = value as String
    preferences.edit().putString("bind_network_interface", name).apply()
    (selected as MutableState<Any?>).value = name
    (dialogVisible as MutableState<Any?>).value = false
    analytics.logEvent("network_interface_changed", Bundle())
    (onChanged as Function2<Any?, Any?, Any?>).invoke(name, PortSettings.getPortNumber(context))
}

/** The advanced screen's restart. */
fun PreferenceScreenLambda(onBack: Function0<*>, onChanged: Function2<*, *, *>, modifier: Modifier?, changed: Int) =
    { composer: Composer, _: Int -> BindInterfacePreference(onBack, onChanged, modifier, composer, changed or 1) }

/** The dialog's choices: each interface's name, the stored one checked; a tap chooses it. */
@Suppress("UNCHECKED_CAST")
fun PreferenceScreenLambda(choices: Map<*, *>, onSelect: Function1<*, *>, selected: String, kind: Int): @Composable () -> Unit = {
    Column {
        for ((label, value) in choices) {
            RadioOptionRow(label as String, value == selected, { (onSelect as Function1<Any?, Any?>).invoke(value) })
        }
    }
}

/** The dialog's restart. */
fun BindInterfaceDialogRestarter(choices: Map<*, *>, selected: String, onDismiss: Function0<*>, onSelect: Function1<*, *>, changed: Int) =
    { composer: Composer, _: Int -> BindInterfaceDialog(choices, selected, onDismiss, onSelect, composer, changed or 1) }
