/*
 * Base fragment that shows a filtered torrent list in a RecyclerView, or a text view when the list
 * is empty. A worker thread calls updateListAsync, which filters with the subclass's
 * filterTorrents, diffs against the previous filtered list and posts the result to the UI thread.
 * There, updateList toggles the two views and hands the list and diff to the adapter. The adapter
 * outlives the view, so recreated views reuse it.
 */
package com.welvano.flud.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvano.flud.MainActivity;
import com.welvano.flud.R;
import com.welvano.flud.adapters.TorrentListAdapter;
import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.utils.Log;

import java.util.ArrayList;

public abstract class TorrentListFragmentInterface extends Fragment {
    private static final String TAG = TorrentListFragmentInterface.class.getName();
    protected RecyclerView mTorrentRecyclerView;
    protected TextView mEmptyView;
    protected Typeface mRobotoRegular;
    protected String peer = "";
    protected String eta = "";
    protected MainActivity mActivity;
    /**
     * Copy of the last filtered list and the baseline for the next diff; null means the next diff
     * has no previous list.
     */
    private ArrayList<SmallTorrentStatus> lastFilteredStatuses;
    protected TorrentListAdapter mTorrentListAdapter;
    /**
     * Mode the baseline was computed for; it starts at -1, so the first update with any other mode
     * clears the baseline.
     */
    private int mMode = -1;
    private boolean isViewCreated = false;
    private Runnable mOnViewCreatedListener;

    public abstract String getName();

    public abstract ArrayList<SmallTorrentStatus> filterTorrents(SmallTorrentStatus[] currentStatuses);

    protected abstract int getEmptyString();

    /**
     * For internal use only. Other classes must call updateListAsync()
     */
    @UiThread
    private void updateList(int mode, ArrayList<SmallTorrentStatus> filteredStatuses, @Nullable DiffUtil.DiffResult diffResult) {
        Log.d(TAG, "updateList() called with: mode = [" + mode + "], filteredStatuses = [" + filteredStatuses + "], diffResult = [" + diffResult + "]");
        setMode(mode);
        // An empty list hides the RecyclerView and shows the subclass's empty message; any other
        // list restores the RecyclerView.
        if (filteredStatuses.isEmpty()) {
            mTorrentRecyclerView.setVisibility(View.GONE);
            mEmptyView.setText(getEmptyString());
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mTorrentRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
        if (mTorrentListAdapter != null)
            mTorrentListAdapter.submitListAndDiffResult(filteredStatuses, diffResult);
    }

    public void checkAllTorrents() {
        if (mTorrentListAdapter != null)
            mTorrentListAdapter.checkAllTorrents();
    }

    public boolean isViewCreated() {
        return isViewCreated;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException unless the hosting activity is a MainActivity.
        mActivity = (MainActivity) getActivity();
        peer = getString(R.string.peers);
        eta = getString(R.string.eta);
        isViewCreated = false;
        mRobotoRegular = Typeface.createFromAsset(mActivity.getAssets(),
                "fonts/Roboto-Regular.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_torrent_list, container, false);
        mTorrentRecyclerView = view.findViewById(R.id.torrent_listview);
        mTorrentRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerItemDecoration itemDecor = new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL);
        mTorrentRecyclerView.addItemDecoration(itemDecor);
        mTorrentRecyclerView.setItemAnimator(null);
        mEmptyView = view.findViewById(R.id.torrents_empty);
        mEmptyView.setTypeface(mRobotoRegular);
        // A new view clears the baseline, so the next update diffs against null, as after a mode
        // change, rather than against statuses from before this view existed.
        lastFilteredStatuses = null;
        // The adapter survives view recreation; a reused one that holds no items shows the empty
        // message at once.
        if (mTorrentListAdapter != null) {
            if (mTorrentListAdapter.getItemCount() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setText(getEmptyString());
            }
        } else {
            mTorrentListAdapter = new TorrentListAdapter(mRobotoRegular, mActivity);
            // A new adapter has no list yet; if none has arrived within 500 ms, a loading message
            // is shown instead of a blank screen.
            mEmptyView.postDelayed(() -> {
                if (!mTorrentListAdapter.hasList()) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setText(R.string.loading_torrents);
                }
            }, 500);
        }
        mTorrentRecyclerView.setAdapter(mTorrentListAdapter);
        return view;
    }

    /**
     * A fling (settling) stops the activity's periodic refresh; it restarts when scrolling becomes
     * idle or the user drags.
     */
    RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_IDLE:
                    Log.v(TAG, "Scrolling stopped/dragging");
                    mActivity.startPeriodicRefresh();
                    break;

                case RecyclerView.SCROLL_STATE_SETTLING:
                    Log.v(TAG, "Scroll state settling");
                    mActivity.stopPeriodicRefresh();
                    break;
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Added in onStart and removed in onStop, so the listener is attached only while the
        // fragment is started.
        mTorrentRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    public void onStop() {
        mTorrentRecyclerView.removeOnScrollListener(mOnScrollListener);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is set before the listener runs, so the listener already sees isViewCreated()
        // as true.
        isViewCreated = true;
        if (mOnViewCreatedListener != null) mOnViewCreatedListener.run();
    }

    @UiThread
    public void setMode(int mode) {
        if (mTorrentListAdapter != null)
            mTorrentListAdapter.setMode(mode);
    }

    public void setOnViewCreatedListener(Runnable runnable) {
        mOnViewCreatedListener = runnable;
    }

    @WorkerThread
    public void updateListAsync(@NonNull SmallTorrentStatus[] statuses, int mode) {
        ArrayList<SmallTorrentStatus> filteredStatuses = filterTorrents(statuses);
        // A mode change drops the baseline, so no diff is computed between lists from different
        // modes.
        if (mode != mMode) {
            mMode = mode;
            lastFilteredStatuses = null;
        }
        // DiffUtil.calculateDiff runs here on the worker thread; the UI thread only applies the
        // result.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new TorrentListAdapter.SmallTorrentStatusDiffCallback(lastFilteredStatuses, filteredStatuses));
        // The baseline is a separate copy, so clearing and refilling it on the next call never
        // alters filteredStatuses, which the posted update hands to the adapter.
        if (lastFilteredStatuses == null) {
            lastFilteredStatuses = new ArrayList<>(filteredStatuses);
        } else {
            lastFilteredStatuses.clear();
            lastFilteredStatuses.addAll(filteredStatuses);
        }
        // The view may not exist yet
        if (mTorrentRecyclerView != null)
            mTorrentRecyclerView.post(() -> updateList(mode, filteredStatuses, diffResult));
    }
}
