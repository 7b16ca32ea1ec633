/*
 * Shared constants: local action names, display symbols, speed limit bounds and notification
 * channel ids.
 */
package com.welvano.flud.utils;

public class Constants {
    /**
     * Action strings prefixed with the package name, so they stay distinct from other apps' intent
     * actions.
     */
    public static final String LOCAL_PAUSE_ALL_ACTION = "com.welvano.flud.LOCAL_PAUSE_ALL_TORRENTS";
    public static final String LOCAL_RESUME_ALL_ACTION = "com.welvano.flud.LOCAL_RESUME_ALL_TORRENTS";
    public static final String LOCAL_APPLY_THEME_ACTION = "com.welvano.flud.LOCAL_APPLY_THEME_ACTION";
    public static final String LOCAL_SHUTDOWN_ACTION = "com.welvano.flud.LOCAL_SHUTDOWN";

    public static final String DOWN_ARRAW = "\u2193";
    public static final String UP_ARROW = "\u2191";
    public static final String BULLET_SEPARATOR = "  \u2022  ";
    /**
     * The same bullet separator as above, with its spaces written as non-breaking HTML entities
     * for text rendered as HTML.
     */
    public static final String BULLET_SEPARATOR_HTML = "&nbsp;&nbsp;\u2022&nbsp;&nbsp;";
    public static final String INFINITY_SYMBOL = "\u221e";
    public static final String INVALID_SHA1 = "0000000000000000000000000000000000000000";

    public static final int MIN_DOWNLOAD_SPEED = 0;
    public static final int MAX_DOWNLOAD_SPEED = 0x1FFFFF;
    public static final int MIN_UPLOAD_SPEED = 0;
    public static final int MAX_UPLOAD_SPEED = 0x1FFFFF;

    /**
     * Channel ids that NotificationChannelUtils looks up and creates; changing one makes a new
     * channel next to the old one.
     */
    public static final String NOTIFICATION_CHANNEL_TORRENT_COMPLETED = "nc_torrent_completed";
    public static final String NOTIFICATION_CHANNEL_TORRENT_DOWNLOADER_SERVICE = "nc_torrent_downloader_service";
    public static final String NOTIFICATION_CHANNEL_SCHEDULED_SHUTDOWN = "nc_scheduled_shutdown";

}
