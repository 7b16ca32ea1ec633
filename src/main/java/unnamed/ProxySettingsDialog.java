package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.welvano.flud.paid.R;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The privacy screen's proxy dialog, its small dialogs, the storing of its values and the proxy
 * types' labels, moved here as they are from CompatHelper (a merged grab-bag of library internals
 * and app code that does not compile as a whole), on the facades of the obfuscated names they call.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProxySettingsDialog {
    private ProxySettingsDialog() {
    }

    public static final void ProxySettings(Function0 onDismiss, ProxySettingsListener proxyListener, Modifier modifier, Composer composer, int changed) {
        onDismiss.getClass();
        proxyListener.getClass();
        composer.startRestartGroup(1243549287);
        int dirty;
        // Flags for onDismiss and proxyListener are computed only when the caller left their bits
        // (6 and 0x30) clear. 0x180 is always added for the third argument.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(proxyListener) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute((dirtyFlags & 0x93) != 146, dirtyFlags & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Each stored value is read from preferences only when the slot from composer.rememberedValue() is
            // Composer.Empty. Otherwise the returned object is reused as is, so later preference edits are
            // not picked up here.
            Object prefsSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (prefsSlot == empty) {
                prefsSlot = ScreenHelpers.defaultPreferences(context);
                composer.updateRememberedValue(prefsSlot);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) prefsSlot;
            Object typeSlot = composer.rememberedValue();
            if (typeSlot == empty) {
                String storedType = sharedPreferences.getString("proxy_type", "0");
                // A stored type that is not a number throws NumberFormatException. A null falls
                // back to 0.
                int type = storedType != null ? Integer.parseInt(storedType) : 0;
                MutableIntState typeState = SnapshotIntStateKt.mutableIntStateOf(type);
                composer.updateRememberedValue(typeState);
                typeSlot = typeState;
            }
            MutableIntState proxyType = (MutableIntState) typeSlot;
            Object hostSlot = composer.rememberedValue();
            if (hostSlot == empty) {
                String storedHost = sharedPreferences.getString("proxy_host", "");
                hostSlot = SnapshotStateKt.mutableStateOf(storedHost == null ? "" : storedHost, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(hostSlot);
            }
            MutableState host = (MutableState) hostSlot;
            Object portSlot = composer.rememberedValue();
            if (portSlot == empty) {
                String storedPort = sharedPreferences.getString("proxy_port", "8080");
                portSlot = SnapshotStateKt.mutableStateOf(storedPort != null ? storedPort : "8080", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(portSlot);
            }
            MutableState port = (MutableState) portSlot;
            Object peersSlot = composer.rememberedValue();
            MutableState peersToo = (MutableState) (peersSlot == empty
                    ? ComposeKeyValue.rememberBooleanPreference(sharedPreferences, "proxy_peers_too", false, composer) : peersSlot);
            Object authSlot = composer.rememberedValue();
            MutableState requiresAuth = (MutableState) (authSlot == empty
                    ? ComposeKeyValue.rememberBooleanPreference(sharedPreferences, "proxy_requires_auth", false, composer) : authSlot);
            Object usernameSlot = composer.rememberedValue();
            if (usernameSlot == empty) {
                String storedUsername = sharedPreferences.getString("proxy_username", "");
                usernameSlot = SnapshotStateKt.mutableStateOf(storedUsername == null ? "" : storedUsername, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(usernameSlot);
            }
            MutableState username = (MutableState) usernameSlot;
            Object passwordSlot = composer.rememberedValue();
            if (passwordSlot == empty) {
                String storedPassword = sharedPreferences.getString("proxy_password", "");
                passwordSlot = SnapshotStateKt.mutableStateOf(storedPassword != null ? storedPassword : "", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(passwordSlot);
            }
            MutableState password = (MutableState) passwordSlot;
            Object typeDialogSlot = composer.rememberedValue();
            if (typeDialogSlot == empty) {
                typeDialogSlot = SettingsPiecesKt.SavedStateInit(12);
                composer.updateRememberedValue(typeDialogSlot);
            }
            MutableState typeDialogVisible = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) typeDialogSlot, composer, 48);
            Object hostDialogSlot = composer.rememberedValue();
            if (hostDialogSlot == empty) {
                hostDialogSlot = SettingsPiecesKt.SavedStateInit(8);
                composer.updateRememberedValue(hostDialogSlot);
            }
            MutableState hostDialogVisible = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) hostDialogSlot, composer, 48);
            Object portDialogSlot = composer.rememberedValue();
            if (portDialogSlot == empty) {
                portDialogSlot = SettingsPiecesKt.SavedStateInit(9);
                composer.updateRememberedValue(portDialogSlot);
            }
            MutableState portDialogVisible = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) portDialogSlot, composer, 48);
            Object usernameDialogSlot = composer.rememberedValue();
            if (usernameDialogSlot == empty) {
                usernameDialogSlot = SettingsPiecesKt.SavedStateInit(10);
                composer.updateRememberedValue(usernameDialogSlot);
            }
            MutableState usernameDialogVisible = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) usernameDialogSlot, composer, 48);
            Object passwordDialogSlot = composer.rememberedValue();
            if (passwordDialogSlot == empty) {
                passwordDialogSlot = SettingsPiecesKt.SavedStateInit(11);
                composer.updateRememberedValue(passwordDialogSlot);
            }
            MutableState passwordDialogVisible = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) passwordDialogSlot, composer, 48);
            // Type 0 is the first entry of the dropdown, the "none" label, so every other value
            // counts as enabled.
            boolean proxyEnabled = proxyType.getIntValue() != 0;
            DialogProperties dialogProperties = new DialogProperties(true, true, false);
            // The width is the screen width minus 60 dp. Example: 411 gives 351.
            float dialogWidth = configuration.screenWidthDp - 60.0F;
            Modifier baseModifier = Modifier.Companion;
            Modifier sizedModifier = rw2.o(baseModifier, Float.NaN, dialogWidth);
            // The confirm callback is rebuilt when the onDismiss bits read 4, the listener bits
            // read 32, or composer.changedInstance flags the preferences or context. Otherwise the stored
            // callback is reused.
            boolean keysChanged = (dirtyFlags & 0xe) == 4 | ((dirtyFlags & 0x70) == 32
                    | composer.changedInstance(sharedPreferences) | composer.changedInstance(context));
            Object confirmSlot = composer.rememberedValue();
            if (keysChanged || confirmSlot == empty) {
                Function0 onConfirm = ProxyPiecesKt.ProxyCancel(sharedPreferences, proxyListener, context, onDismiss, 0);
                composer.updateRememberedValue(onConfirm);
                confirmSlot = onConfirm;
            }
            DialogsSupport.AlertDialog((Function0) confirmSlot,
                    UiHelpers.rememberComposableLambda(-1024760657,
                    ProxyPiecesKt.ProxyConfirm(context, sharedPreferences, proxyListener, onDismiss, port, proxyType, host, peersToo,
                            requiresAuth, username, password), composer),
                    sizedModifier,
                    UiHelpers.rememberComposableLambda(1865014961, ProxyPiecesKt.ProxyCancelButton(sharedPreferences, proxyListener, context, onDismiss), composer),
                    lc1.v,
                    UiHelpers.rememberComposableLambda(-242772556,
                    ProxyPiecesKt.ProxyRows(context, typeDialogVisible, proxyEnabled, hostDialogVisible, portDialogVisible,
                            usernameDialogVisible, passwordDialogVisible, proxyType, host, port, peersToo,
                            requiresAuth, username, password), composer),
                    null,
                    0L, 0L, 0L, 0L, dialogProperties, composer, 1772592, 3072, 8080);
            // Both arms pass their own constant to composer.startReplaceGroup and close with
            // composer.endReplaceGroup(), so the calls stay paired whichever way each flag goes.
            if ((Boolean) typeDialogVisible.getValue()) {
                composer.startReplaceGroup(-1802823754);
                int currentType = proxyType.getIntValue();
                boolean visibleChanged = composer.changed(typeDialogVisible);
                Object dismissSlot = composer.rememberedValue();
                if (visibleChanged || dismissSlot == empty) {
                    dismissSlot = SettingsPiecesKt.StateToggle(typeDialogVisible, 4);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onTypeDismiss = (Function0) dismissSlot;
                boolean visibleChanged2 = composer.changed(typeDialogVisible);
                Object selectSlot = composer.rememberedValue();
                if (visibleChanged2 || selectSlot == empty) {
                    selectSlot = ProxyPiecesKt.ProxyTypeSelect(proxyType, typeDialogVisible, 1);
                    composer.updateRememberedValue(selectSlot);
                }
                ProxyTypeDropdown(currentType, onTypeDismiss, (Function1) selectSlot, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1802511429);
                composer.endReplaceGroup();
            }
            if ((Boolean) hostDialogVisible.getValue()) {
                composer.startReplaceGroup(-1802474105);
                String label = StringResources_androidKt.stringResource(R.string.pref_proxy_host, composer, 0);
                String value = (String) host.getValue();
                boolean visibleChanged = composer.changed(hostDialogVisible);
                Object dismissSlot = composer.rememberedValue();
                if (visibleChanged || dismissSlot == empty) {
                    dismissSlot = SettingsPiecesKt.StateToggle(hostDialogVisible, 10);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onHostDismiss = (Function0) dismissSlot;
                boolean visibleChanged2 = composer.changed(hostDialogVisible);
                Object confirmHostSlot = composer.rememberedValue();
                if (visibleChanged2 || confirmHostSlot == empty) {
                    confirmHostSlot = ProxyPiecesKt.ProxyTextConfirm(host, hostDialogVisible, 3);
                    composer.updateRememberedValue(confirmHostSlot);
                }
                ProxyLabeledField(0, 16, onHostDismiss, (Function1) confirmHostSlot, composer, label, value, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1802116613);
                composer.endReplaceGroup();
            }
            if ((Boolean) portDialogVisible.getValue()) {
                composer.startReplaceGroup(-1802081366);
                String value = (String) port.getValue();
                boolean visibleChanged = composer.changed(portDialogVisible);
                Object dismissSlot = composer.rememberedValue();
                if (visibleChanged || dismissSlot == empty) {
                    dismissSlot = SettingsPiecesKt.StateToggle(portDialogVisible, 11);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onPortDismiss = (Function0) dismissSlot;
                boolean visibleChanged2 = composer.changed(portDialogVisible);
                Object confirmPortSlot = composer.rememberedValue();
                if (visibleChanged2 || confirmPortSlot == empty) {
                    confirmPortSlot = ProxyPiecesKt.ProxyTextConfirm(port, portDialogVisible, 4);
                    composer.updateRememberedValue(confirmPortSlot);
                }
                ProxyTextInput(value, onPortDismiss, (Function1) confirmPortSlot, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1801788261);
                composer.endReplaceGroup();
            }
            if ((Boolean) usernameDialogVisible.getValue()) {
                composer.startReplaceGroup(-1801746349);
                String label = StringResources_androidKt.stringResource(R.string.pref_proxy_username, composer, 0);
                String value = (String) username.getValue();
                boolean visibleChanged = composer.changed(usernameDialogVisible);
                Object dismissSlot = composer.rememberedValue();
                if (visibleChanged || dismissSlot == empty) {
                    dismissSlot = SettingsPiecesKt.StateToggle(usernameDialogVisible, 12);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onUsernameDismiss = (Function0) dismissSlot;
                boolean visibleChanged2 = composer.changed(usernameDialogVisible);
                Object confirmUsernameSlot = composer.rememberedValue();
                if (visibleChanged2 || confirmUsernameSlot == empty) {
                    confirmUsernameSlot = ProxyPiecesKt.ProxyTextConfirm(username, usernameDialogVisible, 5);
                    composer.updateRememberedValue(confirmUsernameSlot);
                }
                ProxyLabeledField(0, 16, onUsernameDismiss, (Function1) confirmUsernameSlot, composer, label, value, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1801369637);
                composer.endReplaceGroup();
            }
            if ((Boolean) passwordDialogVisible.getValue()) {
                composer.startReplaceGroup(-1801317340);
                String label = StringResources_androidKt.stringResource(R.string.pref_proxy_password, composer, 0);
                String value = (String) password.getValue();
                boolean visibleChanged = composer.changed(passwordDialogVisible);
                Object dismissSlot = composer.rememberedValue();
                if (visibleChanged || dismissSlot == empty) {
                    dismissSlot = SettingsPiecesKt.StateToggle(passwordDialogVisible, 3);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onPasswordDismiss = (Function0) dismissSlot;
                boolean visibleChanged2 = composer.changed(passwordDialogVisible);
                Object confirmPasswordSlot = composer.rememberedValue();
                if (visibleChanged2 || confirmPasswordSlot == empty) {
                    confirmPasswordSlot = ProxyPiecesKt.ProxyTextConfirm(password, passwordDialogVisible, 2);
                    composer.updateRememberedValue(confirmPasswordSlot);
                }
                // 24576 is 0x6000, so the isPassword bits come from changed and composer.changed is not
                // consulted.
                ProxyLabeledField(24576, 0, onPasswordDismiss, (Function1) confirmPasswordSlot, composer, label, value, true);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1800920261);
                composer.endReplaceGroup();
            }
            // The run path records baseModifier and the skip path the passed modifier. Whichever
            // was chosen is what gets captured below.
            usedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope currentScope = composer.endRestartGroup();
        if (currentScope != null) {
            currentScope.updateScope(ProxyPiecesKt.ProxySettingsRestart(onDismiss, proxyListener, usedModifier, changed, 13));
        }
    }

    public static final void ProxyTypeDropdown(int selectedType, Function0 onDismiss, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-953546420);
        int dirty = changed | (composer.changed(selectedType) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == Composer.Companion.getEmpty()) {
                // The selection is seeded from selectedType only while the slot is Composer.Empty. A later
                // selectedType does not replace it.
                selectionSlot = SnapshotStateKt.mutableStateOf(selectedType, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionSlot);
            }
            MutableState selection = (MutableState) selectionSlot;
            // Option values 0 to 3 must keep this order. They are what gets stored under
            // "proxy_type", and the same numbering is used by getProxyTypeLabel and the
            // proxyEnabled test.
            Pair[] options = new Pair[4];
            options[0] = new Pair(0, StringResources_androidKt.stringResource(R.string.proxy_none, composer, 0));
            options[1] = new Pair(1, StringResources_androidKt.stringResource(R.string.socks4, composer, 0));
            options[2] = new Pair(2, StringResources_androidKt.stringResource(R.string.socks5, composer, 0));
            options[3] = new Pair(3, StringResources_androidKt.stringResource(R.string.http, composer, 0));
            List typeOptions = CollectionsKt.listOf(options);
            DialogsSupport.AlertDialog(onDismiss,
                UiHelpers.rememberComposableLambda(565497860, PrivacyPiecesKt.OptionConfirm(onSelect, selection, 6), composer),
                null,
                UiHelpers.rememberComposableLambda(25068354, SettingsPiecesKt.DismissButtonLambda(3, onDismiss), composer),
                lc1.y,
                UiHelpers.rememberComposableLambda(1361907743, PrivacyPiecesKt.LevelOptions(typeOptions, selection, 1), composer),
                null, 0L, 0L, 0L, 0L, null, composer, dirty >> 3 & 0xe | 0x1b0c30,
                0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope currentScope = composer.endRestartGroup();
        if (currentScope != null) {
            currentScope.updateScope(ProxyPiecesKt.ProxyTypeDropdownRestart(selectedType, onDismiss, onSelect, changed, 2));
        }
    }

    public static final void ProxyLabeledField(int changed, int defaults, Function0 onDismiss, Function1 onConfirm, Composer composer,
            String label, String value, boolean isPassword) {
        composer.startRestartGroup(1855735738);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        // Bit 0x10 of defaults makes isPassword count as its default. The flags get 0x6000, and
        // the body uses false whatever was passed. The host and username fields pass 16; the
        // password field passes 0 and true.
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isPassword) ? 16384 : 8192;
        }
        // The same test with five arguments: 2 + 16 + 128 + 1024 + 8192 = 9362.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (passwordDefault != 0) {
                isPassword = false;
            }
            Object textSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textSlot == empty) {
                textSlot = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(textSlot);
            }
            MutableState textState = (MutableState) textSlot;
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == empty) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            FocusRequester focusRequester = (FocusRequester) focusSlot;
            DialogsSupport.AlertDialog(onDismiss,
                UiHelpers.rememberComposableLambda(-1799892878, PrivacyPiecesKt.OptionConfirm(onConfirm, textState, 7), composer),
                null,
                UiHelpers.rememberComposableLambda(1709076528, SettingsPiecesKt.DismissButtonLambda(4, onDismiss), composer),
                UiHelpers.rememberComposableLambda(923078638, SettingsPiecesKt.TitleText(label, 11, (byte) 0), composer),
                UiHelpers.rememberComposableLambda(530079693, ProxyPiecesKt.ProxyTextField(isPassword, focusRequester, textState), composer),
                null, 0L, 0L, 0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope currentScope = composer.endRestartGroup();
        if (currentScope != null) {
            currentScope.updateScope(ProxyPiecesKt.ProxyLabeledFieldRestart(label, value, onDismiss, onConfirm, isPassword, changed, defaults));
        }
    }

    public static final void ProxyTextInput(String value, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(1282623065);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        // The three arguments contribute 2 or 4, 16 or 32, and 128 or 256. When all take the lower
        // value and bit 0 is clear, the masked value equals 146 (2 + 16 + 128) and composer.shouldExecute gets
        // false as its first argument.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object textSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The edited text is seeded from value only while the slot is Composer.Empty. A different value
            // on a later call is not copied in.
            if (textSlot == empty) {
                textSlot = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(textSlot);
            }
            MutableState textState = (MutableState) textSlot;
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == empty) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            FocusRequester focusRequester = (FocusRequester) focusSlot;
            DialogsSupport.AlertDialog(onDismiss,
                UiHelpers.rememberComposableLambda(-939629407, PrivacyPiecesKt.OptionConfirm(onConfirm, textState, 8), composer),
                null,
                UiHelpers.rememberComposableLambda(957350051, SettingsPiecesKt.DismissButtonLambda(5, onDismiss), composer),
                lc1.D,
                UiHelpers.rememberComposableLambda(-492148058, ProxyPiecesKt.ProxyPortField(focusRequester, textState, 5), composer),
                null,
                0L,
                0L,
                0L,
                0L,
                null,
                composer,
                dirty >> 3 & 0xe | 0x1b0c30,
                0,
                16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope currentScope = composer.endRestartGroup();
        if (currentScope != null) {
            currentScope.updateScope(ProxyPiecesKt.ProxyTextInputRestart(value, onDismiss, onConfirm, changed, 3));
        }
    }

    public static final void saveProxySettings(
            SharedPreferences prefs,
            int proxyType,
            String proxyHost,
            String proxyPort,
            boolean proxyPeersToo,
            boolean proxyRequiresAuth,
            String proxyUsername,
            String proxyPassword,
            ProxySettingsListener callback,
            Context context) {
        String host = StringsKt.trim((CharSequence) proxyHost).toString();
        Integer resolvedPort = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) proxyPort).toString());
        // A port that l13.P cannot turn into an Integer is saved as 8080. The value saved is the
        // one passed to the listener.
        int port = resolvedPort != null ? resolvedPort.intValue() : 8080;
        // Without auth, username and password are stored as empty strings, clearing earlier
        // credentials.
        String username = proxyRequiresAuth ? StringsKt.trim((CharSequence) proxyUsername).toString() : "";
        String password = proxyRequiresAuth ? proxyPassword : "";
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("proxy_type", String.valueOf(proxyType));
        edit.putString("proxy_host", host);
        edit.putString("proxy_port", String.valueOf(port));
        edit.putBoolean("proxy_peers_too", proxyPeersToo);
        edit.putBoolean("proxy_requires_auth", proxyRequiresAuth);
        edit.putString("proxy_username", username);
        edit.putString("proxy_password", password);
        // apply() updates memory at once and writes to disk later, so the listener below already
        // sees the new values in the preferences.
        edit.apply();
        callback.onProxySettingsChanged(
            proxyType,
            host,
            port,
            proxyPeersToo,
            proxyRequiresAuth,
            username,
            password);
        // Type 0 shows no toast.
        if (proxyType != 0) {
            Toast.makeText(context, R.string.proxy_applied, Toast.LENGTH_LONG).show();
        }
    }

    public static final String getProxyTypeLabel(
            Context context, int i10) {
        context.getClass(
            );
        switch (i10) {
        case 0:
            String string =
                context.getString(R.string.proxy_none);
            string.getClass(
                );
            return (string);

        case 1:
            String string2 =
                context.getString(R.string.socks4);
            string2.getClass(
                );
            return (string2);

        case 2:
            String string3 =
                context.getString(R.string.socks5);
            string3.getClass(
                );
            return (string3);

        // Any value other than 0, 1 or 2, including negatives, gets the HTTP label.
        default:
            String string4 =
                context.getString(R.string.http);
            string4.getClass(
                );
            return (string4);
        }
    }
}
