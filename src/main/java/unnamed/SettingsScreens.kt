@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.welvano.flud.paid.R
import com.welvano.flud.analytics.FludAnalytics
import java.net.NetworkInterface
import java.text.NumberFormat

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

// Moved as they are from CoroutineLauncher.kt: the interface screen (theme, piece map style,
// notifications) and its dialogs.

fun SettingsSection(onBack: NullaryFunction, onChange: BlockFunction, modifier: Modifier3?, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(-1092337969)
    // 0x180 sets bits 7-8, marking the modifier slot unchanged. The body never reads modifier.
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or 0x180
    val usedModifier: Modifier3?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(CompositionLocals.localContext) as Context
        var prefsValue = composer.rememberedValue()
        val empty = CompositionMarkers.EMPTY
        // Preferences are looked up once and kept for the life of this composition.
        if (prefsValue === empty) {
            prefsValue = ScreenHelpers.defaultPreferences(context)
            composer.updateRememberedValue(prefsValue)
        }
        val preferences = prefsValue as SharedPreferences
        val notifyValue = composer.rememberedValue()
        val notifyOnFinish = (if (notifyValue === empty) {
            PreferenceStates.booleanPreferenceState(preferences, "show_notif_on_finish", true, composer)
        } else {
            notifyValue
        }) as MutableState2
        val playSound = PrefStateHelpers.rememberBooleanPreference(preferences, "play_notif_sound", false, composer)
        var styleValue = composer.rememberedValue()
        if (styleValue === empty) {
            val string = preferences.getString("piece_map_style", "0")
            // Stored as a string with default "0". A non-numeric stored value makes parseInt
            // throw.
            val style = if (string != null) Integer.parseInt(string) else 0
            val holder = IntState2(style)
            composer.updateRememberedValue(holder)
            styleValue = holder
        }
        val pieceMapStyle = styleValue as IntState2
        val styleDialogKeys = arrayOfNulls<Any>(0)
        var styleDialogFactory = composer.rememberedValue()
        if (styleDialogFactory === empty) {
            styleDialogFactory = DialogFlagFactory(9)
            composer.updateRememberedValue(styleDialogFactory)
        }
        val showPieceMapDialog = SaveableRemember.rememberSaveable(
            styleDialogKeys, styleDialogFactory as NullaryFunction, composer, 48
        ) as MutableState2
        val themeDialogKeys = arrayOfNulls<Any>(0)
        var themeDialogFactory = composer.rememberedValue()
        if (themeDialogFactory === empty) {
            themeDialogFactory = DialogFlagFactory(10)
            composer.updateRememberedValue(themeDialogFactory)
        }
        val showThemeDialog = SaveableRemember.rememberSaveable(
            themeDialogKeys, themeDialogFactory as NullaryFunction, composer, 48
        ) as MutableState2
        var themeValue = composer.rememberedValue()
        if (themeValue === empty) {
            // Stored as strings with defaults "2" for theme and "1" for dark_theme. Each is parsed
            // once when first remembered.
            val string = preferences.getString("theme", "2")!!
            val parsed = Integer.parseInt(string)
            val holder = IntState2(parsed)
            composer.updateRememberedValue(holder)
            themeValue = holder
        }
        val theme = themeValue as IntState2
        var darkThemeValue = composer.rememberedValue()
        if (darkThemeValue === empty) {
            val string = preferences.getString("dark_theme", "1")!!
            val parsed = Integer.parseInt(string)
            val holder = IntState2(parsed)
            composer.updateRememberedValue(holder)
            darkThemeValue = holder
        }
        val darkTheme = darkThemeValue as IntState2
        val dynamicValue = composer.rememberedValue()
        val useDynamicColor = (if (dynamicValue === empty) {
            PreferenceStates.booleanPreferenceState(preferences, "use_dynamic_color", false, composer)
        } else {
            dynamicValue
        }) as MutableState2
        // Recreated when the context or the preferences instance changes.
        val effectInputsChanged = composer.changedInstance(context) or composer.changedInstance(preferences)
        var effectValue = composer.rememberedValue()
        if (effectInputsChanged || effectValue === empty) {
            effectValue = PreferenceSyncEffect(context, preferences, null, 12)
            composer.updateRememberedValue(effectValue)
        }
        EffectUtils.launchedEffect(effectValue as BinaryFunction, composer, UnitValue.INSTANCE)
        var contractValue = composer.rememberedValue()
        if (contractValue === empty) {
            contractValue = ResultContract()
            composer.updateRememberedValue(contractValue)
        }
        val contract = contractValue as ResultContract
        val handlerInputsChanged = composer.changedInstance(context) or composer.changedInstance(preferences)
        var handlerValue = composer.rememberedValue()
        // The result handler captures context and preferences, so it is rebuilt when either
        // changes.
        if (handlerInputsChanged || handlerValue === empty) {
            handlerValue = LauncherResultHandler(context, preferences, 0)
            composer.updateRememberedValue(handlerValue)
        }
        val launcher = TransitionSupport.rememberLauncher(contract, handlerValue as BlockFunction, composer)
        val scrollBehavior = ScreenHelpers.rememberScrollBehavior(TopBarSupport.rememberTopBarState(composer), composer)
        RuntimeSupport.scaffold(
            ComposeSupport.nestedScroll(SizeModifiers.fillMaxSize, scrollBehavior.nestedScrollConnection, null),
            UiHelpers.rememberComposableLambda(-403650421, TopBarContent(scrollBehavior, onBack, 4), composer),
            null, null, null, 0, 0L, 0L, null,
            UiHelpers.rememberComposableLambda(
                -2091021408,
                SettingsListContent(
                    showThemeDialog, preferences, onChange, showPieceMapDialog, playSound, context, launcher,
                    pieceMapStyle, notifyOnFinish
                ),
                composer
            ),
            composer, 805306416, 508
        )
        // Each branch opens its own keyed group, so the dialog's remembered values are dropped
        // when it closes and start fresh when it reopens.
        if (showPieceMapDialog.getValue() as Boolean) {
            composer.startReplaceGroup(1138463646)
            val style = pieceMapStyle.getIntValue()
            val dialogChanged = composer.changed(showPieceMapDialog)
            var dismissValue = composer.rememberedValue()
            // Recreated when the dialog state object changes, since the lambda captures it.
            if (dialogChanged || dismissValue === empty) {
                dismissValue = DismissDialogLambda(showPieceMapDialog, 7)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as NullaryFunction
            val selectInputsChanged = composer.changed(showPieceMapDialog) or composer.changedInstance(preferences)
            var selectValue = composer.rememberedValue()
            if (selectInputsChanged || selectValue === empty) {
                selectValue = PieceMapStyleSelect(preferences, pieceMapStyle, showPieceMapDialog, 12)
                composer.updateRememberedValue(selectValue)
            }
            PiecesMapChooser(style, onDismiss, selectValue as BlockFunction, composer, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1138914355)
            composer.endGroup(false)
        }
        if (showThemeDialog.getValue() as Boolean) {
            composer.startReplaceGroup(1138975456)
            val themeIndex = theme.getIntValue()
            val darkThemeIndex = darkTheme.getIntValue()
            val dynamicColor = useDynamicColor.getValue() as Boolean
            var themeSelectValue = composer.rememberedValue()
            // The setters capture only state holders that live for the whole composition, so they
            // are created once.
            if (themeSelectValue === empty) {
                themeSelectValue = IntStateSetter(theme, 0)
                composer.updateRememberedValue(themeSelectValue)
            }
            val onTheme = themeSelectValue as BlockFunction
            var dynamicSelectValue = composer.rememberedValue()
            if (dynamicSelectValue === empty) {
                dynamicSelectValue = BooleanStateSetter(useDynamicColor, 17)
                composer.updateRememberedValue(dynamicSelectValue)
            }
            val onDynamicColor = dynamicSelectValue as BlockFunction
            var darkSelectValue = composer.rememberedValue()
            if (darkSelectValue === empty) {
                darkSelectValue = IntStateSetter(darkTheme, 1)
                composer.updateRememberedValue(darkSelectValue)
            }
            val onDarkTheme = darkSelectValue as BlockFunction
            val dialogChanged = composer.changed(showThemeDialog)
            var dismissValue = composer.rememberedValue()
            if (dialogChanged || dismissValue === empty) {
                dismissValue = DismissDialogLambda(showThemeDialog, 10)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as NullaryFunction
            val confirmInputsChanged = composer.changedInstance(preferences) or composer.changedInstance(context) or
                composer.changed(showThemeDialog)
            var confirmValue = composer.rememberedValue()
            if (confirmInputsChanged || confirmValue === empty) {
                val action = ThemeConfirmAction(preferences, context, theme, useDynamicColor, darkTheme, showThemeDialog)
                composer.updateRememberedValue(action)
                confirmValue = action
            }
            ThemeChooser(
                themeIndex, darkThemeIndex, dynamicColor, onTheme, onDynamicColor, onDarkTheme, onDismiss,
                confirmValue as NullaryFunction, composer, 224256
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1140039283)
            composer.endGroup(false)
        }
        // usedModifier goes to the restart lambda. After a full run it is EmptyModifier rather
        // than the modifier that was passed in.
        usedModifier = EmptyModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestartLambda(onBack, onChange, usedModifier, changed, 1)
    }
}

fun PiecesMapChooser(style: Int, onDismiss: NullaryFunction, onSelect: BlockFunction, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(1255797304)
    val dirty = changed or (if (composer.changedInt(style)) 4 else 2) or
        (if (composer.changedInstance(onDismiss)) 32 else 16) or
        (if (composer.changedInstance(onSelect)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val options = arrayOfNulls<ValueHolder2>(2)
        // Option keys 0 (squares) and 1 (lines) fall in the same range as style, which is parsed
        // from piece_map_style with default 0.
        val squaresKey: Int = 0
        val squares = ResourceStrings.stringResource(R.string.squares, composer)
        options[0] = ValueHolder2(squaresKey, squares)
        val linesKey: Int = 1
        val lines = ResourceStrings.stringResource(R.string.lines, composer)
        options[1] = ValueHolder2(linesKey, lines)
        val choices = MapBuilders.mapOfPairs(options)
        ComposeSupport.alertDialog(
            onDismiss,
            UiHelpers.rememberComposableLambda(-93421328, DialogButtonLambda(20, onDismiss), composer),
            null,
            null,
            ComposeSupport.pieceMapStyleTitle,
            UiHelpers.rememberComposableLambda(-253856245, StyleOptionsContent(choices, onSelect, style, 4), composer),
            null, 0L, 0L, 0L, 0L, null, composer, ((dirty shr 3) and 0xe) or 0x1b0030, 0, 16284
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DialogRestartLambda(style, onDismiss, onSelect, changed, 0)
    }
}

fun SectionTitle(title: String, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(-746149944)
    val dirty = changed or (if (composer.changed(title)) 4 else 2)
    // There is a single slot. The comparison is false only when bit 0 is clear and bits 0-1 hold
    // the unchanged value 2.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val style = (composer.consume(TypographyLocals.localTypography) as Typography2).labelStyle
        val color = (composer.consume(ColorSchemes.localColorScheme) as ColorScheme2).titleColor
        TextRenderer.text(
            title,
            UiHelpers.paddingWithDefaults(EmptyModifier.INSTANCE, 0.0f, 16.0f, 0.0f, 8.0f, 5),
            color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
            (dirty and 0xe) or 0x30, 0, 131064
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionTitleRestart(title, changed)
    }
}

fun ThemeChooser(
    theme: Int,
    darkTheme: Int,
    dynamicColor: Boolean,
    onTheme: BlockFunction,
    onDynamicColor: BlockFunction,
    onDarkTheme: BlockFunction,
    onDismiss: NullaryFunction,
    onConfirm: NullaryFunction,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(-124650850)
    // onDismiss and onConfirm sit at bits 19-21 and 22-24. The callback slots at bits 10-18 are
    // not compared here.
    val dirty = changed or (if (composer.changedInt(theme)) 4 else 2) or
        (if (composer.changedInt(darkTheme)) 32 else 16) or
        (if (composer.changedBoolean(dynamicColor)) 256 else 128) or
        (if (composer.changedInstance(onDismiss)) 1048576 else 524288) or
        (if (composer.changedInstance(onConfirm)) 8388608 else 4194304)
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        // (dirty shr 18) and 0xe moves onDismiss's slot to bits 1-3. A changed onDismiss sets bit
        // 20 (1048576), which becomes 4 there.
        ComposeSupport.alertDialog(
            onDismiss,
            UiHelpers.rememberComposableLambda(-376089258, DialogButtonLambda(21, onConfirm), composer),
            null,
            UiHelpers.rememberComposableLambda(-449673836, DialogButtonLambda(22, onDismiss), composer),
            ComposeSupport.themeDialogTitle,
            UiHelpers.rememberComposableLambda(
                1587432945,
                ThemeOptionsContent(theme, onTheme, dynamicColor, onDynamicColor, darkTheme, onDarkTheme),
                composer
            ),
            null, 0L, 0L, 0L, 0L, null, composer, ((dirty shr 18) and 0xe) or 0x1b0c30, 0, 16276
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ThemeDialogRestart(
            theme, darkTheme, dynamicColor, onTheme, onDynamicColor, onDarkTheme, onDismiss, onConfirm, changed
        )
    }
}

// Moved as they are from CoroutineLauncher.kt: the power management screen and its battery level
// dialog.

fun BatteryLevelDialog(level: Int, onDismiss: NullaryFunction, onConfirm: BlockFunction, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(-351778128)
    // Each parameter owns a 3-bit slot, where 4 marks changed and 2 unchanged. The slots start at
    // bit 1 for level, bit 4 for onDismiss and bit 7 for onConfirm.
    val dirty = changed or (if (composer.changedInt(level)) 4 else 2) or
        (if (composer.changedInstance(onDismiss)) 32 else 16) or
        (if (composer.changedInstance(onConfirm)) 256 else 128)
    // The comparison is false only when bit 0 is clear and bits 1, 4 and 7 all carry the unchanged
    // mark (0x92 = 146).
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        var textValue = composer.rememberedValue()
        val empty = CompositionMarkers.EMPTY
        // The text is seeded from level once. Later level values do not reset what the user has
        // typed.
        if (textValue === empty) {
            textValue = RuntimeSupport.mutableStateOf(level.toString())
            composer.updateRememberedValue(textValue)
        }
        val textState = textValue as MutableState2
        var focusValue = composer.rememberedValue()
        if (focusValue === empty) {
            focusValue = FocusRequester2()
            composer.updateRememberedValue(focusValue)
        }
        val focusRequester = focusValue as FocusRequester2
        // (dirty shr 3) and 0xe moves the onDismiss slot down to bits 1-3, the slot of
        // alertDialog's first argument.
        ComposeSupport.alertDialog(
            onDismiss,
            UiHelpers.rememberComposableLambda(1645752056, BatteryConfirmButton(level, onConfirm, textState), composer),
            null,
            UiHelpers.rememberComposableLambda(-123719558, DialogButtonLambda(28, onDismiss), composer),
            ComposeSupport.batteryLimitTitle,
            UiHelpers.rememberComposableLambda(1517040317, TextFieldContent(focusRequester, textState, 4), composer),
            null, 0L, 0L, 0L, 0L, null, composer, ((dirty shr 3) and 0xe) or 0x1b0c30, 0, 16276
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the caller's changed value, not dirty, so the change bits
        // are recomputed on the next run.
        scope.updateBlock = DialogRestartLambda(level, onDismiss, onConfirm, changed, 1)
    }
}

fun AdvancedSection(
    onBack: NullaryFunction,
    onFirstAction: BlockFunction,
    onSecondAction: BlockFunction,
    onThirdAction: BlockFunction,
    onFourthAction: BlockFunction,
    onBatterySettingsChanged: NullaryFunction,
    modifier: Modifier3?,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(-341510242)
    // 0x180000 marks the modifier slot at bits 19-20 as unchanged. Only onBack is compared here.
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or 0x180000
    val usedModifier: Modifier3?
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val context = composer.consume(CompositionLocals.localContext) as Context
        var prefsValue = composer.rememberedValue()
        val empty = CompositionMarkers.EMPTY
        if (prefsValue === empty) {
            prefsValue = ScreenHelpers.defaultPreferences(context)
            composer.updateRememberedValue(prefsValue)
        }
        val preferences = prefsValue as SharedPreferences
        var formatValue = composer.rememberedValue()
        if (formatValue === empty) {
            // The percent format is captured once, so a later locale change is not picked up while
            // this composition lives.
            formatValue = NumberFormat.getPercentInstance()
            composer.updateRememberedValue(formatValue)
        }
        val percentFormat = formatValue as NumberFormat
        val wifiValue = composer.rememberedValue()
        val wifiOnly = (if (wifiValue === empty) {
            PreferenceStates.booleanPreferenceState(preferences, "wifi_only", true, composer)
        } else {
            wifiValue
        }) as MutableState2
        val shutdownValue = composer.rememberedValue()
        val shutdownOnFinish = (if (shutdownValue === empty) {
            PreferenceStates.booleanPreferenceState(preferences, "shutdown_dl_complete", false, composer)
        } else {
            shutdownValue
        }) as MutableState2
        val keepRunningValue = composer.rememberedValue()
        val keepRunning = (if (keepRunningValue === empty) {
            PreferenceStates.booleanPreferenceState(preferences, "keep_flud_running", false, composer)
        } else {
            keepRunningValue
        }) as MutableState2
        val awakeValue = composer.rememberedValue()
        val keepCpuAwake = (if (awakeValue === empty) {
            PreferenceStates.booleanPreferenceState(preferences, "cpu_do_not_sleep", false, composer)
        } else {
            awakeValue
        }) as MutableState2
        val chargingValue = composer.rememberedValue()
        val onlyWhenCharging = (if (chargingValue === empty) {
            PreferenceStates.booleanPreferenceState(preferences, "only_when_charging", false, composer)
        } else {
            chargingValue
        }) as MutableState2
        val limitValue = composer.rememberedValue()
        val enableBatteryLimit = (if (limitValue === empty) {
            PreferenceStates.booleanPreferenceState(preferences, "enable_battery_limit", false, composer)
        } else {
            limitValue
        }) as MutableState2
        var levelValue = composer.rememberedValue()
        if (levelValue === empty) {
            // The battery level limit defaults to 25 when nothing is stored.
            val level = preferences.getInt("battery_level_limit", 25)
            val holder = IntState2(level)
            composer.updateRememberedValue(holder)
            levelValue = holder
        }
        val batteryLevelLimit = levelValue as IntState2
        val dialogKeys = arrayOfNulls<Any>(0)
        var dialogFactory = composer.rememberedValue()
        if (dialogFactory === empty) {
            // The dialog flag goes through rememberSaveable, so it is restored along with saved
            // state.
            dialogFactory = InitialValueFactory(2)
            composer.updateRememberedValue(dialogFactory)
        }
        val showBatteryDialog = SaveableRemember.rememberSaveable(
            dialogKeys, dialogFactory as NullaryFunction, composer, 48
        ) as MutableState2
        val scrollBehavior = ScreenHelpers.rememberScrollBehavior(TopBarSupport.rememberTopBarState(composer), composer)
        RuntimeSupport.scaffold(
            ComposeSupport.nestedScroll(SizeModifiers.fillMaxSize, scrollBehavior.nestedScrollConnection, null),
            UiHelpers.rememberComposableLambda(113859418, TopBarContent(scrollBehavior, onBack, 7), composer),
            null, null, null, 0, 0L, 0L, null,
            UiHelpers.rememberComposableLambda(
                1329278447,
                PowerSettingsContent(
                    onBatterySettingsChanged, onFirstAction, onSecondAction, onThirdAction, onFourthAction,
                    showBatteryDialog, wifiOnly, shutdownOnFinish, keepRunning, keepCpuAwake, onlyWhenCharging,
                    enableBatteryLimit, batteryLevelLimit, preferences, percentFormat
                ),
                composer
            ),
            composer, 805306416, 508
        )
        if (showBatteryDialog.getValue() as Boolean) {
            composer.startReplaceGroup(854282089)
            val level = batteryLevelLimit.getIntValue()
            val dialogChanged = composer.changed(showBatteryDialog)
            var dismissValue = composer.rememberedValue()
            if (dialogChanged || dismissValue === empty) {
                dismissValue = DismissDialogLambda(showBatteryDialog, 24)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as NullaryFunction
            val confirmInputsChanged = composer.changed(showBatteryDialog) or composer.changedInstance(preferences)
            var confirmValue = composer.rememberedValue()
            if (confirmInputsChanged || confirmValue === empty) {
                // The confirm action captures preferences and the dialog state, so it is rebuilt
                // when either changes.
                val confirm = DispatchCallback(preferences, onBatterySettingsChanged, batteryLevelLimit, showBatteryDialog, 10)
                composer.updateRememberedValue(confirm)
                confirmValue = confirm
            }
            BatteryLevelDialog(level, onDismiss, confirmValue as BlockFunction, composer, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(854769316)
            composer.endGroup(false)
        }
        usedModifier = EmptyModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PowerSectionRestart(
            onBack, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onBatterySettingsChanged,
            usedModifier, changed
        )
    }
}

// Moved as they are from CoroutineLauncher.kt: the torrent screen (queue limits, new torrents'
// defaults) and its default trackers dialog.

fun FileNameList(context: Context, onDismiss: NullaryFunction, onConfirm: BlockFunction, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(-55445414)
    val dirty = changed or (if (composer.changedInstance(context)) 4 else 2) or
        (if (composer.changedInstance(onDismiss)) 32 else 16) or
        (if (composer.changedInstance(onConfirm)) 256 else 128)
    var index = 0
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        var linesValue = composer.rememberedValue()
        val empty = CompositionMarkers.EMPTY
        if (linesValue === empty) {
            // Entries are read once for this composition. A null result leaves the text empty.
            linesValue = ListLoader.readEntries(context)
            composer.updateRememberedValue(linesValue)
        }
        val lines = linesValue as Array<String>?
        val separator = System.getProperty("line.separator")!!
        var textValue = composer.rememberedValue()
        if (textValue === empty) {
            val builder = StringBuilder()
            if (lines != null) {
                val length = lines.size
                var position = 0
                while (index < length) {
                    val line = lines[index]
                    val next = position + 1
                    builder.append(line)
                    if (position < lines.size - 1) {
                        builder.append(separator)
                    }
                    index++
                    position = next
                }
            }
            textValue = builder.toString()
            composer.updateRememberedValue(textValue)
        }
        val text = textValue as String
        var stateValue = composer.rememberedValue()
        // The editable state is seeded once from the joined text. Later edits live only in this
        // state until confirmed.
        if (stateValue === empty) {
            stateValue = RuntimeSupport.mutableStateOf(text)
            composer.updateRememberedValue(stateValue)
        }
        val textState = stateValue as MutableState2
        var focusValue = composer.rememberedValue()
        if (focusValue === empty) {
            focusValue = FocusRequester2()
            composer.updateRememberedValue(focusValue)
        }
        val focusRequester = focusValue as FocusRequester2
        ComposeSupport.alertDialog(
            onDismiss,
            UiHelpers.rememberComposableLambda(-1653576942, LinesConfirmButton(context, separator, onConfirm, textState), composer),
            null,
            UiHelpers.rememberComposableLambda(2030121296, DismissButtonLambda(11, onDismiss), composer),
            DialogTitles.listDialogTitle,
            UiHelpers.rememberComposableLambda(1113217709, TextFieldContent(focusRequester, textState, 6), composer),
            null, 0L, 0L, 0L, 0L, null, composer, ((dirty shr 3) and 0xe) or 0x1b0c30, 0, 16276
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ContextDialogRestart(context, onDismiss, onConfirm, changed, 20)
    }
}

fun TransfersSection(onBack: NullaryFunction, onChange: BlockFunction, modifier: Modifier3?, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(1128361057)
    // 0x180 marks the modifier slot unchanged. The body never reads modifier.
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or 0x180
    val usedModifier: Modifier3?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(CompositionLocals.localContext) as Context
        var prefsValue = composer.rememberedValue()
        val empty = CompositionMarkers.EMPTY
        if (prefsValue === empty) {
            prefsValue = ScreenHelpers.defaultPreferences(context)
            composer.updateRememberedValue(prefsValue)
        }
        val preferences = prefsValue as SharedPreferences
        // Defaults when unset: 3 active downloads, 3 active uploads and 5 active in total.
        val maxDownloads = PrefStateHelpers.rememberIntPreference(preferences, "max_active_downloads", 3, composer)
        val maxUploads = PrefStateHelpers.rememberIntPreference(preferences, "max_active_uploads", 3, composer)
        val maxActive = PrefStateHelpers.rememberIntPreference(preferences, "max_active", 5, composer)
        val topValue = composer.rememberedValue()
        val addNewTorrentsToTop = (if (topValue === empty) {
            PreferenceStates.booleanPreferenceState(preferences, "add_on_top_of_queue", true, composer)
        } else {
            topValue
        }) as MutableState2
        val sequentialValue = composer.rememberedValue()
        val sequentialDownload = (if (sequentialValue === empty) {
            PreferenceStates.booleanPreferenceState(preferences, "sequential_download", false, composer)
        } else {
            sequentialValue
        }) as MutableState2
        val firstLastValue = composer.rememberedValue()
        val firstLastFirst = (if (firstLastValue === empty) {
            PreferenceStates.booleanPreferenceState(preferences, "first_and_last_pieces_first", false, composer)
        } else {
            firstLastValue
        }) as MutableState2
        val listDialogKeys = arrayOfNulls<Any>(0)
        var listDialogFactory = composer.rememberedValue()
        if (listDialogFactory === empty) {
            listDialogFactory = DialogStateFactory(6)
            composer.updateRememberedValue(listDialogFactory)
        }
        val showListDialog = SaveableRemember.rememberSaveable(
            listDialogKeys, listDialogFactory as NullaryFunction, composer, 48
        ) as MutableState2
        val numberDialogKeys = arrayOfNulls<Any>(0)
        var numberDialogFactory = composer.rememberedValue()
        if (numberDialogFactory === empty) {
            numberDialogFactory = DialogStateFactory(7)
            composer.updateRememberedValue(numberDialogFactory)
        }
        val numberDialog = SaveableRemember.rememberSaveable(
            numberDialogKeys, numberDialogFactory as NullaryFunction, composer, 48
        ) as MutableState2
        val scrollBehavior = ScreenHelpers.rememberScrollBehavior(TopBarSupport.rememberTopBarState(composer), composer)
        RuntimeSupport.scaffold(
            ComposeSupport.nestedScroll(SizeModifiers.fillMaxSize, scrollBehavior.nestedScrollConnection, null),
            UiHelpers.rememberComposableLambda(-726649827, TopBarContent(scrollBehavior, onBack, 11), composer),
            null, null, null, 0, 0L, 0L, null,
            UiHelpers.rememberComposableLambda(
                -1313093198,
                SettingsListContent(
                    maxDownloads, numberDialog, maxUploads, maxActive, preferences, showListDialog,
                    addNewTorrentsToTop, sequentialDownload, firstLastFirst
                ),
                composer
            ),
            composer, 805306416, 508
        )
        if (showListDialog.getValue() as Boolean) {
            composer.startReplaceGroup(-1697212951)
            val dialogChanged = composer.changed(showListDialog)
            var dismissValue = composer.rememberedValue()
            if (dialogChanged || dismissValue === empty) {
                dismissValue = CloseDialogLambda(showListDialog, 18)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as NullaryFunction
            val confirmChanged = composer.changed(showListDialog)
            var confirmValue = composer.rememberedValue()
            if (confirmChanged || confirmValue === empty) {
                confirmValue = ListConfirmLambda(onChange, showListDialog, 3)
                composer.updateRememberedValue(confirmValue)
            }
            FileNameList(context, onDismiss, confirmValue as BlockFunction, composer, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1696943871)
            composer.endGroup(false)
        }
        // The number dialog is driven entirely by NumberDialogState. Every field is read from the
        // current value, so one state object sets title, key and range.
        if ((numberDialog.getValue() as NumberDialogState).visible) {
            composer.startReplaceGroup(-1696876787)
            val titleId = (numberDialog.getValue() as NumberDialogState).titleId
            val prefKey = (numberDialog.getValue() as NumberDialogState).prefKey
            val currentValue = (numberDialog.getValue() as NumberDialogState).currentValue
            val minValue = (numberDialog.getValue() as NumberDialogState).minValue
            val maxValue = (numberDialog.getValue() as NumberDialogState).maxValue
            val dialogChanged = composer.changed(numberDialog)
            var dismissValue = composer.rememberedValue()
            if (dialogChanged || dismissValue === empty) {
                dismissValue = CloseDialogLambda(numberDialog, 19)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as NullaryFunction
            val confirmInputsChanged = composer.changedInstance(preferences) or composer.changed(numberDialog)
            var confirmValue = composer.rememberedValue()
            if (confirmInputsChanged || confirmValue === empty) {
                // The confirm action captures preferences and the dialog state, so it is rebuilt
                // when either changes.
                confirmValue = NumberConfirmLambda(preferences, numberDialog, 14)
                composer.updateRememberedValue(confirmValue)
            }
            PrefStateHelpers.numberInputDialog(
                titleId, prefKey, currentValue, minValue, maxValue, onDismiss, confirmValue as BlockFunction, composer, 0
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1696211775)
            composer.endGroup(false)
        }
        usedModifier = EmptyModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestartLambda(onBack, onChange, usedModifier, changed, 2)
    }
}

// Moved as they are from ComposeHelpers.kt (members of its object there): the advanced screen (the
// network interface to bind to) and its dialog.

fun networkInterfaceChoices(context: Context, preferences: SharedPreferences): LinkedHashMap<String, String> {
    // The stored value can be null despite the default, so it is coerced to "".
    var selected = preferences.getString("bind_network_interface", "")
    if (selected == null) {
        selected = ""
    }
    val map = LinkedHashMap<String, String>()
    // The "any interface" choice maps to "" and stays first because LinkedHashMap keeps
    // insertion order.
    map[context.getString(R.string.any_interface)] = ""
    val networkInterfaces = NetworkInterface.getNetworkInterfaces()
    while (networkInterfaces.hasMoreElements()) {
        val networkInterface = networkInterfaces.nextElement()
        map[networkInterface.name] = networkInterface.name
    }
    // A stored interface that is not currently present is still listed, so the saved selection
    // remains visible and selectable.
    if (selected.length > 0 && !map.containsValue(selected)) {
        map[selected] = selected
    }
    return map
}

fun BindInterfacePreference(
    onBack: Function0<*>,
    onChanged: Function2<*, *, *>,
    modifier: UiModifier?,
    composer: ComposerState,
    changed: Int
) {
    composer.beginRestartGroup(-1227644196)
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or 0x180
    val resolvedModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(AndroidLocals.context) as Context
        // Each rememberedValue call reads the next slot, so these remember blocks must keep
        // the same order and count in every composition.
        var rememberedPreferences = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (rememberedPreferences === empty) {
            rememberedPreferences = AppPreferences.defaultPreferences(context)
            composer.updateRememberedValue(rememberedPreferences)
        }
        val preferences = rememberedPreferences as SharedPreferences
        var rememberedAnalytics = composer.rememberedValue()
        if (rememberedAnalytics === empty) {
            rememberedAnalytics = AnalyticsProvider.get(context)
            composer.updateRememberedValue(rememberedAnalytics)
        }
        val analytics = rememberedAnalytics as FludAnalytics
        var rememberedChoices = composer.rememberedValue()
        if (rememberedChoices === empty) {
            // The choices are computed once and held in state. The disposable effect below can
            // update them while the screen is shown.
            rememberedChoices = StateSupport.mutableStateOf(networkInterfaceChoices(context, preferences))
            composer.updateRememberedValue(rememberedChoices)
        }
        val choices = rememberedChoices as MutableValue
        var rememberedSelected = composer.rememberedValue()
        if (rememberedSelected === empty) {
            // The "" default keeps this non-null when the key is absent.
            val selectedName = preferences.getString("bind_network_interface", "")!!
            rememberedSelected = StateSupport.mutableStateOf(selectedName)
            composer.updateRememberedValue(rememberedSelected)
        }
        val selected = rememberedSelected as MutableValue
        var rememberedInit = composer.rememberedValue()
        if (rememberedInit === empty) {
            rememberedInit = SavedStateInit(8)
            composer.updateRememberedValue(rememberedInit)
        }
        val dialogVisible = SaveableSupport.rememberSaveable(
            arrayOfNulls<Any>(0), rememberedInit as Function0<*>, composer, 48
        ) as MutableValue
        val effectChanged = composer.changedInstance(context) or composer.changedInstance(preferences)
        var rememberedEffect = composer.rememberedValue()
        // The effect callback is rebuilt when the context or preferences change, so it never
        // holds stale instances.
        if (effectChanged || rememberedEffect === empty) {
            rememberedEffect = PreferenceEffect(context, preferences, choices, 2)
            composer.updateRememberedValue(rememberedEffect)
        }
        EffectSupport.disposableEffect(Unit, rememberedEffect as Function1<*, *>, composer)
        val scrollBehavior = AppPreferences.rememberScrollBehavior(BarStates.rememberBarState(composer), composer)
        val scaffoldModifier = DialogsSupport.nestedScroll(SizeModifiers.fillMax, scrollBehavior.nestedScrollConnection, null)
        val topBar = rememberComposableLambda(-1481675880, TopBarContent(scrollBehavior, onBack, 1), composer)
        val content = rememberComposableLambda(
            1881927661, InterfaceListContent(dialogVisible, choices, selected, 0), composer
        )
        StateSupport.Scaffold(
            scaffoldModifier, topBar, null, null, null, 0, 0L, 0L, null, content, composer, 805306416, 508
        )
        // The shown and hidden dialog branches use different group keys, so the dialog's
        // remembered slots are dropped when it closes.
        if (dialogVisible.value as Boolean) {
            composer.beginReplaceGroup(-1098619113)
            val choiceMap = choices.value as Map<*, *>
            val selectedName = selected.value as String
            val dismissChanged = composer.changed(dialogVisible)
            var rememberedDismiss = composer.rememberedValue()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = StateToggle(dialogVisible, 12)
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Function0<*>
            // The select action captures preferences and context, so it is rebuilt when either
            // changes.
            val selectChanged = composer.changed(dialogVisible) or composer.changedInstance(preferences) or
                composer.changedInstance(context)
            var rememberedSelect = composer.rememberedValue()
            if (selectChanged || rememberedSelect === empty) {
                rememberedSelect = InterfaceSelectAction(
                    preferences, context, onChanged, analytics, selected, dialogVisible, choices, 0
                )
                composer.updateRememberedValue(rememberedSelect)
            }
            BindInterfaceDialog(choiceMap, selectedName, onDismiss, rememberedSelect as Function1<*, *>, composer, 0)
            composer.endGroup(false)
        } else {
            composer.beginReplaceGroup(-1097559130)
            composer.endGroup(false)
        }
        // After running, the restart block receives the default modifier. When skipped, it
        // keeps the caller's modifier.
        resolvedModifier = EmptyModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PreferenceScreenLambda(onBack, onChanged, resolvedModifier, changed)
    }
}

fun BindInterfaceDialog(
    choices: Map<*, *>,
    selected: String,
    onDismiss: Function0<*>,
    onSelect: Function1<*, *>,
    composer: ComposerState,
    changed: Int
) {
    composer.beginRestartGroup(821231945)
    val dirty = changed or (if (composer.changedInstance(choices)) 4 else 2) or
        (if (composer.changed(selected)) 32 else 16) or
        (if (composer.changedInstance(onDismiss)) 256 else 128) or
        (if (composer.changedInstance(onSelect)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        DialogsSupport.AlertDialog(
            onDismiss,
            rememberComposableLambda(426213777, DismissButtonLambda(5, onDismiss), composer),
            null,
            null,
            ProfileEncoding.bindInterfaceTitle,
            rememberComposableLambda(-52815146, PreferenceScreenLambda(choices, onSelect, selected, 4), composer),
            null, 0L, 0L, 0L, 0L, null, composer, (dirty shr 6 and 0xe) or 0x1b0030, 0, 16284
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BindInterfaceDialogRestarter(choices, selected, onDismiss, onSelect, changed)
    }
}
