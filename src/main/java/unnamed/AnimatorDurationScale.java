/*
 * Provides an animation duration scale that follows the system animator_duration_scale global
 * setting. The first call to x looks up a flow stored for this Context under the aq3.a lock, or
 * builds and stores one from the ContentResolver, the setting's Uri and a main-looper Handler,
 * seeded from Settings.Global. It then copies the flow's current value into scaleState and
 * launches a kj1 job on that flow in recomposerScope. Later calls only read scaleState.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class AnimatorDurationScale implements zu1 {
    public final n72 scaleState;
    public final Context context;
    public v70 recomposerScope;
    /**
     * Null until the job is launched; if recomposerScope was missing, x returns 0 and repeats the
     * whole setup on the next call.
     */
    public qz2 scaleJob;

    public AnimatorDurationScale(Context context) {
        this.context = context;
        this.scaleState = new n72(1.0f);
    }

    @Override
    public final float x() {
        if (scaleJob == null) {
            Context ctx = context;
            hx1 lock = aq3.a;
            a03 snapshotFlow = null;

            // Lookup and storing happen under one lock, so concurrent first calls for the same
            // Context build the flow once and share it.
            synchronized (lock) {
                Object existing = lock.g(ctx);
                if (existing == null) {
                    ContentResolver cr = ctx.getContentResolver();
                    Uri uri = Settings.Global.getUriFor("animator_duration_scale");

                    ju initialValue = kh3.a(-1, 6, null);
                    Handler handler = is1.l(Looper.getMainLooper());
                    zp3 observer = new zp3(initialValue, handler);

                    rq1 beginCollect = new rq1(cr, uri, observer, initialValue, ctx, null);
                    ob0 flow = new ob0(1, beginCollect);
                    i23 scope = g71.j();
                    md0 dispatcher = yg0.a;

                    x80 collectContext = xs1.Q(scope, pp1.a);
                    v70 collectScope = new v70(collectContext);

                    xz2 strategy = new xz2(0L, Long.MAX_VALUE);
                    // The starting value is the current setting, or 1.0 when the setting is
                    // absent.
                    float initialDurationScale = Settings.Global.getFloat(ctx.getContentResolver(), "animator_duration_scale", 1.0f);

                    existing = kj3.H(flow, collectScope, strategy, initialDurationScale);
                    lock.m(ctx, existing);
                }
                snapshotFlow = (a03) existing;
            }

            // Seeding scaleState here lets this first call return the current scale before the
            // launched job runs.
            float initial = ((Number) snapshotFlow.getValue()).floatValue();
            scaleState.h(initial);

            v70 currentScope = this.recomposerScope;
            if (currentScope == null) {
                dg3.k("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            this.scaleJob = os3.A(currentScope, null, new kj1(snapshotFlow, this, null, 3), 3);
        }
        return scaleState.g();
    }

    @Override
    public final x80 m(x80 otherContext) {
        return xs1.Q(this, otherContext);
    }

    @Override
    public final v80 r(w80 key) {
        return xs1.z(this, key);
    }

    @Override
    public final Object u(d21 operation, Object initial) {
        return operation.g(initial, this);
    }

    @Override
    public final x80 w(w80 other) {
        return xs1.M(this, other);
    }
}
