package unnamed;

import com.welvano.flud.FeedsMainActivity;

import kotlin.Unit;

/**
 * Actions without arguments over a captured value, written from their callers; kind 16 (the
 * feed list's, SettingsComposable 1): the feeds screen's back, which closes the activity.
 */
public final class TaskBody implements o11 {
    public final int kind;
    public final Object target;

    public TaskBody(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        if (kind != 16) {
            throw new IllegalArgumentException("no action of kind " + kind);
        }
        ((FeedsMainActivity) target).finish();
        return Unit.INSTANCE;
    }
}
