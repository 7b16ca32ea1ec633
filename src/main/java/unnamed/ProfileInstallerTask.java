/*
 * Bundles unrelated callbacks and static helpers behind one class, with kind choosing behavior
 * where it differs: i and toString switch on it, and the four-argument constructor fixes it at 23.
 * The logging callbacks turn profile-install result codes into names for android.util.Log, and f
 * returns a fixed SQL query over t_torrents. The static helpers pack four 15-bit fields into a
 * long, assemble o31 holders and keep one kp3 per host View in the shared weak map kp3.w.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class ProfileInstallerTask implements kf2, r23, mv2, pz3, py3 {
    public static ProfileInstallerTask sharedInstance;
    public static ProfileInstallerTask otherSharedInstance;
    public final int kind;

    public ProfileInstallerTask(int i) {
        this.kind = i;
    }

    public static final void cartesianProduct(ProfileInstallerTask profileInstallerTask, List list, List list2) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            ArrayList arrayList2 = new ArrayList(a00.U(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                int intValue2 = ((Number) it2.next()).intValue();
                // Pairs are made outer-first, so [1, 2] with [3, 4] creates bq3(1,3), bq3(1,4),
                // bq3(2,3), bq3(2,4); non-Number elements fail the casts.
                arrayList2.add(new bq3(intValue, intValue2));
            }
            e00.W(arrayList, arrayList2);
        }
        zz.u0(arrayList);
    }

    public static final bh createKey(int epoch, String key) {
        WeakHashMap insetsCache = kp3.w;
        return new bh(epoch, key);
    }

    public static long packKey(int i, int i2, int i3, int i4) {
        // Bits 0–14 hold i, 15–29 i2, 30–44 i3 and 45–59 i4, and the top bit is always set; each
        // value is cut to 15 bits, so 32768 packs as 0. E.g. packKey(1, 2, 0, 0) gives 1 | 2 << 15
        // = 65537 plus the top bit.
        return (long) (i2 & 0x7fff) << 15 | i & 0x7fff | (long) (i3 & 0x7fff) << 30 | (long) (i4 & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    public static final int extractField(int n, long packed) {
        int bits = gf3.b;
        // Reverses packKey for field n from 0 to 3; e.g. n = 1 on 65537 gives (65537 >> 15) &
        // 0x7fff = 2, and the mask strips the top bit for n = 3.
        return (int) (packed >> n * 15) & 0x7fff;
    }

    public static final qj3 createNode(int type, String name) {
        WeakHashMap insetsCache = kp3.w;
        return new qj3(new oa1(0, 0, 0, 0), name);
    }

    public static o31 createViewModel(nm3 store, ge0 extras, int i) {
        im3 resolvedExtras = extras;
        // The 2 bit of i selects defaults: the store's own k() extras when it is a y41, else
        // ge0.b; with that bit clear the caller's extras are kept.
        if ((i & 2) != 0) {
            if (store instanceof y41) {
                resolvedExtras = ((y41) store).k();
            } else {
                resolvedExtras = ge0.b;
            }
        }

        p90 factory;
        if (store instanceof y41) {
            factory = ((y41) store).l();
        } else {
            factory = o90.b;
        }

        return new o31(store.p(), resolvedExtras, factory);
    }

    public static kp3 getOrCreateRegistry(w21 composer) {
        View hostView = (View) composer.j(vc.f);
        WeakHashMap cache = kp3.w;
        kp3 registry;
        // Lookup and insert happen under the map's lock, so concurrent calls for one View share a
        // single kp3.
        synchronized (cache) {
            Object cached = cache.get(hostView);
            if (cached == null) {
                cached = new kp3(hostView);
                cache.put(hostView, cached);
            }
            registry = (kp3) cached;
        }

        boolean haveViewEffect = composer.h(registry) | composer.h(hostView);

        Object nextValue = composer.M();
        // The remembered hg3 is rebuilt when the registry or View changed or the slot still holds
        // f40.a, then handed to fa0.c with the registry.
        if (haveViewEffect || nextValue == f40.a) {
            nextValue = new hg3(5, registry, hostView);
            composer.j0(nextValue);
        }

        fa0.c(registry, (z11) nextValue, composer);

        return registry;
    }

    @Override
    public final qv0 a(c23 c) {
        kj1 activityTask = new kj1(15, null, c);
        return new ob0(1, activityTask);
    }

    @Override
    public final String f() {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT _id, state");
        sb.append(" FROM t_torrents");
        sb.append(" ORDER BY queue_no ASC");
        return sb.toString();
    }

    @Override
    public final boolean m(Class cls) {
        return false;
    }

    @Override
    public final Object i() {
        switch (this.kind) {
            case 18:
                return new lr3();
            default: {
                js3 handler = ks3.b;
                n61.N(handler);
                return new xs3(handler);
            }
        }
    }

    @Override
    public final void j() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void g(q23 q) {
    }

    @Override
    public final wy3 h(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final void l(int i, Object obj) {
        String str;
        switch (i) {
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            default:
                str = "";
                break;
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        // Codes 6, 7 and 8 log as errors with obj cast to Throwable, so obj must be a Throwable or
        // null there; unknown codes log an empty message.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
            return;
        }
        Log.e("ProfileInstaller", str, (Throwable) obj);
    }

    @Override
    public final String toString() {
        int i = this.kind;
        if (i != 8) {
            if (i != 9) {
                return super.toString();
            }
            return "ReusedSlotId";
        }
        return "SharingStarted.Lazily";
    }

    public ProfileInstallerTask(xs3 executorHolder, gb viewModelFactory, sr3 consentOptions, hs3 eventLogger) {
        this.kind = 23;
    }
}
