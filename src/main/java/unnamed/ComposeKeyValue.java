package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The remembered-state helpers the shrinker moved under this name. */
public final class ComposeKeyValue {
    private ComposeKeyValue() {
    }

    /**
     * The body of a remember {} (SwitchLambda 19 reads the slot and calls this when it is empty):
     * a state holding the preference's value (defaultValue when it is not stored), kept in the
     * slot.
     */
    @SuppressWarnings("rawtypes")
    public static MutableState rememberBooleanPreference(SharedPreferences preferences, String key, boolean defaultValue,
            Composer composer) {
        MutableState state = SnapshotStateKt.mutableStateOf(preferences.getBoolean(key, defaultValue),
                SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(state);
        return state;
    }

    /** zd2.p (a layout node's key hash set, then its reconcile step) under the name the add screen calls it by. */
    @SuppressWarnings("rawtypes")
    public static void setKeyHash(int compositeKeyHash, Composer composer, kotlin.jvm.functions.Function2 setCompositeKeyHash,
            Composer composer2, kotlin.jvm.functions.Function1 reconcile) {
        zd2.p(compositeKeyHash, composer, setCompositeKeyHash, composer2, reconcile);
    }

    /** The same, under the name the folder chooser's volume button calls it by. */
    @SuppressWarnings("rawtypes")
    public static void p(int compositeKeyHash, Composer composer, kotlin.jvm.functions.Function2 setCompositeKeyHash,
            Composer composer2, kotlin.jvm.functions.Function1 reconcile) {
        zd2.p(compositeKeyHash, composer, setCompositeKeyHash, composer2, reconcile);
    }

    /** The three strings joined, the first one first (BackgroundAction 7's dialog message). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * A string resource read in a replace group of its own (the group's key tells the branches of
     * the caller apart): the settings rows' summaries. The last argument is the shrinker's leftover.
     */
    public static String stringResourceInGroup(Composer composer, int key, int id, Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer2);
        composer.endReplaceGroup();
        return text;
    }

    /** The same, under the name EncryptionPrompt calls it by. */
    public static String groupedString(Composer composer, int key, int id, Composer composer2, boolean unused) {
        return stringResourceInGroup(composer, key, id, composer2, unused);
    }
}
