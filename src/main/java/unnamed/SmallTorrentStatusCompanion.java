package unnamed;

import com.welvano.libtorrent.SmallTorrentStatus;

/** SmallTorrentStatus's companion under the name the status page (ComposableSlot) calls it by. */
public final class SmallTorrentStatusCompanion {
    private SmallTorrentStatusCompanion() {
    }

    /** The label of an engine state (SmallTorrentStatus.getStateStringRes). */
    public static int stateStringRes(byte state) {
        return SmallTorrentStatus.Companion.getStateStringRes(state);
    }
}
