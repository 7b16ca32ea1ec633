/*
 * Runs one of two deferred UI jobs chosen by kind, using five untyped slots whose meaning depends
 * on that kind. Kind 0 measures a string's text layout inside a nested mutable snapshot, wrapped
 * in a BackgroundTextMeasurement trace section. Every other kind applies two ThemeValue settings
 * to an activity's window through a WindowStyler. run casts the slots on each call, so the
 * constructor arguments must match the types of the chosen kind.
 */
package unnamed;

import android.os.Trace;
import android.view.View;
import android.view.Window;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object text;
    public final Object host;
    public final Object view;

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.view;
        Object obj2 = this.host;
        Object obj3 = this.text;
        Object obj4 = this.secondary;
        Object obj5 = this.primary;
        switch (i) {
            // The slots, in constructor order, are ShapeSpec, ViewModelHolder, String, Density and
            // FontResolver.
            case 0:
                ShapeSpec shapeSpec = (ShapeSpec) obj5;
                ViewModelHolder viewModelHolder = (ViewModelHolder) obj4;
                String str = (String) obj3;
                Density density = (Density) obj2;
                FontResolver fontResolver = (FontResolver) obj;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // Measures the text inside a separate mutable snapshot.
                    Snapshot current = SnapshotKt.currentSnapshot();
                    MutableSnapshot mutableSnapshot = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
                    MutableSnapshot snapshot = mutableSnapshot != null ? mutableSnapshot.takeNestedMutableSnapshot(null, null) : null;
                    // Fails when the current snapshot is not a MutableSnapshot, because only a
                    // MutableSnapshot can give a nested one here.
                    if (snapshot == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // makeCurrent returns the snapshot to restore, and restoring it in finally
                        // puts it back even if measurement throws.
                        Snapshot makeCurrent = snapshot.makeCurrent();
                        try {
                            ShapeSpec shapeSpec2 = ComposeStateSetter.resolveShape(shapeSpec, viewModelHolder);
                            EmptyList emptyList = EmptyList.INSTANCE;
                            TextIntrinsics textIntrinsics = new TextIntrinsics(str, shapeSpec2, emptyList, emptyList, fontResolver, density);
                            textIntrinsics.prepare();
                            textIntrinsics.measure();
                        } finally {
                            Snapshot.restoreCurrent(makeCurrent);
                        }
                    } catch (Throwable th) {
                        snapshot.dispose();
                        throw th;
                    }
                    // check() throws if applying the nested snapshot's changes failed.
                    snapshot.apply().check();
                    snapshot.dispose();
                } catch (Throwable th2) {
                    Trace.endSection();
                    throw th2;
                }
                Trace.endSection();
                return;
            default:
                // The slots are a WindowStyler, two ThemeValues, a BaseActivity and a View; each
                // ThemeValue's resolver turns the view's resources into a Boolean that is passed
                // along with it.
                WindowStyler windowStyler = (WindowStyler) obj5;
                ThemeValue themeValue = (ThemeValue) obj4;
                ThemeValue themeValue2 = (ThemeValue) obj3;
                BaseActivity baseActivity = (BaseActivity) obj2;
                View view = (View) obj;
                Window window = baseActivity.getWindow();
                windowStyler.applyTo(themeValue, themeValue2, window, view, ((Boolean) themeValue.resolver.apply(view.getResources())).booleanValue(), ((Boolean) themeValue2.resolver.apply(view.getResources())).booleanValue());
                return;
        }
    }

    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.text = obj3;
        this.host = obj4;
        this.view = obj5;
    }
}
