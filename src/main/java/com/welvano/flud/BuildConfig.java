package com.welvano.flud;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvano.flud.paid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "paid";
  public static final boolean IS_PAID = true;
  public static final String PLAY_STORE_LINK = "market://details?id=com.welvano.flud.paid";
  public static final String PLAY_STORE_WEB_LINK = "https://play.google.com/store/apps/details?id=com.welvano.flud.paid";
  public static final int VERSION_CODE = 2000083;
  public static final String VERSION_NAME = "1.7.1";

  // service action constants
  public static final String ALARM_SHUTDOWN_SERVICE_ACTION = "com.welvano.flud.paid.SHUTDOWN_SERVICE_ACTION";
  public static final String ALARM_START_SERVICE_ACTION = "com.welvano.flud.paid.START_SERVICE_ACTION";
  public static final String FILE_COMPLETE_ACTION = "com.welvano.flud.paid.ACTION_FILE_COMPLETE";
  public static final String PAUSE_ALL_ACTION = "com.welvano.flud.paid.PAUSE_ALL_TORRENTS";
  public static final String RESUME_ALL_ACTION = "com.welvano.flud.paid.RESUME_ALL_TORRENTS";
  public static final String SHUTDOWN_ACTION = "com.welvano.flud.paid.SHUTDOWN";
  public static final String TORRENT_COMPLETE_ACTION = "com.welvano.flud.paid.ACTION_TORRENT_COMPLETE";
  // extra keys
  public static final String EXTRA_FILE_PATH = "EXTRA_FILE_PATH";
  public static final String EXTRA_FILE_SIZE = "EXTRA_FILE_SIZE";
  public static final String EXTRA_TORRENT_HASH = "EXTRA_TORRENT_HASH";
  public static final String EXTRA_TORRENT_NAME = "EXTRA_TORRENT_NAME";
  public static final int TABLET_MIN_SCREEN_WIDTH = 900;
}
