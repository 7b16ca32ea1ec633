/*
 * Runs one of several small actions, chosen by `kind`. Each action casts `input` to its own type
 * and uses the stored long `argument` as an offset, key, id, duration or position. Kinds 0 to 5
 * each have their own branch, and every other value, negatives included, falls to the
 * stroke-drawing default. Any throwable is rethrown through `sneakyThrow`, so callers see checked
 * exceptions unwrapped.
 */
package unnamed;

public final class ActionFunction implements BlockFunction {
  public final int kind;
  public final long argument;

  public ActionFunction(int kind, long argument) {
    this.kind = kind;
    this.argument = argument;
  }

  @Override
  public final Object apply(Object input) {
    try {
      switch (kind) {
      case 0: {
        SizeProvider sizeProvider = (SizeProvider) input;
        long size = sizeProvider.bounds.getSize();
        // The high 32 bits of the packed size hold the width's float bits, and it is halved here.
        // For example, a width of 100.0f gives 50.0f.
        float width = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        Placement placement = ScaffoldHelper.placementFor(sizeProvider, width);
        ParamHolder params = new ParamHolder(5, argument);
        CenterOffsetBlock block = new CenterOffsetBlock(width, placement, params);
        return sizeProvider.createNode(block);
      }
      case 1: {
        ContinuationPair pair = (ContinuationPair) input;
        BlockFunction function = pair.function;
        // If either the function or the continuation is null, nothing runs, but `Unit.INSTANCE` is
        // still returned.
        if (function != null) {
          CancellableContinuation continuation = pair.continuation;
          if (continuation != null) {
            long key = argument;
            Object result;
            try {
              result = function.apply(key);
            } catch (Throwable t) {
              // A failure is handed to the continuation as a `WrappedThrowable` instead of
              // propagating, so the continuation is resumed on both paths.
              result = new WrappedThrowable(t);
            }
            continuation.resumeWith(result);
          }
        }
        return Unit.INSTANCE;
      }
      case 2: {
        ResultCallback callback = (ResultCallback) input;
        PropertyKey key = SelectionHandles.selectionHandleInfo;
        long position = argument;
        SelectionHandle handle = SelectionHandle.Cursor;
        PropertyKey selectionKey = key;
        Anchor anchor = Anchor.Middle;
        // Publishes a Cursor handle at `argument` with a Middle anchor under the selection-handle
        // key. The final flag is always true here.
        HandleInfo info = new HandleInfo(handle, position, anchor, true);
        callback.accept(selectionKey, info);
        return Unit.INSTANCE;
      }
      case 3: {
        FeedDatabase database = (FeedDatabase) input;
        long feedId = argument;
        StatementHandle statement = database.prepare("DELETE FROM t_feed_entries WHERE feed_id = ?");
        // The `finally` closes the statement even when binding or stepping throws.
        try {
          statement.bindLong(1, feedId);
          statement.step();
        } finally {
          statement.close();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        HeartbeatRecorder recorder = (HeartbeatRecorder) input;
        long duration = argument;
        recorder.record(HeartbeatRepository.key, duration);
        // Unlike the other branches, this one returns null rather than `Unit.INSTANCE`.
        return null;
      }
      case 5: {
        DrawScope scope = (DrawScope) input;
        long clipOffset = argument;
        float threshold = scope.toPx(4.0f);
        long size = scope.getSize();
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        // Thickness is capped at 4 converted units but never exceeds the height. The inset is the
        // smaller of 6 converted units and the vertical centring gap. For example, at a density of
        // 1 and a height of 10, thickness is 4, the gap is 3, and the inset is 3.
        float thickness = Math.min(threshold, height);
        float horizontalInset = scope.toPx(6.0f);
        long size2 = scope.getSize();
        float height2 = Float.intBitsToFloat((int) (size2 & 0xFFFFFFFFL));
        float centered = (height2 - thickness) / 2.0f;
        float inset = centered > horizontalInset ? horizontalInset : centered;
        LayoutDirection direction = scope.getLayoutDirection();
        LayoutDirection rtl = LayoutDirection.Rtl;
        if (direction == rtl) {
          long pivot = scope.getPivot();
          ActivityCallbacks drawContext = scope.getDrawContext();
          // The saved state is restored in the `finally`, so the mirror transform never outlives
          // this draw, even if drawing throws.
          long size3 = drawContext.save();
          drawContext.getTransformState().begin();
          try {
            // Mirror horizontally for right-to-left layouts
            TypedWrapper transform = (TypedWrapper) drawContext.transform;
            transform.scaleAroundCenter(-1.0f, 1.0f, pivot);
            ComposerSetter.drawPill(scope, clipOffset, thickness, inset);
          } finally {
            ComposeKeyValue.restoreState(drawContext, size3);
          }
        } else {
          ComposerSetter.drawPill(scope, clipOffset, thickness, inset);
        }
        return Unit.INSTANCE;
      }
      default: {
        DrawScope scope = (DrawScope) input;
        long layer = argument;
        float dp = scope.toPx(24.0f);
        DrawScope.drawStroke(scope, layer, dp, 0L, null, 0, 124);
        return Unit.INSTANCE;
      }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows checked exceptions of callees without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
