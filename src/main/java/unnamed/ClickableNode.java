/*
 * Holds the content, enabled flag, elevation and shape fixed at construction, plus a mutable
 * layer; attaching and detaching both call CompatHelper.observeSnapshotReads with a new
 * NodeCallback for this node, with identical arguments.
 */
package unnamed;

public final class ClickableNode extends BaseNode implements LocalConsumerNode, SnapshotObserverNode {
    public AnimatedLayer layer;
    public final LayoutSpec content;
    public final boolean enabled;
    public final float elevation;
    public final TimestampedValue shape;

    public ClickableNode(LayoutSpec content, boolean enabled, float elevation, TimestampedValue shape) {
        this.content = content;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final void onAttach() {
        CompatHelper.observeSnapshotReads(this, new NodeCallback(this, 0));
    }

    @Override
    public final void onDetach() {
        CompatHelper.observeSnapshotReads(this, new NodeCallback(this, 0));
    }
}
