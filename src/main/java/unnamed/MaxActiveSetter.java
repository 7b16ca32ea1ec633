/*
 * Sets up a number dialog for one of three "max active" limits by writing a new NumberDialogState
 * into target. Each call reads the current limit value and the key string, so the dialog starts
 * from whatever limit holds at the moment of the call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaxActiveSetter implements Function0 {
    public final int variant;

    public final String key;
    // Read at invoke time and narrowed to int through Number.
    public final State limit;
    public final MutableState target;

    public MaxActiveSetter(String str, State state, MutableState mutableState, int i) {
        this.variant = i;
        this.key = str;
        this.limit = state;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.target;
        State state = this.limit;
        String str = this.key;
        switch (i) {
            case 0:
                // Variant 0 uses max_active_downloads and passes 1 as the second argument, where
                // the others pass 0; variant 1 uses max_active, and any other variant uses
                // max_active_uploads.
                mutableState.setValue(new NumberDialogState(((Number) state.getValue()).intValue(), 1, 16, "max_active_downloads", str, true));
                break;
            case 1:
                mutableState.setValue(new NumberDialogState(((Number) state.getValue()).intValue(), 0, 16, "max_active", str, true));
                break;
            default:
                mutableState.setValue(new NumberDialogState(((Number) state.getValue()).intValue(), 0, 16, "max_active_uploads", str, true));
                break;
        }
        return unit;
    }
}
