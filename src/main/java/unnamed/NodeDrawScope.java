/*
 * Draw scope used while drawing the nodes of a layout. It forwards drawing and unit-conversion
 * calls to one NodeScope and records the draw node currently being drawn. drawNode switches the
 * NodeScope's density, layout direction, canvas, size and graphics layer to those of a
 * coordinator, runs the node's draw, and then restores the previous settings. drawContent, called
 * from inside a node's draw, finds the next draw node down the modifier chain and draws it through
 * the owner's shared draw scope. If no draw node remains before a layout node, it makes the
 * coordinator draw instead. Calls therefore nest: drawNode, then node.draw, then drawContent, then
 * drawNode for the next node.
 */
package unnamed;

public final class NodeDrawScope
    implements ContentDrawer
{
    /**
     * This is the backing scope whose drawContext holds the canvas, size, density and layer that
     * drawNode swaps in.
     */
    public final NodeScope drawScope;

    /**
     * drawNode sets this for the duration of a node's draw and puts the previous value back
     * afterwards. drawContent throws when it is null.
     */
    public ContentNode contentNode;

    public NodeDrawScope()
    {
        NodeScope drawScopevar = new NodeScope();
        this.drawScope = drawScopevar;
    }

    @Override
    public final CanvasContext getDrawContext()
    {
        return this.drawScope.drawContext;
    }

    @Override
    public final int roundSpToPx(long value)
    {
        return this.drawScope.roundSpToPx(value);
    }

    @Override
    public final float spToPx(long value)
    {
        return this.drawScope.spToPx(value);
    }

    @Override
    public final void drawImageRect(ImageData image, long srcOffset, long srcSize, long dstSize, float alpha, ColorTint tint, int blendMode)
    {
        this.drawScope.drawImageRect(image, srcOffset, srcSize, dstSize, alpha, tint, blendMode);
    }

    @Override
    public final int roundToPx(float value)
    {
        return this.drawScope.roundToPx(value);
    }

    @Override
    public final void drawCircle(long color, float radius, long center, StrokeStyle style, int blendMode)
    {
        this.drawScope.drawCircle(color, radius, center, style, blendMode);
    }

    @Override
    public final float getDensity()
    {
        return this.drawScope.getDensity();
    }

    @Override
    public final long getCenter()
    {
        return this.drawScope.getCenter();
    }

    @Override
    public final long getSize()
    {
        return this.drawScope.getSize();
    }

    @Override
    public final void drawPath(DrawPath path, long color, StrokeStyle style)
    {
        this.drawScope.drawPath(path, color, style);
    }

    @Override
    public final long dpSizeToSize(long value)
    {
        return this.drawScope.dpSizeToSize(value);
    }

    /**
     * The layout direction is read directly from the draw parameters, which drawNode sets for each
     * node.
     */
    @Override
    public final LayoutDirectionKind getLayoutDirection()
    {
        return this.drawScope.drawParams.layoutDirection;
    }

    @Override
    public final void drawPathWithBrush(DrawPath path, PaintBrush brush, float alpha, StrokeStyle style, int blendMode)
    {
        this.drawScope.drawPathWithBrush(path, brush, alpha, style, blendMode);
    }

    @Override
    public final float spToDp(long value)
    {
        return this.drawScope.spToDp(value);
    }

    @Override
    public final float getFontScale()
    {
        return this.drawScope.getFontScale();
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, float alpha, int blendMode)
    {
        this.drawScope.drawRect(color, topLeft, size, alpha, blendMode);
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap, int blendMode)
    {
        this.drawScope.drawLine(color, start, end, strokeWidth, cap, blendMode);
    }

    @Override
    public final long dpToSp(float value)
    {
        return this.drawScope.dpToSp(value);
    }

    @Override
    public final long pxToSp(float value)
    {
        return this.drawScope.pxToSp(value);
    }

    @Override
    public final float intToDp(int value)
    {
        return this.drawScope.intToDp(value);
    }

    @Override
    public final long sizeToDpSize(long value)
    {
        return this.drawScope.sizeToDpSize(value);
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, StrokeStyle style)
    {
        this.drawScope.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }

    /**
     * The result is computed here rather than forwarded. For example, 10 dp at density 2.5 gives
     * 25 px.
     */
    @Override
    public final float dpToPx(float value)
    {
        return this.drawScope.getDensity() * value;
    }

    /**
     * This is the inverse of dpToPx: 25 px at density 2.5 gives 10 dp.
     */
    @Override
    public final float pxToDp(float value)
    {
        return value / this.drawScope.getDensity();
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style)
    {
        this.drawScope.drawArc(color, startAngle, sweepAngle, topLeft, size, style);
    }

    public final void drawContent()
    {
        NodeScope nodeScope = this.drawScope;
        // The canvas is captured before the chain walk, and every node drawn below receives this
        // same canvas.
        DrawCanvas canvas = nodeScope.drawContext.getCanvas();
        ContentNode current = this.contentNode;
        if(current == null)
        {
            throw ComposeHelpers2.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        ChainNode node = (ChainNode)current;
        // The search starts at the child of the current node's underlying node, so the current
        // node is not drawn again.
        ChainNode next = node.node.child;
        // Look for the next draw node further down the chain, stopping at a layout node
        findNext:
        {
            // The aggregate set says whether any node further down has the draw flag (4). If none
            // does, the walk is skipped. Inside the loop, the layout flag (2) stops the search
            // with no result, while the draw flag ends it with that node.
            if(next != null && (next.aggregateChildKindSet & 4) != 0)
            {
                for(; next != null; next = next.child)
                {
                    int kindSet = next.kindSet;
                    if((kindSet & 2) != 0)
                    {
                        break;
                    }
                    if((kindSet & 4) != 0)
                    {
                        break findNext;
                    }
                }
            }
            // This is reached when no draw node comes before a layout node or the chain ends.
            // Setting next to null sends control to the coordinator path.
            next = null;
        }
        if(next != null)
        {
            // The stack is allocated only when a delegating node has two or more draw delegates.
            NodeVector stack = null;
            while(next != null)
            {
                // A ContentNode is drawn at its coordinator's size by calling drawNode on the
                // owner's shared draw scope, with the same canvas and the current graphics layer.
                if(next instanceof ContentNode)
                {
                    ContentNode drawNode = (ContentNode)next;
                    DrawLayer layer = (DrawLayer)nodeScope.drawContext.graphicsLayer;
                    Coordinator coordinator = ScaffoldHelper.requireCoordinator(drawNode, 4);
                    long size = StringResources.toSize(coordinator.size);
                    LayoutTreeNode layoutNode = coordinator.layoutNode;
                    ((ComposeViewHost)OwnerLookup.requireOwner(layoutNode)).getSharedDrawScope().drawNode(canvas, size, coordinator, drawNode, layer);
                }
                else if((next.kindSet & 4) != 0 && next instanceof DelegatingModifierNode)
                {
                    // Walk the delegates; a single match is visited directly, several go on the stack
                    ChainNode delegate = ((DelegatingModifierNode)next).delegate;
                    // Example: with delegates A (draw), B (not draw) and C (draw), A first becomes
                    // next. When C is found, A and C are both pushed onto the stack and next is
                    // cleared. A count of 2 then falls through to popNode.
                    int count = 0;
                    for(; delegate != null; delegate = delegate.child)
                    {
                        if((delegate.kindSet & 4) != 0)
                        {
                            if(++count == 1)
                            {
                                next = delegate;
                            }
                            else
                            {
                                if(stack == null)
                                {
                                    stack = new NodeVector(new ChainNode[16]);
                                }
                                if(next != null)
                                {
                                    stack.add(next);
                                    next = null;
                                }
                                stack.add(delegate);
                            }
                        }
                    }
                    // With exactly one draw delegate, next already holds it, and the loop
                    // continues without touching the stack.
                    if(count == 1)
                    {
                        continue;
                    }
                }
                // In every other case, the next node comes from the stack, and the loop ends once
                // that yields null.
                next = ScaffoldHelper.popNode(stack);
            }
            // Once a following draw node has been handled, drawContent is done, and the
            // coordinator path below is skipped.
            return;
        }
        // No draw node follows, so a coordinator draws. If the current node is the coordinator's
        // tail, drawing moves on to the coordinator it wraps.
        Coordinator coordinator = ScaffoldHelper.requireCoordinator(current, 4);
        if(coordinator.getTail() == node.node)
        {
            coordinator = coordinator.wrapped;
        }
        coordinator.draw(canvas, (DrawLayer)nodeScope.drawContext.graphicsLayer);
    }

    public final void drawNode(DrawCanvas canvas, long size, Coordinator coordinator, ContentNode node, DrawLayer layer)
    {
        ContentNode previousNode = this.contentNode;
        this.contentNode = node;
        LayoutDirectionKind layoutDirection = coordinator.layoutNode.layoutDirection;
        NodeScope nodeScope = this.drawScope;
        CanvasContext drawContext = nodeScope.drawContext;
        // The previous density, direction, canvas, size and layer are saved so the finally block
        // can restore them, which lets drawNode calls nest.
        DrawParameters params = ((NodeScope)drawContext.scope).drawParams;
        ScreenDensity previousDensity = params.density;
        LayoutDirectionKind previousDirection = params.layoutDirection;
        DrawCanvas previousCanvas = drawContext.getCanvas();
        CanvasContext context = nodeScope.drawContext;
        long previousSize = context.getSize();
        DrawLayer previousLayer = (DrawLayer)context.graphicsLayer;
        // The coordinator itself is passed as the density.
        context.setDensity(coordinator);
        context.setLayoutDirection(layoutDirection);
        context.setCanvas(canvas);
        context.setSize(size);
        context.graphicsLayer = layer;
        // save and restore bracket the node's draw, so canvas state the node pushes is popped
        // before the earlier settings return.
        canvas.save();
        try
        {
            node.draw(this);
        }
        finally
        {
            canvas.restore();
            context.setDensity(previousDensity);
            context.setLayoutDirection(previousDirection);
            context.setCanvas(previousCanvas);
            context.setSize(previousSize);
            context.graphicsLayer = previousLayer;
        }
        // Putting the previous node back lets an outer drawContent keep working after a nested
        // drawNode returns.
        this.contentNode = previousNode;
    }
}
