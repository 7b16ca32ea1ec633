package unnamed;

import com.welvano.libtorrent.TorrentDataFile;

import java.util.ArrayList;
import java.util.List;

/**
 * variant selects the work: 0 applies pending priority changes, 1 pushes the current file
 * priorities into the selection node, and any other value moves up one level in navigation.
 */
public final class FilePriorityUpdater extends SuspendBlock implements BiFunctionBlock {
    public final int variant;
    public final TorrentStatusSource source;

    public FilePriorityUpdater(TorrentStatusSource source, StateSetter continuation, int variant) {
        this.variant = variant;
        this.source = source;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        ContextHolder scope = (ContextHolder) first;
        StateSetter continuation = (StateSetter) second;
        switch (variant) {
            case 0: {
                ((FilePriorityUpdater) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((FilePriorityUpdater) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((FilePriorityUpdater) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final StateSetter create(StateSetter continuation, Object value) {
        // value is ignored; only source, variant and the continuation are carried over.
        switch (variant) {
            case 0:
                return new FilePriorityUpdater(source, continuation, 0);
            case 1:
                return new FilePriorityUpdater(source, continuation, 1);
            default:
                return new FilePriorityUpdater(source, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        int i = 0;
        UnitResult unit = UnitResult.INSTANCE;
        TorrentStatusSource source = this.source;
        switch (variant) {
            case 0: {
                ResultUtils.rethrowWrapped(result);
                TorrentStateInactive node = (TorrentStateInactive) source.selection.flow.getValue();
                TorrentDataFile[] files = (TorrentDataFile[]) source.dataFiles.getValue();
                // Nothing happens until both a selection node and the file list are present.
                if (node != null && files != null) {
                    ValuePair[] changes = node.getPriorityChanges();
                    // The array is indexed by original file index, not display index. Files with
                    // no change keep priority 0 in what is sent.
                    byte[] priorities = new byte[files.length];
                    int length = changes.length;
                    for (; i < length; i++) {
                        ValuePair change = changes[i];
                        // A change index outside files throws ArrayIndexOutOfBoundsException
                        // before any command is sent. Changes made before that point stay applied
                        // to the files.
                        int index = ((Number) change.first).intValue();
                        byte priority = ((Number) change.second).byteValue();
                        files[index].setPriority(priority);
                        priorities[files[index].getOriginalIndex()] = priority;
                    }
                    source.sendCommand(new TorrentTaskContinuation(4, null, priorities));
                }
                return unit;
            }
            case 1: {
                ResultUtils.rethrowWrapped(result);
                SelectionTreeNode node = (TorrentStateInactive) source.selection.flow.getValue();
                TorrentDataFile[] files = (TorrentDataFile[]) source.visibleFiles.flow.getValue();
                if (node != null && files != null) {
                    ArrayList list = new ArrayList<>();
                    for (TorrentDataFile file : files) {
                        // Pad files are left out, so the array has one entry per real file, in
                        // visible order.
                        if (!file.getPadFile()) {
                            list.add(file);
                        }
                    }
                    ArrayList priorityList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(list, 10));
                    int size = list.size();
                    int fileIndex = 0;
                    while (fileIndex < size) {
                        Object file = list.get(fileIndex);
                        fileIndex++;
                        priorityList.add(Byte.valueOf(((TorrentDataFile) file).getPriority()));
                    }
                    byte[] priorities = new byte[priorityList.size()];
                    int prioritySize = priorityList.size();
                    int target = 0;
                    int priorityIndex = 0;
                    while (priorityIndex < prioritySize) {
                        Object priority = priorityList.get(priorityIndex);
                        priorityIndex++;
                        priorities[target] = ((Number) priority).byteValue();
                        target++;
                    }
                    node.readTypes(0, priorities);
                }
                return unit;
            }
            default: {
                ResultUtils.rethrowWrapped(result);
                // The state is reset before navigating, even if nothing later changes.
                source.resetState();
                MutableFlow currentNode = source.currentNode;
                MutableFlow navigationStack = source.navigationStack;
                Object previousStack;
                ArrayList entries;
                // Pop the last navigation entry and move to its parent node, or else to the current node's parent
                do {
                    Object stackValue;
                    previousStack = stackValue = navigationStack.getValue();
                    entries = ListUtils.toMutableList((List) stackValue);
                    NavigationEntry entry = (NavigationEntry) ListUtils.lastOrNull(entries);
                    if (entry != null) {
                        // The copy drops the last entry, and the node becomes that entry's parent.
                        // A null entry node or root parent leaves the current node null.
                        entries.remove(entries.size() - 1);
                        Object previousNode;
                        TorrentStateInactive entryNode;
                        do {
                            Object nodeValue;
                            previousNode = nodeValue = currentNode.getValue();
                            TorrentStateInactive node = (TorrentStateInactive) nodeValue;
                            entryNode = entry.node;
                        } while (!currentNode.compareAndSet(previousNode, entryNode != null ? entryNode.parent : null));
                    } else if (currentNode.getValue() != null) {
                        Object previousNode;
                        TorrentStateInactive node;
                        do {
                            Object nodeValue;
                            previousNode = nodeValue = currentNode.getValue();
                            TorrentStateInactive castNode = (TorrentStateInactive) nodeValue;
                            node = (TorrentStateInactive) currentNode.getValue();
                        } while (!currentNode.compareAndSet(previousNode, node != null ? node.parent : null));
                    }
                } while (!navigationStack.compareAndSet(previousStack, entries));
                return unit;
            }
        }
    }
}
