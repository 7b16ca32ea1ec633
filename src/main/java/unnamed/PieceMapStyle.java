package unnamed;

import android.content.SharedPreferences;

/**
 * The piece map's style stored in the settings ("piece_map_style", "0" when absent), parsed as a
 * number, as a details screen's body (ComposeBlockLambda 2) reads it; written from
 * that caller and the pane's same read (ComposableSlot 2).
 */
public final class PieceMapStyle {
    private PieceMapStyle() {
    }

    public static Integer stored(SharedPreferences preferences) {
        return Integer.parseInt(preferences.getString("piece_map_style", "0"));
    }
}
