/*
 * Runs one text measurement pass inside a nested mutable state snapshot and traces it as the
 * BackgroundTextMeasurement section. The constructor only stores its inputs. run resolves a style
 * from the stored shape spec and layout direction, builds a FeedManager from the owner, resolved
 * style, measurables, density and font resolver, and calls getScale and getProgress on it. State
 * written during that work goes into the nested snapshot, which is applied only when the pass
 * finishes without throwing.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class BackgroundTextMeasurer implements Runnable {
    public final ShapeSpec composition;
    public final ScreenDensity density;
    public final FontResolver fontFamilyResolver;
    public final List measurables;
    public final LayoutDirectionKind measurePolicy;
    public final FileNameHolder owner;

    /**
     * Parameters arrive in a different order from the fields, and the layout direction is kept in
     * measurePolicy.
     */
    public BackgroundTextMeasurer(ShapeSpec shapeSpec, LayoutDirectionKind layoutDirection, List list, FileNameHolder fileNameHolder, ScreenDensity density, FontResolver fontResolver) {
        this.composition = shapeSpec;
        this.measurePolicy = layoutDirection;
        this.measurables = list;
        this.owner = fileNameHolder;
        this.density = density;
        this.fontFamilyResolver = fontResolver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MutableStateSnapshot snapshot;
        List list;
        ShapeSpec composition = this.composition;
        LayoutDirectionKind layoutDirection = this.measurePolicy;
        FileNameHolder owner = this.owner;
        ScreenDensity density = this.density;
        FontResolver fontResolver = this.fontFamilyResolver;
        // The outer finally ends this section, so the trace stays balanced even when creating the
        // snapshot throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            StateSnapshot current = StateSnapshots.current();
            MutableStateSnapshot parent = current instanceof MutableStateSnapshot ? (MutableStateSnapshot) current : null;
            // A nested mutable snapshot needs a mutable parent. A read-only current snapshot, or a
            // null nested snapshot, stops the pass before any work is done.
            if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // measure inside a nested snapshot, then apply and release it
            try {
                // enter returns the snapshot that was current, and the finally block restores it
                // so the calling thread's state is left as it was.
                StateSnapshot previous = snapshot.enter();
                try {
                    ShapeSpec resolved = ComposeStateSetter.resolveStyle(composition, layoutDirection);
                    List measurables = this.measurables;
                    // A null list is replaced by the shared empty list, so FeedManager always
                    // receives a list.
                    if (measurables == null) {
                        list = EmptyImmutableList.INSTANCE;
                    } else {
                        list = measurables;
                    }
                    FeedManager feedManager = new FeedManager(owner, resolved, list, density, fontResolver);
                    // The return values are discarded; these calls are made for the work they do
                    // inside the snapshot.
                    feedManager.getScale();
                    feedManager.getProgress();
                } finally {
                    StateSnapshot.restore(previous);
                }
            } catch (Throwable th) {
                // On failure the snapshot is disposed without being applied, so none of its writes
                // are kept, and the error is rethrown.
                snapshot.dispose();
                throw th;
            }
            // This is reached only when measuring succeeded. The apply result is checked before
            // the snapshot is released.
            snapshot.apply().check();
            snapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
