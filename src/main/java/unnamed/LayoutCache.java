/*
 * Groups a source object with line, range and size caches built from the constructor's count and
 * float, plus a dirty flag and a slot for a cached value.
 */
package unnamed;

public final class LayoutCache {
    public final TorrentFileSource constraints;
    public boolean isDirty;
    public final RangeCache rangeCache;
    public final LineCache lineCache;
    public final SizeCache sizeCache;
    public Object cachedValue;

    public LayoutCache(int i, float f, TorrentFileSource torrentFileSource) {
        this.constraints = torrentFileSource;
        this.lineCache = new LineCache(i);
        this.sizeCache = new SizeCache(f);
        this.rangeCache = new RangeCache(i);
    }
}
