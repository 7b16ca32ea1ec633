/*
 * Holds consent-form load state: the Application, storage, options, dispatcher and event logger
 * passed in, plus the atomics h, i, j and k and the flag l. The two failure handlers shown report
 * to the hs3 event logger only while l is false.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzg;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads and caches consent forms.
 */
public final class xr3 {
    public Dialog f;
    public cs3 g;
    public final AtomicBoolean h;
    public final AtomicReference i;
    public final AtomicReference j;
    public final AtomicReference k;
    public boolean l;
    public final Application a;
    public final ds3 b;
    public final sr3 c;
    public final q12 d;
    public final hs3 e;

    public xr3(Application application, ds3 storage, sr3 options, zr3 handler, q12 dispatcher, hs3 eventLogger) {
        this.h = new AtomicBoolean();
        this.i = new AtomicReference();
        this.j = new AtomicReference();
        this.k = new AtomicReference();
        this.l = false;
        this.a = application;
        this.b = storage;
        this.c = options;
        this.d = dispatcher;
        this.e = eventLogger;
    }

    public final void a(zzg error) {
        // getAndSet(null) clears any pending i entry atomically, so only the first failure for
        // that entry is reported; with nothing pending, the method returns at once.
        if (((wr3) this.i.getAndSet(null)) == null) {
            return;
        }
        if (!this.l) {
            String str = error.getMessage();
            hs3 eventLogger = this.e;
            eventLogger.a((Queue) eventLogger.f.get(), 4, 5, str);
        }
        // Logcat receives the error even when l suppresses the event-logger report.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(error.a().g)));
    }

    public final void b(zzg error) {
        if (this.l) {
            return;
        }
        String str = null;
        // A null error is allowed and is reported with a null message.
        if (error != null) {
            str = error.getMessage();
        }
        hs3 eventLogger = this.e;
        eventLogger.a((Queue) eventLogger.g.get(), 6, 7, str);
    }
}
