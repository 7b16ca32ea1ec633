package unnamed;

/*
 * The parts of SwitchAction (an R8-merged class) other than the settings' IP filter file picked
 * (6) and the feeds settings screen's list (4): library code (activity-compose's launcher, text fields, drags) and screens not built yet,
 * moved out of it as they are, with the constructors they take. Kept out of the build (README).
 */
final class SwitchActionCases {
    // SwitchAction.java, constructors
   public SwitchAction(int caseId, MutableState valueD, MutableState valueE, Object valueA, Object valueB, Object valueC) {
      this.caseId = caseId;
      this.valueA = valueA;
      this.valueB = valueB;
      this.valueC = valueC;
      this.valueD = valueD;
      this.valueE = valueE;
   }
   // (the constructor of case 4, the feeds settings screen's list, is back in the class)
    // SwitchAction.java, case 0
         case 0: {
            ScopeOwner owner = (ScopeOwner)valueA;
            ResultRegistry registry = (ResultRegistry)valueB;
            String key = (String)valueC;
            ResultContract contract = (ResultContract)valueE;
            MutableState callbackState = (MutableState)valueD;
            EffectScope scope = (EffectScope)value;
            // The launcher is stored on owner before the returned object, built around that same
            // owner, is handed back to the effect scope.
            owner.launcher = registry.register(key, contract, new ResultCallback(0, callbackState));
            return new LauncherDisposer(0, owner);
         }
    // SwitchAction.java, case 1
         case 1: {
            FeedItemState textValue = (FeedItemState)valueA;
            TextInputHostHolder hostHolder = (TextInputHostHolder)valueB;
            ItemStateFlow options = (ItemStateFlow)valueC;
            ClickLambda session = (ClickLambda)valueE;
            ChangeHandler onChange = (ChangeHandler)valueD;
            TextInputNode node = (TextInputNode)value;
            TextInputHost host = hostHolder.host;
            node.textValue = textValue;
            node.options = options;
            node.session = session;
            node.onChange = onChange;
            // Keyboard controller, view configuration and window state all come from the host, and
            // all three become null when no host is set.
            node.keyboardController = host != null ? host.keyboardController : null;
            node.viewConfiguration = host != null ? host.viewConfiguration : null;
            node.windowState = host != null ? (WindowState)ActionButtonRenderer.readLocal(host, UiLocals.windowStateLocal) : noWindowState;
            return unit;
         }
    // SwitchAction.java, case 2
         case 2: {
            Set firstSet = (Set)valueB;
            Set secondSet = (Set)valueC;
            MutableState firstState = (MutableState)valueD;
            MutableState secondState = (MutableState)valueE;
            EffectScope scope = (EffectScope)value;
            // The scope argument is ignored; valueA is passed through untyped.
            return new SetTrackingDisposer(this.valueA, firstSet, secondSet, firstState, secondState);
         }
    // SwitchAction.java, case 3
         case 3: {
            List items = (List)valueA;
            ChangeHandler onItem = (ChangeHandler)valueB;
            ItemHost host = (ItemHost)valueC;
            Context context = (Context)valueE;
            Function0 onFooter = (Function0)valueD;
            ColumnScope scope = (ColumnScope)value;
            // getClass() acts as a null check, so a null scope throws NullPointerException before
            // any item is added.
            scope.getClass();
            int size = items.size();
            IndexedLambda keys = new IndexedLambda(0, items);
            ItemContentLambda content = new ItemContentLambda(items, onItem, host, context, 0);
            // The item count is fixed to the list size at this call. The footer item is added
            // afterwards, so it always comes last.
            scope.items(size, null, keys, new ComposableLambda(2039820996, content, true));
            WelcomeScreenContent footer = new WelcomeScreenContent(0, onFooter);
            ColumnScope.item(scope, new ComposableLambda(-1601575259, footer, true), 3);
            return unit;
         }
    // (SwitchAction.java's case 4, the feeds settings screen's list, is back in the class)
    // SwitchAction.java, case 5
         case 5: {
            Context context = (Context)valueA;
            ActivityLauncher launcher = (ActivityLauncher)valueB;
            ViewModel viewModel = (ViewModel)valueC;
            MutableState textState = (MutableState)valueD;
            StateHolder currentState = (MutableState)valueE;
            String text = (String)value;
            // Null check on the chosen text. textState is updated before the permission check, so
            // the text is kept even when canWrite returns false.
            text.getClass();
            textState.setValue(text);
            ViewModelCompanion companion = ViewModel.Companion;
            if (PermissionUtils.canWrite(context, launcher, (String)currentState.getValue())) {
               viewModel.onValueChosen(context, text);
            }

            return unit;
         }
    // SwitchAction.java, case 7
         case 7: {
            DragTracker tracker = (DragTracker)valueA;
            ObjectRef lastChange = (ObjectRef)valueB;
            FloatRef delta = (FloatRef)valueC;
            DragAxis axis = (DragAxis)valueE;
            BooleanRef moved = (BooleanRef)valueD;
            float floatValue = (Float)value;
            PointerChange change = DragTracker.currentChange(tracker.pointerState);
            if (change != null) {
               VelocityTracker2D velocityTracker = tracker.velocityTracker;
               long uptime = change.uptime;
               long position = change.position;
               ((AxisVelocityTracker)velocityTracker.xTracker).addDataPoint(Float.intBitsToFloat((int)(position >> 32)), uptime);
               ((AxisVelocityTracker)velocityTracker.yTracker).addDataPoint(Float.intBitsToFloat((int)(position & 4294967295L)), uptime);
               // lastChange accumulates every change seen so far, so the projection below uses the
               // combined movement.
               PointerChange combined = ((PointerChange)lastChange.element).combine(change);
               lastChange.element = combined;
               // delta keeps the projected position. moved is true only when it differs from the
               // incoming value by more than isZero tolerates.
               moved.element = !MathHelpers.isZero((delta.element = axis.toFloat(axis.project(combined.position))) - floatValue);
            }

            // The result is true only when a current pointer change existed.
            if (change != null) {
               result = true;
            }

            return result;
         }
    // SwitchAction.java, case 8
         case 8: {
            ObservableList list = (ObservableList)valueA;
            Function0 onHeader = (Function0)valueB;
            ItemHost host = (ItemHost)valueC;
            Context context = (Context)valueE;
            NumberFormat format = (NumberFormat)valueD;
            ColumnScope scope = (ColumnScope)value;
            scope.getClass();
            WelcomeScreenContent header = new WelcomeScreenContent(15, onHeader);
            ColumnScope.item(scope, new ComposableLambda(1601455338, header, true), 1);
            int size = list.size();
            IndexedLambda keys = new IndexedLambda(6, list);
            RowContentLambda content = new RowContentLambda(list, host, context, format, list, 1);
            scope.items(size, null, keys, new ComposableLambda(2039820996, content, true));
            return unit;
         }
    // SwitchAction.java, the default case
         default: {
            CursorState cursorState = (CursorState)valueA;
            OffsetMapper offsetMapper = (OffsetMapper)valueB;
            FeedItemState textValue = (FeedItemState)valueC;
            TextLayoutHolder layoutHolder = (TextLayoutHolder)valueE;
            Brush brush = (Brush)valueD;
            CursorDrawScope drawScope = (CursorDrawScope)value;
            // The content is drawn first, so the cursor paints on top of it.
            drawScope.drawContent();
            CanvasScope canvasScope = drawScope.canvasScope;
            float alpha = cursorState.cursorAlpha.floatValue();
            // Zero alpha skips all cursor drawing.
            if (alpha != 0.0F) {
               long selection = textValue.selection;
               int zero = TorrentFileState.ZERO;
               // The high 32 bits of selection are used as the cursor offset and mapped into
               // transformed text.
               int offset = offsetMapper.originalToTransformed((int)(selection >> 32));
               LayoutResult layoutResult = layoutHolder.getLayoutResult();
               Bounds cursorRect;
               if (layoutResult != null) {
                  cursorRect = layoutResult.paragraphs.getCursorRect(offset);
               } else {
                  // Without a layout the rect is all zeros, so the line is drawn at x 0 with zero
                  // height.
                  cursorRect = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
               }

               // Stroke is 2 dp floored to whole pixels, never below 1. Example: at 2.625 px per
               // dp, 5.25 becomes 5; at 0.75 px per dp, 1.5 becomes 1.
               float strokeWidth = (float)Math.floor(drawScope.toPx(2.0F));
               if (strokeWidth < 1.0F) {
                  strokeWidth = 1.0F;
               }

               float left = cursorRect.left;
               float halfWidth = strokeWidth / 2.0F;
               float cursorX = left + halfWidth;
               // The canvas width sits in the high 32 bits of the size. maxX stops the right half
               // of the stroke from passing the edge.
               float maxX = Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)) - halfWidth;
               if (cursorX > maxX) {
                  cursorX = maxX;
               }

               // keep the cursor line inside the canvas
               if (!(cursorX < halfWidth)) {
                  // halfWidth now holds the clamped x, which is never below half the stroke.
                  // Example: stroke 4 with left 0 gives cursorX 2, which is kept.
                  halfWidth = cursorX;
               }

               // odd stroke widths are centred on a half pixel
               float lineX;
               if ((int)strokeWidth % 2 == 1) {
                  // Example: stroke 3 at x 10.7 gives 10.5.
                  lineX = (float)Math.floor(halfWidth) + 0.5F;
               } else {
                  // Example: stroke 4 at x 10.7 gives 11.0.
                  lineX = (float)Math.rint(halfWidth);
               }

               float top = cursorRect.top;
               // Start and end pack x and y as float bits into one long, in the same layout as the
               // size value.
               long start = (long)Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
               float bottom = cursorRect.bottom;
               long end = (long)Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L;
               DrawingCanvas canvas = canvasScope.drawParams.canvas;
               PaintHolder paintHolder = canvasScope.strokePaint;
               // The stroke paint is created once and cached on canvasScope. Its style is set only
               // at creation.
               if (paintHolder == null) {
                  paintHolder = CoroutineContextUtils.makePaint();
                  paintHolder.setStyle(1);
                  canvasScope.strokePaint = paintHolder;
               }

               Paint paint = (Paint)paintHolder.paint;
               brush.applyTo(alpha, canvasScope.getSize(), paintHolder);
               // The cached paint may still hold settings from earlier draws, so each property
               // this line relies on is reset here when it differs.
               if (!ObjectUtils.areEqual((ColorFilterRef)paintHolder.colorFilter, null)) {
                  paintHolder.setColorFilter(null);
               }

               if (paintHolder.blendMode != 3) {
                  paintHolder.setBlendMode(3);
               }

               if (paint.getStrokeWidth() != strokeWidth) {
                  paintHolder.setStrokeWidth(strokeWidth);
               }

               if (paint.getStrokeMiter() != 4.0F) {
                  paint.setStrokeMiter(4.0F);
               }

               if (paintHolder.getStrokeCap() != 0) {
                  paintHolder.setStrokeCap(0);
               }

               if (paintHolder.getStrokeJoin() != 0) {
                  paintHolder.setStrokeJoin(0);
               }

               if (!paint.isFilterBitmap()) {
                  paintHolder.setFilterQuality(1);
               }

               canvas.drawLine(start, end, paintHolder);
            }

            return unit;
         }
}
