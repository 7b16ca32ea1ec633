@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.welvano.flud.paid.R

// The app's settings screens, moved here as they are from CoroutineLauncher.kt (a merged grab-bag
// of library internals and app code that does not compile as a whole), on the facades of the names
// they call (ComposerState, NullaryFunction, Modifier3, ScreenHelpers, RuntimeSupport ...).

fun SettingsMenuScreen(
    onBack: NullaryFunction,
    onFirstItem: NullaryFunction,
    onSecondItem: NullaryFunction,
    onThirdItem: NullaryFunction,
    onFourthItem: NullaryFunction,
    onFifthItem: NullaryFunction,
    onSixthItem: NullaryFunction,
    onSeventhItem: NullaryFunction,
    onEighthItem: NullaryFunction,
    onNinthItem: NullaryFunction,
    onTenthItem: NullaryFunction,
    onEleventhItem: NullaryFunction,
    modifier: Modifier3?,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(1627261554)
    // Only onBack is compared here. The other slots carry only what the caller put in changed.
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2)
    val usedModifier: Modifier3?
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        val scrollBehavior = ScreenHelpers.rememberScrollBehavior(TopBarSupport.rememberTopBarState(composer), composer)
        RuntimeSupport.scaffold(
            ComposeSupport.nestedScroll(SizeModifiers.fillMaxSize, scrollBehavior.nestedScrollConnection, null),
            UiHelpers.rememberComposableLambda(-42614482, TopBarContent(scrollBehavior, onBack, 5), composer),
            null, null, null, 0, 0L, 0L, null,
            UiHelpers.rememberComposableLambda(
                831126531,
                SettingsMenuContent(
                    onFirstItem, onSecondItem, onThirdItem, onFourthItem, onFifthItem, onSixthItem, onSeventhItem,
                    onEighthItem, onNinthItem, onTenthItem, onEleventhItem
                ),
                composer
            ),
            composer, 805306416, 508
        )
        usedModifier = EmptyModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ParamsLambda(
            onBack, onFirstItem, onSecondItem, onThirdItem, onFourthItem, onFifthItem, onSixthItem, onSeventhItem,
            onEighthItem, onNinthItem, onTenthItem, onEleventhItem, usedModifier, changed
        )
    }
}

// Moved as they are from ComposeHelpers.kt (members of its object there): the bandwidth screen and
// its dialogs.

fun SpeedLimitsPreferences(
    onBack: Function0<*>,
    onChanged: Function1<*, *>,
    modifier: UiModifier?,
    composer: ComposerState,
    changed: Int
) {
    composer.beginRestartGroup(1003299807)
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or 0x180
    val resolvedModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(AndroidLocals.context) as Context
        var rememberedPreferences = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (rememberedPreferences === empty) {
            rememberedPreferences = AppPreferences.defaultPreferences(context)
            composer.updateRememberedValue(rememberedPreferences)
        }
        val preferences = rememberedPreferences as SharedPreferences
        // Both rates default to 0 and the connection limit defaults to "200". The limit is
        // stored as a string preference.
        val downloadRate = PreferenceStates.rememberIntPreference(preferences, "max_download_rate", 0, composer)
        val uploadRate = PreferenceStates.rememberIntPreference(preferences, "max_upload_rate", 0, composer)
        val maxConnections = PreferenceStates.rememberStringPreference(preferences, "max_connect", "200", composer)
        var rememberedDownloadInit = composer.rememberedValue()
        if (rememberedDownloadInit === empty) {
            rememberedDownloadInit = SavedStateInit(15)
            composer.updateRememberedValue(rememberedDownloadInit)
        }
        val downloadDialogVisible = SaveableSupport.rememberSaveable(
            arrayOfNulls<Any>(0), rememberedDownloadInit as Function0<*>, composer, 48
        ) as MutableValue
        var rememberedUploadInit = composer.rememberedValue()
        if (rememberedUploadInit === empty) {
            rememberedUploadInit = SavedStateInit(16)
            composer.updateRememberedValue(rememberedUploadInit)
        }
        val uploadDialogVisible = SaveableSupport.rememberSaveable(
            arrayOfNulls<Any>(0), rememberedUploadInit as Function0<*>, composer, 48
        ) as MutableValue
        var rememberedConnectionsInit = composer.rememberedValue()
        if (rememberedConnectionsInit === empty) {
            rememberedConnectionsInit = SavedStateInit(14)
            composer.updateRememberedValue(rememberedConnectionsInit)
        }
        val connectionsDialogVisible = SaveableSupport.rememberSaveable(
            arrayOfNulls<Any>(0), rememberedConnectionsInit as Function0<*>, composer, 48
        ) as MutableValue
        val scrollBehavior = AppPreferences.rememberScrollBehavior(BarStates.rememberBarState(composer), composer)
        val scaffoldModifier = DialogsSupport.nestedScroll(SizeModifiers.fillMax, scrollBehavior.nestedScrollConnection, null)
        val topBar = rememberComposableLambda(1691987355, TopBarContent(scrollBehavior, onBack, 2), composer)
        val content = SpeedLimitsContent(
            context, downloadRate, downloadDialogVisible, uploadRate, uploadDialogVisible,
            maxConnections, connectionsDialogVisible
        )
        StateSupport.Scaffold(
            scaffoldModifier, topBar, null, null, null, 0, 0L, 0L, null,
            rememberComposableLambda(4616368, content, composer), composer, 805306416, 508
        )
        // Each dialog has its own distinct group keys for the shown and hidden states, so one
        // dialog's slots never shift into another's.
        if (downloadDialogVisible.value as Boolean) {
            composer.beginReplaceGroup(630993813)
            val title = ResourceStrings.get(R.string.pref_max_dl_rate, composer)
            val rate = (downloadRate.value as Number).toInt()
            val message = ResourceStrings.get(R.string.speed_pref_message, composer)
            val dismissChanged = composer.changed(downloadDialogVisible)
            var rememberedDismiss = composer.rememberedValue()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = StateToggle(downloadDialogVisible, 14)
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Function0<*>
            val saveChanged = composer.changed(downloadDialogVisible) or composer.changedInstance(preferences)
            var rememberedSave = composer.rememberedValue()
            if (saveChanged || rememberedSave === empty) {
                // The last argument selects the download (0) or upload (1) save action. Both
                // write through the same preferences.
                rememberedSave = PreferenceSetter(preferences, downloadDialogVisible, 0)
                composer.updateRememberedValue(rememberedSave)
            }
            SpeedLimitDialog(rate, 200064, onDismiss, rememberedSave as Function1<*, *>, composer, title, message, false)
            composer.endGroup(false)
        } else {
            composer.beginReplaceGroup(631653059)
            composer.endGroup(false)
        }
        if (uploadDialogVisible.value as Boolean) {
            composer.beginReplaceGroup(631705666)
            val title = ResourceStrings.get(R.string.pref_max_ul_rate, composer)
            val rate = (uploadRate.value as Number).toInt()
            val message = ResourceStrings.get(R.string.speed_pref_message, composer)
            val dismissChanged = composer.changed(uploadDialogVisible)
            var rememberedDismiss = composer.rememberedValue()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = StateToggle(uploadDialogVisible, 15)
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Function0<*>
            val saveChanged = composer.changed(uploadDialogVisible) or composer.changedInstance(preferences)
            var rememberedSave = composer.rememberedValue()
            if (saveChanged || rememberedSave === empty) {
                rememberedSave = PreferenceSetter(preferences, uploadDialogVisible, 1)
                composer.updateRememberedValue(rememberedSave)
            }
            SpeedLimitDialog(rate, 200064, onDismiss, rememberedSave as Function1<*, *>, composer, title, message, true)
            composer.endGroup(false)
        } else {
            composer.beginReplaceGroup(632352419)
            composer.endGroup(false)
        }
        if (connectionsDialogVisible.value as Boolean) {
            composer.beginReplaceGroup(632415907)
            val value = maxConnections.value as String
            val dismissChanged = composer.changed(connectionsDialogVisible)
            var rememberedDismiss = composer.rememberedValue()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = StateToggle(connectionsDialogVisible, 16)
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Function0<*>
            val saveChanged = composer.changedInstance(context) or composer.changed(connectionsDialogVisible) or
                composer.changedInstance(preferences)
            var rememberedSave = composer.rememberedValue()
            if (saveChanged || rememberedSave === empty) {
                val saveAction = DispatchCallback(context, preferences, onChanged, connectionsDialogVisible, 1)
                composer.updateRememberedValue(saveAction)
                rememberedSave = saveAction
            }
            MaxConnectionsDialog(value, onDismiss, rememberedSave as Function1<*, *>, composer, 0)
            composer.endGroup(false)
        } else {
            composer.beginReplaceGroup(633276963)
            composer.endGroup(false)
        }
        resolvedModifier = EmptyModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SpeedLimitsRestarter(onBack, onChanged, resolvedModifier, changed, 0)
    }
}

fun MaxConnectionsDialog(
    value: String,
    onDismiss: Function0<*>,
    onConfirm: Function1<*, *>,
    composer: ComposerState,
    changed: Int
) {
    composer.beginRestartGroup(840577006)
    val dirty = changed or (if (composer.changed(value)) 4 else 2) or
        (if (composer.changedInstance(onDismiss)) 32 else 16) or
        (if (composer.changedInstance(onConfirm)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val inputs = arrayOf<Any?>(value)
        val valueChanged = (dirty and 0xe) == 4
        var rememberedInit = composer.rememberedValue()
        val empty = ComposerKeys.empty
        // The initial text is keyed on value, so a new value resets the edited text.
        if (valueChanged || rememberedInit === empty) {
            rememberedInit = TextLambda(5, value)
            composer.updateRememberedValue(rememberedInit)
        }
        val textState = SaveableSupport.rememberSaveableText(inputs, rememberedInit as Function0<*>, composer)
        var rememberedFocus = composer.rememberedValue()
        if (rememberedFocus === empty) {
            rememberedFocus = FocusRequest()
            composer.updateRememberedValue(rememberedFocus)
        }
        val focusRequest = rememberedFocus as FocusRequest
        DialogsSupport.AlertDialog(
            onDismiss,
            rememberComposableLambda(-757554522, ConnectionsConfirm(onConfirm, textState, 1), composer),
            null,
            rememberComposableLambda(-1368823580, DismissButtonLambda(7, onDismiss), composer),
            ColorMath.maxConnectionsTitle,
            rememberComposableLambda(2009240129, ConnectionsInput(textState, focusRequest), composer),
            null, 0L, 0L, 0L, 0L, null, composer, (dirty shr 3 and 0xe) or 0x1b0c30, 0, 16276
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ConnectionsDialogRestarter(value, onDismiss, onConfirm, changed, 0)
    }
}

fun SpeedLimitDialog(
    value: Int,
    changed: Int,
    onDismiss: Function0<*>,
    onConfirm: Function1<*, *>,
    composer: ComposerState,
    title: String,
    message: String,
    isUpload: Boolean
) {
    composer.beginRestartGroup(-2085990380)
    var dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changedInt(value)) 32 else 16) or
        (if (composer.changed(message)) 16384 else 8192) or
        (if (composer.changedInstance(onDismiss)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composer.changedInstance(onConfirm)) 8388608 else 4194304
    }
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val inputs = arrayOf<Any?>(value)
        val valueChanged = (dirty and 0x70) == 32
        var rememberedInit = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (valueChanged || rememberedInit === empty) {
            rememberedInit = IntTextInit(value, 0)
            composer.updateRememberedValue(rememberedInit)
        }
        val textState = SaveableSupport.rememberSaveableText(inputs, rememberedInit as Function0<*>, composer)
        var rememberedFocus = composer.rememberedValue()
        if (rememberedFocus === empty) {
            rememberedFocus = FocusRequest()
            composer.updateRememberedValue(rememberedFocus)
        }
        val focusRequest = rememberedFocus as FocusRequest
        var entered: Int
        try {
            // Empty or non-numeric input counts as 0, so it never triggers the warning.
            val parsed = NumberParsing.parseIntOrNull((textState.value as TextValue).richText.text)
            if (parsed != null) {
                entered = parsed
            } else {
                entered = 0
            }
        } catch (e: NumberFormatException) {
            entered = 0
        }
        // The warning appears only for upload limits from 1 to 5. 0 shows no warning.
        val showWarning = isUpload && 1 <= entered && entered < 6
        DialogsSupport.AlertDialog(
            onDismiss,
            rememberComposableLambda(1271752908, SpeedLimitConfirm(textState, value, onConfirm), composer),
            null,
            rememberComposableLambda(1877527690, DismissButtonLambda(9, onDismiss), composer),
            rememberComposableLambda(-1811664824, TitleText(title, 1, 0.toByte()), composer),
            rememberComposableLambda(-1508777433, SpeedLimitInput(message, textState, focusRequest, showWarning), composer),
            null, 0L, 0L, 0L, 0L, null, composer, (dirty shr 18 and 0xe) or 0x1b0c30, 0, 16276
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SpeedLimitDialogRestarter(title, value, message, isUpload, onDismiss, onConfirm, changed)
    }
}
