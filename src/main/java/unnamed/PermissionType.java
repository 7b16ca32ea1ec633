package unnamed;

/** The file-kind filters of the add screen's file list (TorrentDetailViewModel.addCategories). */
public enum PermissionType {
    AUDIO,
    VIDEO,
    IMAGE,
    APP,
    EBOOK,
    DOCUMENT
}
