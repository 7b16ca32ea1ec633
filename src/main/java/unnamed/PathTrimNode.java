/*
 * Draws a path with an optional fill brush and an optional stroke brush, trimmed to a fraction of
 * its length. When needsRebuild is set, pathData is appended to basePath. updatePath derives
 * currentPath from basePath using trimStart, trimEnd and trimOffset, and draw then paints
 * currentPath. The flags decide what the next draw redoes: needsRebuild means rebuild plus trim,
 * needsTrimUpdate means trim only, and strokeDirty means a new stroke style.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class PathTrimNode extends DrawNode {
    public final PathShape basePath;
    public Brush fillBrush;
    public float fillAlpha = 1.0F;
    public List pathData;
    public Brush strokeBrush;
    public float strokeWidth;
    public float strokeAlpha;
    public int cap;
    public int join;
    public float miterLimit;
    public StrokeStyle strokeStyle;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    public boolean needsRebuild;
    public boolean needsTrimUpdate;
    public boolean strokeDirty;
    public PathShape currentPath;
    public PathShape trimmedPath;
    public final Lazy pathMeasure;

    public PathTrimNode() {
        int i = ColorIndex.DEFAULT;
        this.pathData = EmptyCollections.EMPTY_LIST;
        this.strokeAlpha = 1.0F;
        this.cap = 0;
        this.join = 0;
        this.miterLimit = 4.0F;
        this.trimEnd = 1.0F;
        this.needsRebuild = true;
        this.strokeDirty = true;
        PathShape create = PathFactory.create();
        this.basePath = create;
        this.currentPath = create;
        this.pathMeasure = AlertDialogs.lazy(LazyMode.NONE, ColorToken.UNSET);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // A rebuild always re-trims too, because currentPath is derived from basePath.
        if (this.needsRebuild) {
            AlertDialogs.appendPathNodes(this.pathData, this.basePath);
            updatePath();
        } else if (this.needsTrimUpdate) {
            updatePath();
        }
        // Both flags are cleared after every draw, whether or not either was set.
        this.needsRebuild = false;
        this.needsTrimUpdate = false;
        Brush brush = this.fillBrush;
        if (brush != null) {
            DrawScope.drawPath$default(drawScope, this.currentPath, brush, this.fillAlpha, null, 56);
        }
        Brush brush2 = this.strokeBrush;
        if (brush2 != null) {
            StrokeStyle strokeStyle = this.strokeStyle;
            // The cached stroke style is reused until strokeDirty is set, so a new strokeWidth,
            // miterLimit, cap or join only shows after that flag is raised.
            if (this.strokeDirty || strokeStyle == null) {
                strokeStyle = new StrokeStyle(this.strokeWidth, this.miterLimit, this.cap, this.join, 16);
                this.strokeStyle = strokeStyle;
                this.strokeDirty = false;
            }
            DrawScope.drawPath$default(drawScope, this.currentPath, brush2, this.strokeAlpha, strokeStyle, 48);
        }
    }

    public final void updatePath() {
        float f = this.trimStart;
        PathShape pathShape = this.basePath;
        // An untrimmed path shares basePath itself, with no copy.
        if (f == 0.0F && this.trimEnd == 1.0F) {
            this.currentPath = pathShape;
            return;
        }
        boolean z = ExtensionsHelper.areEqual(this.currentPath, pathShape);
        // While currentPath still aliases basePath it must be replaced, not rewound, because a
        // rewind would erase the base path.
        if (z) {
            this.currentPath = PathFactory.create();
        } else {
            // Clear the path but keep its fill type
            PathShape pathShape2 = this.currentPath;
            Path.FillType fillType = pathShape2.path.getFillType();
            Path.FillType evenOdd = Path.FillType.EVEN_ODD;
            int keepEvenOdd = fillType == evenOdd ? 1 : 0;
            pathShape2.path.rewind();
            pathShape2.path.setFillType(keepEvenOdd != 1 ? Path.FillType.WINDING : evenOdd);
        }
        // Lengths are measured on basePath, not on currentPath.
        Lazy lazy = this.pathMeasure;
        ((PathSegmentExtractor) lazy.getValue()).measure.setPath(pathShape != null ? pathShape.path : null, false);
        float length = ((PathSegmentExtractor) lazy.getValue()).measure.getLength();
        float f11 = this.trimOffset;
        // The offset shifts both ends and % 1 wraps them; with a length of 100, a start of 0.5, an
        // end of 1 and an offset of 0.2, start is 70 and end is about 20.
        float f12 = ((this.trimStart + f11) % 1.0F) * length;
        float f13 = ((this.trimEnd + f11) % 1.0F) * length;
        // When start exceeds end, the trimmed part crosses the path's origin, so it is built from
        // start..length plus 0..end using the reusable trimmedPath. With trimStart 0.5, trimEnd 1
        // and no offset, 1 % 1 is 0, so this branch also runs and adds an empty 0..0 piece.
        if (f12 > f13) {
            PathShape pathShape3 = this.trimmedPath;
            if (pathShape3 == null) {
                pathShape3 = PathFactory.create();
                this.trimmedPath = pathShape3;
            }
            pathShape3.reset();
            ((PathSegmentExtractor) lazy.getValue()).extractSegment(f12, length, pathShape3);
            PathShape.addPath(this.currentPath, pathShape3);
            pathShape3.reset();
            ((PathSegmentExtractor) lazy.getValue()).extractSegment(0.0F, f13, pathShape3);
            PathShape.addPath(this.currentPath, pathShape3);
            return;
        }
        ((PathSegmentExtractor) lazy.getValue()).extractSegment(f12, f13, this.currentPath);
    }

    @Override
    public final String toString() {
        return this.basePath.toString();
    }
}
