package unnamed;

import java.util.ArrayList;

/** A folder of a torrent's file tree: an inner node of SelectionTreeNode. */
public final class TorrentStateInactive extends SelectionTreeNode {
    public final String label;
    public final TorrentStateInactive parent;
    /** the children's common priority, -1 when they differ */
    public byte type;
    /** what getSize returns: the tree builder hands each node the next value of a counter */
    public final int size;
    public final ArrayList<SelectionTreeNode> children = new ArrayList<>();

    public TorrentStateInactive(String label, TorrentStateInactive parent, byte type, int size) {
        this.label = label;
        this.parent = parent;
        this.type = type;
        this.size = size;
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
