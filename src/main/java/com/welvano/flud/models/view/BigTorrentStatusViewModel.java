/*
 * Keeps a big torrent's details, status, peer list, tracker list and piece progress as LiveData
 * for screens to observe, filled from the libtorrent getters of TorrentDownloaderService.
 * setFromService runs on a worker thread and posts values; its first call fetches every stream and
 * later calls fetch only observed ones. updatePieceProgresses refreshes piece progress at most
 * once a second, and reset, on the main thread, clears everything so the next sync starts over.
 */
package com.welvano.flud.models.view;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.libtorrent.BigTorrentStatus;
import com.welvano.libtorrent.PeerInfo;
import com.welvano.libtorrent.PieceProgressStatus;
import com.welvano.libtorrent.TorrentDetails;
import com.welvano.libtorrent.TrackerInfo;
import android.util.Log;

public class BigTorrentStatusViewModel extends ViewModel {

    public static final String TAG = BigTorrentStatusViewModel.class.getName();

    public final MutableLiveData<TorrentDetails> torrentDetails = new MutableLiveData<>();
    public final MutableLiveData<BigTorrentStatus> torrentStatus = new MutableLiveData<>();
    public final MutableLiveData<PeerInfo[]> peerInfoList = new MutableLiveData<>();
    public final MutableLiveData<TrackerInfo[]> trackerInfoList = new MutableLiveData<>();
    public final MutableLiveData<PieceProgressStatus> pieceProgresses = new MutableLiveData<>();

    /**
     * Time in milliseconds of the last piece refresh that passed the throttle; 0 lets the first
     * call through at once.
     */
    public long lastPieceUpdateTimestamp = 0;

    /**
     * False until setFromService has run once since creation or the last reset; while false, every
     * stream is fetched whether or not anything observes it.
     */
    public boolean hasSynced = false;

    public LiveData<PeerInfo[]> getPeerInfoList() {
        return peerInfoList;
    }

    public LiveData<PieceProgressStatus> getPieceProgresses() {
        return pieceProgresses;
    }

    public LiveData<TorrentDetails> getTorrentDetails() {
        return torrentDetails;
    }

    public LiveData<BigTorrentStatus> getTorrentStatus() {
        return torrentStatus;
    }

    public LiveData<TrackerInfo[]> getTrackerInfoList() {
        return trackerInfoList;
    }

    /**
     * Uses setValue, so the values are cleared at once, which is why this must run on the main
     * thread.
     */
    @MainThread
    public void reset() {
        Log.v(TAG, "reset() called");
        torrentDetails.setValue(null);
        torrentStatus.setValue(null);
        peerInfoList.setValue(null);
        trackerInfoList.setValue(null);
        pieceProgresses.setValue(null);

        lastPieceUpdateTimestamp = 0;

        hasSynced = false;
    }

    @WorkerThread
    public void setFromService(@NonNull TorrentDownloaderService service) {
        Log.d(TAG, "setFromService() called");
        if (!hasSynced || torrentStatus.hasActiveObservers()) {
            torrentStatus.postValue(service.getLibtorrent().getBigTorrentStatus());
        }

        if (!hasSynced || torrentDetails.hasActiveObservers()) {
            torrentDetails.postValue(service.getLibtorrent().getBigTorrentDetails());
        }

        if (!hasSynced || peerInfoList.hasActiveObservers()) {
            peerInfoList.postValue(service.getLibtorrent().getBigPeerInfo());
        }

        if (!hasSynced || trackerInfoList.hasActiveObservers()) {
            trackerInfoList.postValue(service.getLibtorrent().getBigTrackerInfo());
        }

        // Piece progress is fetched here only while no value with progresses is held; after that,
        // updatePieceProgresses keeps it current.
        if (pieceProgresses.getValue() == null || pieceProgresses.getValue().getProgresses() == null) {
            pieceProgresses.postValue(service.getLibtorrent().getBigTorrentPieceProgressStatus());
        }

        hasSynced = true;
    }

    public void updatePieceProgresses(@NonNull TorrentDownloaderService service) {
        final long now = System.currentTimeMillis();
        // Throttle to one refresh per 1000 ms: with the last refresh at 5000, a call at 5800
        // returns here since 5000 > 4800, while a call at 6000 goes on.
        if (lastPieceUpdateTimestamp > now - 1000) {
            return;
        }

        // The timestamp moves even when nothing is posted, so a call with no active observers
        // still uses up the one-second window.
        lastPieceUpdateTimestamp = now;
        if (pieceProgresses.hasActiveObservers()) {
            pieceProgresses.postValue(service.getLibtorrent().getBigTorrentPieceProgressStatus());
        }
    }

}
