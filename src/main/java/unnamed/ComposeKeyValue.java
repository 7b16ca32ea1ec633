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
}
