/*
 * Fans out engine events about torrents to every registered TorrentDownloaderService, and declares
 * the engine operations a subclass must provide. Services are held as weak references in
 * serviceRefs. Each callback takes the lock on that list, walks it by index, skips references
 * whose service has been collected, and calls one service method with the event's arguments. Code
 * that adds or removes entries must hold the same lock, since each loop reads the size once and
 * then indexes into the list. None of the abstract operations are called by the code in this
 * class.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.CoroutineLauncher;
import unnamed.TorrentEntry;
import unnamed.UpdateDatabaseTask;

public abstract class Libtorrent {
    /**
     * Guarded by its own monitor in every method here. Entries are WeakReference objects, so being
     * listed does not keep a service alive. Cleared entries are not removed by any method in this
     * class; each loop just skips them.
     */
    public final ArrayList serviceRefs = new ArrayList<>();

    /**
     * Builds a fresh TorrentEntry for each live service and launches an UpdateDatabaseTask with
     * it, so no entry object is shared between services.
     */
    public final void updateDatabaseEntry(String sha1, byte state) {
        sha1.getClass();
        // The lock stays held while tasks are launched, and in the other methods while service
        // methods run. A slow service call therefore keeps other threads from registering or
        // unregistering until the loop ends, while the same thread can re-enter because Java
        // monitors are reentrant.
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    TorrentEntry entry = new TorrentEntry();
                    // Flag bits 0x60 are ignored; states 5 and 6 map to 2, all others to 1.
                    byte maskedState = (byte) (state & ~0x60);
                    entry.state = maskedState;
                    if (maskedState != 5 && maskedState != 6) {
                        entry.state = 1;
                    } else {
                        entry.state = 2;
                    }
                    CoroutineLauncher.launch(new UpdateDatabaseTask(service, sha1, entry, null, 4));
                }
            }
        }
    }

    /**
     * The null checks on sha1 and fileName throw before the lock is taken, so no service hears of
     * a bad call. fileCompleted is not checked and can reach onTorrentComplete as null.
     */
    public final void onTorrentFinished(String sha1, boolean updatePieces, String fileCompleted, String fileName) {
        sha1.getClass();
        fileName.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.onTorrentComplete(sha1, updatePieces, fileCompleted, fileName);
                }
            }
        }
    }

    public final void onPieceFinished(String str, int i) {
        str.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int index = 0; index < size; index++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(index)).get();
            }
        }
    }

    /**
     * Each live service marks the given torrent stopped through markTorrentStopped.
     */
    public final void onTorrentPaused(String str, boolean z) {
        str.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.markTorrentStopped(str);
                }
            }
        }
    }

    /**
     * The boolean is forwarded together with the torrent string as setTorrentSeeding's second
     * argument.
     */
    public final void onTorrentResumed(String str, boolean z) {
        str.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.setTorrentSeeding(str, z);
                }
            }
        }
    }

    /**
     * A successful delete and a failed one (onTorrentDeleteFailed) end the same way for services:
     * each schedules a status update. In this class, removeTorrent is called only from
     * onTorrentRemoved.
     */
    public final void onTorrentDeleted(String str) {
        str.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.scheduleStatusUpdate();
                }
            }
        }
    }

    public final void onTorrentDeleteFailed(String str) {
        str.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.scheduleStatusUpdate();
                }
            }
        }
    }

    public final void onTorrentRemoved(String str) {
        str.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.removeTorrent(str);
                }
            }
        }
    }

    /**
     * All four arguments reach each service's onFileCompleted unchanged; only the string is
     * null-checked.
     */
    public final void onFileCompleted(String str, long j, boolean z, boolean z2) {
        str.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.onFileCompleted(str, j, z, z2);
                }
            }
        }
    }

    /**
     * Both strings must be non-null. Each service receives them in the same order through
     * saveTorrentFile2.
     */
    public final void onMetadataReceived(String str, String str2) {
        str.getClass();
        str2.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.saveTorrentFile2(str, str2);
                }
            }
        }
    }

    /**
     * The same TorrentInfo object is handed to every live service in list order. A change one
     * service makes to it is seen by the services after it.
     */
    public final void onMagnetMetadataReceived(TorrentInfo torrentInfo) {
        torrentInfo.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.pushTorrentInfoToDetail(torrentInfo);
                }
            }
        }
    }

    /**
     * Takes no arguments and checks nothing before locking; each live service gets requestRefresh.
     */
    public final void onTorrentListChanged() {
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.requestRefresh();
                }
            }
        }
    }

    /**
     * sha1, the boolean and the byte pass unchanged to updateTorrentState.
     */
    public final void onBigFilePrioritiesSet(String sha1, boolean z, byte b) {
        sha1.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.updateTorrentState(sha1, z, b);
                }
            }
        }
    }

    /**
     * Both strings are null-checked, then passed in the same order to scanTorrentFiles.
     */
    public final void onStorageMoved(String str, String str2) {
        str.getClass();
        str2.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.scanTorrentFiles(str, str2);
                }
            }
        }
    }

    /**
     * A failed move reaches services as onMoveFinished with only the torrent string, while a
     * successful one (onStorageMoved) goes to scanTorrentFiles instead.
     */
    public final void onStorageMoveFailed(String str) {
        str.getClass();
        synchronized (this.serviceRefs) {
            ArrayList refs = this.serviceRefs;
            int size = refs.size();
            for (int i = 0; i < size; i++) {
                TorrentDownloaderService service = (TorrentDownloaderService) ((WeakReference) refs.get(i)).get();
                if (service != null) {
                    service.onMoveFinished(str);
                }
            }
        }
    }

    /**
     * Everything from here on is abstract. A subclass supplies each operation, and none has
     * behaviour or callers in this class.
     */
    public abstract SessionStatus getSessionStatus();

    /**
     * This and getTorrentInfoBytes both return TorrentInfo; one takes a string key and the other a
     * byte array.
     */
    public abstract TorrentInfo getTorrentInfoSha1(String str);

    public abstract TorrentInfo getTorrentInfoBytes(byte[] bArr);

    public abstract TrackerInfo[] getBigTrackerInfo();

    public abstract PeerInfo[] getBigPeerInfo();

    public abstract void stopAllServices();

    public abstract int getTorrentCount();

    public abstract boolean setBigTorrent(String str);

    public abstract BigTorrentStatus getBigTorrentStatus();

    public abstract String getBigTorrentName();

    public abstract String getBigTorrentMagnetUri();

    public abstract String getBigTorrentOriginalName();

    public abstract boolean getBigTorrentHasMetadata();

    public abstract String getBigTorrentFullPathAtIndex(int i);

    public abstract byte getBigTorrentState();

    public abstract float[] getBigTorrentFileProgress(float[] fArr);

    public abstract TorrentDetails getBigTorrentDetails();

    public abstract PieceProgressStatus getBigTorrentPieceProgressStatus();

    public abstract String getBigSha1();

    public abstract void resumeAllTorrents();

    public abstract void pauseAllTorrents();

    public abstract void setPortNumber(String str, int i);

    public abstract int getCheckedTorrentsCount();

    public abstract void saveAllResumeData(boolean z, boolean z2);

    public abstract void postSessionStats();

    public abstract boolean resumeBigTorrent();

    public abstract boolean pauseBigTorrent();

    public abstract void removeBigTorrent(boolean z);

    public abstract String[] getTorrentFilePaths(String str);

    public abstract void pauseTorrent(String str);

    public abstract boolean isMagnetUriValid(String str);

    public abstract boolean isBigTorrentValid();

    public abstract long getRemovingTorrentsCount();

    public abstract long getSessionUploadRate();

    public abstract long getSessionDownloadRate();

    public abstract void processFilterFile(String str);

    public abstract void queueDown(String str);

    public abstract void queueUp(String str);

    public abstract boolean saveTorrentFile(StorageInterface storageInterface, String str, String str2);

    public abstract void pauseCheckedTorrents();

    public abstract void forceReannounceCheckedTorrents();

    public abstract void forceReannounceActiveTorrents();

    public abstract void forceReannounceTorrent(String str);

    public abstract void resumeCheckedTorrents();

    public abstract void removeCheckedTorrents(boolean z);

    public abstract void forceRecheckCheckedTorrents();

    public abstract void forceBigTorrentRecheck();

    public abstract void forceBigTorrentReannounce();

    public abstract void setBigFilePriorities(byte[] bArr);

    public abstract void setBigTorrentDownloadSequentially(boolean z);

    public abstract void setBigTorrentDownloadLimit(int i);

    public abstract void setBigTorrentUploadLimit(int i);

    public abstract void setBigTorrentFirstAndLastPiecesFirst(boolean z);

    public abstract void setBigTorrentName(String str);

    public abstract void mergeTorrent(byte[] bArr);

    public abstract void mergeMagnetUri(String str);

    public abstract int processPendingAlerts();

    public abstract void enableProgressNotifications();

    public abstract void uncheckAllTorrents();

    public abstract void toggleTorrentChecked(String str);

    public abstract boolean isSessionPaused();

    public abstract boolean isBigTorrentPaused();

    public abstract boolean pauseSession();

    public abstract boolean resumeSession();

    public abstract void setDHT(boolean z);

    public abstract void setLSD(boolean z);

    public abstract void setUPNP(boolean z);

    public abstract void setNATPMP(boolean z);

    public abstract void setUTP(boolean z);

    public abstract void abortIPFiltering();

    public abstract void setProxy(int i, String str, int i2, boolean z, boolean z2, String str2, String str3);

    public abstract void setExternalDirectory(String str);

    public abstract void setExternalCacheDirectory(String str);

    public abstract void init(ScopedStorageFactory scopedStorageFactory);

    public abstract int getQueuedTorrentCount();

    public abstract boolean resumeTorrent(String str);

    public abstract boolean setBandwidthSettings(String str, int i, int i2, int i3, int i4, int i5, int i6, int i7);

    public abstract void setMaxConnections(int i);

    public abstract void addTrackersToAllTorrents(String[] strArr);

    public abstract void setTorrentChecked(String str, boolean z);

    public abstract void setBigTrackerNames(String[] strArr);

    public abstract void setIsBound(boolean z);

    public abstract void waitForRemovingTorrentsWhileShuttingDown();

    public abstract void setIsShutDown(boolean z);

    public abstract void setIsShuttingDown(boolean z);

    public abstract void setMaxUploadRate(int i);

    public abstract void setMaxDownloadRate(int i);

    public abstract void setMaxActiveTorrents(int i);

    public abstract void setMaxActiveDownloads(int i);

    public abstract void setMaxActiveUploads(int i);

    public abstract void setFinishedTimestamp(String str, long j);

    public abstract void setSessionOptions(boolean z, boolean z2, boolean z3, boolean z4, boolean z5);

    public abstract void setEncryption(byte b, byte b2, byte b3);

    public abstract void destroy();

    public abstract long getActiveMetadataDownloadTorrentsCount();

    /**
     * addTorrent and addMagnetUri differ only in their second parameter, a byte array here and a
     * string there. The other twelve parameters match in type and order.
     */
    public abstract boolean addTorrent(StorageInterface storageInterface, byte[] bArr, String str, String str2, boolean endOfStream, boolean bigTorrentDownloadSequentiallyh, byte[] content, boolean addPaused, boolean addTorrentParams, String[] errorDialog, boolean b, long j, long i2);

    public abstract boolean addMagnetUri(StorageInterface storageInterface, String str, String str2, String str3, boolean endOfStream, boolean bigTorrentDownloadSequentiallyh, byte[] content, boolean addPaused, boolean addTorrentParams, String[] errorDialog, boolean b, long j, long i2);

    /**
     * Shares its first four parameter types with addMagnetUri but ends with a String[] and a long
     * instead of that method's longer flag list.
     */
    public abstract boolean addMagnetUriForMetadataDownload(StorageInterface storageInterface, String str, String str2, String str3, String[] fileListLabel, long fileListContainer);

    public abstract boolean doesMetadataTorrentExist(String str);

    public abstract boolean removeMetadataDownloadTorrent(String str);

    public abstract String getSha1(int i);

    public abstract void removeAllMetadataDownloadTorrents();

    public abstract void setContactAllTrackers(boolean z);

    public abstract String getSha1FromMagnetUri(String str);

    public abstract TorrentHashes getHashesFromMagnetUri(String str);

    public abstract void addDefaultExtensions(boolean z);

    public abstract String getNameFromMagnetUri(String str);

    public abstract boolean addPeersToBigTorrent(PeerAddress[] peerAddressArr);

    public abstract boolean moveStorage(String str, StorageInterface storageInterface, String str2);

    public abstract boolean moveBigTorrentStorage(StorageInterface storageInterface, String str);

    public abstract SmallTorrentStatus getSmallTorrentStatusSha1(String str);

    public abstract SmallTorrentStatus[] getTorrentListStatus();
}
