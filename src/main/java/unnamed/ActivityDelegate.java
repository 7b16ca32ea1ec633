/*
 * Adapts a jk host to the s22, nm3, p22, z4 and mn2 interfaces by forwarding each call to the host
 * or returning one of its fields. The constructor stores the host twice, as ctx and owner. It also
 * builds a fresh x01 and a Handler, which needs a Looper on the calling thread.
 */
package unnamed;

import android.os.Handler;

public final class ActivityDelegate implements s22, nm3, p22, z4, mn2 {
    public final jk ctx;
    public final jk owner;
    public final Handler activity;
    public final x01 context;

    public ActivityDelegate(jk host) {
        this.ctx = host;
        Handler handler = new Handler();
        this.owner = host;
        this.activity = handler;
        this.context = new x01();
    }

    @Override
    public final o22 b() {
        return this.ctx.b();
    }

    @Override
    public final q12 c() {
        // Casts the h field of the host's i member to q12, so the call throws if another type is
        // stored there.
        return (q12) this.ctx.i.h;
    }

    @Override
    public final void h(ValueConsumer value) {
        this.ctx.h(value);
    }

    @Override
    public final void i(ValueConsumer value) {
        this.ctx.i(value);
    }

    @Override
    public final d20 o() {
        return this.ctx.n;
    }

    @Override
    public final ViewModelStoreHolder p() {
        return this.ctx.p();
    }

    @Override
    public final uj1 r() {
        return this.ctx.B;
    }
}
