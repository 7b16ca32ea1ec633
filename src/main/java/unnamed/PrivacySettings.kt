@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.welvano.flud.paid.R

// The app's privacy and security screen and its dialogs, moved here as they are from
// ComposeHelpers2.kt (members of its object there: a merged grab-bag of library internals and app
// code that does not compile as a whole), on the facades of the obfuscated names they call.

fun ProxyAndEncryptionSettings(
    summary: String,
    onBack: () -> Any?,
    onSettingChanged: (Any?) -> Any?,
    onEncryptionChanged: e21,
    onOptionChanged: (Any?) -> Any?,
    dialogContent: i21,
    onFirstItemClick: () -> Any?,
    onSecondItemClick: () -> Any?,
    onThirdItemClick: () -> Any?,
    modifier: uu1?,
    composer: w21,
    changed: Int
) {
    val defaultMode = ExtensionsHelper.defaultEncryptionMode
    composer.b0(2043692651)
    val dirty = changed or (if (composer.f(summary)) 4 else 2) or (if (composer.h(onBack)) 32 else 16) or 0x30000000
    val resolvedModifier: uu1?
    if (composer.R(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        val context = composer.j(vc.b) as Context
        // Preferences and the values below are read only while their slots are empty. Later
        // changes made elsewhere are not picked up by this call site.
        var preferencesValue = composer.M()
        val empty = f40.a
        if (preferencesValue === empty) {
            preferencesValue = x81.A(context)
            composer.j0(preferencesValue)
        }
        val preferences = preferencesValue as SharedPreferences
        val vpnOnlyValue = composer.M()
        val vpnOnly = (if (vpnOnlyValue === empty) zd2.d(preferences, "vpn_only", false, composer) else vpnOnlyValue) as nx1
        var incomingValue = composer.M()
        if (incomingValue === empty) {
            // A stored mode that EncryptionMode.from cannot map falls back to the default.
            val stored = preferences.getString("enc_incoming", defaultMode.value)!!
            val mode = EncryptionMode.from(stored)
            incomingValue = n61.E(if (mode == null) defaultMode else mode)
            composer.j0(incomingValue)
        }
        val incoming = incomingValue as nx1
        var outgoingValue = composer.M()
        if (outgoingValue === empty) {
            val stored = preferences.getString("enc_outgoing", defaultMode.value)!!
            val mode = EncryptionMode.from(stored)
            outgoingValue = n61.E(if (mode != null) mode else defaultMode)
            composer.j0(outgoingValue)
        }
        val outgoing = outgoingValue as nx1
        var levelValue = composer.M()
        if (levelValue === empty) {
            val defaultLevel = ExtensionsHelper.defaultEncryptionLevel
            // enc_level is kept as the raw string. A missing value uses the default level.
            val stored = preferences.getString("enc_level", defaultLevel.value)
            levelValue = n61.E(if (stored == null) defaultLevel.value else stored)
            composer.j0(levelValue)
        }
        val level = levelValue as nx1
        val ipFilterValue = composer.M()
        val ipFilter = (if (ipFilterValue === empty) zd2.d(preferences, "enable_ip_filter", false, composer) else ipFilterValue) as nx1
        val statisticsValue = composer.M()
        val statistics = (if (statisticsValue === empty) zd2.d(preferences, "allow_usage_statistics", false, composer) else statisticsValue) as nx1
        var proxyTypeValue = composer.M()
        if (proxyTypeValue === empty) {
            val stored = preferences.getString("proxy_type", "0")!!
            // proxy_type must be an integer string. Anything else throws NumberFormatException
            // here.
            proxyTypeValue = Integer.parseInt(stored)
            composer.j0(proxyTypeValue)
        }
        val proxyType = (proxyTypeValue as Number).toInt()
        var inEeaValue = composer.M()
        if (inEeaValue === empty) {
            inEeaValue = preferences.getBoolean("isUserInEea", false)
            composer.j0(inEeaValue)
        }
        val isUserInEea = inEeaValue as Boolean
        var incomingInit = composer.M()
        if (incomingInit === empty) {
            incomingInit = SavedStateInit(4)
            composer.j0(incomingInit)
        }
        val incomingDialogVisible = bb1.G(arrayOfNulls<Any>(0), incomingInit as () -> Any?, composer, 48) as nx1
        var outgoingInit = composer.M()
        if (outgoingInit === empty) {
            outgoingInit = SavedStateInit(5)
            composer.j0(outgoingInit)
        }
        val outgoingDialogVisible = bb1.G(arrayOfNulls<Any>(0), outgoingInit as () -> Any?, composer, 48) as nx1
        var levelInit = composer.M()
        if (levelInit === empty) {
            levelInit = SavedStateInit(6)
            composer.j0(levelInit)
        }
        val levelDialogVisible = bb1.G(arrayOfNulls<Any>(0), levelInit as () -> Any?, composer, 48) as nx1
        var extraInit = composer.M()
        if (extraInit === empty) {
            extraInit = SavedStateInit(7)
            composer.j0(extraInit)
        }
        val extraDialogVisible = bb1.G(arrayOfNulls<Any>(0), extraInit as () -> Any?, composer, 48) as nx1
        val scrollBehavior = x81.w(TopBarSupport.rememberTopBarState(composer), composer)
        n61.b(
            kl2.A(rw2.c, scrollBehavior.e, null),
            ec0.Y(429225263, TopBarContent(scrollBehavior, onBack, 8), composer),
            null, null, null, 0, 0L, 0L, null,
            ec0.Y(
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
            composer.a0(-1799329097)
            val title = kb1.x(R.string.encrypt_incoming, composer)
            val current = incoming.value as EncryptionMode
            val visibleChanged = composer.f(incomingDialogVisible)
            var dismissValue = composer.M()
            if (visibleChanged || dismissValue === empty) {
                dismissValue = StateToggle(incomingDialogVisible, 25)
                composer.j0(dismissValue)
            }
            val onDismiss = dismissValue as () -> Any?
            val selectChanged = composer.f(incomingDialogVisible) or composer.h(preferences)
            var selectValue = composer.M()
            if (selectChanged || selectValue === empty) {
                // Each dialog passes the state it edits first and the other two after it. The
                // last argument differs per dialog: 0 for incoming, 1 for outgoing, 2 for
                // level.
                selectValue = EncryptionSelect(preferences, onEncryptionChanged, incoming, incomingDialogVisible, outgoing, level, 0)
                composer.j0(selectValue)
            }
            EncryptionOptionRow(title, current, onDismiss, selectValue as (Any?) -> Any?, composer, 0)
            composer.q(false)
        } else {
            composer.a0(-1798652553)
            composer.q(false)
        }

        if (outgoingDialogVisible.value as Boolean) {
            composer.a0(-1798594025)
            val title = kb1.x(R.string.encrypt_outgoing, composer)
            val current = outgoing.value as EncryptionMode
            val visibleChanged = composer.f(outgoingDialogVisible)
            var dismissValue = composer.M()
            if (visibleChanged || dismissValue === empty) {
                dismissValue = StateToggle(outgoingDialogVisible, 26)
                composer.j0(dismissValue)
            }
            val onDismiss = dismissValue as () -> Any?
            val selectChanged = composer.f(outgoingDialogVisible) or composer.h(preferences)
            var selectValue = composer.M()
            if (selectChanged || selectValue === empty) {
                selectValue = EncryptionSelect(preferences, onEncryptionChanged, outgoing, outgoingDialogVisible, incoming, level, 1)
                composer.j0(selectValue)
            }
            EncryptionOptionRow(title, current, onDismiss, selectValue as (Any?) -> Any?, composer, 0)
            composer.q(false)
        } else {
            composer.a0(-1797917481)
            composer.q(false)
        }

        if (levelDialogVisible.value as Boolean) {
            composer.a0(-1797861061)
            val current = level.value as String
            val visibleChanged = composer.f(levelDialogVisible)
            var dismissValue = composer.M()
            if (visibleChanged || dismissValue === empty) {
                dismissValue = StateToggle(levelDialogVisible, 27)
                composer.j0(dismissValue)
            }
            val onDismiss = dismissValue as () -> Any?
            val selectChanged = composer.f(levelDialogVisible) or composer.h(preferences)
            var selectValue = composer.M()
            if (selectChanged || selectValue === empty) {
                selectValue = EncryptionSelect(preferences, onEncryptionChanged, level, levelDialogVisible, incoming, outgoing, 2)
                composer.j0(selectValue)
            }
            HandshakeOptionRow(current, onDismiss, selectValue as (Any?) -> Any?, composer, 0)
            composer.q(false)
        } else {
            composer.a0(-1797249865)
            composer.q(false)
        }

        if (extraDialogVisible.value as Boolean) {
            composer.a0(-1797218710)
            val visibleChanged = composer.f(extraDialogVisible)
            var dismissValue = composer.M()
            if (visibleChanged || dismissValue === empty) {
                dismissValue = StateToggle(extraDialogVisible, 2)
                composer.j0(dismissValue)
            }
            gj3.c(dismissValue as () -> Any?, dialogContent, null, composer, 48)
            composer.q(false)
        } else {
            composer.a0(-1797083209)
            composer.q(false)
        }
        resolvedModifier = ru1.a
    } else {
        composer.U()
        resolvedModifier = modifier
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = ProxyAndEncryptionRestart(
            summary, onBack, onSettingChanged, onEncryptionChanged, onOptionChanged, dialogContent,
            onFirstItemClick, onSecondItemClick, onThirdItemClick, resolvedModifier, changed
        )
    }
}

fun EncryptionOptionRow(title: String, mode: EncryptionMode, onDismiss: () -> Any?, onSelect: (Any?) -> Any?, composer: w21, changed: Int) {
    composer.b0(1941188090)
    val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.d(mode.ordinal)) 32 else 16) or
        (if (composer.h(onDismiss)) 256 else 128) or (if (composer.h(onSelect)) 2048 else 1024)
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        // selection starts at mode and is remembered. A different mode passed later does not
        // reset it while this row stays composed.
        var selectionValue = composer.M()
        if (selectionValue === f40.a) {
            selectionValue = n61.E(mode)
            composer.j0(selectionValue)
        }
        val selection = selectionValue as nx1
        kl2.a(
            onDismiss,
            ec0.Y(2003185842, OptionConfirm(onSelect, selection, 4), composer),
            null,
            ec0.Y(500087536, DismissButtonLambda(0, onDismiss), composer),
            ec0.Y(-1003010770, TitleText(title, 10, 0.toByte()), composer),
            ec0.Y(-1754559923, EncryptionModeOptions(selection, 7), composer),
            null,
            0L, 0L, 0L, 0L, null, composer, ((dirty shr 6) and 0xe) or 0x1b0c30, 0, 16276
        )
    } else {
        composer.U()
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = EncryptionOptionRestart(title, mode, onDismiss, onSelect, changed, 9)
    }
}

fun HandshakeOptionRow(value: String, onDismiss: () -> Any?, onSelect: (Any?) -> Any?, composer: w21, changed: Int) {
    composer.b0(1127141667)
    val dirty = changed or (if (composer.f(value)) 4 else 2) or (if (composer.h(onDismiss)) 32 else 16) or
        (if (composer.h(onSelect)) 256 else 128)
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        var selectionValue = composer.M()
        if (selectionValue === f40.a) {
            selectionValue = n61.E(value)
            composer.j0(selectionValue)
        }
        val selection = selectionValue as nx1
        val handshakeLabel = kb1.x(R.string.handshake_only, composer)
        // The stored keys "0" to "3" pair with their labels in the order listed. The selection
        // starts at value.
        val handshakeOption = Pair("0", handshakeLabel)
        val fullStreamLabel = kb1.x(R.string.full_stream_only, composer)
        val fullStreamOption = Pair("1", fullStreamLabel)
        val bothLabel = kb1.x(R.string.both, composer)
        val bothOption = Pair("2", bothLabel)
        val preferFullStreamLabel = kb1.x(R.string.both_prefer_full_stream, composer)
        val preferFullStreamOption = Pair("3", preferFullStreamLabel)
        val options = xs1.J(handshakeOption, fullStreamOption, bothOption, preferFullStreamOption)
        kl2.a(
            onDismiss,
            ec0.Y(-1141168277, OptionConfirm(onSelect, selection, 5), composer),
            null,
            ec0.Y(1748607341, DismissButtonLambda(1, onDismiss), composer),
            ec0.D,
            ec0.Y(-359180176, LevelOptions(options, selection, 0), composer),
            null, 0L, 0L, 0L, 0L, null, composer, ((dirty shr 3) and 0xe) or 0x1b0c30, 0, 16276
        )
    } else {
        composer.U()
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = HandshakeOptionRestart(value, onDismiss, onSelect, changed, 2)
    }
}

/**
 * Maps EncryptionMode by ordinal: 0 is enabled, 1 disabled, 2 forced. Reordering the enum
 * constants changes which label is shown. Any other ordinal closes its group and ends in
 * dt0.d() with null.
 */
fun encryptionLabel(mode: EncryptionMode, composer: w21): String? {
    val ordinal = mode.ordinal
    if (ordinal != 0) {
        if (ordinal != 1) {
            if (ordinal == 2) {
                return zd2.g(composer, -714620841, R.string.forced, composer, false)
            }
            composer.a0(-714627500)
            composer.q(false)
            dt0.d()
            return null
        }
        return zd2.g(composer, -714623367, R.string.disabled, composer, false)
    }
    return zd2.g(composer, -714625928, R.string.enabled, composer, false)
}
