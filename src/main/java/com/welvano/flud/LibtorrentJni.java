/*
 * Binds the abstract Libtorrent operations to a native library. A static initializer loads the
 * library named client when the class is first initialized. Every overriding method is declared
 * native, so its body lives in that library, and callers holding a Libtorrent reference reach it
 * through ordinary virtual dispatch. Storage objects, raw torrent bytes, magnet strings and sha1
 * strings go in as arguments, and result objects such as status, details, peer and tracker records
 * come back built by the native side. The class declares no Java fields, so any state shared
 * between calls is kept on the native side.
 */
package com.welvano.flud;

import com.welvano.flud.models.PeerAddress;
import com.welvano.flud.storage.ScopedStorageFactory;
import com.welvano.flud.storage.StorageInterface;
import com.welvano.libtorrent.BigTorrentStatus;
import com.welvano.libtorrent.PeerInfo;
import com.welvano.libtorrent.PieceProgressStatus;
import com.welvano.libtorrent.SessionStatus;
import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.libtorrent.TorrentDetails;
import com.welvano.libtorrent.TorrentHashes;
import com.welvano.libtorrent.TorrentInfo;
import com.welvano.libtorrent.TrackerInfo;

/**
 * Declared final, so no subclass can override these native bindings.
 */
public final class LibtorrentJni extends Libtorrent {
  static {
    // System.loadLibrary turns the name into a platform file name through System.mapLibraryName,
    // for example libclient.so on Linux-based systems, and searches the library path for it. If
    // the library cannot be loaded, class initialization fails with UnsatisfiedLinkError, and
    // later uses of the class throw NoClassDefFoundError. The load runs once per class loader,
    // before any native method here can be called.
    System.loadLibrary("client");
  }

  /**
   * A native method has no Java body. If the loaded library supplies no implementation for it,
   * UnsatisfiedLinkError is thrown when that method is first called, not when the class loads, so
   * a missing symbol can go unnoticed until that call path runs.
   */
  @Override
  public native void addDefaultExtensions(boolean enableMetadata);

  @Override
  public native void setProxy(int type, String hostName, int port,
      boolean proxyHostnames, boolean proxyPeerConnections,
      String username, String password);
  
  /**
   * Java bytes are signed and range from -128 to 127, so any policy or level code passed here must
   * fit that range on the Java side before the native code interprets it.
   */
  @Override
  public native void setEncryption(byte inEncPolicy,
      byte outEncPolicy, byte encLevel);

  @Override
  public native void forceReannounceActiveTorrents();

  @Override
  public native void forceBigTorrentReannounce();

  @Override
  public native void init(ScopedStorageFactory storageFactory);
  
  @Override
  public native boolean setBigTorrent(String sha1);

  @Override
  public native void setBigFilePriorities(byte[] priorities);

  @Override
  public native boolean moveBigTorrentStorage(StorageInterface storage,
          String savePath);

  @Override
  public native boolean moveStorage(String sha1, StorageInterface storage,
          String savePath);

  /**
   * The download and upload limits here are long, while setBandwidthSettings,
   * setBigTorrentDownloadLimit and the setMax rate setters take int. A value above
   * Integer.MAX_VALUE (2147483647) fits this call but would wrap to a negative number if cast to
   * int for those setters; for example, 3000000000L becomes -1294967296.
   */
  @Override
  public native boolean addTorrent(StorageInterface storage,
      byte[] torrentData, String savePath,
      String fileDoneTimestamp,
      boolean downloadSequentially,
      boolean downloadFirstAndLastPiecesFirst, byte[] resumeData,
      boolean paused, boolean auto_managed, String[] trackers,
      boolean contactAllTrackers, long downloadLimit, long uploadLimit);

  @Override
  public native boolean getBigTorrentHasMetadata();

  @Override
  public native boolean isBigTorrentValid();

  @Override
  public native boolean doesMetadataTorrentExist(String magnetUri);

  @Override
  public native String[] getTorrentFilePaths(String sha1);

  @Override
  public native String getNameFromMagnetUri(String magnetUri);

  @Override
  public native byte getBigTorrentState();

  /**
   * The array passed in and the array returned are separate parameters in the declaration. Whether
   * the result is the same instance, filled in place, is decided by the native code, not by this
   * signature.
   */
  @Override
  public native float[] getBigTorrentFileProgress(float[] fileProgress);

  @Override
  public native String getBigTorrentFullPathAtIndex(int index);

  @Override
  public native BigTorrentStatus getBigTorrentStatus();

  @Override
  public native TorrentDetails getBigTorrentDetails();

  @Override
  public native PieceProgressStatus getBigTorrentPieceProgressStatus();

  /**
   * The parameter list mirrors addTorrent, with a magnet string in place of the raw torrent bytes,
   * and the limits are again long rather than int.
   */
  @Override
  public native boolean addMagnetUri(StorageInterface storage,
      String magnetUri, String savePath, String fileDoneTimestamp,
      boolean downloadSequentially, boolean downloadFirstAndLastPiecesFirst,
      byte[] resumeData, boolean paused, boolean auto_managed,
      String[] trackers, boolean contactAllTrackers, long downloadLimit,
      long uploadLimit);

  @Override
  public native TrackerInfo[] getBigTrackerInfo();

  @Override
  public native void setBigTrackerNames(String[] names);

  /**
   * Every limit and count here is a Java int, so rates are capped at 2147483647 by the type
   * itself, and negative values pass through to the native side unchanged.
   */
  @Override
  public native boolean setBandwidthSettings(String label,
      int maxConnectionCount, int downloadRateLimit, int uploadRateLimit,
      int maxDownloadingTorrents, int maxUploadingTorrents,
      int maxActiveTorrents, int maxConnectionsPerTorrent);

  @Override
  public native void setSessionOptions(boolean paused, boolean natPmp, boolean upnp, boolean dht, boolean lsd);

  @Override
  public native void forceRecheckCheckedTorrents();

  @Override
  public native void forceBigTorrentRecheck();

  @Override
  public native void forceReannounceTorrent(String sha1);

  @Override
  public native void forceReannounceCheckedTorrents();

  @Override
  public native void resumeAllTorrents();

  @Override
  public native void pauseAllTorrents();

  /**
   * An int bytes-per-second value tops out at 2147483647, roughly 2 GiB per second. Larger rates
   * cannot be expressed through this method even though addTorrent accepts long limits.
   */
  @Override
  public native void setBigTorrentDownloadLimit(int bytesPerSeconds);

  @Override
  public native void setBigTorrentUploadLimit(int bytesPerSeconds);

  @Override
  public native int getQueuedTorrentCount();

  @Override
  public native void queueUp(String sha1);

  @Override
  public native void queueDown(String sha1);

  @Override
  public native void pauseTorrent(String sha1);

  @Override
  public native boolean pauseSession();

  @Override
  public native boolean pauseBigTorrent();

  @Override
  public native boolean resumeTorrent(String sha1);

  @Override
  public native boolean resumeSession();

  @Override
  public native boolean resumeBigTorrent();

  @Override
  public native void abortIPFiltering();

  @Override
  public native void processFilterFile(String path);

  @Override
  public native void setIsShuttingDown(boolean isShuttingDown);

  @Override
  public native void resumeCheckedTorrents();

  @Override
  public native void pauseCheckedTorrents();

  @Override
  public native SessionStatus getSessionStatus();

  @Override
  public native boolean isBigTorrentPaused();

  @Override
  public native void setPortNumber(String listenInterface, int maxPortNumber);

  @Override
  public native void saveAllResumeData(boolean toDisk, boolean flushDisk);

  @Override
  public native String getSha1FromMagnetUri(String magnetUri);
  
  @Override
  public native TorrentHashes getHashesFromMagnetUri(String magnetUri);

  @Override
  public native boolean isSessionPaused();

  @Override
  public native long getActiveMetadataDownloadTorrentsCount();

  /**
   * Unlike addTorrent and addMagnetUri, this takes only a download limit, with no upload limit or
   * queue flags.
   */
  @Override
  public native boolean addMagnetUriForMetadataDownload(StorageInterface storage,
          String savePath, String name,
          String sha1, String[] trackers, long downloadLimit);

  @Override
  public native String getBigSha1();

  @Override
  public native void setBigTorrentDownloadSequentially(boolean toggle);

  @Override
  public native void setBigTorrentFirstAndLastPiecesFirst(boolean toggle);

  @Override
  public native boolean removeMetadataDownloadTorrent(String name);

  @Override
  public native void removeAllMetadataDownloadTorrents();

  @Override
  public native void enableProgressNotifications();

  /**
   * The addresses are Java objects, so the native side must read their contents through JNI. A
   * null element or a null array reaches that code unchanged, since no Java-side check runs first.
   */
  @Override
  public native boolean addPeersToBigTorrent(PeerAddress[] addresses);
  
  @Override
  public native void mergeTorrent(byte[] torrentData);

  @Override
  public native void mergeMagnetUri(String magnetUri);

  @Override
  public native void addTrackersToAllTorrents(String[] trackers);

  @Override
  public native int getTorrentCount();

  @Override
  public native void setLSD(boolean enable);

  @Override
  public native void setDHT(boolean enable);

  @Override
  public native PeerInfo[] getBigPeerInfo();

  @Override
  public native TorrentInfo getTorrentInfoBytes(byte[] metadata);

  @Override
  public native TorrentInfo getTorrentInfoSha1(String name);

  @Override
  public native int processPendingAlerts();

  @Override
  public native void removeCheckedTorrents(boolean removeData);

  @Override
  public native SmallTorrentStatus getSmallTorrentStatusSha1(String sha1);

  @Override
  public native void setExternalDirectory(String directory);

  @Override
  public native void uncheckAllTorrents();

  @Override
  public native void waitForRemovingTorrentsWhileShuttingDown();

  @Override
  public native void postSessionStats();

  @Override
  public native void setIsShutDown(boolean isShutDown);

  @Override
  public native void setIsBound(boolean isBound);

  /**
   * These rate and count setters take plain int values with no Java-side range checks, so zero and
   * negative numbers go straight to the native implementation.
   */
  @Override
  public native void setMaxUploadRate(int rate);

  @Override
  public native void setMaxDownloadRate(int rate);

  @Override
  public native void setMaxActiveTorrents(int count);

  @Override
  public native void setMaxConnections(int count);

  @Override
  public native void setMaxActiveDownloads(int count);

  @Override
  public native void setMaxActiveUploads(int count);

  @Override
  public native void stopAllServices();

  @Override
  public native void toggleTorrentChecked(String sha1);

  @Override
  public native long getSessionDownloadRate();

  @Override
  public native long getSessionUploadRate();

  @Override
  public native void removeBigTorrent(boolean removeData);

  @Override
  public native void setExternalCacheDirectory(String directory);

  @Override
  public native void setContactAllTrackers(boolean contactAllTrackers);

  @Override
  public native void setFinishedTimestamp(String torrent, 
          long timestamp);

  @Override
  public native void destroy();

  @Override
  public native String getBigTorrentOriginalName();

  @Override
  public native void setBigTorrentName(String name);

  @Override
  public native String getBigTorrentName();

  @Override
  public native String getBigTorrentMagnetUri();

  @Override
  public native String getSha1(int index);

  @Override
  public native long getRemovingTorrentsCount();

  @Override
  public native boolean isMagnetUriValid(String magnetUri);

  @Override
  public native void setUTP(boolean enable);

  @Override
  public native void setNATPMP(boolean enable);

  @Override
  public native void setUPNP(boolean enable);

  @Override
  public native void setTorrentChecked(String sha1, boolean isChecked);
  
  @Override
  public native boolean saveTorrentFile(StorageInterface storage, 
          String sha1, String path);

  @Override
  public native SmallTorrentStatus[] getTorrentListStatus();

  @Override
  public native int getCheckedTorrentsCount();

}
