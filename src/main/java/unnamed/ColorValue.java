package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** ui-text's FontWeight constants under the name the status page (ComposableSlot) reads them by. */
public final class ColorValue {
    /** The torrent's name on the status page. */
    public static final FontWeight TITLE_WEIGHT = FontWeight.Companion.getMedium();

    private ColorValue() {
    }
}
