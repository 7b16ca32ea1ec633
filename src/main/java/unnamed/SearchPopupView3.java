package unnamed;

/** A file's index in the torrent with its priority (SelectionTreeNode.fillPairs writes one per file). */
public final class SearchPopupView3 {
    public final int index;
    public final byte priority;

    public SearchPopupView3(int index, byte priority) {
        this.index = index;
        this.priority = priority;
    }
}
