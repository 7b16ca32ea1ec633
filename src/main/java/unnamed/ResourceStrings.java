package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource (StringResources) under the name the bandwidth screen calls it by. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String get(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    /** The same, under the name the interface screen's piece map dialog calls it by. */
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
