/*
 * Provides a measure scope for a lazy layout: density, unit and layout calls go to the state's
 * inner scope, while subcompose resolves slots keyed by an object. subcompose first reuses a slot
 * that was already composed in the main pass. Otherwise it records the key in the approach list
 * and composes, moves or recomposes a node in the approach maps, then returns that node's child
 * measurables. It reads and advances the counters and maps owned by LazyLayoutState, so its result
 * depends on that state's currentIndex and currentApproachIndex.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasureScope implements LazyItemProvider, MeasureScope2 {
    public final LazyLayoutState state;

    public final InnerMeasureScope scope;

    public DelegatingMeasureScope(LazyLayoutState lazyLayoutState) {
        this.state = lazyLayoutState;
        this.scope = lazyLayoutState.scope;
    }

    @Override
    public final List subcompose(Function2 function2, Object obj) {
        LazyLayoutState lazyLayoutState = this.state;
        SlotNode slotNode = lazyLayoutState.root;
        SlotMap slotMap = lazyLayoutState.slotIdToNode;
        SlotNode slotNode2 = (SlotNode) slotMap.get(obj);
        // A node for this key that sits before currentIndex among the root's children was already
        // composed in this pass, so its measurables are returned without touching the approach
        // bookkeeping.
        if (slotNode2 != null && ((ArrayQueue) ((SlotList) slotNode.children()).vector).indexOf(slotNode2) < lazyLayoutState.currentIndex) {
            return slotNode2.measurables();
        }
        SlotMap slotMap2 = lazyLayoutState.approachHandles;
        SlotMap slotMap3 = lazyLayoutState.approachSlotIdToNode;
        ArrayQueue arrayQueue = lazyLayoutState.approachComposedSlotIds;
        // The approach index may not exceed the list size; this only reports the problem and
        // carries on.
        if (arrayQueue.size < lazyLayoutState.currentApproachIndex) {
            DebugLog.report("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        SlotNode slotNode3 = (SlotNode) slotMap.get(obj);
        int i = arrayQueue.size;
        int i2 = lazyLayoutState.currentApproachIndex;
        // Keys are written at currentApproachIndex: appended when the index equals the size,
        // otherwise overwriting the entry left from an earlier pass. For example, with size 3 and
        // index 1 the key replaces slot 1 and the index becomes 2.
        if (i == i2) {
            arrayQueue.add(obj);
        } else {
            arrayQueue.content[i2] = obj;
        }
        lazyLayoutState.currentApproachIndex++;
        // A key unknown to both the main map and the approach map is precomposed from scratch and
        // gets a new handle.
        if (!slotMap3.containsKey(obj) && slotNode3 == null) {
            lazyLayoutState.precompose(obj, function2, false);
            slotMap2.set(obj, lazyLayoutState.createHandle(obj));
        } else {
            // A key known only to the main map has its node moved to the end of the root's
            // children, is counted as precomposed, and is transferred from the main map to the
            // approach map before a handle is made.
            if (!slotMap3.containsKey(obj) && slotNode3 != null) {
                lazyLayoutState.move(((ArrayQueue) ((SlotList) slotNode.children()).vector).indexOf(slotNode3), ((ArrayQueue) ((SlotList) slotNode.children()).vector).size);
                lazyLayoutState.precomposedCount++;
                slotMap.remove(obj);
                slotMap3.set(obj, slotNode3);
                slotMap2.set(obj, lazyLayoutState.createHandle(obj));
                // The consistency check runs only while the root node is attached.
                if (slotNode.isAttached()) {
                    lazyLayoutState.ensureConsistent();
                }
            }
            SlotNode approachNode = (SlotNode) slotMap3.get(obj);
            SlotEntry slotEntry = approachNode != null ? (SlotEntry) lazyLayoutState.nodeToNodeState.get(approachNode) : null;
            // An existing approach node is recomposed only when its entry is flagged, and any
            // composition held by the entry is then applied.
            if (slotEntry != null && slotEntry.needsRecompose) {
                lazyLayoutState.subcomposeNode(approachNode, obj, false, function2);
            }
            if ((slotEntry == null ? null : slotEntry.composition) != null) {
                lazyLayoutState.applyComposition(slotEntry, true);
            }
        }
        // The key is looked up again after the branches so that a node created by precompose is
        // found too; when no node exists, the result is an empty list.
        SlotNode slotNode4 = (SlotNode) slotMap3.get(obj);
        if (slotNode4 != null) {
            List list = slotNode4.layoutDelegate.measurePassDelegate.childMeasurables();
            SlotList slotList = (SlotList) list;
            int size = ((ArrayQueue) slotList.vector).size;
            // mark every child measurable of the slot before returning them
            for (int i3 = 0; i3 < size; i3++) {
                ((ChildMeasurable) slotList.get(i3)).delegate.invalidated = true;
            }
            return list;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final int roundTextUnitToPx(long j) {
        return this.scope.roundTextUnitToPx(j);
    }

    @Override
    public final float textUnitToPx(long j) {
        return this.scope.textUnitToPx(j);
    }

    @Override
    public final MeasureResult2 layoutWithRulers(int i, int i2, Map map, Function1 function1, Function1 function12) {
        return this.scope.layoutWithRulers(i, i2, map, function1, function12);
    }

    @Override
    public final int roundToPx(float f) {
        return this.scope.roundToPx(f);
    }

    @Override
    public final float getDensity() {
        return this.scope.density;
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.scope.dpSizeToSize(j);
    }

    @Override
    public final ViewModelHolder getLayoutDirection() {
        return this.scope.layoutDirection;
    }

    @Override
    public final float textUnitToDp(long j) {
        return this.scope.textUnitToDp(j);
    }

    @Override
    public final MeasureResult2 layout(int i, int i2, Map map, Function1 function1) {
        // layout is layoutWithRulers with no rulers callback.
        return this.scope.layoutWithRulers(i, i2, map, null, function1);
    }

    @Override
    public final float getFontScale() {
        return this.scope.fontScale;
    }

    @Override
    public final long dpToSp(float f) {
        return this.scope.dpToSp(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.scope.isLookingAhead();
    }

    @Override
    public final long pxToSp(float f) {
        return this.scope.pxToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.scope.intToDp(i);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.scope.sizeToDpSize(j);
    }

    @Override
    public final float toPx(float f) {
        // toPx and toDp use the inner scope's density directly instead of delegating; for example,
        // density 2 turns 4 into 8 px and 4 into 2 dp.
        return this.scope.getDensity() * f;
    }

    @Override
    public final float toDp(float f) {
        return f / this.scope.getDensity();
    }
}
