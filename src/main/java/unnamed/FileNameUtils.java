package unnamed;

/**
 * A file name made safe for any storage: the copy of an added torrent's .torrent file names it so
 * (TorrentCoroutine 6). Moved out of the grab-bag Sizes as it is; CharReplacer.M, which exists
 * nowhere, is Kotlin's String.replace of the character, here by an underscore.
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /**
     * Each character of the 13-character literal is passed to CharReplacer.M in turn. The bound
     * must equal the literal's length, or a character added to the literal is never processed.
     */
    public static final String sanitizeFileName(String fileName) {
        fileName.getClass();

        for (int i = 0; i < 13; i++) {
            char pattern = "|\\?*<\":>+[]/'".charAt(i);
            fileName = kotlin.text.StringsKt.replace(fileName, pattern, '_', true);
        }

        return fileName;
    }
}
