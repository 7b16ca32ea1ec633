package unnamed;

import android.content.Context;

import com.welvano.utils.MimeTypeHelper;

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

    /**
     * Puts a file under this folder at its path (the parts from index from on, split at '/'),
     * making the folders on the way; every node made takes the next id. Each folder on the way
     * counts the file's size in its totalWeight, and takes its children's common priority (-1 when
     * they differ).
     */
    public final void addFileNode(Context context, String path, int from, long size, byte priority, int index, IntProvider ids) {
        String[] parts = path.split("/");
        totalWeight += size;
        if (from == parts.length - 1) {
            TorrentStateActive file = new TorrentStateActive(parts[from], this, priority, (Integer) ids.next(), index, categoryOf(context, parts[from]));
            file.totalWeight = size;
            children.add(file);
        } else {
            TorrentStateInactive folder = null;
            for (SelectionTreeNode child : children) {
                if (child instanceof TorrentStateInactive && child.getLabel().equals(parts[from])) {
                    folder = (TorrentStateInactive) child;
                }
            }
            if (folder == null) {
                folder = new TorrentStateInactive(parts[from], this, priority, (Integer) ids.next());
                children.add(folder);
            }
            folder.addFileNode(context, path, from + 1, size, priority, index, ids);
        }
        updateType();
    }

    /**
     * The kind of a file by its extension in MimeTypeHelper's table (the add screen's file kinds,
     * TorrentDetailViewModel.addCategories, read it so: AUDIO, VIDEO, IMAGE, APP, EBOOK, DOCUMENT);
     * OTHER for the table's other categories and an extension it does not hold.
     */
    static FileCategory categoryOf(Context context, String name) {
        MimeTypeHelper.MimeTypeCategory category = MimeTypeHelper.getCategoryFromExt(context, MimeTypeHelper.getExtension(name));
        for (FileCategory kind : FileCategory.values()) {
            if (kind.name().equals(category.name())) {
                return kind;
            }
        }
        return FileCategory.OTHER;
    }
}
