package unnamed;

/** A file of a torrent's file tree: a leaf of SelectionTreeNode. */
public final class TorrentStateActive extends SelectionTreeNode {
    public final String label;
    public final TorrentStateInactive parent;
    /** the file's priority */
    public byte type;
    /** what getSize returns: the tree builder hands each node the next value of a counter */
    public final int size;
    /** the file's index in the torrent */
    public final int index;
    public final FileCategory kind;

    public TorrentStateActive(String label, TorrentStateInactive parent, byte type, int size, int index, FileCategory kind) {
        this.label = label;
        this.parent = parent;
        this.type = type;
        this.size = size;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public byte getType() {
        return type;
    }

    @Override
    public SelectionTreeNode getParent() {
        return parent;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setTypeLocal(byte type) {
        this.type = type;
    }
}
