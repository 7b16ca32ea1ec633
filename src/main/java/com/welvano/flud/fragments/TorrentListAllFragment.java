/*
 * Lists every torrent status with no filtering and gives the string resource shown for an empty
 * list; Companion.create builds a new instance.
 */
package com.welvano.flud.fragments;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.SmallTorrentStatus;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TorrentListAllFragment extends TorrentListFragmentBase {

    public static final Companion Companion = new Companion(null);

    public HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public int getEmptyMessageId() {
        return R.string.torrents_list_empty;
    }

    @Override
    public ArrayList<SmallTorrentStatus> filterStatuses(SmallTorrentStatus[] status) {

        if(status != null) {
            ArrayList<SmallTorrentStatus> torrentList = new ArrayList<SmallTorrentStatus>();

            for(SmallTorrentStatus s: status) {
                torrentList.add(s);
            }

            return torrentList;

        } else {
            throw null;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    /**
     * Holds one factory method. The constructor ignores its marker argument, and the single
     * instance is built with null.
     */
    public static final class Companion {
        public final TorrentListAllFragment create(){
            return new TorrentListAllFragment();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
