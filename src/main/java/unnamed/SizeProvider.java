package unnamed;

/**
 * Density whose values are read through bounds.currentDensity() on every call, so assigning a new
 * bounds changes later density and fontScale results. createNode wraps a block in an ObjectWrapper
 * and keeps the latest one in node.
 */
public final class SizeProvider implements Density {
    public SizeBounds bounds;
    public ObjectWrapper node;

    public SizeProvider() {
        bounds = Arrangement.defaultBounds;
    }

    public final ObjectWrapper createNode(BlockFunction block) {
        var wrapper = new ObjectWrapper();
        wrapper.value = block;
        // Each call replaces the previous node, so node only ever refers to the most recent
        // wrapper.
        this.node = wrapper;
        return wrapper;
    }

    @Override
    public float density() {
        return bounds.currentDensity().density();
    }

    @Override
    public float fontScale() {
        return bounds.currentDensity().fontScale();
    }
}
