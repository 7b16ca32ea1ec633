package unnamed;

import com.welvano.flud.SessionStatusActivity;

import kotlin.jvm.functions.Function0;

public final class SessionStatusProvider implements Function0 {
    public final int kind;
    public final SessionStatusActivity activity;

    public SessionStatusProvider(SessionStatusActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
