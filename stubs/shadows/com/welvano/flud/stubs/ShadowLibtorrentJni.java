package com.welvano.flud.stubs;

import static com.welvano.libtorrent.SmallTorrentStatus.CHECKING_FILES;
import static com.welvano.libtorrent.SmallTorrentStatus.DOWNLOADING;
import static com.welvano.libtorrent.SmallTorrentStatus.DOWNLOADING_METADATA;
import static com.welvano.libtorrent.SmallTorrentStatus.FINISHED;
import static com.welvano.libtorrent.SmallTorrentStatus.PAUSED;
import static com.welvano.libtorrent.SmallTorrentStatus.QUEUED;
import static com.welvano.libtorrent.SmallTorrentStatus.SEEDING;

import com.dampcake.bencode.Bencode;
import com.dampcake.bencode.Type;
import com.welvano.flud.LibtorrentJni;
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

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stands in for the native engine library ("client", libclient.so) behind
 * com.welvano.flud.LibtorrentJni. Installed as a Robolectric shadow (robolectric.properties
 * shadows=), it skips the class's System.loadLibrary and answers, in Java, the native methods the
 * app calls. It reads .torrent data and magnet links, keeps the session's torrents, and checks data
 * already in a save folder against the piece hashes. It delivers the engine's callbacks into
 * Libtorrent from processPendingAlerts(). It transfers nothing over the network: no peers, no
 * tracker or DHT traffic, and every rate is 0. A magnet link's metadata arrives only when the
 * stand-in holds the .torrent for its hash, that is, one added to this session.
 *
 * States are those of SmallTorrentStatus: 2 checking, 3 metadata, 4 downloading, 5 finished
 * (every wanted file present), 6 seeding (every piece present), plus 64 for paused or 32 for
 * queued past the active limits.
 */
@Implements(LibtorrentJni.class)
public class ShadowLibtorrentJni {
    private record Removal(SessionTorrent torrent, boolean deleteData) {
    }

    @RealObject
    private LibtorrentJni engine;

    private ScopedStorageFactory storageFactory;
    private String externalDirectory;
    /** In queue order. */
    private final List<SessionTorrent> torrents = new ArrayList<>();
    /** The .torrent of every torrent added to this session, by key: what a magnet link can get. */
    private final Map<String, Metainfo> heldMetadata = new HashMap<>();
    /** Magnet links whose metadata the add screen waits for, and whether it was delivered. */
    private final Map<String, Boolean> metadataDownloads = new LinkedHashMap<>();
    private final List<Removal> removals = new ArrayList<>();
    private final List<Runnable> alerts = new ArrayList<>();
    private String bigKey;
    private boolean sessionPaused;
    private boolean shutDown;
    private int port;
    private String listenInterface;
    // The engine's own defaults until the app sets its limits; -1 is unlimited.
    private int maxActiveDownloads = 3;
    private int maxActiveUploads = 5;
    private int maxActive = 500;
    /** Set by the filter thread, read by a test; abortIPFiltering comes from another thread. */
    private volatile IpFilter ipFilter;
    private volatile boolean filteringAborted;
    /** The session's rate and connection limits as the app sets them (0: no limit). */
    private volatile int maxDownloadRate;
    private volatile int maxUploadRate;
    private volatile int maxConnections;

    @Implementation
    protected static void __staticInitializer__() {
        // The real static block loads libclient.so; this stand-in needs no library.
    }

    @Implementation
    protected synchronized void init(ScopedStorageFactory storageFactory) {
        this.storageFactory = storageFactory;
    }

    @Implementation
    protected synchronized void setExternalDirectory(String directory) {
        externalDirectory = directory;
    }

    @Implementation
    protected synchronized boolean setBandwidthSettings(String networkInterface, int port, int uploadRate, int downloadRate,
            int maxConnections, int maxActiveDownloads, int maxActiveUploads, int maxActive) {
        if (port < 0 || port > 65535) {
            return false;
        }
        this.port = port;
        this.maxActiveDownloads = maxActiveDownloads;
        this.maxActiveUploads = maxActiveUploads;
        this.maxActive = maxActive;
        return true;
    }

    @Implementation
    protected synchronized void setPortNumber(String networkInterface, int port) {
        this.port = port;
        this.listenInterface = networkInterface;
    }

    /** The network interface the app last had the session listen on: for a test to look at. */
    public synchronized String listenInterface() {
        return listenInterface;
    }

    /** The port the app last had the session listen on: for a test to look at. */
    public synchronized int listenPort() {
        return port;
    }

    @Implementation
    protected synchronized void setMaxActiveDownloads(int count) {
        maxActiveDownloads = count;
    }

    @Implementation
    protected synchronized void setMaxActiveUploads(int count) {
        maxActiveUploads = count;
    }

    @Implementation
    protected synchronized void setMaxActiveTorrents(int count) {
        maxActive = count;
    }

    // Settings for the network side and the temporary cache. The stand-in uses neither, so they
    // change no answer.

    @Implementation
    protected void setExternalCacheDirectory(String directory) {
    }

    @Implementation
    protected void setProxy(int type, String host, int port, boolean proxyHostnames, boolean proxyPeerConnections,
            String username, String password) {
    }

    @Implementation
    protected void addDefaultExtensions(boolean enablePex) {
    }

    @Implementation
    protected void setEncryption(byte incomingPolicy, byte outgoingPolicy, byte level) {
    }

    @Implementation
    protected void setContactAllTrackers(boolean contactAllTrackers) {
    }

    @Implementation
    protected void setDHT(boolean enable) {
    }

    @Implementation
    protected void setLSD(boolean enable) {
    }

    @Implementation
    protected void setUPNP(boolean enable) {
    }

    @Implementation
    protected void setNATPMP(boolean enable) {
    }

    @Implementation
    protected void setUTP(boolean enable) {
    }

    @Implementation
    protected void setMaxUploadRate(int rate) {
        maxUploadRate = rate;
    }

    @Implementation
    protected void setMaxDownloadRate(int rate) {
        maxDownloadRate = rate;
    }

    @Implementation
    protected void setMaxConnections(int count) {
        maxConnections = count;
    }

    /**
     * The session's download rate, upload rate (bytes/s), connection limits and active downloads
     * as the app last set them: for a test to look at (the app reads none back). Nothing is
     * transferred, so none of the first three limits anything here.
     */
    public int[] sessionLimits() {
        return new int[] {maxDownloadRate, maxUploadRate, maxConnections, maxActiveDownloads};
    }

    @Implementation
    protected void stopAllServices() {
    }

    /**
     * Reads the filter file (see IpFilter for the formats) on the caller's thread, as the app's
     * filter thread expects, and makes it the session's filter. No peer ever connects, so the
     * filter turns nobody away; the app reads no count back. A read aborted by abortIPFiltering,
     * or a file that cannot be read, leaves the session's filter as it was.
     */
    @Implementation
    protected void processFilterFile(String path) {
        filteringAborted = false;
        try {
            IpFilter read = IpFilter.read(new File(path), () -> filteringAborted);
            if (read != null) {
                ipFilter = read;
            }
        } catch (IOException e) {
            // the engine keeps its filter when the file cannot be read
        }
    }

    @Implementation
    protected void abortIPFiltering() {
        filteringAborted = true;
    }

    /**
     * The blocked ranges of the session's IP filter as "first-last" (IpFilter.ranges), or null
     * before a filter file was read: for a test to look at.
     */
    public List<String> ipFilterRanges() {
        IpFilter filter = ipFilter;
        return filter == null ? null : filter.ranges();
    }

    @Implementation
    protected void postSessionStats() {
        // Libtorrent has no callback for the stats; getSessionStatus answers from the session.
    }

    @Implementation
    protected void forceReannounceTorrent(String sha1) {
        // No tracker is ever contacted.
    }

    @Implementation
    protected synchronized void forceBigTorrentReannounce() {
        SessionTorrent torrent = big();
        if (torrent != null) {
            torrent.announcing = true;
        }
    }

    // --- reading .torrent data and magnet links ---------------------------------------------

    @Implementation
    protected TorrentInfo getTorrentInfoBytes(byte[] metadata) {
        Metainfo meta = Metainfo.parse(metadata);
        return meta == null ? null : meta.toTorrentInfo(meta.name, null);
    }

    @Implementation
    protected boolean isMagnetUriValid(String magnetUri) {
        return MagnetLink.parse(magnetUri) != null;
    }

    @Implementation
    protected TorrentHashes getHashesFromMagnetUri(String magnetUri) {
        MagnetLink link = MagnetLink.parse(magnetUri);
        return link == null ? null : link.hashes;
    }

    @Implementation
    protected String getSha1FromMagnetUri(String magnetUri) {
        MagnetLink link = MagnetLink.parse(magnetUri);
        return link == null ? null : link.key();
    }

    @Implementation
    protected String getNameFromMagnetUri(String magnetUri) {
        MagnetLink link = MagnetLink.parse(magnetUri);
        return link == null ? null : link.name;
    }

    // --- adding and removing ----------------------------------------------------------------

    /**
     * The argument order is the call sites'. The two flags they always pass as false (after the
     * priorities and after the trackers) say nothing the call sites show, and are not used.
     */
    @Implementation
    protected synchronized boolean addTorrent(StorageInterface storage, byte[] torrentData, String name, String savePath,
            boolean paused, boolean sequential, byte[] filePriorities, boolean flag, boolean firstAndLastPiecesFirst,
            String[] trackers, boolean flag2, long addedTimestamp, long finishedTimestamp) {
        Metainfo meta = Metainfo.parse(torrentData);
        if (meta == null) {
            return false;
        }
        SessionTorrent torrent = newTorrent(meta.hashes, name, savePath, storage, paused, sequential,
                firstAndLastPiecesFirst, trackers, addedTimestamp, finishedTimestamp);
        if (torrent == null) {
            return false;
        }
        heldMetadata.put(torrent.key, meta);
        torrent.setMetadata(meta, filePriorities != null ? filePriorities : resumePriorities(torrent));
        return true;
    }

    @Implementation
    protected synchronized boolean addMagnetUri(StorageInterface storage, String magnetUri, String name, String savePath,
            boolean paused, boolean sequential, byte[] filePriorities, boolean flag, boolean firstAndLastPiecesFirst,
            String[] trackers, boolean flag2, long addedTimestamp, long finishedTimestamp) {
        MagnetLink link = MagnetLink.parse(magnetUri);
        SessionTorrent torrent = link == null ? null : newTorrent(link.hashes, name, savePath, storage, paused,
                sequential, firstAndLastPiecesFirst, trackers, addedTimestamp, finishedTimestamp);
        if (torrent == null) {
            return false;
        }
        torrent.magnetName = link.name;
        torrent.magnetPriorities = filePriorities;
        for (String tracker : link.trackers) {
            torrent.addTracker(tracker, 0);
        }
        return true;
    }

    private SessionTorrent newTorrent(TorrentHashes hashes, String name, String savePath, StorageInterface storage,
            boolean paused, boolean sequential, boolean firstAndLastPiecesFirst, String[] trackers,
            long addedTimestamp, long finishedTimestamp) {
        if (shutDown || savePath == null || find(hashes.getBest()) != null) {
            return null;
        }
        if (storage == null && storageFactory != null) {
            storage = storageFactory.get(savePath);
        }
        SessionTorrent torrent = new SessionTorrent(hashes, name == null || name.isEmpty() ? null : name, savePath,
                storage, addedTimestamp != 0 ? addedTimestamp : System.currentTimeMillis());
        torrent.paused = paused;
        torrent.sequential = sequential;
        torrent.firstAndLastPiecesFirst = firstAndLastPiecesFirst;
        torrent.finishedTimestamp = finishedTimestamp;
        torrent.countedUntil = System.currentTimeMillis();
        for (int i = 0; trackers != null && i < trackers.length; i++) {
            torrent.addTracker(trackers[i], 0);
        }
        Map<String, Object> resume = readResume(torrent.key);
        if (resume != null && resume.get("trackers") instanceof List) {
            for (Object tracker : (List<?>) resume.get("trackers")) {
                torrent.addTracker(String.valueOf(tracker), 0);
            }
        }
        torrents.add(torrent);
        alerts.add(engine::onTorrentListChanged);
        return torrent;
    }

    @Implementation
    protected synchronized boolean addMagnetUriForMetadataDownload(StorageInterface storage, String savePath, String name,
            String sha1, String[] trackers, long downloadLimit) {
        if (shutDown || sha1 == null || !sha1.matches("[0-9a-fA-F]{40}")) {
            return false;
        }
        metadataDownloads.putIfAbsent(sha1.toLowerCase(), false);
        return true;
    }

    @Implementation
    protected synchronized boolean removeMetadataDownloadTorrent(String sha1) {
        return sha1 != null && metadataDownloads.remove(sha1.toLowerCase()) != null;
    }

    @Implementation
    protected synchronized void removeAllMetadataDownloadTorrents() {
        metadataDownloads.clear();
    }

    @Implementation
    protected synchronized void removeBigTorrent(boolean removeData) {
        SessionTorrent torrent = big();
        if (torrent != null) {
            remove(torrent, removeData);
        }
    }

    @Implementation
    protected synchronized void removeCheckedTorrents(boolean removeData) {
        for (SessionTorrent torrent : new ArrayList<>(torrents)) {
            if (torrent.checked) {
                remove(torrent, removeData);
            }
        }
    }

    @Implementation
    protected synchronized void pauseCheckedTorrents() {
        torrents.stream().filter(torrent -> torrent.checked).forEach(torrent -> setPaused(torrent, true));
    }

    @Implementation
    protected synchronized void resumeCheckedTorrents() {
        torrents.stream().filter(torrent -> torrent.checked).forEach(torrent -> setPaused(torrent, false));
    }

    /** As forceBigTorrentRecheck, for each checked torrent. */
    @Implementation
    protected synchronized void forceRecheckCheckedTorrents() {
        torrents.stream().filter(torrent -> torrent.checked && torrent.meta != null).forEach(torrent -> torrent.checking = true);
    }

    @Implementation
    protected void forceReannounceCheckedTorrents() {
        // No tracker is ever contacted.
    }

    /** The torrent leaves the list now; its data goes with the next alerts, as in the engine. */
    private void remove(SessionTorrent torrent, boolean deleteData) {
        torrents.remove(torrent);
        removals.add(new Removal(torrent, deleteData));
        alerts.add(engine::onTorrentListChanged);
    }

    @Implementation
    protected synchronized void waitForRemovingTorrentsWhileShuttingDown() {
        runRemovals();
    }

    private void runRemovals() {
        for (Removal removal : removals) {
            SessionTorrent torrent = removal.torrent();
            alerts.add(() -> engine.onTorrentRemoved(torrent.key));
            if (externalDirectory != null) {
                new File(externalDirectory, torrent.key + ".resume").delete();
            }
            if (removal.deleteData()) {
                boolean deleted = deleteData(torrent);
                alerts.add(deleted ? () -> engine.onTorrentDeleted(torrent.key) : () -> engine.onTorrentDeleteFailed(torrent.key));
            }
        }
        removals.clear();
    }

    /** Removes the files through the torrent's storage, then the folders they leave empty. */
    private boolean deleteData(SessionTorrent torrent) {
        if (torrent.meta == null) {
            return true;
        }
        if (torrent.storage == null) {
            return false;
        }
        boolean deleted = true;
        Set<String> folders = new TreeSet<>(Comparator.comparing(String::length).reversed().thenComparing(s -> s));
        for (int i = 0; i < torrent.meta.files.size(); i++) {
            File file = new File(torrent.fullPath(i));
            if (!torrent.meta.files.get(i).pad && file.exists()) {
                deleted &= torrent.storage.remove(file.getPath()) == 0;
            }
            for (File folder = file.getParentFile(); !torrent.meta.singleFile && folder != null
                    && folder.getPath().startsWith(torrent.contentPath()); folder = folder.getParentFile()) {
                folders.add(folder.getPath());
            }
        }
        for (String folder : folders) {
            String[] left = new File(folder).list();
            if (left != null && left.length == 0) {
                deleted &= torrent.storage.remove(folder) == 0;
            }
        }
        return deleted;
    }

    // --- the alerts -------------------------------------------------------------------------

    /**
     * Does the engine's pending work (metadata that is held, data checks, storage moves, data
     * removal), notes state changes, then delivers every callback queued since the last call,
     * outside the lock. Returns how many it delivered.
     */
    @Implementation
    protected int processPendingAlerts() {
        List<Runnable> due;
        synchronized (this) {
            for (Map.Entry<String, Boolean> download : metadataDownloads.entrySet()) {
                Metainfo meta = heldMetadata.get(download.getKey());
                if (meta != null && !download.getValue()) {
                    download.setValue(true);
                    TorrentInfo info = meta.toTorrentInfo(meta.name, null);
                    alerts.add(() -> engine.onMagnetMetadataReceived(info));
                }
            }
            for (SessionTorrent torrent : torrents) {
                if (torrent.meta == null && heldMetadata.containsKey(torrent.key)) {
                    torrent.setMetadata(heldMetadata.get(torrent.key),
                            torrent.magnetPriorities != null ? torrent.magnetPriorities : resumePriorities(torrent));
                    String name = torrent.displayName();
                    alerts.add(() -> engine.onMetadataReceived(torrent.key, name));
                }
                if (torrent.checking) {
                    check(torrent);
                }
                if (torrent.moveTo != null) {
                    move(torrent);
                }
            }
            runRemovals();
            settle();
            due = new ArrayList<>(alerts);
            alerts.clear();
        }
        for (Runnable alert : due) {
            alert.run();
        }
        return due.size();
    }

    private void check(SessionTorrent torrent) {
        boolean[] before = torrent.have;
        torrent.have = torrent.meta.check(torrent.savePath, torrent.root());
        torrent.checking = false;
        boolean finished = isFinished(baseState(torrent));
        for (int i = 0; i < torrent.meta.files.size(); i++) {
            Metainfo.FileEntry file = torrent.meta.files.get(i);
            if (!file.pad && file.size > 0 && torrent.fileDone(i) && torrent.meta.doneBytes(i, before) < file.size) {
                String path = torrent.fullPath(i);
                String type = URLConnection.guessContentTypeFromName(path);
                boolean media = type != null && type.matches("(audio|video|image)/.*");
                // The flags: the file is media, and the torrent has every wanted file with it.
                alerts.add(() -> engine.onFileCompleted(path, file.size, media, finished));
            }
        }
    }

    /** Reports each torrent whose state changed, and a torrent that finished for the first time. */
    private void settle() {
        long now = System.currentTimeMillis();
        Set<SessionTorrent> queued = queued();
        boolean changed = false;
        for (SessionTorrent torrent : torrents) {
            account(torrent, now);
            int base = baseState(torrent);
            if (base == torrent.reportedState) {
                continue;
            }
            changed = true;
            torrent.reportedState = base;
            byte state = state(torrent, queued);
            alerts.add(() -> engine.updateDatabaseEntry(torrent.key, state));
            if (isFinished(base) && torrent.finishedTimestamp == 0) {
                torrent.finishedTimestamp = now;
                String name = torrent.displayName();
                String content = torrent.contentPath();
                // The flag: every piece is present (seeding), not only the wanted ones.
                alerts.add(() -> engine.onTorrentFinished(torrent.key, base == SEEDING, content, name));
            }
        }
        if (changed) {
            alerts.add(engine::onTorrentListChanged);
        }
    }

    // --- states -----------------------------------------------------------------------------

    private static int baseState(SessionTorrent torrent) {
        if (torrent.meta == null) {
            return DOWNLOADING_METADATA;
        } else if (torrent.checking) {
            return CHECKING_FILES;
        } else if (torrent.allPieces()) {
            return SEEDING;
        }
        return torrent.wantedDone() == torrent.wantedSize() ? FINISHED : DOWNLOADING;
    }

    private static boolean isFinished(int base) {
        return base == FINISHED || base == SEEDING;
    }

    private boolean isPaused(SessionTorrent torrent) {
        return torrent.paused || sessionPaused;
    }

    private byte state(SessionTorrent torrent, Set<SessionTorrent> queued) {
        int flags = isPaused(torrent) ? PAUSED : queued.contains(torrent) ? QUEUED : 0;
        return (byte) (baseState(torrent) | flags);
    }

    /** Running torrents past the active limits, in queue order, wait as queued. */
    private Set<SessionTorrent> queued() {
        Set<SessionTorrent> queued = new HashSet<>();
        int downloading = 0;
        int seeding = 0;
        int active = 0;
        for (SessionTorrent torrent : torrents) {
            if (isPaused(torrent)) {
                continue;
            }
            boolean finished = isFinished(baseState(torrent));
            if (reached(active, maxActive) || reached(finished ? seeding : downloading,
                    finished ? maxActiveUploads : maxActiveDownloads)) {
                queued.add(torrent);
                continue;
            }
            active++;
            seeding += finished ? 1 : 0;
            downloading += finished ? 0 : 1;
        }
        return queued;
    }

    private static boolean reached(int count, int limit) {
        return limit >= 0 && count >= limit;
    }

    /** Adds the time since the last count to the running and seeding times. */
    private void account(SessionTorrent torrent, long now) {
        if (!isPaused(torrent)) {
            torrent.activeMillis += now - torrent.countedUntil;
            torrent.seedingMillis += isFinished(baseState(torrent)) ? now - torrent.countedUntil : 0;
        }
        torrent.countedUntil = now;
    }

    private int queuePosition(SessionTorrent torrent) {
        if (isFinished(baseState(torrent))) {
            return -1;
        }
        int position = 0;
        for (SessionTorrent other : torrents) {
            if (other == torrent) {
                return position;
            }
            position += isFinished(baseState(other)) ? 0 : 1;
        }
        return -1;
    }

    private SmallTorrentStatus smallStatus(SessionTorrent torrent, Set<SessionTorrent> queued) {
        account(torrent, System.currentTimeMillis());
        long wanted = torrent.wantedSize();
        long done = torrent.wantedDone();
        return new SmallTorrentStatus(torrent.displayName(), isPaused(torrent), torrent.checked, state(torrent, queued),
                progress(torrent), 0, 0, done, wanted, false, 0, 0, torrent.key, eta(torrent), queuePosition(torrent),
                torrent.addedTimestamp, torrent.finishedTimestamp);
    }

    private static float progress(SessionTorrent torrent) {
        long wanted = torrent.wantedSize();
        return torrent.meta == null ? 0f : wanted == 0 ? 1f : (float) torrent.wantedDone() / wanted;
    }

    /** Seconds left: 0 when done, else -1 (infinite), since nothing downloads. */
    private static double eta(SessionTorrent torrent) {
        return torrent.meta != null && torrent.wantedDone() == torrent.wantedSize() ? 0 : -1;
    }

    @Implementation
    protected synchronized SmallTorrentStatus[] getTorrentListStatus() {
        Set<SessionTorrent> queued = queued();
        SmallTorrentStatus[] statuses = new SmallTorrentStatus[torrents.size()];
        for (int i = 0; i < statuses.length; i++) {
            statuses[i] = smallStatus(torrents.get(i), queued);
        }
        return statuses;
    }

    @Implementation
    protected synchronized SmallTorrentStatus getSmallTorrentStatusSha1(String sha1) {
        SessionTorrent torrent = find(sha1);
        return torrent == null ? null : smallStatus(torrent, queued());
    }

    /** The key of the torrent at this place of the list. */
    @Implementation
    protected synchronized String getSha1(int index) {
        return index >= 0 && index < torrents.size() ? torrents.get(index).key : null;
    }

    @Implementation
    protected synchronized int getTorrentCount() {
        return torrents.size();
    }

    @Implementation
    protected synchronized int getQueuedTorrentCount() {
        return queued().size();
    }

    @Implementation
    protected synchronized SessionStatus getSessionStatus() {
        long finished = torrents.stream().filter(t -> isFinished(baseState(t))).count();
        return new SessionStatus(false, port, 0, 0, 0, 0, 0, 0, torrents.size(), finished);
    }

    @Implementation
    protected synchronized TorrentInfo getTorrentInfoSha1(String sha1) {
        SessionTorrent torrent = find(sha1);
        return torrent == null || torrent.meta == null ? null : torrent.meta.toTorrentInfo(torrent.displayName(), torrent.priorities);
    }

    // --- pausing ----------------------------------------------------------------------------

    /** Sets the torrent's own paused flag, and tells of it (also while the session holds it). */
    private boolean setPaused(SessionTorrent torrent, boolean paused) {
        if (torrent.paused == paused) {
            return false;
        }
        account(torrent, System.currentTimeMillis());
        torrent.paused = paused;
        postPaused(torrent, paused);
        return true;
    }

    private void postPaused(SessionTorrent torrent, boolean paused) {
        boolean finished = isFinished(baseState(torrent));
        alerts.add(paused ? () -> engine.onTorrentPaused(torrent.key, finished)
                : () -> engine.onTorrentResumed(torrent.key, finished));
    }

    @Implementation
    protected synchronized void pauseAllTorrents() {
        torrents.forEach(torrent -> setPaused(torrent, true));
    }

    @Implementation
    protected synchronized void resumeAllTorrents() {
        torrents.forEach(torrent -> setPaused(torrent, false));
    }

    @Implementation
    protected synchronized boolean pauseSession() {
        return setSessionPaused(true);
    }

    @Implementation
    protected synchronized boolean resumeSession() {
        return setSessionPaused(false);
    }

    /**
     * The session's pause holds every torrent without changing its own paused flag, and tells of no
     * torrent paused or resumed: those callbacks are a torrent's own, whose flag the service stores.
     */
    private boolean setSessionPaused(boolean paused) {
        if (sessionPaused == paused) {
            return false;
        }
        long now = System.currentTimeMillis();
        for (SessionTorrent torrent : torrents) {
            account(torrent, now);
        }
        sessionPaused = paused;
        return true;
    }

    @Implementation
    protected synchronized boolean isSessionPaused() {
        return sessionPaused;
    }

    // --- the list's checked torrents and the queue ------------------------------------------

    @Implementation
    protected synchronized void toggleTorrentChecked(String sha1) {
        SessionTorrent torrent = find(sha1);
        if (torrent != null) {
            torrent.checked = !torrent.checked;
        }
    }

    @Implementation
    protected synchronized void setTorrentChecked(String sha1, boolean isChecked) {
        SessionTorrent torrent = find(sha1);
        if (torrent != null) {
            torrent.checked = isChecked;
        }
    }

    @Implementation
    protected synchronized void uncheckAllTorrents() {
        torrents.forEach(torrent -> torrent.checked = false);
    }

    @Implementation
    protected synchronized int getCheckedTorrentsCount() {
        return (int) torrents.stream().filter(torrent -> torrent.checked).count();
    }

    @Implementation
    protected synchronized void queueUp(String sha1) {
        int index = torrents.indexOf(find(sha1));
        if (index > 0) {
            torrents.add(index - 1, torrents.remove(index));
        }
    }

    @Implementation
    protected synchronized void queueDown(String sha1) {
        int index = torrents.indexOf(find(sha1));
        if (index >= 0 && index < torrents.size() - 1) {
            torrents.add(index + 1, torrents.remove(index));
        }
    }

    // --- the torrent shown in detail ("big") ------------------------------------------------

    private SessionTorrent find(String sha1) {
        for (SessionTorrent torrent : torrents) {
            if (torrent.key.equalsIgnoreCase(String.valueOf(sha1))) {
                return torrent;
            }
        }
        return null;
    }

    private SessionTorrent big() {
        return bigKey == null ? null : find(bigKey);
    }

    @Implementation
    protected synchronized boolean setBigTorrent(String sha1) {
        if (find(sha1) == null) {
            return false;
        }
        bigKey = sha1;
        return true;
    }

    @Implementation
    protected synchronized String getBigSha1() {
        SessionTorrent torrent = big();
        return torrent == null ? null : torrent.key;
    }

    @Implementation
    protected synchronized String getBigTorrentName() {
        SessionTorrent torrent = big();
        return torrent == null ? null : torrent.displayName();
    }

    @Implementation
    protected synchronized String getBigTorrentOriginalName() {
        SessionTorrent torrent = big();
        return torrent == null ? null : torrent.meta != null ? torrent.meta.name : torrent.displayName();
    }

    @Implementation
    protected synchronized String getBigTorrentMagnetUri() {
        SessionTorrent torrent = big();
        return torrent == null ? null : MagnetLink.make(torrent.hashes, torrent.displayName(), torrent.trackers);
    }

    @Implementation
    protected synchronized boolean getBigTorrentHasMetadata() {
        SessionTorrent torrent = big();
        return torrent != null && torrent.meta != null;
    }

    @Implementation
    protected synchronized byte getBigTorrentState() {
        SessionTorrent torrent = big();
        return torrent == null ? 0 : state(torrent, queued());
    }

    /**
     * A multi-file torrent's folder takes the new name, renamed through its storage; a single
     * file keeps its file name and only the shown name changes.
     */
    @Implementation
    protected synchronized void setBigTorrentName(String name) {
        SessionTorrent torrent = big();
        if (torrent == null || name == null || name.isEmpty() || name.contains("/")) {
            return;
        }
        if (torrent.meta != null && !torrent.meta.singleFile && new File(torrent.contentPath()).exists()
                && (torrent.storage == null || torrent.storage.rename(torrent.contentPath(), new File(torrent.savePath, name).getPath()) != 0)) {
            return;
        }
        torrent.name = name;
        alerts.add(engine::onTorrentListChanged);
    }

    @Implementation
    protected synchronized void setBigTorrentDownloadSequentially(boolean sequential) {
        SessionTorrent torrent = big();
        if (torrent != null) {
            torrent.sequential = sequential;
        }
    }

    @Implementation
    protected synchronized void setBigTorrentFirstAndLastPiecesFirst(boolean firstAndLast) {
        SessionTorrent torrent = big();
        if (torrent != null) {
            torrent.firstAndLastPiecesFirst = firstAndLast;
        }
    }

    @Implementation
    protected synchronized boolean pauseBigTorrent() {
        SessionTorrent torrent = big();
        return torrent != null && setPaused(torrent, true);
    }

    @Implementation
    protected synchronized boolean resumeBigTorrent() {
        SessionTorrent torrent = big();
        return torrent != null && setPaused(torrent, false);
    }

    // --- one torrent of the list, by hash ------------------------------------------------------

    @Implementation
    protected synchronized void pauseTorrent(String sha1) {
        SessionTorrent torrent = find(sha1);
        if (torrent != null) {
            setPaused(torrent, true);
        }
    }

    @Implementation
    protected synchronized boolean resumeTorrent(String sha1) {
        SessionTorrent torrent = find(sha1);
        return torrent != null && setPaused(torrent, false);
    }

    @Implementation
    protected synchronized boolean isBigTorrentPaused() {
        SessionTorrent torrent = big();
        return torrent != null && isPaused(torrent);
    }

    @Implementation
    protected synchronized void forceBigTorrentRecheck() {
        SessionTorrent torrent = big();
        if (torrent != null && torrent.meta != null) {
            torrent.checking = true;
        }
    }

    /** Priorities take effect at once; the callback carries the finished flag and the new state. */
    @Implementation
    protected synchronized void setBigFilePriorities(byte[] priorities) {
        SessionTorrent torrent = big();
        if (torrent == null || torrent.meta == null || priorities == null) {
            return;
        }
        System.arraycopy(priorities, 0, torrent.priorities, 0, Math.min(priorities.length, torrent.priorities.length));
        byte state = state(torrent, queued());
        boolean finished = isFinished(baseState(torrent));
        alerts.add(() -> engine.onBigFilePrioritiesSet(torrent.key, finished, state));
    }

    /** Accepted for the detail torrent; with no network the peers are never connected to. */
    @Implementation
    protected synchronized boolean addPeersToBigTorrent(PeerAddress[] addresses) {
        if (big() == null || addresses == null) {
            return false;
        }
        for (PeerAddress address : addresses) {
            peersAdded.add(address.getIp() + ":" + address.getPort());
        }
        return true;
    }

    /** The peers the app asked to connect to, "ip:port" (none connects): for a test to look at. */
    private final List<String> peersAdded = new ArrayList<>();

    public synchronized List<String> peersAdded() {
        return new ArrayList<>(peersAdded);
    }

    /** The move happens with the next alerts, through the storages of both folders. */
    @Implementation
    protected synchronized boolean moveBigTorrentStorage(StorageInterface storage, String savePath) {
        SessionTorrent torrent = big();
        if (torrent == null || savePath == null) {
            return false;
        }
        torrent.moveTo = savePath;
        torrent.moveStorage = storage != null ? storage : storageFactory != null ? storageFactory.get(savePath) : null;
        return true;
    }

    private void move(SessionTorrent torrent) {
        String target = torrent.moveTo;
        StorageInterface storage = torrent.moveStorage;
        torrent.moveTo = null;
        torrent.moveStorage = null;
        boolean moved = storage != null;
        if (moved && torrent.meta != null && !target.equals(torrent.savePath) && new File(torrent.contentPath()).exists()) {
            String from = torrent.contentPath();
            String to = new File(target, torrent.meta.singleFile ? torrent.meta.path(0, torrent.root()) : torrent.root()).getPath();
            StorageInterface source = torrent.storage != null ? torrent.storage : storage;
            moved = storage.createDirectory(target) == 0
                    && (torrent.meta.singleFile ? storage.createFile(to) : storage.createDirectory(to)) == 0
                    && source.recursiveCopy(from, source.getDocumentFile(from), storage.getDocumentFile(to), true) == 0;
        }
        if (moved) {
            torrent.savePath = target;
            torrent.storage = storage;
            alerts.add(() -> engine.onStorageMoved(torrent.key, target));
        } else {
            alerts.add(() -> engine.onStorageMoveFailed(torrent.key));
        }
    }

    @Implementation
    protected synchronized BigTorrentStatus getBigTorrentStatus() {
        SessionTorrent torrent = big();
        if (torrent == null) {
            return null;
        }
        account(torrent, System.currentTimeMillis());
        Metainfo meta = torrent.meta;
        return new BigTorrentStatus(torrent.displayName(), isPaused(torrent), torrent.checked, state(torrent, queued()),
                torrent.moveTo != null, progress(torrent), 0, torrent.wantedDone(), torrent.wantedSize(), false,
                torrent.key, eta(torrent), queuePosition(torrent), 0f, 0, meta != null ? meta.pieceLength : 0,
                torrent.have.length, 0, 0, 0, 0, 0f, 0, torrent.completedPieces(), torrent.activeMillis / 1000,
                torrent.seedingMillis / 1000, torrent.addedTimestamp, torrent.finishedTimestamp);
    }

    @Implementation
    protected synchronized TorrentDetails getBigTorrentDetails() {
        SessionTorrent torrent = big();
        if (torrent == null) {
            return null;
        }
        Metainfo meta = torrent.meta;
        return new TorrentDetails(torrent.displayName(), torrent.hashes, torrent.savePath,
                meta != null ? meta.totalSize : 0, meta != null ? meta.files.size() : 0,
                meta != null ? meta.comment : null, meta != null ? meta.creationDate : -1,
                meta != null ? meta.creator : null, torrent.sequential, torrent.firstAndLastPiecesFirst, 0, 0,
                torrent.wantedSize() - torrent.wantedDone(), torrent.addedTimestamp, torrent.finishedTimestamp);
    }

    @Implementation
    protected synchronized TrackerInfo[] getBigTrackerInfo() {
        SessionTorrent torrent = big();
        if (torrent == null) {
            return null;
        }
        TrackerInfo[] trackers = new TrackerInfo[torrent.trackers.size()];
        for (int i = 0; i < trackers.length; i++) {
            // Never announced to: no interval, no message, and the state the app shows as "not
            // contacted" (3; 0 would be working, 1 updating after a reannounce, 2 an error, 4 disabled).
            trackers[i] = new TrackerInfo(torrent.trackers.get(i), 0, (byte) (torrent.announcing ? 1 : 3), null);
        }
        return trackers;
    }

    /** The detail torrent's trackers become these URLs, in this order (a tier each, as the engine's replace does). */
    @Implementation
    protected synchronized void setBigTrackerNames(String[] names) {
        SessionTorrent torrent = big();
        if (torrent == null || names == null) {
            return;
        }
        torrent.trackers.clear();
        torrent.tiers.clear();
        for (int i = 0; i < names.length; i++) {
            torrent.addTracker(names[i], i);
        }
    }

    /** Each torrent of the session gets the trackers it does not have yet, in a tier after its own. */
    @Implementation
    protected synchronized void addTrackersToAllTorrents(String[] urls) {
        for (SessionTorrent torrent : torrents) {
            int tier = torrent.tiers.isEmpty() ? 0 : torrent.tiers.get(torrent.tiers.size() - 1) + 1;
            for (int i = 0; urls != null && i < urls.length; i++) {
                torrent.addTracker(urls[i], tier);
            }
        }
    }

    @Implementation
    protected synchronized PeerInfo[] getBigPeerInfo() {
        return big() == null ? null : new PeerInfo[0];
    }

    @Implementation
    protected synchronized PieceProgressStatus getBigTorrentPieceProgressStatus() {
        SessionTorrent torrent = big();
        if (torrent == null) {
            return null;
        }
        return new PieceProgressStatus(torrent.meta != null ? torrent.meta.pieceLength : 0, torrent.completedPieces(),
                torrent.have.length, torrent.have.clone());
    }

    /** Done fraction of each file; fills the given array when it has the right length. */
    @Implementation
    protected synchronized float[] getBigTorrentFileProgress(float[] fileProgress) {
        SessionTorrent torrent = big();
        if (torrent == null || torrent.meta == null) {
            return null;
        }
        int count = torrent.meta.files.size();
        float[] progress = fileProgress != null && fileProgress.length == count ? fileProgress : new float[count];
        for (int i = 0; i < count; i++) {
            long size = torrent.meta.files.get(i).size;
            progress[i] = size == 0 ? 1f : (float) torrent.meta.doneBytes(i, torrent.have) / size;
        }
        return progress;
    }

    @Implementation
    protected synchronized String getBigTorrentFullPathAtIndex(int index) {
        SessionTorrent torrent = big();
        if (torrent == null || torrent.meta == null || index < 0 || index >= torrent.meta.files.size()) {
            return null;
        }
        return torrent.fullPath(index);
    }

    // --- .torrent files and resume data -----------------------------------------------------

    /** Writes the held .torrent; the storage makes the file, which is then written as a plain file. */
    @Implementation
    protected synchronized boolean saveTorrentFile(StorageInterface storage, String sha1, String path) {
        SessionTorrent torrent = find(sha1);
        Metainfo meta = torrent != null && torrent.meta != null ? torrent.meta : heldMetadata.get(sha1);
        if (meta == null || path == null) {
            return false;
        }
        File file = new File(path);
        if (storage != null && file.getParentFile() != null && !file.getParentFile().isDirectory()) {
            storage.createDirectory(file.getParent());
        }
        if (storage != null && !file.exists() && storage.createFile(path) != 0) {
            return false;
        }
        try {
            Files.write(file.toPath(), meta.data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Keeps each torrent's file priorities and trackers in the external directory for the next add. */
    @Implementation
    protected synchronized void saveAllResumeData(boolean toDisk, boolean flushDisk) {
        if (!toDisk || externalDirectory == null) {
            return;
        }
        for (SessionTorrent torrent : torrents) {
            List<Long> priorities = new ArrayList<>();
            for (byte priority : torrent.priorities) {
                priorities.add((long) priority);
            }
            Map<String, Object> resume = new HashMap<>();
            resume.put("trackers", torrent.trackers);
            if (torrent.meta != null) {
                resume.put("file_priority", priorities);
            }
            try {
                Files.write(new File(externalDirectory, torrent.key + ".resume").toPath(), new Bencode().encode(resume));
            } catch (IOException ignored) {
                // Resume data is a convenience; the next add starts from defaults.
            }
        }
    }

    private Map<String, Object> readResume(String key) {
        File file = externalDirectory == null ? null : new File(externalDirectory, key + ".resume");
        try {
            return file != null && file.isFile() ? new Bencode().decode(Files.readAllBytes(file.toPath()), Type.DICTIONARY) : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private byte[] resumePriorities(SessionTorrent torrent) {
        Map<String, Object> resume = readResume(torrent.key);
        if (resume == null || !(resume.get("file_priority") instanceof List)) {
            return null;
        }
        List<?> values = (List<?>) resume.get("file_priority");
        byte[] priorities = new byte[values.size()];
        for (int i = 0; i < priorities.length; i++) {
            priorities[i] = ((Number) values.get(i)).byteValue();
        }
        return priorities;
    }

    @Implementation
    protected synchronized void setIsShutDown(boolean isShutDown) {
        shutDown = isShutDown;
    }
}
