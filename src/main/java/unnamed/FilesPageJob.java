/*
 * A coroutine block that works on a PreferenceStore's file tree, file list and navigation flows.
 * call builds a fresh copy bound to the given continuation through createCopy, runs its body with
 * Unit straight away and returns Unit. createCopy keeps variants 0 and 1 and turns every other
 * value into 2, which runBody handles as the navigation case. Variants 0 and 1 do nothing until
 * both fileTree and filesState hold values.
 */
package unnamed;

import com.welvano.libtorrent.TorrentDataFile;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

/**
 * The files page's jobs on the view model of a torrent's details (PreferenceStore; in the first
 * commit it carried FilePriorityUpdater's name). variant selects the work: 0 applies pending priority changes, 1 pushes the current file
 * priorities into the selection node, and any other value moves up one level in navigation.
 */
public final class FilesPageJob extends SuspendBlock {
    public final int variant;
    public final PreferenceStore source;

    public FilesPageJob(PreferenceStore source, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object call(Object first, Object second) {
        int variant = this.variant;
        Object unit = UnitResult.INSTANCE;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        // All three branches take the same path; the variant only matters through createCopy and
        // runBody.
        switch (variant) {
            case 0: {
                ((FilesPageJob) createCopy(continuation, scope)).runBody(unit);
                return unit;
            }
            case 1: {
                ((FilesPageJob) createCopy(continuation, scope)).runBody(unit);
                return unit;
            }
            default: {
                ((FilesPageJob) createCopy(continuation, scope)).runBody(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation createCopy(Continuation continuation, Object value) {
        switch (variant) {
            case 0:
                return new FilesPageJob(source, continuation, 0);
            case 1:
                return new FilesPageJob(source, continuation, 1);
            default:
                return new FilesPageJob(source, continuation, 2);
        }
    }

    @Override
    public final Object runBody(Object result) {
        int variant = this.variant;
        int i = 0;
        Object unit = UnitResult.INSTANCE;
        PreferenceStore source = this.source;
        switch (variant) {
            case 0: {
                // This rethrows if the result handed in is a failure, before any state is read.
                ResultKt.throwOnFailure(result);
                TorrentStateInactive node = (TorrentStateInactive) source.fileTree.getValue();
                TorrentDataFile[] files = (TorrentDataFile[]) source.filesState.getValue();
                if (node != null && files != null) {
                    // One (index, priority) pair per file of the tree, in tree order.
                    SearchPopupView3[] changes = new SearchPopupView3[files.length];
                    // The array is indexed by each file's original index rather than its position
                    // in files, and any slot no pair reaches stays 0.
                    byte[] priorities = new byte[files.length];
                    // For example, with 3 files, pairs (0,4) and (2,1), and original indices 2, 1,
                    // 0: files[0] gets 4 and priorities[2] = 4, files[2] gets 1 and priorities[0]
                    // = 1, and priorities[1] stays 0. Every index and original index must be below
                    // files.length, or the loop throws ArrayIndexOutOfBoundsException.
                    int length = node.fillPairs(changes, 0);
                    for (; i < length; i++) {
                        SearchPopupView3 change = changes[i];
                        int index = change.index;
                        byte priority = change.priority;
                        files[index].setPriority(priority);
                        priorities[files[index].getOriginalIndex()] = priority;
                    }
                    // The full priority array goes out in a single command, after every
                    // TorrentDataFile has already been updated in place.
                    source.sendCommand(new TorrentTaskContinuation(4, null, priorities));
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                SelectionTreeNode node = (TorrentStateInactive) source.fileTree.getValue();
                TorrentDataFile[] files = (TorrentDataFile[]) source.filesState.getValue();
                if (node != null && files != null) {
                    // Pad files are left out, so the array given to readTypes is shorter than
                    // files whenever a pad file exists. For example, files [pad, B with 4, C with
                    // 1] give {4, 1}.
                    ArrayList list = new ArrayList<>();
                    for (TorrentDataFile file : files) {
                        if (!file.getPadFile()) {
                            list.add(file);
                        }
                    }
                    ArrayList priorityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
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
                ResultKt.throwOnFailure(result);
                // resetState runs once, before the navigation change and outside both retry loops.
                source.resetState();
                MutableStateFlow currentNode = source.currentNode;
                MutableStateFlow navigationStack = source.navigationStack;
                Object previousStack;
                List entries;
                // Pop the last navigation entry and move to its parent node, or else to the current node's parent
                do {
                    Object stackValue;
                    // entries is a mutable copy of the stack read into previousStack.
                    // compareAndSet on navigationStack succeeds only if the flow still equals that
                    // read; otherwise the loop rereads and pops again. currentNode is written
                    // inside this loop, so each retry writes it again.
                    previousStack = stackValue = navigationStack.getValue();
                    entries = CollectionsKt.toMutableList((java.util.Collection) stackValue);
                    NavigationEntry entry = (NavigationEntry) CollectionsKt.lastOrNull(entries);
                    if (entry != null) {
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
