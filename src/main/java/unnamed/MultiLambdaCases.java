package unnamed;

/*
 * The cases of MultiLambda (an R8-merged class) not in the build, moved out of it as they are while
 * the first-time Wi-Fi question's answer (0), the details pane's .torrent folder (1) and the
 * settings' folder pick (2) are in it. Library code, which stays here: 3 to 23 (Compose runtime and
 * foundation, lifecycle, material3) and 24 (Room's generated row query, which Room makes). App cases
 * that nothing in the tree creates: 25 and 26 (a list's sync, whose ListSync exists nowhere, and
 * the loading flag of a view model that the built details' view model does not have). Kept out of the build (README).
 */
final class MultiLambdaCases {
    // MultiLambda.java, first-commit lines 2-2

    // MultiLambda.java, first-commit lines 4-6
import android.net.Uri;
import android.widget.Toast;

    // MultiLambda.java, first-commit lines 8-17
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;
import com.welvano.flud.preferences.MainPreferenceActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

    // MultiLambda.java, first-commit lines 33-51 (the constructor of case 1 is back in the class)
    /**
     * The first parameter is never stored; only first, second and caseIndex are kept.
     */
    public MultiLambda(Object ignored, Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    // MultiLambda.java, first-commit lines 78-609
            // (case 1, the folder picked for the details pane's .torrent file, is back in the class)
            // (case 2, the settings' folder pick, is back in the class)
            } else if (caseIndex == 3) {
                Registry registry = (Registry) this.first;
                Listener listener = (Listener) this.second;
                registry.registrations.add(new Registration(object, listener));
                return UnitValue.INSTANCE;
            } else if (caseIndex == 4) {
                // Only objects in targets are looked up; a bucket entry is either one Listener or
                // a Bucket of them, and both cases add to pendingListeners.
                Set targets = (Set) this.first;
                Registry registry = (Registry) this.second;
                if (targets.contains(object)) {
                    BucketMap buckets = registry.buckets;
                    Bucket pending = registry.pendingListeners;
                    Object entry = buckets.get(object);
                    if (entry != null) {
                        if (entry instanceof Bucket) {
                            Bucket bucket = (Bucket) entry;
                            Object[] elements = bucket.elements;
                            long[] metadata = bucket.metadata;
                            // The last metadata word is never scanned; lastIndex is the last group
                            // visited, and a metadata array shorter than two words skips the scan.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                // Walks the occupied slots of the bucket's hash table, eight per metadata word
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // The constant equals 0x8080808080808080L, so a group is
                                    // skipped only when every byte has bit 7 set and bit 0 clear.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every group before lastIndex and 7 for the
                                        // last one; with lastIndex 2, groups 0 and 1 read 8 slots
                                        // and group 2 reads 7, then the loop stops.
                                        int count = 8 - (~(group - lastIndex) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A slot is taken only when its metadata byte is below
                                            // 128, that is, with the high bit clear.
                                            if ((0xffL & word) < 128L) {
                                                // Slot index is group * 8 + slot, matching the eight
                                                // bytes per metadata word.
                                                pending.add((Listener) elements[(group << 3) + slot]);
                                            }
                                            // Moves the next slot's byte into the low eight bits.
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            pending.add((Listener) entry);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            } else if (caseIndex == 5) {
                OffsetNode node = (OffsetNode) this.first;
                PlacedChild child = (PlacedChild) this.second;
                Scope scope = (Scope) object;
                // The offset packs x in the high 32 bits and y in the low 32; x 10 and y 20 give
                // 0x0000000A00000014.
                long offset = ((PackedLong) node.offset.invoke(scope)).value;
                if (node.rtlAware) {
                    Scope.placeRelativeAt(scope, child, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                } else {
                    Scope.placeWithLayer(scope, child, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                }
                return UnitValue.INSTANCE;
            } else if (caseIndex == 6) {
                PaddingModifier padding = (PaddingModifier) this.first;
                PlacedChild child = (PlacedChild) this.second;
                Scope scope = (Scope) object;
                boolean clip = padding.clip;
                float left = padding.left;
                if (clip) {
                    Scope.placeRelative(scope, child, scope.roundToPx(left), scope.roundToPx(padding.top));
                } else {
                    scope.place(child, scope.roundToPx(left), scope.roundToPx(padding.top), 0.0F);
                }
                return UnitValue.INSTANCE;
            } else if (caseIndex == 7) {
                BlockFunction2 provider = (BlockFunction2) this.first;
                Provider holder = (Provider) this.second;
                provider.invoke(((BoxedValue) object).value, holder.getHolder().value);
                return UnitValue.INSTANCE;
            } else if (caseIndex == 8) {
                ReadableState snapshot = (WritableState) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                Scope scope = (Scope) object;
                Wrapper wrapper = new Wrapper(1, arrayList);
                // placing is true only while the wrapper places the children.
                scope.placing = true;
                wrapper.invoke(scope);
                scope.placing = false;
                snapshot.getValue();
                return UnitValue.INSTANCE;
            } else if (caseIndex == 9) {
                ReadableState color = (ReadableState) this.first;
                ReadableState fillRadius = (ReadableState) this.second;
                PaintScope scope = (PaintScope) object;
                // The stroke is 2 dp wide and is centred on the circle, so the radius is pulled in
                // by half the stroke; an indicatorSize of 20 dp at density 2 gives a 4 px stroke
                // on an 18 px circle whose outer edge is at 20 px.
                float indicatorWidth = scope.toPx(2.0F);
                long colorValue = ((ColorValue) color.getValue()).value;
                float radius = scope.toPx(Dimensions.indicatorSize / 2.0F);
                float halfWidth = indicatorWidth / 2.0F;
                PaintScope.drawCircle(scope, colorValue, radius - halfWidth, 0L, new StrokeStyle(indicatorWidth, 0.0F, 0, 0, 30), 0, 108);
                // The filled circle is drawn only when fillRadius is above 0 dp.
                if (DpValue.compare(((DpValue) fillRadius.getValue()).value, 0.0F) > 0) {
                    PaintScope.drawCircle(scope, ((ColorValue) color.getValue()).value,
                            scope.toPx(((DpValue) fillRadius.getValue()).value) - halfWidth, 0L, FillStyle.INSTANCE, 0, 108);
                }
                return UnitValue.INSTANCE;
            } else if (caseIndex == 10) {
                Collector collector = (Collector) this.first;
                Bucket bucket = (Bucket) this.second;
                collector.collect(object);
                if (bucket != null) {
                    bucket.add(object);
                }
                return UnitValue.INSTANCE;
            } else if (caseIndex == 11) {
                Coordinator coordinator = (Coordinator) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable other = (Throwable) object;
                // The cause and the state change are set together under the lock. A
                // CancellationException is never attached as suppressed, and with no cause the
                // shutdown cause is null whatever the other throwable holds.
                synchronized (coordinator.lock) {
                    if (cause != null) {
                        if (other != null) {
                            if (other instanceof CancellationException) {
                                other = null;
                            }
                            if (other != null) {
                                Errors.addSuppressed(cause, other);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    coordinator.shutdownCause = cause;
                    MutableFlow state = coordinator.state;
                    CoordinatorState shutDown = CoordinatorState.ShutDown;
                    state.updateState(null, shutDown);
                }
                return UnitValue.INSTANCE;
            } else if (caseIndex == 12) {
                AppState state = (AppState) this.first;
                LifecycleHolder holder = (LifecycleHolder) this.second;
                ActionWrapper wrapper = new ActionWrapper(1, holder);
                if (state != null) {
                    ObserverRegistry registry = state.getLifecycle();
                    if (registry != null) {
                        registry.addObserver(wrapper);
                    }
                }
                // Without an AppState no observer is added and the holder goes straight to the
                // state that ON_RESUME leads to.
                if (state == null) {
                    LifecycleEvent event = LifecycleEvent.ON_RESUME;
                    holder.state = event.targetState();
                    holder.update();
                }
                return new DisposeAction(state, wrapper, holder, 3);
            } else if (caseIndex == 13) {
                ColorScheme2 target = (ColorScheme2) this.first;
                InsetsSideProvider previous = (InsetsSideProvider) this.second;
                InsetsSideProvider next = (InsetsSideProvider) object;
                UpdateHolder updateHolder = new UpdateHolder(previous, next);
                target.holder.setValue(updateHolder);
                return UnitValue.INSTANCE;
            } else if (caseIndex == 14) {
                DragState targetState = (DragState) this.first;
                DragConfig dragConfig = (DragConfig) this.second;
                DragDelta delta = (DragDelta) object;
                // reverse flips the sign of the delta before it is dispatched.
                float sign = delta.reverse ? -1.0F : 1.0F;
                long offset = delta.offset;
                targetState.dispatch(1, Offsets.times(sign, dragConfig.axis == DragAxis.Horizontal
                        ? Offsets.copy(offset, 0.0F, 1)
                        : Offsets.copy(offset, 0.0F, 2)));
                return UnitValue.INSTANCE;
            } else if (caseIndex == 15) {
                ShapeOutline outline = (ShapeOutline) this.first;
                ColorSource colorSource = (ColorSource) this.second;
                OutlineDrawing.drawOutline((PaintScope) object, outline, colorSource.current());
                return UnitValue.INSTANCE;
            } else if (caseIndex == 16) {
                ReadableState scaleState = (ReadableState) this.first;
                WritableState value = (WritableState) this.second;
                PackedOffset size = (PackedOffset) object;
                float scale = ((Number) scaleState.getValue()).floatValue();
                // size packs the width's float bits in the high half and the height's in the low
                // half; 100 x 50 at scale 2 gives 200 x 100.
                float scaledWidth = Float.intBitsToFloat((int) (size.value >> 32)) * scale;
                float scaledHeight = Float.intBitsToFloat((int) (size.value & 0xffffffffL)) * scale;
                // The state is written only when a scaled dimension differs, so an unchanged size
                // triggers no write.
                if (Float.intBitsToFloat((int) (((PackedOffset) value.getValue()).value >> 32)) != scaledWidth
                        || Float.intBitsToFloat((int) (((PackedOffset) value.getValue()).value & 0xffffffffL)) != scaledHeight) {
                    // Packs both floats into one long: width in the high half, height in the low half
                    long packedValue = (long) Float.floatToRawIntBits(scaledWidth) << 32
                            | Float.floatToRawIntBits(scaledHeight) & 0xffffffffL;
                    value.setValue(new PackedOffset(packedValue));
                }
                return UnitValue.INSTANCE;
            } else if (caseIndex == 17) {
                OutlineShape shape = (OutlineShape) this.first;
                ColorSource colorSource = (ColorSource) this.second;
                DrawCache cache = (DrawCache) object;
                ShapeOutline outline = shape.createOutline(cache.params.getSize(), cache.params.getLayoutDirection(), cache);
                // Reuses case 15 to draw the outline, so the outline is created here and the
                // colour is read at draw time.
                MultiLambda lambda = new MultiLambda(15, outline, colorSource);
                return cache.drawBehind(new DrawAction(6, lambda));
            } else if (caseIndex == 18) {
                WritableState apps = (WritableState) this.first;
                LayerStack stack = (LayerStack) this.second;
                return new ReleaseTask(9, apps, stack);
            } else if (caseIndex == 19) {
                BlockFunction0 onClose = (BlockFunction0) this.first;
                BlockFunction0 shouldClose = (BlockFunction0) this.second;
                Resource resource = (Resource) object;
                // onClose always runs, and it runs before shouldClose is asked.
                onClose.invoke();
                // A null shouldClose means the resource is always closed.
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    resource.close();
                }
                return UnitValue.INSTANCE;
            } else if (caseIndex == 20) {
                StyleHolder targetCtx = (StyleHolder) this.first;
                StyleSet targetStyle = ((StyleRef) this.second).style;
                RefPair target = (RefPair) object;
                StyleStore store = (StyleStore) targetCtx.item;
                StyleLayers layers = store.current();
                StyleValue base;
                if (layers != null) {
                    base = layers.base;
                } else {
                    base = null;
                }
                StyleValue merged;
                StyleLayers firstLayers;
                // Flag bits 1, 2 and 4 pick the first, second and third layers. Each chosen layer
                // is merged onto the result so far, starting from base.
                if ((targetStyle.flags() & 1) != 0 && (firstLayers = store.current()) != null) {
                    merged = firstLayers.first;
                } else {
                    merged = null;
                }
                if (base != null) {
                    merged = base.merge(merged);
                }
                StyleValue secondMerged;
                StyleLayers secondLayers;
                if ((targetStyle.flags() & 2) != 0 && (secondLayers = store.current()) != null) {
                    secondMerged = secondLayers.second;
                } else {
                    secondMerged = null;
                }
                if (merged != null) {
                    secondMerged = merged.merge(secondMerged);
                }
                StyleValue third = null;
                Object fallback = null;
                if ((targetStyle.flags() & 4) != 0) {
                    StyleLayers thirdLayers = store.current();
                    if (thirdLayers != null) {
                        third = thirdLayers.third;
                        fallback = third;
                    }
                }
                // With nothing merged so far, the third layer is used alone, or null when bit 4 is
                // clear.
                Object combined = secondMerged != null ? secondMerged.merge(third) : fallback;
                Cell cell = new Cell();
                target.result = target.source.then(new ClickLambda(cell, targetCtx, combined, 22));
                return UnitValue.INSTANCE;
            } else if (caseIndex == 21) {
                MutableStateBox mutableState = (MutableStateBox) this.first;
                StyleHolder styleHolder = (StyleHolder) this.second;
                LayerProps props = (LayerProps) object;
                FileNameHolder key = mutableState.key;
                ParcelableMutableState layoutState = mutableState.layoutState;
                StateValue stateValue = (StateValue) layoutState.getValue();
                FileNameHolder currentKey;
                GlideAnimationFactory input;
                if (stateValue != null && (input = stateValue.input) != null) {
                    currentKey = input.key;
                } else {
                    currentKey = null;
                }
                ShapePath path;
                // A path is built only while the stored key still matches the key of the current
                // layout input.
                if (ExtensionsHelper.areEqual(key, currentKey)) {
                    StateValue current = (StateValue) layoutState.getValue();
                    if (current != null) {
                        ParagraphLines lines = current.paragraph;
                        StyleHolder range = MutableStateBox.findRange(styleHolder, current);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            path = current.getPath(start, end);
                            Bounds startBox = current.getBox(start);
                            // end is exclusive, so the last character's box is at end - 1.
                            int last = end - 1;
                            Bounds endBox = current.getBox(last);
                            // When the range spans more than one line the path keeps its left edge
                            // at 0; on one line it starts at the leftmost of the two boxes.
                            float left = lines.lineOf(start) == lines.lineOf(last) ? Math.min(endBox.left, startBox.left) : 0.0F;
                            float top = startBox.top;
                            // Moves the path by (-left, -top); the xor flips the sign bit of both packed floats
                            path.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
                PathShape pathShape = null;
                Object result = null;
                if (path != null) {
                    pathShape = new PathShape(path);
                    result = pathShape;
                }
                // Shape and clip are set only when a path was found; otherwise props are left
                // untouched.
                if (result != null) {
                    props.setShape(pathShape);
                    props.setClip(true);
                }
                return UnitValue.INSTANCE;
            } else if (caseIndex == 22) {
                List placed = (List) this.first;
                List lazyPlaced = (List) this.second;
                Scope scope = (Scope) object;
                // A null list places nothing; a lazy entry with no offset function is placed at
                // offset 0.
                if (placed != null) {
                    int size = placed.size();
                    for (int index = 0; index < size; index++) {
                        ItemPair pair = (ItemPair) placed.get(index);
                        Scope.placeRelativeOffset(scope, (PlacedChild) pair.first, ((PackedLong) pair.second).value);
                    }
                }
                if (lazyPlaced != null) {
                    int size = lazyPlaced.size();
                    for (int index = 0; index < size; index++) {
                        ItemPair pair = (ItemPair) lazyPlaced.get(index);
                        PlacedChild child = (PlacedChild) pair.first;
                        BlockFunction0 offset = (BlockFunction0) pair.second;
                        Scope.placeRelativeOffset(scope, child, offset != null ? ((PackedLong) offset.invoke()).value : 0L);
                    }
                }
                return UnitValue.INSTANCE;
            } else if (caseIndex == 23) {
                DialState dial = (DialState) this.first;
                ComposeState colors = (ComposeState) this.second;
                DelegatingDrawScope targetResult = (DelegatingDrawScope) object;
                float centerX = targetResult.toPx(Float.intBitsToFloat((int) (DialMath.centerOf(dial) >> 32)));
                float centerY = targetResult.toPx(Float.intBitsToFloat((int) (DialMath.centerOf(dial) & 0xffffffffL)));
                // Packs the centre in pixels, x in the high 32 bits and y in the low 32.
                long packedCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float outerRadius = targetResult.toPx(CoroutineChecks.outerSize) / 2.0F;
                float size = dial.getSize();
                DensityScope drawScope = targetResult.drawScope;
                // The radius scales with size over baseSize; with an outer radius of 100 px and a
                // size half of baseSize, it is 50 px.
                float radius = outerRadius * drawScope.toPx(size) / drawScope.toPx(CoroutineChecks.baseSize);
                long primaryColor = colors.primaryColor;
                // Draw order matters: the content is painted between the base circle and the first
                // primary circle, and the secondary circle is painted last.
                PaintScope.drawCircle(targetResult, ColorValue.BASE, radius, packedCenter, null, 0, 56);
                targetResult.drawContent();
                PaintScope.drawCircle(targetResult, primaryColor, radius, packedCenter, null, 11, 56);
                float handWidth = targetResult.toPx(CoroutineChecks.handWidth);
                // The angle is in radians, and the hand ends at centre plus (radius * cos, radius
                // * sin).
                float handX = radius * (float) Math.cos(((Number) dial.angle.current()).floatValue());
                float handY = (float) Math.sin(((Number) dial.angle.current()).floatValue()) * radius;
                long handXBits = Float.floatToRawIntBits(handX);
                long handEnd = Offsets.plus(packedCenter, Float.floatToRawIntBits(handY) & 0xffffffffL | handXBits << 32);
                PaintScope.drawLine(targetResult, primaryColor, TorrentUiUtils.halveFloatPair(drawScope.getSize()), handEnd, handWidth, 0, 240);
                PaintScope.drawCircle(targetResult, primaryColor, targetResult.toPx(CoroutineChecks.dotSize) / 2.0F,
                        TorrentUiUtils.halveFloatPair(drawScope.getSize()), null, 0, 120);
                PaintScope.drawCircle(targetResult, colors.secondaryColor, radius, packedCenter, null, 4, 56);
                return UnitValue.INSTANCE;
            } else if (caseIndex == 24) {
                String targetId = (String) this.first;
                DateConverter converter = ((TorrentDao) this.second).converter;
                DbConnection connection = (DbConnection) object;
                // The statement is closed in the finally block even if a read throws; the result
                // stays null when no row matches.
                DbStatement statement = connection.prepare("SELECT * FROM t_torrents WHERE sha1 = ?");
                Object result = null;
                try {
                    statement.bindText(1, targetId);
                    int nameIndex = TorrentUiUtils.getColumnIndexOrThrow(statement, "name");
                    int stateIndex = TorrentUiUtils.getColumnIndexOrThrow(statement, "state");
                    int pausedIndex = TorrentUiUtils.getColumnIndexOrThrow(statement, "isPaused");
                    int filePathIndex = TorrentUiUtils.getColumnIndexOrThrow(statement, "filepath");
                    int savePathIndex = TorrentUiUtils.getColumnIndexOrThrow(statement, "savepath");
                    int sha1Index = TorrentUiUtils.getColumnIndexOrThrow(statement, "sha1");
                    int addedIndex = TorrentUiUtils.getColumnIndexOrThrow(statement, "a_timestamp");
                    int finishedIndex = TorrentUiUtils.getColumnIndexOrThrow(statement, "f_timestamp");
                    int queueIndex = TorrentUiUtils.getColumnIndexOrThrow(statement, "queue_no");
                    int piecesFirstIndex = TorrentUiUtils.getColumnIndexOrThrow(statement, "firstAndLastPiecesFirst");
                    int idIndex = TorrentUiUtils.getColumnIndexOrThrow(statement, "_id");
                    if (statement.step()) {
                        String name = statement.getText(nameIndex);
                        // A NULL state column gives null; any other value is narrowed to a byte.
                        Byte state = statement.isNull(stateIndex) ? null : Byte.valueOf((byte) (int) statement.getLong(stateIndex));
                        Number pausedValue;
                        if (statement.isNull(pausedIndex)) {
                            pausedValue = null;
                        } else {
                            pausedValue = (int) statement.getLong(pausedIndex);
                        }
                        // Any nonzero isPaused value is true, and NULL stays null.
                        Boolean isPaused = pausedValue != null ? Boolean.valueOf(pausedValue.intValue() != 0) : null;
                        String filePath = statement.getText(filePathIndex);
                        String savePath = statement.getText(savePathIndex);
                        String sha1 = statement.getText(sha1Index);
                        Date added = converter.toDate(statement.isNull(addedIndex) ? null : statement.getText(addedIndex));
                        Date finished = converter.toDate(statement.isNull(finishedIndex) ? null : statement.getText(finishedIndex));
                        Integer queueNo = statement.isNull(queueIndex) ? null : Integer.valueOf((int) statement.getLong(queueIndex));
                        boolean piecesFirst = (int) statement.getLong(piecesFirstIndex) != 0;
                        TorrentDatabaseInfo info = new TorrentDatabaseInfo(name, state, isPaused, filePath, savePath, sha1,
                                added, finished, queueNo, piecesFirst);
                        if (statement.isNull(idIndex)) {
                            info.rowId = null;
                        } else {
                            // rowId is set after construction and is null when the column is NULL.
                            info.rowId = statement.getLong(idIndex);
                        }
                        result = info;
                    }
                } finally {
                    statement.close();
                }
                return result;
            } else if (caseIndex == 25) {
                TaskScope scope = (TaskScope) this.first;
                PreferenceStore store = (PreferenceStore) this.second;
                List targetList = (List) object;
                CoroutineLauncher.launch(scope, null, new ListSync(store, targetList, null, 1), 3);
                return UnitValue.INSTANCE;
            } else if (caseIndex == 26) {
                PreferenceStore target = (PreferenceStore) this.first;
                ReadableState items = (ReadableState) this.second;
                List targetList = (List) object;
                // When no item list is present, the loading flag is still reset.
                ItemList current = (ItemList) items.getValue();
                if (current != null) {
                    current.addAll(targetList);
                }
                MutableFlow flow = target.isLoading;
                // Atomically reset the flag to false
                Object expected;
                do {
                    expected = flow.getValue();
                } while (!flow.compareAndSet(expected, Boolean.FALSE));
                return UnitValue.INSTANCE;
            } else if (caseIndex == 27) {
                TaskScope scope = (TaskScope) this.first;
                EventSource eventSource = (EventSource) this.second;
                CoroutineLauncher.launch(scope, null, new SourceUpdater(eventSource, null), 1);
                return new SignalHolder(2);
            } else if (caseIndex == 28) {
                EventSource target = (EventSource) this.first;
                EventSource child = (EventSource) this.second;
                // The child is added at once; the returned ReleaseTask keeps both the target and
                // the child.
                target.children.add(child);
                return new ReleaseTask(11, target, child);
            } else {
                // Every caseIndex not matched above, including negative ones, lands here.
                EventSource target = (EventSource) this.first;
                ScopedValueCache cache = (ScopedValueCache) this.second;
                return new ReleaseTask(12, target, cache);
            }
}
