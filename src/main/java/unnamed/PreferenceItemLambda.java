/*
 * Builds one of two Compose preference rows, chosen by caseIndex: a port-number row or a scheduled
 * start time row, each passed to AlertDialogs.preferenceItem with a click handler. Both rows read
 * the three shared states at composition time and skip their body when the composer reports
 * nothing to redo. Each click handler is a DialogStateLambda kept in the composer's remembered
 * slot, so it is reused across recompositions rather than built each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class PreferenceItemLambda implements Function3 {
    /**
     * 0 selects the port-number row; every other value selects the scheduled start time row.
     */
    public final int caseIndex;
    public final State portNumber;
    public final State scheduledEnabled;
    public final MutableState portEnabled;

    /**
     * Arguments map by position, not by name: the first goes to scheduledEnabled and the second to
     * portNumber.
     */
    public PreferenceItemLambda(State mutableState, State stateHolder, MutableState mutableState2, int i) {
        this.caseIndex = i;
        this.scheduledEnabled = mutableState;
        this.portNumber = stateHolder;
        this.portEnabled = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = false;
        Object unit = Unit.INSTANCE;
        MutableState mutableState = this.portEnabled;
        State stateHolder = this.portNumber;
        State mutableState2 = this.scheduledEnabled;
        // The sentinel the composer returns from rememberedValue for a slot that has never been
        // filled.
        Object emptyKey = Composer.Companion.getEmpty();
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // obj2 must be a Composer and obj3 an Integer of change flags; obj is not read.
                // When shouldExecute declines, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.pref_port_number_title, composer, 0);
                    // portNumber must hold a String, which is shown inside the current_value_is
                    // text.
                    String summary = StringResources_androidKt.stringResource(R.string.current_value_is, new Object[]{(String) stateHolder.getValue()}, composer, 0);
                    // The negation of portEnabled is what preferenceItem receives as its fifth
                    // argument.
                    boolean booleanValue = !((Boolean) mutableState.getValue()).booleanValue();
                    boolean changed = composer.changed(mutableState2);
                    Object onClick = composer.rememberedValue();
                    // The handler is rebuilt when f reports that scheduledEnabled changed, or when
                    // the slot still holds Composer.Empty.
                    if (changed || onClick == emptyKey) {
                        // scheduledEnabled is cast to MutableState here, so it must be one or the
                        // cast throws.
                        onClick = new DialogStateLambda((MutableState) mutableState2, 17);
                        composer.updateRememberedValue(onClick);
                    }
                    AlertDialogs.preferenceItem(title, null, summary, null, booleanValue, (Function0) onClick, composer, 0, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String title2 = StringResources_androidKt.stringResource(R.string.scheduled_start_time, composer2, 0);
                    String str;
                    // The enabled branch is wrapped in its own replace group, and the else branch
                    // passes a different key to stringResourceInGroup.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-887048846);
                        // The stored string goes through TimeOfDay.formatTimeString before it
                        // fills the summary.
                        String summary2 = StringResources_androidKt.stringResource(R.string.scheduled_start_time_summary, new Object[]{TimeOfDay.formatTimeString((String) stateHolder.getValue())}, composer2, 0);
                        composer2.endReplaceGroup();
                        str = summary2;
                    } else {
                        str = ComposeKeyValue.stringResourceInGroup(composer2, -886828808, R.string.disabled, composer2, z);
                    }
                    Object onClick2 = composer2.rememberedValue();
                    // Built once, only while the slot holds Composer.Empty. It is not re-keyed on
                    // portEnabled.
                    if (onClick2 == emptyKey) {
                        onClick2 = new DialogStateLambda(mutableState, 15);
                        composer2.updateRememberedValue(onClick2);
                    }
                    // z keeps its initial false, so this row always passes false as the fifth
                    // argument.
                    AlertDialogs.preferenceItem(title2, null, str, null, z, (Function0) onClick2, composer2, 196608, 26);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
