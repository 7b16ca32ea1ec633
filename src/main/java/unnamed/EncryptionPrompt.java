/*
 * Renders a settings row inside a lazy list item, showing the current choice read from preference.
 * Each call checks the Compose change flags, picks a title and summary for its kind, and remembers
 * a DialogStateLambda keyed on the state object. It then passes all three to
 * AlertDialogs.settingItem. The first two kinds read an EncryptionMode, while the last reads a
 * stored string and maps it to an EncryptionLevel label.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.welvano.flud.paid.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One composable body serves three settings rows, chosen by kind: 0 is incoming encryption, 1 is
 * outgoing encryption, and any other value is the encryption level row. A row's tap opens its
 * dialog (state).
 */
@SuppressWarnings("rawtypes")
public final class EncryptionPrompt implements ScopedComposable {
    /**
     * Fixed at construction, so an instance always renders the same row.
     */
    public final int kind;

    /**
     * Handed to the row's click action, and also the key that decides when that action is rebuilt.
     */
    public final MutableState state;

    /**
     * Read on every composition: an EncryptionMode for kinds 0 and 1, and a String level value
     * otherwise.
     */
    public final MutableState preference;

    public EncryptionPrompt(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.state = mutableState;
        this.preference = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object emptyKey = ComposerConstants.EMPTY;
        State preference = this.preference;
        MutableState mutableState = this.state;
        switch (i) {
            case 0: {
                LazyItemScope boxScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() only asserts that the scope argument is non-null.
                boxScope.getClass();
                // The body runs unless bits 0 and 4 of the change flags mark it skippable and the
                // composer agrees; the skipped path calls skipToGroupEnd so the earlier output
                // stays in place.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String title = StringResources.stringResource(R.string.encrypt_incoming, composer);
                    String summary = EncryptionModeLabels.labelFor((EncryptionMode) preference.getValue(), composer);
                    boolean changed = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    // The click lambda is rebuilt only when the state object changed or nothing
                    // was remembered yet (EMPTY), so recompositions reuse the same Function0.
                    if (changed || remembered == emptyKey) {
                        remembered = new DialogStateLambda(mutableState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    AlertDialogs.settingItem(title, null, summary, null, false, (Function0) remembered, composer, 0, 26);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope boxScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String title = StringResources.stringResource(R.string.encrypt_outgoing, composer2);
                    String summary = EncryptionModeLabels.labelFor((EncryptionMode) preference.getValue(), composer2);
                    boolean changed = composer2.changed(mutableState);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == emptyKey) {
                        // The outgoing row differs from the incoming row only in its title string
                        // and the DialogStateLambda variant number.
                        remembered = new DialogStateLambda(mutableState, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    AlertDialogs.settingItem(title, null, summary, null, false, (Function0) remembered, composer2, 0, 26);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope boxScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boxScope3.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    String x = StringResources.stringResource(R.string.encryption_level, composer3);
                    String str = (String) preference.getValue();
                    // getClass() throws if the stored level string is null.
                    str.getClass();
                    // A linear search finds the entry whose value equals the stored string; an
                    // unmatched string falls back to the default encryption level.
                    Iterator it = EncryptionLevel.getEntries().iterator();
                    Object h = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((EncryptionLevel) next).value.equals(str)) {
                            h = next;
                            break;
                        }
                    }
                    EncryptionLevel encryptionLevel = (EncryptionLevel) h;
                    // For example, a string matching no entry uses the default level's ordinal,
                    // while a matching entry with ordinal 2 picks group key 72012682 and the
                    // "both" label.
                    int ordinal = (encryptionLevel == null ? ExtensionsHelper.defaultEncryptionLevel : encryptionLevel).ordinal();
                    int groupKey;
                    int resId;
                    if (ordinal == 0) {
                        groupKey = 72007220;
                        resId = R.string.handshake_only;
                    } else if (ordinal == 1) {
                        groupKey = 72010038;
                        resId = R.string.full_stream_only;
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer3.startReplaceGroup(72005760);
                            composer3.endReplaceGroup();
                            Utils.unexpectedBranch();
                            return null;
                        } else {
                            groupKey = 72015581;
                            resId = R.string.both_prefer_full_stream;
                        }
                    } else {
                        groupKey = 72012682;
                        resId = R.string.both;
                    }
                    // The per-ordinal group key is passed with the resource id, so each label is
                    // fetched under its own keyed group.
                    String displayName = ComposeKeyValue.groupedString(composer3, groupKey, resId, composer3, false);
                    boolean changed = composer3.changed(mutableState);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == emptyKey) {
                        remembered = new DialogStateLambda(mutableState, 29);
                        composer3.updateRememberedValue(remembered);
                    }
                    // Unlike the other two kinds, this branch returns from inside the if, so
                    // skipToGroupEnd runs only on the skipped path.
                    AlertDialogs.settingItem(x, null, displayName, null, false, (Function0) remembered, composer3, 0, 26);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            }
        }
    }
}
