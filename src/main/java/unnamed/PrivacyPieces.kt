package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.welvano.flud.paid.R

// Lambdas of the privacy and security screen (PrivacySettings.kt) that exist nowhere in the tree,
// written from their callers: its body, what its dialogs do, their options and its restarts.

/**
 * The privacy and security screen's body (ProxyAndEncryptionSettings): the proxy's row
 * (MenuContentLambda's default), the three encryption rows (EncryptionPrompt), VPN only
 * (PreferenceToggle), the IP filter's switch (DispatchCallback 11) and file (SettingsComposable
 * 6), usage statistics and, in the EEA, the privacy options. A row's tap opens its dialog; a switch stores its setting and hands it on.
 */
@Suppress("UNCHECKED_CAST")
fun PrivacySettingsContent(
    proxyType: Int, onFirstItemClick: () -> Any?, onThirdItemClick: () -> Any?, onSecondItemClick: () -> Any?, onSettingChanged: (Any?) -> Any?,
    onOptionChanged: (Any?) -> Any?, incomingDialogVisible: nx1, outgoingDialogVisible: nx1, levelDialogVisible: nx1,
    extraDialogVisible: nx1, vpnOnly: nx1, incoming: nx1, outgoing: nx1, level: nx1, ipFilter: nx1, statistics: nx1,
    context: Context, preferences: SharedPreferences, summary: String, isUserInEea: Boolean,
): @Composable (PaddingValues) -> Unit = { padding ->
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        item(content = MenuContentLambda(proxyType, context, extraDialogVisible) as @Composable LazyItemScope.() -> Unit)
        item(content = EncryptionPrompt(incomingDialogVisible, incoming, 0) as @Composable LazyItemScope.() -> Unit)
        item(content = EncryptionPrompt(outgoingDialogVisible, outgoing, 1) as @Composable LazyItemScope.() -> Unit)
        item(content = EncryptionPrompt(levelDialogVisible, level, 2) as @Composable LazyItemScope.() -> Unit)
        item {
            SwitchPreferenceRow(stringResource(R.string.pref_vpn_only), vpnOnly.value as Boolean,
                PreferenceToggle(preferences, onSettingChanged, vpnOnly, 10) as Function1<Any?, *>,
                summary = stringResource(R.string.pref_vpn_only_summary))
        }
        item {
            SwitchPreferenceRow(stringResource(R.string.pref_enable_ip_filter), ipFilter.value as Boolean,
                DispatchCallback(preferences, summary, onOptionChanged, ipFilter, 11) as Function1<Any?, *>)
        }
        item(content = SettingsComposable(summary, onFirstItemClick, ipFilter, 6) as @Composable LazyItemScope.() -> Unit)
        item {
            SwitchPreferenceRow(stringResource(R.string.pref_allow_usage_statistics), statistics.value as Boolean, { allowed ->
                statistics.value = allowed
                preferences.edit().putBoolean("allow_usage_statistics", allowed as Boolean).apply()
                onThirdItemClick.invoke()
            })
        }
        if (isUserInEea) {
            item { PreferenceRow(stringResource(R.string.pref_privacy_options), onClick = onSecondItemClick) }
        }
    }
}

/**
 * A choice in an encryption dialog: the edited state takes it, the dialog shuts, the setting is
 * stored (kind 0 enc_incoming, 1 enc_outgoing, 2 enc_level) and the three values go to
 * onEncryptionChanged in the order incoming, outgoing, level.
 */
fun EncryptionSelect(
    preferences: SharedPreferences, onEncryptionChanged: (Any?, Any?, Any?) -> Any?, edited: nx1, dialogVisible: nx1, other: nx1, another: nx1,
    kind: Int,
) = { value: Any? ->
    edited.value = value
    dialogVisible.value = false
    val editor = preferences.edit()
    when (kind) {
        0 -> editor.putString("enc_incoming", (value as EncryptionMode).value)
        1 -> editor.putString("enc_outgoing", (value as EncryptionMode).value)
        else -> editor.putString("enc_level", value as String)
    }
    editor.apply()
    when (kind) {
        0 -> onEncryptionChanged.invoke(edited.value, other.value, another.value)
        1 -> onEncryptionChanged.invoke(other.value, edited.value, another.value)
        else -> onEncryptionChanged.invoke(other.value, another.value, edited.value)
    }
}

/** An option dialog's OK: the selected option goes to onSelect. */
fun OptionConfirm(onSelect: (Any?) -> Any?, selection: nx1, kind: Int): @Composable () -> Unit = {
    TextButton({ onSelect.invoke(selection.value) }) { Text(stringResource(android.R.string.ok)) }
}

/** One option of a dialog: a radio button and its label; a tap selects it. */
@Composable
private fun OptionRow(label: String, selected: Boolean, onSelect: () -> Unit) = Row(
    Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = onSelect),
    verticalAlignment = Alignment.CenterVertically,
) {
    RadioButton(selected, null)
    Text(label)
}

/** The encryption direction dialog's options: enabled, disabled, forced. */
fun EncryptionModeOptions(selection: nx1, kind: Int): @Composable () -> Unit = {
    Column {
        for (mode in EncryptionMode.entries) {
            OptionRow(encryptionLabel(mode, currentComposer)!!, selection.value == mode) { selection.value = mode }
        }
    }
}

/** The encryption level dialog's (and the proxy type dialog's) options: the stored values with their labels. */
fun LevelOptions(options: List<Pair<Any?, String>>, selection: nx1, kind: Int): @Composable () -> Unit = {
    Column {
        for ((value, label) in options) {
            OptionRow(label, selection.value == value) { selection.value = value }
        }
    }
}

/** The privacy and security screen's restart. */
fun ProxyAndEncryptionRestart(
    summary: String, onBack: () -> Any?, onSettingChanged: (Any?) -> Any?, onEncryptionChanged: (Any?, Any?, Any?) -> Any?, onOptionChanged: (Any?) -> Any?, dialogContent: i21,
    onFirstItemClick: () -> Any?, onSecondItemClick: () -> Any?, onThirdItemClick: () -> Any?, modifier: uu1?, changed: Int,
) = { composer: Composer, _: Int ->
    ProxyAndEncryptionSettings(summary, onBack, onSettingChanged, onEncryptionChanged, onOptionChanged, dialogContent,
        onFirstItemClick, onSecondItemClick, onThirdItemClick, modifier, composer, changed or 1)
}

/** The encryption direction dialog's restart. */
fun EncryptionOptionRestart(title: String, mode: EncryptionMode, onDismiss: () -> Any?, onSelect: (Any?) -> Any?, changed: Int, kind: Int) =
    { composer: Composer, _: Int -> EncryptionOptionRow(title, mode, onDismiss, onSelect, composer, changed or 1) }

/** The encryption level dialog's restart. */
fun HandshakeOptionRestart(value: String, onDismiss: () -> Any?, onSelect: (Any?) -> Any?, changed: Int, kind: Int) =
    { composer: Composer, _: Int -> HandshakeOptionRow(value, onDismiss, onSelect, composer, changed or 1) }
