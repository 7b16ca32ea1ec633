/*
 * Applies one settings result chosen by kind: each branch casts the four captures and the
 * argument, checks or clamps the value, writes it with SharedPreferences apply(), updates Compose
 * state and then calls the captured callback. Kinds 12 and 13 instead register a preference change
 * listener and return a ReleaseTask built around it rather than Unit. The only state is the final
 * captures, so one instance can be invoked many times, and each call works only from its argument
 * and what the captures hold at that moment.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.welvano.flud.paid.R;
import com.welvano.flud.preferences.MainPreferenceActivity;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One callback class for several actions. The meaning and type of the four captured values and of
 * the argument depend on kind, and a mismatch fails with a ClassCastException. In the build are
 * the settings screens' (1 max_connect, 7 ip_filter_path, 9 port_number, 10 battery_level_limit,
 * 11 enable_ip_filter, 12 the schedule's listener, 13 a text setting's listener, the last
 * directory_to_watch); the library cases R8 merged in are in DispatchCallbackCases.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DispatchCallback implements BlockFunction {
   // The captures are read differently per kind; for example, kind 1 casts the first one to a
   // Context, while kind 10 casts it to SharedPreferences.
   public final Object firstCapture;

   public final Object secondCapture;

   public final Object thirdCapture;

   public final Object fourthCapture;

   // Selects the branch in invoke; any value other than 1, 7, 9, 10, 11, 12 or 13 falls into the
   // default directory branch.
   public final int kind;

   public DispatchCallback(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.firstCapture = first;
      this.secondCapture = second;
      this.thirdCapture = third;
      this.fourthCapture = fourth;
   }

   @Override
   public final Object invoke(Object argument) {
      int switchingField = this.kind;
      switch(switchingField) {
      case 1: {
         Context context = (Context)this.firstCapture;
         SharedPreferences preferences = (SharedPreferences)this.secondCapture;
         BlockFunction onChanged = (BlockFunction)this.thirdCapture;
         MutableState dialogVisible = (MutableState)this.fourthCapture;
         String output = (String)argument;
         // 200 is used whenever the text does not parse, such as an empty field or "abc", and that
         // value still goes through the lower bound check below.
         int maxConnections = 200;
         try {
            maxConnections = Integer.parseInt(output);
         } catch (NumberFormatException e) {
            // keep the default
         }

         // Values below 2 are raised to 2 with a toast, so "0" or "-5" saves 2; there is no upper
         // bound, so "100000" is stored as entered.
         if(maxConnections < 2) {
            Toast.makeText(context, R.string.max_connect_atleast, Toast.LENGTH_SHORT).show();
            maxConnections = 2;
         }

         // The dialog closes only once the value is settled, and onChanged receives the clamped
         // number, not the raw text.
         dialogVisible.setValue(Boolean.FALSE);
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString("max_connect", String.valueOf(maxConnections));
         editor.apply();
         onChanged.invoke(maxConnections);
         return Unit.INSTANCE;
      }
      case 7: {
         Context context = (Context)this.firstCapture;
         MainPreferenceActivity dispatcher = (MainPreferenceActivity)this.secondCapture;
         SharedPreferences preferences = (SharedPreferences)this.thirdCapture;
         MutableState filterPath = (MutableState)this.fourthCapture;
         String output = (String)argument;
         java.util.Set<String> extensions = MainPreferenceActivity.ipFilterExtensions;
         // A non-empty extension set is scanned for a suffix of the chosen path; an empty set
         // rejects every path with the invalid-file toast.
         if(extensions == null || !extensions.isEmpty()) {
            Iterator iterator = extensions.iterator();
            String extension;
            // The loop either returns with the toast when the extensions run out or falls through
            // on the first suffix match; with ".dat" in the set, "/x/list.dat" matches and
            // "/x/list.txt" is rejected.
            do {
               if(!iterator.hasNext()) {
                  Toast.makeText(context, R.string.invalid_filter_file, Toast.LENGTH_LONG).show();
                  return Unit.INSTANCE;
               }

               extension = (String)iterator.next();
            } while(!output.endsWith(extension));

            // On a match, the path update is dispatched before the state and preference change, so
            // the activity and the UI both get the same accepted path.
            dispatcher.dispatch(new PathUpdate(output, null, 1));
            filterPath.setValue(output);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("ip_filter_path", output);
            editor.apply();
            return Unit.INSTANCE;
         }

         Toast.makeText(context, R.string.invalid_filter_file, Toast.LENGTH_LONG).show();
         return Unit.INSTANCE;
      }
      case 9: {
         Context context = (Context)this.firstCapture;
         SharedPreferences preferences = (SharedPreferences)this.secondCapture;
         Function2 onPortChanged = (Function2)this.thirdCapture;
         MutableState dialogVisible = (MutableState)this.fourthCapture;
         String output = (String)argument;
         // Starting at 0 means unparseable text fails the range check below and is rejected like
         // an out-of-range port.
         int port = 0;
         try {
            port = Integer.parseInt(output);
         } catch (NumberFormatException e) {
            // an invalid number is rejected below
         }

         // Accepts 1 to 65535; 80 is saved after a warning toast, while 0 or 70000 shows only the
         // error toast and leaves the dialog open with nothing saved.
         if(1 <= port && port < 65536) {
            if(port < 1024) {
               Toast.makeText(context, R.string.port_warning, Toast.LENGTH_SHORT).show();
            }

            dialogVisible.setValue(Boolean.FALSE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("port_number", String.valueOf(port));
            editor.apply();
            // The callback receives the stored bind interface alongside the new port, or an empty
            // string when none is saved.
            String networkInterface = preferences.getString("bind_network_interface", "");
            onPortChanged.invoke(networkInterface, port);
         } else {
            Toast.makeText(context, R.string.port_cannot_exceed, Toast.LENGTH_SHORT).show();
         }

         return Unit.INSTANCE;
      }
      case 10: {
         SharedPreferences preferences = (SharedPreferences)this.firstCapture;
         Function0 onChanged = (Function0)this.secondCapture;
         MutableIntState limitState = (MutableIntState)this.thirdCapture;
         MutableState dialogVisible = (MutableState)this.fourthCapture;
         // The unboxing requires a non-null Integer argument.
         int limit = (Integer)argument;
         // The int state changes before the dialog closes and before the write is queued;
         // onChanged runs last and takes no arguments.
         limitState.setIntValue(limit);
         dialogVisible.setValue(Boolean.FALSE);
         SharedPreferences.Editor editor = preferences.edit();
         editor.putInt("battery_level_limit", limit);
         editor.apply();
         onChanged.invoke();
         return Unit.INSTANCE;
      }
      case 11: {
         SharedPreferences preferences = (SharedPreferences)this.firstCapture;
         // Here the second capture is the string later passed to onEnabled, not a preference key.
         String output = (String)this.secondCapture;
         BlockFunction onEnabled = (BlockFunction)this.thirdCapture;
         MutableState enabledState = (MutableState)this.fourthCapture;
         Boolean enabled = (Boolean)argument;
         boolean isEnabled = enabled;
         enabledState.setValue(enabled);
         SharedPreferences.Editor editor = preferences.edit();
         editor.putBoolean("enable_ip_filter", isEnabled);
         editor.apply();
         // Turning the filter off only stores false; turning it on also calls onEnabled, but only
         // when the captured string is non-empty.
         if(isEnabled && output.length() > 0) {
            onEnabled.invoke(output);
         }

         return Unit.INSTANCE;
      }
      case 12: {
         SharedPreferences preferences = (SharedPreferences)this.firstCapture;
         Context context = (Context)this.secondCapture;
         ActivityResultLauncher firstLauncher = (ActivityResultLauncher)this.thirdCapture;
         ActivityResultLauncher secondLauncher = (ActivityResultLauncher)this.fourthCapture;
         // Both launchers go to the listener, which is registered on the same preferences it was
         // built with.
         TorrentPrefsListener listener = new TorrentPrefsListener(context, preferences, firstLauncher, secondLauncher);
         preferences.registerOnSharedPreferenceChangeListener(listener);
         // Unlike the Unit-returning kinds, this branch returns a ReleaseTask holding the
         // preferences and the listener; SharedPreferences itself keeps no strong reference to
         // registered listeners.
         return new ReleaseTask(5, preferences, listener);
      }
      case 13: {
         SharedPreferences preferences = (SharedPreferences)this.firstCapture;
         String key = (String)this.secondCapture;
         MutableState state = (MutableState)this.thirdCapture;
         String defaultValue = (String)this.fourthCapture;
         // The listener is built from the key, the target state and the fallback string, then
         // registered and returned in a ReleaseTask, the same way as in kind 12.
         PrefChangeListener listener = new PrefChangeListener(key, state, defaultValue);
         preferences.registerOnSharedPreferenceChangeListener(listener);
         return new ReleaseTask(8, preferences, listener);
      }
      default: {
         // Reached by every kind not matched above. The path is saved first, then the callback
         // gets the current values of the two states rather than the argument, so it sees whatever
         // the directory state holds at this moment.
         SharedPreferences preferences = (SharedPreferences)this.firstCapture;
         Function2 onChanged = (Function2)this.secondCapture;
         State enabledState = (State)this.thirdCapture;
         State directoryState = (State)this.fourthCapture;
         String output = (String)argument;
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString("directory_to_watch", output);
         editor.apply();
         Boolean enabled = (Boolean)enabledState.getValue();
         onChanged.invoke(enabled, (String)directoryState.getValue());
         return Unit.INSTANCE;
      }
      }
   }
}
