package unnamed;

/**
 * The kind of a file of the file tree (TorrentStateActive.kind), as the file-type filters name
 * them, and OTHER for a file of none of these kinds (the row's icon switch has a seventh case).
 * Which order the app gives them is not known.
 */
public enum FileCategory {
    APP,
    AUDIO,
    DOCUMENT,
    EBOOK,
    IMAGE,
    VIDEO,
    OTHER
}
