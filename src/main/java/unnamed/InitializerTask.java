/*
 * Runnable whose action depends on taskId. 0 does nothing, and 1 calls lm0.a().e() inside a trace
 * section when lm0.d() is true. 2, 3 and any other value each build a zzg with its own code and
 * message and call a() on it. The pv2 constructor sets 0, the no-argument one 1, and the xp1 one
 * uses its int.
 */
package unnamed;

import android.os.Trace;

import com.welvano.flud.preferences.MainPreferenceActivity;
import com.google.android.gms.internal.consent_sdk.zzg;

public final class InitializerTask implements Runnable {
    public final int taskId;

    public InitializerTask(pv2 source, int i) {
        this.taskId = 0;
    }

    public InitializerTask() {
        taskId = 1;
    }

    public InitializerTask(xp1 host, int i) {
        this.taskId = i;
    }

    private final void noOp() {}

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                return;
            case 1:
                try {
                    int i = kf3.a;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (lm0.d()) {
                        lm0.a().e();
                    }
                    return;
                } finally {
                    // Closes the trace section even when e() throws, keeping begin and end paired.
                    Trace.endSection();
                }
            case 2:
                new zzg(1, "No consentInformation.").a();
                break;
            case 3:
                new zzg(3, "No valid response received yet.").a();
                break;
            default:
                new zzg(3, "Privacy options form is being loading. Please try again later.").a();
                break;
        }
        ao sharedSet = MainPreferenceActivity.sharedSet;
    }
}
