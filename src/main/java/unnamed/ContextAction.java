package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welvano.flud.utils.Constants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's menu entries that tell the service something (ActionBarContent kind 1),
 * written from that caller: 3 shut down, 4 resume all, 5 pause all, each as the service's local
 * broadcast.
 */
public final class ContextAction implements Function0 {
    private final Context context;
    private final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String action = kind == 3 ? Constants.LOCAL_SHUTDOWN_ACTION
                : kind == 4 ? Constants.LOCAL_RESUME_ALL_ACTION : Constants.LOCAL_PAUSE_ALL_ACTION;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
        return Unit.INSTANCE;
    }
}
