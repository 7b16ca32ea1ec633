/*
 * Models a tree whose leaves are TorrentStateActive and whose inner nodes are TorrentStateInactive
 * with a children list; any other subclass reaches Utils.throwKotlinNothing. The bulk readers and
 * writers walk it depth-first, threading an index through flat arrays so leaves map to consecutive
 * slots in child order. Inner nodes derive their type from their children, with -1 meaning mixed,
 * and their weight as a totalWeight-weighted mean. setType and the satisfy methods change leaves
 * and then refresh the derived types up the parent chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ranges.RangesKt;

public abstract class SelectionTreeNode {
    public float weight;
    public long totalWeight;

    public abstract int getSize();

    public abstract byte getType();

    public abstract SelectionTreeNode getParent();

    public abstract String getLabel();

    public final int readWeights(float[] array, int startIndex) {
        if (this instanceof TorrentStateActive) {
            float f = array[startIndex++];
            // NaN reads as 1.0, and anything else is clamped to 0..1.
            this.weight = Float.isNaN(f) ? 1.0f : RangesKt.coerceIn(f, 0.0f, 1.0f);
        } else {
            if (!(this instanceof TorrentStateInactive)) {
                Utils.throwKotlinNothing();
                return 0;
            }
            double d = 0.0d;
            Iterator it = ((TorrentStateInactive) this).children.iterator();
            while (it.hasNext()) {
                SelectionTreeNode next = (SelectionTreeNode) it.next();
                startIndex = next.readWeights(array, startIndex);
                d += next.weight * next.totalWeight;
            }
            // E.g. children of weight 1.0 and 0.0 with totals 30 and 10 and a parent total of 40
            // give 30 / 40 = 0.75; a zero parent total yields NaN or infinity, and both end up as
            // 1.0.
            d /= this.totalWeight;
            this.weight = Float.isNaN((float) d) ? 1.0f : RangesKt.coerceIn((float) d, 0.0f, 1.0f);
        }
        return startIndex;
    }

    public final int fillPairs(SearchPopupView3[] searchPopupView3Arr, int startIndex) {
        if (this instanceof TorrentStateActive) {
            // Returns the index after the last slot written, so the caller's array needs one slot
            // per leaf.
            searchPopupView3Arr[startIndex] = new SearchPopupView3(((TorrentStateActive) this).index, ((TorrentStateActive) this).type);
            startIndex++;
        } else {
            if (!(this instanceof TorrentStateInactive)) {
                Utils.throwKotlinNothing();
                return 0;
            }
            Iterator it = ((TorrentStateInactive) this).children.iterator();
            while (it.hasNext()) {
                startIndex = ((SelectionTreeNode) it.next()).fillPairs(searchPopupView3Arr, startIndex);
            }
        }
        return startIndex;
    }

    public final int readTypes(int startIndex, byte[] array) {
        int size;
        if (this instanceof TorrentStateActive) {
            ((TorrentStateActive) this).type = array[startIndex];
            size = startIndex + 1;
        } else {
            if (!(this instanceof TorrentStateInactive)) {
                Utils.throwKotlinNothing();
                return 0;
            }
            ArrayList children = ((TorrentStateInactive) this).children;
            // An inner node needs at least one child; e.g. child types 2 and 2 give 2, while 2 and
            // 3 give -1.
            size = ((SelectionTreeNode) children.get(0)).readTypes(startIndex, array);
            byte type = ((SelectionTreeNode) children.get(0)).getType();
            int size2 = children.size();
            for (int i = 1; i < size2; i++) {
                Object obj = children.get(i);
                SelectionTreeNode selectionTreeNode = (SelectionTreeNode) obj;
                size = selectionTreeNode.readTypes(size, array);
                if (type != selectionTreeNode.getType()) {
                    type = -1;
                }
            }
            ((TorrentStateInactive) this).type = type;
        }
        return size;
    }

    public final boolean isFull() {
        // Exact comparison works because readWeights produces exactly 1.0 for clamped and NaN
        // weights.
        return this.weight == 1.0f;
    }

    public abstract void setTypeLocal(byte type);

    public final void setTypeRecursive(byte type) {
        // Stops at any node already of that type, so its subtree is not visited; ancestors are
        // left untouched, unlike setType.
        if (getType() == type) {
            return;
        }
        setTypeLocal(type);
        if (this instanceof TorrentStateInactive) {
            Iterator it = ((TorrentStateInactive) this).children.iterator();
            while (it.hasNext()) {
                ((SelectionTreeNode) it.next()).setTypeRecursive(type);
            }
        }
    }

    public final boolean canSatisfy() {
        boolean z = false;
        // Types of 4 or more stop here; -1 and lower types continue, and a leaf that gets past
        // this point is set to 4.
        if (getType() == 4 || getType() > 4) {
            return false;
        }
        if (this instanceof TorrentStateInactive) {
            Iterator it = ((TorrentStateInactive) this).children.iterator();
            // Every child is visited; the result tells whether any of them succeeded.
            while (it.hasNext()) {
                boolean canSatisfy = ((SelectionTreeNode) it.next()).canSatisfy();
                if (!canSatisfy && !z) {
                    continue;
                }
                z = true;
            }
        }
        if (this instanceof TorrentStateActive) {
            ((TorrentStateActive) this).type = 4;
            return true;
        }
        if (this instanceof TorrentStateInactive) {
            // True when this node's derived type changed or any child changed.
            return updateType() || z;
        }
        Utils.throwKotlinNothing();
        return false;
    }

    public final boolean finish() {
        // Reads TorrentStateInactive fields directly, so it must be called on an inner node; it
        // returns whether any child changed, after refreshing types from here to the root.
        if (((TorrentStateInactive) this).type == 4 || ((TorrentStateInactive) this).type > 4) {
            return false;
        }
        Iterator it = ((TorrentStateInactive) this).children.iterator();
        boolean z = false;
        // Every child is visited; the result tells whether any of them succeeded.
        while (it.hasNext()) {
            boolean canSatisfy = ((SelectionTreeNode) it.next()).canSatisfy();
            if (!canSatisfy && !z) {
                continue;
            }
            z = true;
        }
        if (this instanceof TorrentStateActive) {
            ((TorrentStateActive) this).type = 4;
            return true;
        }
        propagateUp();
        return z;
    }

    public final void setType(byte b) {
        if (b == getType()) {
            return;
        }
        setTypeLocal(b);
        if (this instanceof TorrentStateInactive) {
            Iterator it = ((TorrentStateInactive) this).children.iterator();
            while (it.hasNext()) {
                ((SelectionTreeNode) it.next()).setTypeRecursive(b);
            }
        }
        // After the children are set, each ancestor recomputes its derived type, so a parent
        // becomes mixed (-1) when siblings differ.
        SelectionTreeNode parent = getParent();
        if (parent != null) {
            parent.propagateUp();
        }
    }

    public final boolean updateType() {
        if (this instanceof TorrentStateInactive) {
            ArrayList children = ((TorrentStateInactive) this).children;
            byte type = ((SelectionTreeNode) children.get(0)).getType();
            int size = children.size();
            int i = 1;
            while (true) {
                if (i >= size) {
                    break;
                }
                if (((SelectionTreeNode) children.get(i)).getType() != type) {
                    type = -1;
                    break;
                }
                i++;
            }
            // Returns true only when the stored type actually changed; leaves always return false.
            if (((TorrentStateInactive) this).type != type) {
                ((TorrentStateInactive) this).type = type;
                return true;
            }
        }
        return false;
    }

    public final void propagateUp() {
        updateType();
        SelectionTreeNode parent = getParent();
        // Walks to the root, so the cost grows with the node's depth.
        if (parent != null) {
            parent.propagateUp();
        }
    }
}
