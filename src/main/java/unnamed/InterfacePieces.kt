package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R

// The names the interface screen (SettingsSection, moved out of CoroutineLauncher.kt) and its
// dialogs call, written from their callers where they exist nowhere in the tree: Compose's own
// under those names, the list's body, the dialogs' choices and buttons, and what a choice stores.

/** Compose UI's LocalContext. */
object CompositionLocals {
    @JvmField
    val localContext = LocalContext
}

/** The composer's empty slot value (Composer.Empty). */
object CompositionMarkers {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

typealias MutableState2 = MutableState<Any?>

typealias IntState2 = MutableIntState

/** An int setting's state in the screen (mutableIntStateOf). */
fun IntState2(value: Int): MutableIntState = mutableIntStateOf(value)

fun MutableIntState.getIntValue() = intValue

/** A state's value under the getter's name, as the moved screens read it. */
fun <T> State<T>.getValue(): T = value

fun Composer.changedBoolean(value: Boolean) = changed(value)

/** A suspend block (CoroutineScope, Continuation) as the screens hand it to LaunchedEffect. */
typealias BinaryFunction = Function2<Any?, Any?, Any?>

/** The contract of the notification channel's settings, opened from the sound row. */
typealias ResultContract = ActivityResultContracts.StartActivityForResult

/** Back from the channel's settings: play_notif_sound follows the channel again (NotificationSoundPrefLambda 0). */
typealias LauncherResultHandler = NotificationSoundPrefLambda

/** Typography under the name the section title reads it by; its style is labelLarge. */
typealias Typography2 = Typography

val Typography.labelStyle get() = labelLarge

/** The colour scheme under the name the section title reads it by; its colour is primary. */
typealias ColorScheme2 = ColorScheme

val ColorScheme.titleColor: Long get() = primary.value.toLong()

/** TextComponent.text under the name the section title calls it by. */
object TextRenderer {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComponent.text(
        text, modifier, color, fontSize, null, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines,
        minLines, style, composer, changed, changed1, defaults,
    )
}

/** rememberSaveable (SaveableSupport) under the name the interface screen calls it by. */
object SaveableRemember {
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        SaveableSupport.rememberSaveable(inputs, init, composer, changed)
}

/** kotlin's mapOf(pairs). */
object MapBuilders {
    @JvmStatic
    fun mapOfPairs(pairs: Array<ValueHolder2?>): Map<Any?, Any?> = mapOf(*pairs.requireNoNulls())
}

/** A dialog choice: its stored value and its label. */
typealias ValueHolder2 = Pair<Any?, Any?>

/** A dialog's flag, saved with the screen's state: shut at first. */
fun DialogFlagFactory(kind: Int) = SavedStateInit(kind)

/** A dialog's dismissal: its flag goes back to false. */
@Suppress("UNCHECKED_CAST")
fun DismissDialogLambda(state: MutableState<*>, kind: Int) = StateToggle(state as MutableState<Any?>, kind)

/** A dialog's title. */
fun DialogTitle(id: Int): ComposableLambda = composableLambdaInstance(id, true) { composer: Composer, _: Int ->
    TextComponent.text(StringResources.stringResource(id, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
        0, null, composer, 0, 0, 262142)
}

/**
 * The interface screen's first effect: play_notif_sound follows the finished-torrent channel's
 * importance, which the user may have changed in the system's settings (TorrentTaskContinuation 12).
 */
typealias PreferenceSyncEffect = TorrentTaskContinuation

/**
 * The interface screen's body: the theme (its dialog), the piece map style (ComposeBlockLambda 9),
 * a notification when a torrent finishes (PreferenceSetter 4) and its sound (SettingsScreenBlocks 3,
 * enabled while the notification is on).
 */
@Suppress("UNCHECKED_CAST")
fun SettingsListContent(
    showThemeDialog: MutableState<*>, preferences: SharedPreferences, onChange: Function1<*, *>,
    showPieceMapDialog: MutableState<*>, playSound: State<*>, context: Context, launcher: ActivityResultLauncher<*>,
    pieceMapStyle: MutableIntState, notifyOnFinish: MutableState<*>,
): @Composable (PaddingValues) -> Unit = { padding ->
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        item {
            PreferenceRow(stringResource(R.string.theme),
                onClick = DialogStateLambda(showThemeDialog as MutableState<Any?>, 10))
        }
        item(content = ComposeBlockLambda(9, showPieceMapDialog, pieceMapStyle) as @Composable LazyItemScope.() -> Unit)
        item {
            SwitchPreferenceRow(stringResource(R.string.pref_notif_on_finish_title), notifyOnFinish.value as Boolean,
                PreferenceSetter(preferences, notifyOnFinish, 4) as Function1<Any?, *>)
        }
        item(content = SettingsScreenBlocks(context, launcher, preferences, playSound, notifyOnFinish) as
            @Composable LazyItemScope.() -> Unit)
    }
}

/** The theme dialog's choice of the theme or the dark theme: the dialog's state takes it. */
fun IntStateSetter(state: MutableIntState, kind: Int) = BlockFunction { value -> state.intValue = value as Int; UnitResult.INSTANCE }

/** The theme dialog's choice of dynamic colour. */
@Suppress("UNCHECKED_CAST")
fun BooleanStateSetter(state: MutableState<*>, kind: Int) =
    BlockFunction { value -> (state as MutableState<Any?>).value = value; UnitResult.INSTANCE }

/**
 * The theme dialog's OK: the choices are stored (theme and dark_theme as strings, use_dynamic_color)
 * and the app's theme flows and night mode follow them (BaseApplication.applyPreferences); the
 * dialog shuts.
 */
@Suppress("UNCHECKED_CAST")
fun ThemeConfirmAction(
    preferences: SharedPreferences, context: Context, theme: MutableIntState, useDynamicColor: MutableState<*>,
    darkTheme: MutableIntState, showThemeDialog: MutableState<*>,
) = {
    preferences.edit()
        .putString("theme", theme.intValue.toString())
        .putString("dark_theme", darkTheme.intValue.toString())
        .putBoolean("use_dynamic_color", useDynamicColor.value as Boolean)
        .apply()
    BaseApplication.applyPreferences(preferences)
    (showThemeDialog as MutableState<Any?>).value = false
    UnitResult.INSTANCE
}

/** The piece map style dialog's choice: stored (as a string), shown, and the dialog shuts. */
@Suppress("UNCHECKED_CAST")
fun PieceMapStyleSelect(preferences: SharedPreferences, style: MutableIntState, showDialog: MutableState<*>, kind: Int) =
    BlockFunction { value ->
        preferences.edit().putString("piece_map_style", value.toString()).apply()
        style.intValue = value as Int
        (showDialog as MutableState<Any?>).value = false
        UnitResult.INSTANCE
    }

/** A dialog's button: OK (21) runs onClick, the others are Cancel. */
fun DialogButtonLambda(kind: Int, onClick: Function0<*>): @Composable () -> Unit = {
    TextButton({ onClick.invoke() }) { Text(stringResource(if (kind == 21) android.R.string.ok else android.R.string.cancel)) }
}

/** The piece map style dialog's choices, the current one checked; a tap chooses one. */
@Suppress("UNCHECKED_CAST")
fun StyleOptionsContent(choices: Map<*, *>, onSelect: Function1<*, *>, style: Int, kind: Int): @Composable () -> Unit = {
    Column {
        for ((key, label) in choices) {
            RadioOptionRow(label as String, key == style, { (onSelect as Function1<Any?, Any?>).invoke(key) })
        }
    }
}

/** The theme dialog's content: ThemePickerLambda 1. */
fun ThemeOptionsContent(
    theme: Int, onTheme: BlockFunction, dynamicColor: Boolean, onDynamicColor: BlockFunction, darkTheme: Int,
    onDarkTheme: BlockFunction,
) = ThemePickerLambda(theme, onTheme, dynamicColor, onDynamicColor, darkTheme, onDarkTheme)

/** The restart of the interface screen (1) and of the torrent screen (2). */
fun ScreenRestartLambda(onBack: Function0<*>, onChange: Function1<*, *>, modifier: Modifier?, changed: Int, kind: Int) =
    { composer: Composer, _: Int ->
        @Suppress("UNCHECKED_CAST")
        if (kind == 1) {
            SettingsSection(onBack as NullaryFunction, onChange as BlockFunction, modifier, composer, changed or 1)
        } else {
            TransfersSection(onBack as NullaryFunction, onChange as BlockFunction, modifier, composer, changed or 1)
        }
    }

/** The restart of the piece map style dialog (0) and of the power screen's battery level dialog (1). */
fun DialogRestartLambda(value: Int, onDismiss: Function0<*>, onSelect: Function1<*, *>, changed: Int, kind: Int) =
    { composer: Composer, _: Int ->
        @Suppress("UNCHECKED_CAST")
        if (kind == 0) {
            PiecesMapChooser(value, onDismiss as NullaryFunction, onSelect as BlockFunction, composer, changed or 1)
        } else {
            BatteryLevelDialog(value, onDismiss as NullaryFunction, onSelect as BlockFunction, composer, changed or 1)
        }
    }

/** The section title's restart. */
fun SectionTitleRestart(title: String, changed: Int) = { composer: Composer, _: Int -> SectionTitle(title, composer, changed or 1) }

/** The theme dialog's restart. */
fun ThemeDialogRestart(
    theme: Int, darkTheme: Int, dynamicColor: Boolean, onTheme: BlockFunction, onDynamicColor: BlockFunction,
    onDarkTheme: BlockFunction, onDismiss: NullaryFunction, onConfirm: NullaryFunction, changed: Int,
) = { composer: Composer, _: Int ->
    ThemeChooser(theme, darkTheme, dynamicColor, onTheme, onDynamicColor, onDarkTheme, onDismiss, onConfirm, composer, changed or 1)
}
