/*
 * A function object for the DataStore named by delegate.a. Type 0 handles a CorruptionException:
 * it logs a warning with the store name and process id, then returns a new dx1(true) instead of
 * rethrowing. Any other type receives a Context and passes xs1.I an fv2 built from the name, the
 * keys in iv2.a, a u8 migration factory over hv2.a, and a gv2 filter.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import java.util.LinkedHashSet;

public final class DataStoreInitializer implements z11 {
    public final int type;
    public final ed1 delegate;

    public DataStoreInitializer(ed1 delegate, int i) {
        this.type = i;
        this.delegate = delegate;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.type;
        ed1 delegate = this.delegate;
        switch (i) {
            case 0:
                CorruptionException corruptionException = (CorruptionException) obj;
                corruptionException.getClass();
                // The log tag is taken from the ed1 class, so warnings from every store share one
                // tag.
                Log.w(gi2.a(ed1.class).c(), "CorruptionException in " + delegate.a + " DataStore running in process " + android.os.Process.myPid(), corruptionException);
                return new dx1(true);
            default:
                Context context = (Context) obj;
                // A null Context fails here with NullPointerException, before anything is built.
                context.getClass();
                final String name = delegate.a;
                LinkedHashSet migrations = hv2.a;
                migrations.getClass();
                u8 migrationFactory = new u8(18, null, migrations);
                gv2 keysFilter = new gv2(3, null);
                LinkedHashSet keys = iv2.a;
                return xs1.I(new fv2(context, name, keys, migrationFactory, keysFilter));
        }
    }
}
