/*
 * Keeps only the torrent statuses whose isFinished is false, which are the entries the finished
 * list drops, and names the string shown when none remain; Companion.create builds a new instance.
 */
package com.welvano.flud.fragments;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.SmallTorrentStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TorrentListQueuedFragment extends TorrentListFragmentBase {
    public static final Companion Companion = new Companion(null);

    public HashMap _$_findViewCache;

    @Override
    public int getEmptyMessageId() {
        return R.string.no_queued_torrents;
    }

    @Override
    public ArrayList<SmallTorrentStatus> filterStatuses(SmallTorrentStatus[] status) {
        if(status != null) {
            Collection destination = new ArrayList<Object>();

            for(SmallTorrentStatus s: status) {
                if(!s.isFinished()) {
                    destination.add(s);
                }
            }
            return new ArrayList<SmallTorrentStatus>((Collection<? extends SmallTorrentStatus>)destination);

        } else {
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    public static final class Companion {
        public final TorrentListQueuedFragment create(){
            return new TorrentListQueuedFragment();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }


}
