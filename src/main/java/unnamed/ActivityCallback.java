package unnamed;

import com.welvano.flud.MainActivity;

import kotlin.Unit;

/** Kind 1: the link dialog is dismissed (the list view model stops showing it). */
public final class ActivityCallback implements NoArgFunction {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 1) {
            throw new IllegalArgumentException("no activity callback of kind " + kind);
        }
        activity.getViewModel().linkDialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
