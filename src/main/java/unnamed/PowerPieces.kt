package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import java.text.NumberFormat

// The names the power management screen (AdvancedSection, moved out of CoroutineLauncher.kt) and
// its battery level dialog call, written from their callers where they exist nowhere in the tree.

typealias FocusRequester2 = FocusRequester

/** The battery dialog's flag, saved with the screen's state: shut at first. */
fun InitialValueFactory(kind: Int) = SavedStateInit(kind)

/** The divider PreferenceBinder puts between the power screen's rows (EffectUtils' items). */
@JvmField
val powerDivider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }

/** The power screen's body: its list, whose rows are PreferenceBinder's. */
@Suppress("UNCHECKED_CAST")
fun PowerSettingsContent(
    onBatterySettingsChanged: Function0<*>, onFirstAction: BlockFunction, onSecondAction: BlockFunction,
    onThirdAction: BlockFunction, onFourthAction: BlockFunction, showBatteryDialog: MutableState<*>,
    wifiOnly: MutableState<*>, shutdownOnFinish: MutableState<*>, keepRunning: MutableState<*>, keepCpuAwake: MutableState<*>,
    onlyWhenCharging: MutableState<*>, enableBatteryLimit: MutableState<*>, batteryLevelLimit: MutableIntState,
    preferences: SharedPreferences, percentFormat: NumberFormat,
): @Composable (PaddingValues) -> Unit = { padding ->
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding, content = PreferenceBinder(
        onBatterySettingsChanged, onFirstAction, onSecondAction, onThirdAction, onFourthAction, wifiOnly, shutdownOnFinish,
        keepRunning, keepCpuAwake, onlyWhenCharging, enableBatteryLimit, batteryLevelLimit, showBatteryDialog, preferences,
        percentFormat,
    ) as LazyListScope.() -> Unit)
}

/** The battery dialog's OK button: the number typed (the level shown, for no number) goes to onConfirm. */
fun BatteryConfirmButton(level: Int, onConfirm: Function1<*, *>, textState: State<*>): @Composable () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    TextButton({ (onConfirm as Function1<Any?, Any?>).invoke((textState.value as String).toIntOrNull() ?: level) }) {
        Text(stringResource(android.R.string.ok))
    }
}

/** The battery dialog's field: the level in percent, focused when the dialog opens. */
@Suppress("UNCHECKED_CAST")
fun TextFieldContent(focusRequester: FocusRequester, textState: MutableState<*>, kind: Int): @Composable () -> Unit = {
    OutlinedTextField(textState.value as String, { (textState as MutableState<Any?>).value = it },
        Modifier.focusRequester(focusRequester), singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
}

/** The power screen's restart. */
fun PowerSectionRestart(
    onBack: NullaryFunction, onFirstAction: BlockFunction, onSecondAction: BlockFunction, onThirdAction: BlockFunction,
    onFourthAction: BlockFunction, onBatterySettingsChanged: NullaryFunction, modifier: Modifier?, changed: Int,
) = { composer: Composer, _: Int ->
    AdvancedSection(onBack, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onBatterySettingsChanged, modifier,
        composer, changed or 1)
}
