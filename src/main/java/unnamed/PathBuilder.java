package unnamed;

import java.util.ArrayList;

/** The file list's search through every folder (TorrentFilterSuspend), written from its caller. */
public final class PathBuilder {
    private PathBuilder() {
    }

    /** Adds node and every entry below it whose name holds query (in any case), in tree order. */
    public static void collectMatching(SelectionTreeNode node, String query, ArrayList<SelectionTreeNode> results) {
        if (StringSplitUtils.matchesQuery(node.getLabel(), query, true)) {
            results.add(node);
        }
        if (node instanceof TorrentStateInactive) {
            for (SelectionTreeNode child : ((TorrentStateInactive) node).children) {
                collectMatching(child, query, results);
            }
        }
    }
}
