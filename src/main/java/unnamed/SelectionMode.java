package unnamed;

/** How the torrent list reacts to a tap ("listMode" in the list view model's saved state). */
public enum SelectionMode {
    MODE_NORMAL,
    MODE_MULTI_SELECT,
    MODE_MODIFYING_QUEUE
}
