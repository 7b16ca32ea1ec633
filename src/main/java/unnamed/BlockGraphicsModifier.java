/*
 * Measures its one child with the incoming constraints and reports the child's size, then at draw
 * time decides whether to clip to a layer shape. draw() reads the shape and clip flag from the
 * coordinator when its layer parameters are already known. Otherwise it runs the block on a shared
 * LayerScope under the current snapshot and reads them back from that scope. Only a true clip flag
 * leads to ShapeSupport.applyShape.
 */
package unnamed;

public final class BlockGraphicsModifier extends tu1 implements MeasuringNode, DrawingNode {
  public BlockFunction block;

  public BlockGraphicsModifier(BlockFunction block) {
    super();
    this.block = block;
  }

  @Override
  public final boolean C0() {
    return false;
  }

  @Override
  public final MeasureOutcome measure(MeasureContext measureContext, MeasurableChild measurable, long constraints) {
    // The node adds no size of its own: its layout is always exactly the child's width and height.
    PlacedChild placeable = measurable.measure(constraints);
    return measureContext.layout(placeable.width, placeable.height, EmptyMapHolder.EMPTY,
        new PlacementAction(6, placeable, this));
  }

  @Override
  public final boolean shouldClip() {
    return false;
  }

  @Override
  public final void draw(ContentScope contentDrawScope) {
    LayoutCoordinator drawNode = ScaffoldHelper.requireCoordinator(this, 2);
    LayerShape p;
    boolean q;
    if (!drawNode.layerParamsKnown) {
      // Run the block on the shared layer scope to learn the current shape and clip.
      LayerScope globalState = ComposeUtils.sharedLayerScope;
      // The shared scope is created on first use and reset on later uses, so a previous block
      // run's shape and clip can't be read here.
      if (globalState == null) {
        ComposeUtils.sharedLayerScope = new LayerScope();
      } else {
        globalState.reset();
      }
      LayerScope layerScope = ComposeUtils.sharedLayerScope;
      layerScope.density = drawNode.layoutNode.density;
      layerScope.size = StringResources.toSize(drawNode.measuredSize);
      SnapshotState previousOwner = SnapshotHelper.currentSnapshot();
      BlockFunction readObserver;
      if (previousOwner != null) {
        readObserver = previousOwner.readObserver();
      } else {
        readObserver = null;
      }
      // The finally passes the saved snapshot and read observer to restoreCurrent even when the
      // block throws.
      SnapshotState current = SnapshotHelper.makeCurrent(previousOwner);
      try {
        this.block.apply(layerScope);
      } finally {
        SnapshotHelper.restoreCurrent(previousOwner, current, readObserver);
      }
      p = layerScope.shape;
      q = layerScope.clip;
    } else {
      p = drawNode.layerShape;
      q = drawNode.layerClip;
    }
    if (!q) {
      return;
    }
    ShapeSupport.applyShape(contentDrawScope, p);
  }

  @Override
  public final String toString() {
    return "BlockGraphicsLayerModifier(block=" + this.block + ')';
  }
}
