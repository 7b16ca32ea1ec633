package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.welvano.flud.paid.R

// Lambdas of the proxy dialog (ProxySettingsDialog) that exist nowhere in the tree, written from
// their callers: its rows, its OK and Cancel, what its small dialogs do, its fields and restarts.

/**
 * Leaving the proxy dialog without OK (Cancel, or a tap beside it): as the older settings screen's
 * proxy dialog did, the proxy is turned off (type 0, the other stored values kept) and the
 * service told; the dialog shuts.
 */
fun ProxyCancel(preferences: SharedPreferences, listener: ProxySettingsListener, context: Context, onDismiss: () -> Any?, kind: Int) =
    {
        ProxySettingsDialog.saveProxySettings(preferences, 0, preferences.getString("proxy_host", "")!!,
            preferences.getString("proxy_port", "8080")!!, preferences.getBoolean("proxy_peers_too", false),
            preferences.getBoolean("proxy_requires_auth", false), preferences.getString("proxy_username", "")!!,
            preferences.getString("proxy_password", "")!!, listener, context)
        onDismiss.invoke()
    }

/** The proxy dialog's Cancel (ProxyCancel). */
fun ProxyCancelButton(preferences: SharedPreferences, listener: ProxySettingsListener, context: Context, onDismiss: () -> Any?):
    @Composable () -> Unit = {
    TextButton({ ProxyCancel(preferences, listener, context, onDismiss, 0).invoke() }) {
        Text(stringResource(android.R.string.cancel))
    }
}

/** The proxy dialog's OK: the values shown are stored and handed on (saveProxySettings); the dialog shuts. */
fun ProxyConfirm(
    context: Context, preferences: SharedPreferences, listener: ProxySettingsListener, onDismiss: () -> Any?, port: MutableState<*>,
    proxyType: MutableIntState, host: MutableState<*>, peersToo: MutableState<*>, requiresAuth: MutableState<*>,
    username: MutableState<*>, password: MutableState<*>,
): @Composable () -> Unit = {
    TextButton({
        ProxySettingsDialog.saveProxySettings(preferences, proxyType.intValue, host.value as String, port.value as String,
            peersToo.value as Boolean, requiresAuth.value as Boolean, username.value as String, password.value as String,
            listener, context)
        onDismiss.invoke()
    }) { Text(stringResource(android.R.string.ok)) }
}

/**
 * The proxy dialog's rows: the type, then (for a proxy other than none) host, port, whether peers
 * go through it too, whether it needs a login, and the login's name and password. A row's tap
 * opens its small dialog; a switch turns over.
 */
@Suppress("UNCHECKED_CAST")
fun ProxyRows(
    context: Context, typeDialogVisible: MutableState<*>, proxyEnabled: Boolean, hostDialogVisible: MutableState<*>,
    portDialogVisible: MutableState<*>, usernameDialogVisible: MutableState<*>, passwordDialogVisible: MutableState<*>,
    proxyType: MutableIntState, host: MutableState<*>, port: MutableState<*>, peersToo: MutableState<*>,
    requiresAuth: MutableState<*>, username: MutableState<*>, password: MutableState<*>,
): @Composable () -> Unit = {
    Column {
        PreferenceRow(stringResource(R.string.pref_proxy_type),
            summary = ProxySettingsDialog.getProxyTypeLabel(context, proxyType.intValue),
            onClick = DialogStateLambda(typeDialogVisible, 0))
        PreferenceRow(stringResource(R.string.pref_proxy_host), summary = host.value as String, enabled = proxyEnabled,
            onClick = DialogStateLambda(hostDialogVisible, 0))
        PreferenceRow(stringResource(R.string.pref_proxy_port), summary = port.value as String, enabled = proxyEnabled,
            onClick = DialogStateLambda(portDialogVisible, 0))
        SwitchPreferenceRow(stringResource(R.string.pref_proxy_peers_too), peersToo.value as Boolean,
            { (peersToo as MutableState<Any?>).value = it }, enabled = proxyEnabled)
        SwitchPreferenceRow(stringResource(R.string.pref_proxy_requires_auth), requiresAuth.value as Boolean,
            { (requiresAuth as MutableState<Any?>).value = it }, enabled = proxyEnabled)
        val loginEnabled = proxyEnabled && requiresAuth.value as Boolean
        PreferenceRow(stringResource(R.string.pref_proxy_username), summary = username.value as String,
            enabled = loginEnabled, onClick = DialogStateLambda(usernameDialogVisible, 0))
        PreferenceRow(stringResource(R.string.pref_proxy_password), enabled = loginEnabled,
            onClick = DialogStateLambda(passwordDialogVisible, 0))
    }
}

/** The proxy type chosen: the dialog's type takes it and the type dialog shuts. */
fun ProxyTypeSelect(proxyType: MutableIntState, dialogVisible: MutableState<Any?>, kind: Int) = { type: Any? ->
    proxyType.intValue = type as Int
    dialogVisible.value = false
}

/** A text typed in a small dialog (host, port, name, password): the value takes it and the dialog shuts. */
fun ProxyTextConfirm(value: MutableState<Any?>, dialogVisible: MutableState<Any?>, kind: Int) = { text: Any? ->
    value.value = text
    dialogVisible.value = false
}

/** A small dialog's text field, focused when it opens; a password's characters are hidden. */
@Composable
private fun ProxyField(textState: MutableState<*>, focusRequester: FocusRequester, isPassword: Boolean, keyboardType: KeyboardType) {
    @Suppress("UNCHECKED_CAST")
    OutlinedTextField(textState.value as String, { (textState as MutableState<Any?>).value = it },
        Modifier.focusRequester(focusRequester), singleLine = true,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType))
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
}

/** The host's, name's or password's field. */
fun ProxyTextField(isPassword: Boolean, focusRequester: FocusRequester, textState: MutableState<*>): @Composable () -> Unit = {
    ProxyField(textState, focusRequester, isPassword, if (isPassword) KeyboardType.Password else KeyboardType.Text)
}

/** The port's field. */
fun ProxyPortField(focusRequester: FocusRequester, textState: MutableState<*>, kind: Int): @Composable () -> Unit = {
    ProxyField(textState, focusRequester, false, KeyboardType.Number)
}

/** The proxy dialog's restart. */
fun ProxySettingsRestart(onDismiss: () -> Any?, listener: ProxySettingsListener, modifier: Modifier?, changed: Int, kind: Int) =
    { composer: Composer, _: Int -> ProxySettingsDialog.ProxySettings(onDismiss, listener, modifier, composer, changed or 1) }

/** The proxy type dialog's restart. */
fun ProxyTypeDropdownRestart(selectedType: Int, onDismiss: () -> Any?, onSelect: (Any?) -> Any?, changed: Int, kind: Int) =
    { composer: Composer, _: Int ->
        ProxySettingsDialog.ProxyTypeDropdown(selectedType, onDismiss, onSelect, composer, changed or 1)
    }

/** A text dialog's restart. */
fun ProxyLabeledFieldRestart(
    label: String, value: String, onDismiss: () -> Any?, onConfirm: (Any?) -> Any?, isPassword: Boolean, changed: Int, defaults: Int,
) = { composer: Composer, _: Int ->
    ProxySettingsDialog.ProxyLabeledField(changed or 1, defaults, onDismiss, onConfirm, composer, label, value, isPassword)
}

/** The port dialog's restart. */
fun ProxyTextInputRestart(value: String, onDismiss: () -> Any?, onConfirm: (Any?) -> Any?, changed: Int, kind: Int) =
    { composer: Composer, _: Int -> ProxySettingsDialog.ProxyTextInput(value, onDismiss, onConfirm, composer, changed or 1) }
