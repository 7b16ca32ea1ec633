package unnamed;

/**
 * The kind of a file of the file tree (TorrentStateActive.kind), as the file-type filters name
 * them. Which order the app gives them, and whether it has more, is not known.
 */
public enum FileCategory {
    APP,
    AUDIO,
    DOCUMENT,
    EBOOK,
    IMAGE,
    VIDEO
}
