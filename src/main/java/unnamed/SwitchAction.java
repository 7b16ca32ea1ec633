package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.welvano.flud.preferences.MainPreferenceActivity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * One handler whose behaviour is chosen by caseId. Each case reads the five value slots under its
 * own meaning, so the slot a constructor argument lands in decides how it is used. In the build is
 * the settings' IP filter file picked (6); the other cases (library code, screens not built yet)
 * are in SwitchActionCases.
 */
public final class SwitchAction implements BlockFunction {
   public final int caseId;
   public final Object valueA;
   public final Object valueB;
   public final Object valueC;
   public final Object valueD;
   public final Object valueE;


   /**
    * The fourth argument is stored in valueE and the fifth in valueD, so callers must pass them in
    * that order.
    */
   public SwitchAction(Object valueA, Object valueB, Object valueC, Object valueD, Object valueE, int caseId) {
      this.caseId = caseId;
      this.valueA = valueA;
      this.valueB = valueB;
      this.valueC = valueC;
      this.valueE = valueD;
      this.valueD = valueE;
   }


   @Override
   public final Object invoke(Object value) {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      Object valueA = this.valueA;
      Object valueD = this.valueD;
      Object valueE = this.valueE;
      Object valueC = this.valueC;
      Object valueB = this.valueB;
      switch(caseId) {
         case 6: {
            CoroutineScope scope = (CoroutineScope)valueA;
            Context context = (Context)valueB;
            SharedPreferences preferences = (SharedPreferences)valueC;
            MainPreferenceActivity activity = (MainPreferenceActivity)valueE;
            MutableState state = (MutableState)valueD;
            Uri uri = (Uri)value;
            MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
            // A null uri launches nothing and returns Unit.
            if (uri != null) {
               CoroutineLauncher.launch(scope, null, new UriTask(context, uri, preferences, activity, state, null, 6), 3);
            }

            return unit;
         }
         default:
            throw new IllegalArgumentException("no handler of case " + caseId);
      }
   }
}
