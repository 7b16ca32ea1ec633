/*
 * Which mode the up navigation stands for: none, search or torrent selection.
 */
package unnamed;

public enum DisplayAsUpMode {
    DISPLAY_AS_UP_MODE_NONE,
    DISPLAY_AS_UP_MODE_SEARCH,
    DISPLAY_AS_UP_MODE_SELECT_TORRENTS
}
