package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.welvano.flud.paid.R

// Lambdas of the settings screens (SettingsScreens.kt) that exist nowhere in the tree, written from
// their callers: the screens' top bar and the main settings list's body.

/**
 * The title of each settings screen's top bar, by the kind its screen passes to TopBarContent: the
 * screen's title lambda where the tree holds it (ScreenContentLambda 2 the bandwidth screen's,
 * SwitchedComposable 3 the privacy screen's, 16 the storage screen's, 28 the torrent screen's,
 * ScreenBodyLambda 1 the About screen's, its default (29) the advanced screen's), else its title
 * string.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun TopBarTitle(kind: Int) = when (kind) {
    1 -> (ScreenBodyLambda(29) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    2 -> (ScreenContentLambda(2) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    3 -> Text(stringResource(R.string.pref_network_settings_title))
    4 -> Text(stringResource(R.string.pref_interface_settings_title))
    5 -> Text(stringResource(R.string.settings))
    7 -> Text(stringResource(R.string.pref_power_management_title))
    8 -> (SwitchedComposable(3) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    11 -> (SwitchedComposable(28) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    26 -> (ScreenContentLambda(26) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    9 -> (SwitchedComposable(9) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    16 -> (SwitchedComposable(16) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    6 -> (ScreenBodyLambda(1) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    else -> throw IllegalArgumentException("no settings top bar of kind $kind")
}

/**
 * The back arrow of each settings screen's top bar: the arrow the tree holds after the screen's
 * title (SwitchedComposable 4 the privacy screen's, 10 the scheduling screen's, 17 the storage
 * screen's, ScreenContentLambda 27 the feeds screen's), else the bandwidth screen's
 * (ScreenContentLambda 4); all show the same arrow.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun BackArrow(kind: Int) = when (kind) {
    8 -> SwitchedComposable(4)
    9 -> SwitchedComposable(10)
    16 -> SwitchedComposable(17)
    26 -> ScreenContentLambda(27)
    else -> ScreenContentLambda(4)
}.let { (it as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }

/**
 * The top bar of a settings screen (the screens pass it to their Scaffold with their kind): a large
 * top app bar with the screen's title and its back arrow (onBack), collapsing as the list scrolls
 * (scrollBehavior).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun TopBarContent(scrollBehavior: TopAppBarScrollBehavior, onBack: Function0<*>, kind: Int): @Composable () -> Unit = {
    LargeTopAppBar(
        title = { TopBarTitle(kind) },
        navigationIcon = {
            IconButton({ onBack.invoke() }) { BackArrow(kind) }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The main settings list's body (SettingsMenuScreen): a list inside the scaffold's padding whose
 * eleven rows (ContentSlots) open the settings screens, each with its callback.
 */
fun SettingsMenuContent(
    onFirstItem: Function0<*>, onSecondItem: Function0<*>, onThirdItem: Function0<*>, onFourthItem: Function0<*>,
    onFifthItem: Function0<*>, onSixthItem: Function0<*>, onSeventhItem: Function0<*>, onEighthItem: Function0<*>,
    onNinthItem: Function0<*>, onTenthItem: Function0<*>, onEleventhItem: Function0<*>,
): @Composable (PaddingValues) -> Unit = { padding ->
    @Suppress("UNCHECKED_CAST")
    LazyColumn(
        contentPadding = padding,
        content = ContentSlots(
            onFirstItem, onSecondItem, onThirdItem, onFourthItem, onFifthItem, onSixthItem, onSeventhItem, onEighthItem,
            onNinthItem, onTenthItem, onEleventhItem,
        ) as LazyListScope.() -> Unit,
    )
}

/** A dialog's flag, saved with the screen's state: shut at first (the screens' rememberSaveable init). */
fun SavedStateInit(kind: Int) = { mutableStateOf(false) }

/** A dialog's dismissal: its flag goes back to false. */
fun StateToggle(state: MutableState<Any?>, kind: Int) = { state.value = false }

/**
 * The bandwidth screen's body (SpeedLimitsPreferences): the download and upload rate limits'
 * rows (RateLimitAction) and the connection limit's row; a tap opens the value's dialog.
 */
@Suppress("UNCHECKED_CAST")
fun SpeedLimitsContent(
    context: Context, downloadRate: State<*>, downloadDialogVisible: MutableState<Any?>, uploadRate: State<*>,
    uploadDialogVisible: MutableState<Any?>, maxConnections: State<Any?>, connectionsDialogVisible: MutableState<Any?>,
): @Composable (PaddingValues) -> Unit = { padding ->
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        item(content = RateLimitAction(context, downloadDialogVisible, downloadRate, 0) as @Composable LazyItemScope.() -> Unit)
        item(content = RateLimitAction(context, uploadDialogVisible, uploadRate, 1) as @Composable LazyItemScope.() -> Unit)
        item {
            PreferenceRow(stringResource(R.string.pref_max_connect_title),
                summary = stringResource(R.string.current_value_is, maxConnections.value as String),
                onClick = DialogStateLambda(connectionsDialogVisible, 0))
        }
    }
}

/** The bandwidth screen's restart. */
fun SpeedLimitsRestarter(onBack: Function0<*>, onChanged: Function1<*, *>, modifier: Modifier?, changed: Int, kind: Int) =
    { composer: Composer, _: Int -> SpeedLimitsPreferences(onBack, onChanged, modifier, composer, changed or 1) }

/** A number dialog's text at first: the value, with the cursor after it. */
fun TextLambda(kind: Int, value: String): () -> MutableState<TextFieldValue> =
    { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }

/** The rate dialog's text at first: the limit, with the cursor after it. */
fun IntTextInit(value: Int, kind: Int): () -> MutableState<TextFieldValue> = TextLambda(kind, value.toString())

/** A dialog's OK: the connection limit's text goes to onConfirm (DispatchCallback 1). */
fun ConnectionsConfirm(onConfirm: Function1<*, *>, textState: MutableState<*>, kind: Int): @Composable () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    TextButton({ (onConfirm as Function1<Any?, Any?>).invoke((textState.value as TextFieldValue).text) }) {
        Text(stringResource(android.R.string.ok))
    }
}

/** The rate dialog's OK: the number typed (0, no limit, for no number) goes to onConfirm (PreferenceSetter 0, 1). */
fun SpeedLimitConfirm(textState: MutableState<*>, value: Int, onConfirm: Function1<*, *>): @Composable () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    TextButton({ (onConfirm as Function1<Any?, Any?>).invoke((textState.value as TextFieldValue).text.toIntOrNull() ?: 0) }) {
        Text(stringResource(android.R.string.ok))
    }
}

/** A dialog's Cancel. */
fun DismissButtonLambda(kind: Int, onDismiss: Function0<*>): @Composable () -> Unit = {
    TextButton({ onDismiss.invoke() }) { Text(stringResource(android.R.string.cancel)) }
}

/** A dialog's title. */
fun TitleText(title: String, kind: Int, flags: Byte): @Composable () -> Unit = { Text(title) }

/** A number's field in a dialog, focused when the dialog opens. */
@Composable
private fun NumberField(textState: MutableState<*>, focusRequest: FocusRequester) {
    @Suppress("UNCHECKED_CAST")
    OutlinedTextField(textState.value as TextFieldValue, { (textState as MutableState<Any?>).value = it },
        Modifier.focusRequester(focusRequest), singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
    LaunchedEffect(focusRequest) { focusRequest.requestFocus() }
}

/** The connection limit dialog's text. */
fun ConnectionsInput(textState: MutableState<*>, focusRequest: FocusRequester): @Composable () -> Unit = {
    NumberField(textState, focusRequest)
}

/** The rate dialog's text: what the number means, the field, and for a very low upload limit a warning. */
fun SpeedLimitInput(message: String, textState: MutableState<*>, focusRequest: FocusRequester, showWarning: Boolean):
    @Composable () -> Unit = {
    Column {
        Text(message)
        NumberField(textState, focusRequest)
        if (showWarning) {
            Text(stringResource(R.string.upload_speed_too_low))
        }
    }
}

/** The connection limit dialog's restart. */
fun ConnectionsDialogRestarter(value: String, onDismiss: Function0<*>, onConfirm: Function1<*, *>, changed: Int, kind: Int) =
    { composer: Composer, _: Int -> MaxConnectionsDialog(value, onDismiss, onConfirm, composer, changed or 1) }

/** The rate dialog's restart. */
fun SpeedLimitDialogRestarter(
    title: String, value: Int, message: String, isUpload: Boolean, onDismiss: Function0<*>, onConfirm: Function1<*, *>,
    changed: Int,
) = { composer: Composer, _: Int ->
    SpeedLimitDialog(value, changed or 1, onDismiss, onConfirm, composer, title, message, isUpload)
}
