@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import com.welvano.flud.paid.R

// The app's privacy and security screen and its dialogs, moved here as they are from
// ComposeHelpers2.kt (members of its object there: a merged grab-bag of library internals and app
// code that does not compile as a whole), on the facades of the obfuscated names they call.

fun ProxyAndEncryptionSettings(
    summary: String,
    onBack: () -> Any?,
    onSettingChanged: (Any?) -> Any?,
    onEncryptionChanged: (Any?, Any?, Any?) -> Any?,
    onOptionChanged: (Any?) -> Any?,
    dialogContent: i21,
    onFirstItemClick: () -> Any?,
    onSecondItemClick: () -> Any?,
    onThirdItemClick: () -> Any?,
    modifier: uu1?,
    composer: Composer,
    changed: Int
) {
    val defaultMode = ExtensionsHelper.defaultEncryptionMode
    composer.startRestartGroup(2043692651)
    val dirty = changed or (if (composer.changed(summary)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or 0x30000000
    val resolvedModifier: uu1?
    if (composer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        // Preferences and the values below are read only while their slots are empty. Later
        // changes made elsewhere are not picked up by this call site.
        var preferencesValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (preferencesValue === empty) {
            preferencesValue = ScreenHelpers.defaultPreferences(context)
            composer.updateRememberedValue(preferencesValue)
        }
        val preferences = preferencesValue as SharedPreferences
        val vpnOnlyValue = composer.rememberedValue()
        val vpnOnly = (if (vpnOnlyValue === empty) ComposeKeyValue.rememberBooleanPreference(preferences, "vpn_only", false, composer) else vpnOnlyValue) as nx1
        var incomingValue = composer.rememberedValue()
        if (incomingValue === empty) {
            // A stored mode that EncryptionMode.from cannot map falls back to the default.
            val stored = preferences.getString("enc_incoming", defaultMode.value)!!
            val mode = EncryptionMode.from(stored)
            incomingValue = mutableStateOf(if (mode == null) defaultMode else mode)
            composer.updateRememberedValue(incomingValue)
        }
        val incoming = incomingValue as nx1
        var outgoingValue = composer.rememberedValue()
        if (outgoingValue === empty) {
            val stored = preferences.getString("enc_outgoing", defaultMode.value)!!
            val mode = EncryptionMode.from(stored)
            outgoingValue = mutableStateOf(if (mode != null) mode else defaultMode)
            composer.updateRememberedValue(outgoingValue)
        }
        val outgoing = outgoingValue as nx1
        var levelValue = composer.rememberedValue()
        if (levelValue === empty) {
            val defaultLevel = ExtensionsHelper.defaultEncryptionLevel
            // enc_level is kept as the raw string. A missing value uses the default level.
            val stored = preferences.getString("enc_level", defaultLevel.value)
            levelValue = mutableStateOf(if (stored == null) defaultLevel.value else stored)
            composer.updateRememberedValue(levelValue)
        }
        val level = levelValue as nx1
        val ipFilterValue = composer.rememberedValue()
        val ipFilter = (if (ipFilterValue === empty) ComposeKeyValue.rememberBooleanPreference(preferences, "enable_ip_filter", false, composer) else ipFilterValue) as nx1
        val statisticsValue = composer.rememberedValue()
        val statistics = (if (statisticsValue === empty) ComposeKeyValue.rememberBooleanPreference(preferences, "allow_usage_statistics", false, composer) else statisticsValue) as nx1
        var proxyTypeValue = composer.rememberedValue()
        if (proxyTypeValue === empty) {
            val stored = preferences.getString("proxy_type", "0")!!
            // proxy_type must be an integer string. Anything else throws NumberFormatException
            // here.
            proxyTypeValue = Integer.parseInt(stored)
            composer.updateRememberedValue(proxyTypeValue)
        }
        val proxyType = (proxyTypeValue as Number).toInt()
        var inEeaValue = composer.rememberedValue()
        if (inEeaValue === empty) {
            inEeaValue = preferences.getBoolean("isUserInEea", false)
            composer.updateRememberedValue(inEeaValue)
        }
        val isUserInEea = inEeaValue as Boolean
        var incomingInit = composer.rememberedValue()
        if (incomingInit === empty) {
            incomingInit = SavedStateInit(4)
            composer.updateRememberedValue(incomingInit)
        }
        val incomingDialogVisible = SaveableSupport.rememberSaveable(arrayOfNulls<Any>(0), incomingInit as () -> Any?, composer, 48) as nx1
        var outgoingInit = composer.rememberedValue()
        if (outgoingInit === empty) {
            outgoingInit = SavedStateInit(5)
            composer.updateRememberedValue(outgoingInit)
        }
        val outgoingDialogVisible = SaveableSupport.rememberSaveable(arrayOfNulls<Any>(0), outgoingInit as () -> Any?, composer, 48) as nx1
        var levelInit = composer.rememberedValue()
        if (levelInit === empty) {
            levelInit = SavedStateInit(6)
            composer.updateRememberedValue(levelInit)
        }
        val levelDialogVisible = SaveableSupport.rememberSaveable(arrayOfNulls<Any>(0), levelInit as () -> Any?, composer, 48) as nx1
        var extraInit = composer.rememberedValue()
        if (extraInit === empty) {
            extraInit = SavedStateInit(7)
            composer.updateRememberedValue(extraInit)
        }
        val extraDialogVisible = SaveableSupport.rememberSaveable(arrayOfNulls<Any>(0), extraInit as () -> Any?, composer, 48) as nx1
        val scrollBehavior = ScreenHelpers.rememberScrollBehavior(TopBarSupport.rememberTopBarState(composer), composer)
        RuntimeSupport.scaffold(
            rw2.c.nestedScroll(scrollBehavior.e, null),
            UiHelpers.rememberComposableLambda(429225263, TopBarContent(scrollBehavior, onBack, 8), composer),
            null, null, null, 0, 0L, 0L, null,
            UiHelpers.rememberComposableLambda(
                76653434,
                PrivacySettingsContent(
                    proxyType, onFirstItemClick, onThirdItemClick, onSecondItemClick, onSettingChanged, onOptionChanged,
                    incomingDialogVisible, outgoingDialogVisible, levelDialogVisible, extraDialogVisible, vpnOnly,
                    incoming, outgoing, level, ipFilter, statistics, context, preferences, summary, isUserInEea
                ),
                composer
            ),
            composer, 805306416, 508
        )

        if (incomingDialogVisible.value as Boolean) {
            composer.startReplaceGroup(-1799329097)
            val title = StringResources.stringResource(R.string.encrypt_incoming, composer)
            val current = incoming.value as EncryptionMode
            val visibleChanged = composer.changed(incomingDialogVisible)
            var dismissValue = composer.rememberedValue()
            if (visibleChanged || dismissValue === empty) {
                dismissValue = StateToggle(incomingDialogVisible, 25)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as () -> Any?
            val selectChanged = composer.changed(incomingDialogVisible) or composer.changedInstance(preferences)
            var selectValue = composer.rememberedValue()
            if (selectChanged || selectValue === empty) {
                // Each dialog passes the state it edits first and the other two after it. The
                // last argument differs per dialog: 0 for incoming, 1 for outgoing, 2 for
                // level.
                selectValue = EncryptionSelect(preferences, onEncryptionChanged, incoming, incomingDialogVisible, outgoing, level, 0)
                composer.updateRememberedValue(selectValue)
            }
            EncryptionOptionRow(title, current, onDismiss, selectValue as (Any?) -> Any?, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1798652553)
            composer.endReplaceGroup()
        }

        if (outgoingDialogVisible.value as Boolean) {
            composer.startReplaceGroup(-1798594025)
            val title = StringResources.stringResource(R.string.encrypt_outgoing, composer)
            val current = outgoing.value as EncryptionMode
            val visibleChanged = composer.changed(outgoingDialogVisible)
            var dismissValue = composer.rememberedValue()
            if (visibleChanged || dismissValue === empty) {
                dismissValue = StateToggle(outgoingDialogVisible, 26)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as () -> Any?
            val selectChanged = composer.changed(outgoingDialogVisible) or composer.changedInstance(preferences)
            var selectValue = composer.rememberedValue()
            if (selectChanged || selectValue === empty) {
                selectValue = EncryptionSelect(preferences, onEncryptionChanged, outgoing, outgoingDialogVisible, incoming, level, 1)
                composer.updateRememberedValue(selectValue)
            }
            EncryptionOptionRow(title, current, onDismiss, selectValue as (Any?) -> Any?, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1797917481)
            composer.endReplaceGroup()
        }

        if (levelDialogVisible.value as Boolean) {
            composer.startReplaceGroup(-1797861061)
            val current = level.value as String
            val visibleChanged = composer.changed(levelDialogVisible)
            var dismissValue = composer.rememberedValue()
            if (visibleChanged || dismissValue === empty) {
                dismissValue = StateToggle(levelDialogVisible, 27)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as () -> Any?
            val selectChanged = composer.changed(levelDialogVisible) or composer.changedInstance(preferences)
            var selectValue = composer.rememberedValue()
            if (selectChanged || selectValue === empty) {
                selectValue = EncryptionSelect(preferences, onEncryptionChanged, level, levelDialogVisible, incoming, outgoing, 2)
                composer.updateRememberedValue(selectValue)
            }
            HandshakeOptionRow(current, onDismiss, selectValue as (Any?) -> Any?, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1797249865)
            composer.endReplaceGroup()
        }

        if (extraDialogVisible.value as Boolean) {
            composer.startReplaceGroup(-1797218710)
            val visibleChanged = composer.changed(extraDialogVisible)
            var dismissValue = composer.rememberedValue()
            if (visibleChanged || dismissValue === empty) {
                dismissValue = StateToggle(extraDialogVisible, 2)
                composer.updateRememberedValue(dismissValue)
            }
            dialogContent.invoke(dismissValue as () -> Any?, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1797083209)
            composer.endReplaceGroup()
        }
        resolvedModifier = Modifier
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = ProxyAndEncryptionRestart(
            summary, onBack, onSettingChanged, onEncryptionChanged, onOptionChanged, dialogContent,
            onFirstItemClick, onSecondItemClick, onThirdItemClick, resolvedModifier, changed
        )
    }
}

fun EncryptionOptionRow(title: String, mode: EncryptionMode, onDismiss: () -> Any?, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1941188090)
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(mode.ordinal)) 32 else 16) or
        (if (composer.changedInstance(onDismiss)) 256 else 128) or (if (composer.changedInstance(onSelect)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // selection starts at mode and is remembered. A different mode passed later does not
        // reset it while this row stays composed.
        var selectionValue = composer.rememberedValue()
        if (selectionValue === Composer.Empty) {
            selectionValue = mutableStateOf(mode)
            composer.updateRememberedValue(selectionValue)
        }
        val selection = selectionValue as nx1
        DialogsSupport.AlertDialog(
            onDismiss,
            UiHelpers.rememberComposableLambda(2003185842, OptionConfirm(onSelect, selection, 4), composer),
            null,
            UiHelpers.rememberComposableLambda(500087536, DismissButtonLambda(0, onDismiss), composer),
            UiHelpers.rememberComposableLambda(-1003010770, TitleText(title, 10, 0.toByte()), composer),
            UiHelpers.rememberComposableLambda(-1754559923, EncryptionModeOptions(selection, 7), composer),
            null,
            0L, 0L, 0L, 0L, null, composer, ((dirty shr 6) and 0xe) or 0x1b0c30, 0, 16276
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = EncryptionOptionRestart(title, mode, onDismiss, onSelect, changed, 9)
    }
}

fun HandshakeOptionRow(value: String, onDismiss: () -> Any?, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1127141667)
    val dirty = changed or (if (composer.changed(value)) 4 else 2) or (if (composer.changedInstance(onDismiss)) 32 else 16) or
        (if (composer.changedInstance(onSelect)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        var selectionValue = composer.rememberedValue()
        if (selectionValue === Composer.Empty) {
            selectionValue = mutableStateOf(value)
            composer.updateRememberedValue(selectionValue)
        }
        val selection = selectionValue as nx1
        val handshakeLabel = StringResources.stringResource(R.string.handshake_only, composer)
        // The stored keys "0" to "3" pair with their labels in the order listed. The selection
        // starts at value.
        val handshakeOption = Pair("0", handshakeLabel)
        val fullStreamLabel = StringResources.stringResource(R.string.full_stream_only, composer)
        val fullStreamOption = Pair("1", fullStreamLabel)
        val bothLabel = StringResources.stringResource(R.string.both, composer)
        val bothOption = Pair("2", bothLabel)
        val preferFullStreamLabel = StringResources.stringResource(R.string.both_prefer_full_stream, composer)
        val preferFullStreamOption = Pair("3", preferFullStreamLabel)
        val options = listOf(handshakeOption, fullStreamOption, bothOption, preferFullStreamOption)
        DialogsSupport.AlertDialog(
            onDismiss,
            UiHelpers.rememberComposableLambda(-1141168277, OptionConfirm(onSelect, selection, 5), composer),
            null,
            UiHelpers.rememberComposableLambda(1748607341, DismissButtonLambda(1, onDismiss), composer),
            ec0.D,
            UiHelpers.rememberComposableLambda(-359180176, LevelOptions(options, selection, 0), composer),
            null, 0L, 0L, 0L, 0L, null, composer, ((dirty shr 3) and 0xe) or 0x1b0c30, 0, 16276
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = HandshakeOptionRestart(value, onDismiss, onSelect, changed, 2)
    }
}

/**
 * Maps EncryptionMode by ordinal: 0 is enabled, 1 disabled, 2 forced. Reordering the enum
 * constants changes which label is shown. Any other ordinal closes its group and ends in
 * dt0.d() with null.
 */
fun encryptionLabel(mode: EncryptionMode, composer: Composer): String? {
    val ordinal = mode.ordinal
    if (ordinal != 0) {
        if (ordinal != 1) {
            if (ordinal == 2) {
                return ComposeKeyValue.stringResourceInGroup(composer, -714620841, R.string.forced, composer, false)
            }
            composer.startReplaceGroup(-714627500)
            composer.endReplaceGroup()
            dt0.d()
            return null
        }
        return ComposeKeyValue.stringResourceInGroup(composer, -714623367, R.string.disabled, composer, false)
    }
    return ComposeKeyValue.stringResourceInGroup(composer, -714625928, R.string.enabled, composer, false)
}
