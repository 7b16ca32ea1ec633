/*
 * Writes one setting to SharedPreferences and updates a shared Compose MutableState, with kind
 * choosing the key and the kind of update. invoke is the only entry point. Kinds 0 to 3 take an
 * Integer and set the state to false. Kinds 4 to 13 take a Boolean and copy it into the state. Any
 * other kind writes an Integer under the key held by the NumberDialogState now in the state, then
 * replaces that state with a fresh one. Every branch saves through edit().apply() and returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

@SuppressWarnings("rawtypes")
public final class PreferenceSetter implements BlockFunction {
    /**
     * Picks the branch of invoke. It is fixed at construction, so each instance always writes the
     * same key, or for kinds outside 0 to 13 the key read from the state.
     */
    public final int kind;
    public final SharedPreferences preferences;
    /**
     * Holds a Boolean for kinds 0 to 13 but a NumberDialogState for any other kind. The default
     * branch casts getValue() to NumberDialogState, so giving such a kind a Boolean state throws
     * ClassCastException.
     */
    public final MutableState state;

    /**
     * value is cast and unboxed directly, so a null throws NullPointerException and the wrong
     * boxed type throws ClassCastException, both before anything is written.
     */
    @Override
    public final Object invoke(Object value) {
        int intValue2;
        boolean booleanValue;
        switch (this.kind) {
            case 0:
                intValue2 = (Integer) value;
                this.state.setValue(Boolean.FALSE);
                SharedPreferences.Editor edit = this.preferences.edit();
                // The number is stored as given, with no range check, so 0 or a negative value is
                // saved unchanged.
                edit.putInt("max_download_rate", intValue2);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so readers of the same SharedPreferences see the new value right
                // after this call.
                edit.apply();
                return Unit.INSTANCE;
            case 1:
                intValue2 = (Integer) value;
                this.state.setValue(Boolean.FALSE);
                SharedPreferences.Editor edit2 = this.preferences.edit();
                edit2.putInt("max_upload_rate", intValue2);
                edit2.apply();
                return Unit.INSTANCE;
            case 2:
                intValue2 = (Integer) value;
                SharedPreferences.Editor edit3 = this.preferences.edit();
                edit3.putInt("feed_refresh_interval", intValue2);
                edit3.apply();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                int intValue3 = (Integer) value;
                SharedPreferences.Editor edit4 = this.preferences.edit();
                edit4.putInt("feed_clean_interval", intValue3);
                edit4.apply();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // Through kind 13 the boxed Boolean itself becomes the state value, so the state
                // and the stored flag stay equal; for example, kind 6 with TRUE sets the state to
                // TRUE and stores enable_pex = true.
                Boolean bool3 = (Boolean) value;
                booleanValue = bool3.booleanValue();
                this.state.setValue(bool3);
                SharedPreferences.Editor edit5 = this.preferences.edit();
                edit5.putBoolean("show_notif_on_finish", booleanValue);
                edit5.apply();
                return Unit.INSTANCE;
            case 5:
                Boolean bool4 = (Boolean) value;
                booleanValue = bool4.booleanValue();
                this.state.setValue(bool4);
                SharedPreferences.Editor edit6 = this.preferences.edit();
                edit6.putBoolean("show_hidden_files", booleanValue);
                edit6.apply();
                return Unit.INSTANCE;
            case 6:
                Boolean bool5 = (Boolean) value;
                booleanValue = bool5.booleanValue();
                this.state.setValue(bool5);
                SharedPreferences.Editor edit7 = this.preferences.edit();
                edit7.putBoolean("enable_pex", booleanValue);
                edit7.apply();
                return Unit.INSTANCE;
            case 7:
                Boolean bool6 = (Boolean) value;
                booleanValue = bool6.booleanValue();
                this.state.setValue(bool6);
                SharedPreferences.Editor edit8 = this.preferences.edit();
                edit8.putBoolean("enable_random_port", booleanValue);
                edit8.apply();
                return Unit.INSTANCE;
            case 8:
                Boolean bool7 = (Boolean) value;
                booleanValue = bool7.booleanValue();
                this.state.setValue(bool7);
                SharedPreferences.Editor edit9 = this.preferences.edit();
                edit9.putBoolean("schedule_resume_all_torrents", booleanValue);
                edit9.apply();
                return Unit.INSTANCE;
            case 9:
                Boolean bool8 = (Boolean) value;
                booleanValue = bool8.booleanValue();
                this.state.setValue(bool8);
                SharedPreferences.Editor edit10 = this.preferences.edit();
                edit10.putBoolean("schedule_run_only_once", booleanValue);
                edit10.apply();
                return Unit.INSTANCE;
            case 10:
                Boolean bool9 = (Boolean) value;
                booleanValue = bool9.booleanValue();
                this.state.setValue(bool9);
                SharedPreferences.Editor edit11 = this.preferences.edit();
                edit11.putBoolean("turn_on_off_wifi", booleanValue);
                edit11.apply();
                return Unit.INSTANCE;
            case 11:
                Boolean bool10 = (Boolean) value;
                booleanValue = bool10.booleanValue();
                this.state.setValue(bool10);
                SharedPreferences.Editor edit12 = this.preferences.edit();
                edit12.putBoolean("add_on_top_of_queue", booleanValue);
                edit12.apply();
                return Unit.INSTANCE;
            case 12:
                Boolean bool11 = (Boolean) value;
                booleanValue = bool11.booleanValue();
                this.state.setValue(bool11);
                SharedPreferences.Editor edit13 = this.preferences.edit();
                edit13.putBoolean("first_and_last_pieces_first", booleanValue);
                edit13.apply();
                return Unit.INSTANCE;
            case 13:
                Boolean bool12 = (Boolean) value;
                booleanValue = bool12.booleanValue();
                this.state.setValue(bool12);
                SharedPreferences.Editor edit14 = this.preferences.edit();
                edit14.putBoolean("sequential_download", booleanValue);
                edit14.apply();
                return Unit.INSTANCE;
            // Reached by every kind other than 0 to 13, negatives included.
            default:
                int intValue4 = (Integer) value;
                SharedPreferences.Editor edit15 = this.preferences.edit();
                // prefKey is read from the current NumberDialogState before the state is reset
                // below; swapping the two steps would read the key from the fresh object instead.
                edit15.putInt(((NumberDialogState) this.state.getValue()).prefKey, intValue4);
                edit15.apply();
                this.state.setValue(new NumberDialogState());
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters come in a different order from the fields: preferences, then state, then kind
     * last.
     */
    public PreferenceSetter(SharedPreferences sharedPreferences, MutableState mutableState, int i) {
        this.kind = i;
        this.preferences = sharedPreferences;
        this.state = mutableState;
    }
}
