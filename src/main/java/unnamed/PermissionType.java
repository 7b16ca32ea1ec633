package unnamed;

/**
 * The filters of a file list (the add screen's TorrentDetailViewModel.addCategories, the file
 * list's TorrentFilterSuspend): finished, not finished, then the file kinds. Their order is the
 * one the filter and the chip labels (SwitchFunction 9) switch on.
 */
public enum PermissionType {
    FINISHED,
    NOT_FINISHED,
    APP,
    AUDIO,
    DOCUMENT,
    EBOOK,
    IMAGE,
    VIDEO
}
