/*
 * Applies a Boolean toggle in three steps: invoke stores the new value in the Compose state, saves
 * it under one SharedPreferences key chosen by kind, then passes it to the callback. Each instance
 * serves a single key, since kind, preferences, callback and state are all fixed at construction.
 * invoke returns Unit.INSTANCE in every case.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PreferenceToggle implements BlockFunction {

    // Selects the preference key: 0 to 9 each have their own key, and any other value, negative or
    // above 9, writes vpn_only.
    public final int kind;

    public final SharedPreferences preferences;

    // Called with each new value after the state is set and the key is queued with apply, so a
    // read of the preference inside it already sees the new value.
    public final Function1 callback;

    // Holds the current value for the UI; it is set before the preference write, so recomposition
    // sees the change even though apply saves to disk later.
    public final MutableState setting;

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        MutableState it = this.setting;
        Function1 callback = this.callback;
        SharedPreferences preferences = this.preferences;
        // A non-Boolean value throws ClassCastException before anything changes; a null one is
        // first stored into setting, then booleanValue throws NullPointerException, so no key is
        // written and the callback is not called.
        Boolean intrinsic = (Boolean) value;
        // Every case runs the same steps in the same order: set the state, write one key with
        // apply, call the callback. Example: kind 2 with true stores enable_upnp=true.
        switch (this.kind) {
            case 0:
                it.setValue(intrinsic);
                android.content.SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("enable_natpmp", intrinsic.booleanValue());
                // apply updates the in-memory preferences at once and writes to disk in the
                // background without reporting failure.
                editor.apply();
                callback.invoke(intrinsic);
                break;
            case 1:
                it.setValue(intrinsic);
                android.content.SharedPreferences.Editor editor2 = preferences.edit();
                editor2.putBoolean("enable_utp", intrinsic.booleanValue());
                editor2.apply();
                callback.invoke(intrinsic);
                break;
            case 2:
                it.setValue(intrinsic);
                android.content.SharedPreferences.Editor editor3 = preferences.edit();
                editor3.putBoolean("enable_upnp", intrinsic.booleanValue());
                editor3.apply();
                callback.invoke(intrinsic);
                break;
            case 3:
                it.setValue(intrinsic);
                android.content.SharedPreferences.Editor editor4 = preferences.edit();
                editor4.putBoolean("enable_dht", intrinsic.booleanValue());
                editor4.apply();
                callback.invoke(intrinsic);
                break;
            case 4:
                it.setValue(intrinsic);
                android.content.SharedPreferences.Editor editor5 = preferences.edit();
                editor5.putBoolean("enable_lsd", intrinsic.booleanValue());
                editor5.apply();
                callback.invoke(intrinsic);
                break;
            case 5:
                it.setValue(intrinsic);
                android.content.SharedPreferences.Editor editor6 = preferences.edit();
                editor6.putBoolean("contact_all_trackers", intrinsic.booleanValue());
                editor6.apply();
                callback.invoke(intrinsic);
                break;
            case 6:
                it.setValue(intrinsic);
                android.content.SharedPreferences prefs = preferences;
                // getClass() only forces a NullPointerException when preferences is null, before
                // edit is reached.
                prefs.getClass();
                android.content.SharedPreferences.Editor editor7 = prefs.edit();
                editor7.putBoolean("keep_flud_running", intrinsic.booleanValue());
                editor7.apply();
                callback.invoke(intrinsic);
                break;
            case 7:
                it.setValue(intrinsic);
                android.content.SharedPreferences prefs2 = preferences;
                prefs2.getClass();
                android.content.SharedPreferences.Editor editor8 = prefs2.edit();
                editor8.putBoolean("cpu_do_not_sleep", intrinsic.booleanValue());
                editor8.apply();
                callback.invoke(intrinsic);
                break;
            case 8:
                it.setValue(intrinsic);
                android.content.SharedPreferences prefs3 = preferences;
                prefs3.getClass();
                android.content.SharedPreferences.Editor editor9 = prefs3.edit();
                editor9.putBoolean("wifi_only", intrinsic.booleanValue());
                editor9.apply();
                callback.invoke(intrinsic);
                break;
            case 9:
                it.setValue(intrinsic);
                android.content.SharedPreferences prefs4 = preferences;
                prefs4.getClass();
                android.content.SharedPreferences.Editor editor10 = prefs4.edit();
                editor10.putBoolean("shutdown_dl_complete", intrinsic.booleanValue());
                editor10.apply();
                callback.invoke(intrinsic);
                break;
            // Reached for every kind outside 0 to 9, so an unexpected kind writes vpn_only rather
            // than throwing.
            default:
                it.setValue(intrinsic);
                android.content.SharedPreferences prefs5 = preferences;
                prefs5.getClass();
                android.content.SharedPreferences.Editor editor11 = prefs5.edit();
                editor11.putBoolean("vpn_only", intrinsic.booleanValue());
                editor11.apply();
                callback.invoke(intrinsic);
                break;
        }
        return result;
    }

    // The parameter order differs from the field order: preferences, callback, state, then kind.
    public PreferenceToggle(SharedPreferences sharedPreferences, Function1 onChange, MutableState state, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.callback = onChange;
        this.setting = state;
    }
}
