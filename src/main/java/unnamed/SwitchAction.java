package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welvano.flud.preferences.MainPreferenceActivity;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * One handler whose behaviour is chosen by caseId. Each case reads the five value slots under its
 * own meaning, so the slot a constructor argument lands in decides how it is used. In the build are
 * the settings' IP filter file picked (6) and the feeds settings screen's list (4: the refresh
 * interval's row SettingsComposable 2, a divider, the clean interval's row); the other cases (library code, screens not built yet)
 * are in SwitchActionCases.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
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


   /**
    * Always builds case 4, filling the slots the way that case reads them.
    */
   public SwitchAction(NumberFormat format, MutableState valueD, State valueB, MutableState valueC, State valueE) {
      this.caseId = 4;
      this.valueA = format;
      this.valueD = valueD;
      this.valueB = valueB;
      this.valueC = valueC;
      this.valueE = valueE;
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
         case 4: {
            NumberFormat format = (NumberFormat)valueA;
            MutableState firstState = (MutableState)valueD;
            State firstHolder = (State)valueB;
            MutableState secondState = (MutableState)valueC;
            State secondHolder = (State)valueE;
            LazyListScope scope = (LazyListScope)value;
            scope.getClass();
            SettingsComposable header = new SettingsComposable((Object)format, (Object)firstState, firstHolder, 2);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(665214890, true, header));
            scope.item(null, null, StaticComposables.divider);
            PairedStateLambda pair = new PairedStateLambda(secondState, secondHolder, 1);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1527326494, true, pair));
            return unit;
         }
         default:
            throw new IllegalArgumentException("no handler of case " + caseId);
      }
   }
}
