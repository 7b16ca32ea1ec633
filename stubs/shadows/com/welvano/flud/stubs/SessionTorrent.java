package com.welvano.flud.stubs;

import com.welvano.flud.storage.StorageInterface;
import com.welvano.libtorrent.TorrentHashes;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the engine stand-in (see ShadowLibtorrentJni): one torrent of the session, with what
 * the engine keeps about it. A magnet link has no metadata until the stand-in holds its .torrent.
 */
final class SessionTorrent {
    final String key;
    final TorrentHashes hashes;
    Metainfo meta;
    /** The name given at add or by a rename; null for a magnet link added without one. */
    String name;
    /** The "dn" of a magnet link. */
    String magnetName;
    String savePath;
    StorageInterface storage;
    boolean paused;
    boolean sequential;
    boolean firstAndLastPiecesFirst;
    boolean checked;
    boolean checking;
    /** A reannounce was asked for: its trackers show as updating (none is ever contacted). */
    boolean announcing;
    byte[] priorities = new byte[0];
    /** Priorities asked for when a magnet link was added, applied when its metadata arrives. */
    byte[] magnetPriorities;
    boolean[] have = new boolean[0];
    final List<String> trackers = new ArrayList<>();
    final List<Integer> tiers = new ArrayList<>();
    final long addedTimestamp;
    long finishedTimestamp;
    /** Where a pending storage move goes, and through which storage; null when none. */
    String moveTo;
    StorageInterface moveStorage;
    /** Running and seeding time in milliseconds, counted up to countedUntil. */
    long activeMillis;
    long seedingMillis;
    long countedUntil;
    /** The state last reported through updateDatabaseEntry, -1 before the first report. */
    int reportedState = -1;

    SessionTorrent(TorrentHashes hashes, String name, String savePath, StorageInterface storage, long addedTimestamp) {
        this.key = hashes.getBest();
        this.hashes = hashes;
        this.name = name;
        this.savePath = savePath;
        this.storage = storage;
        this.addedTimestamp = addedTimestamp;
    }

    /** Metadata arrived (or came with the .torrent): every file at the default priority 4. */
    void setMetadata(Metainfo meta, byte[] filePriorities) {
        this.meta = meta;
        priorities = new byte[meta.files.size()];
        Arrays.fill(priorities, (byte) 4);
        if (filePriorities != null) {
            System.arraycopy(filePriorities, 0, priorities, 0, Math.min(filePriorities.length, priorities.length));
        }
        have = new boolean[meta.pieceCount()];
        checking = true;
        if (name == null || name.isEmpty()) {
            name = meta.name;
        }
        for (int tier = 0; tier < meta.trackerTiers.size(); tier++) {
            for (String url : meta.trackerTiers.get(tier)) {
                addTracker(url, tier);
            }
        }
    }

    void addTracker(String url, int tier) {
        if (url != null && !url.isEmpty() && !trackers.contains(url)) {
            trackers.add(url);
            tiers.add(tier);
        }
    }

    String displayName() {
        return name != null ? name : magnetName != null ? magnetName : key;
    }

    /** The folder of a multi-file torrent: its current name. */
    String root() {
        return name;
    }

    String fullPath(int file) {
        return new File(savePath, meta.path(file, root())).getPath();
    }

    /** Where the torrent's data lies: its root folder, or its one file. */
    String contentPath() {
        return meta.singleFile ? fullPath(0) : new File(savePath, root()).getPath();
    }

    boolean allPieces() {
        for (boolean piece : have) {
            if (!piece) {
                return false;
            }
        }
        return meta != null;
    }

    boolean fileDone(int file) {
        return meta.doneBytes(file, have) == meta.files.get(file).size;
    }

    long wantedSize() {
        long size = 0;
        for (int i = 0; meta != null && i < priorities.length; i++) {
            size += priorities[i] > 0 && !meta.files.get(i).pad ? meta.files.get(i).size : 0;
        }
        return size;
    }

    long wantedDone() {
        long done = 0;
        for (int i = 0; meta != null && i < priorities.length; i++) {
            done += priorities[i] > 0 && !meta.files.get(i).pad ? meta.doneBytes(i, have) : 0;
        }
        return done;
    }

    int completedPieces() {
        int count = 0;
        for (boolean piece : have) {
            count += piece ? 1 : 0;
        }
        return count;
    }
}
