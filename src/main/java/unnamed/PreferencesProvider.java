package unnamed;

import java.io.File;

/**
 * Static helpers.
 */
public abstract class PreferencesProvider {

    /**
     * Drops one trailing separator, so "/x/" and "/x" name one entry; "/" stays "/".
     */
    public static String normalizePath(String path) {
        if (path.length() > 1 && path.endsWith(File.separator)) {
            return path.substring(0, path.length() - File.separator.length());
        }
        return path;
    }
}
