/*
 * Shows download progress for a torrent file, fed by the AddTorrentViewModel it shares with the
 * hosting activity. onCreate fetches that view model. onCreateView inflates the layout and binds
 * the size text and progress bar. It then subscribes three ProgressObserver instances, with
 * indices 0, 1 and 2, to the size text, progress and indeterminate LiveData. The observers are
 * tied to the view lifecycle, so they are dropped when the view is destroyed and registered again
 * for each new view.
 */
package com.welvano.flud.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.paid.R;

import java.util.HashMap;

public final class TorrentFileDownloadProgressFragment extends Fragment {
    public TextView mDownloadSizeTextView;
    public ProgressBar mDownloadProgressBar;
    public AddTorrentActivity.AddTorrentViewModel mActivityViewModel;
    public HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();

        // Scoped to the activity, so this fragment sees the same view model instance the activity
        // updates.
        ViewModel model = (new ViewModelProvider(activity)).get(AddTorrentActivity.AddTorrentViewModel.class);
        this.mActivityViewModel = (AddTorrentActivity.AddTorrentViewModel)model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_torrent_file_download_progress, container, false);
        View found = v.findViewById(R.id.downloading_text);
        TextView mDownloadingTextView = (TextView)found;
        found = v.findViewById(R.id.download_progress_text);
        // The views are assigned before any observer is registered, because each ProgressObserver
        // writes into these fields.
        this.mDownloadSizeTextView = (TextView)found;
        found = v.findViewById(R.id.download_progress);
        this.mDownloadProgressBar = (ProgressBar)found;
        AddTorrentActivity.AddTorrentViewModel viewModel = this.mActivityViewModel;

        LiveData liveData = viewModel.getDownloadSizeText();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // The index picks the view the observer writes to and must match the LiveData's value
        // type: a String for 0, an Integer for 1 and a Boolean for 2.
        liveData.observe(lifecycleOwner, new ProgressObserver(0, this));
        viewModel = this.mActivityViewModel;

        liveData = viewModel.getDownloadProgress();
        lifecycleOwner = this.getViewLifecycleOwner();
        liveData.observe(lifecycleOwner, new ProgressObserver(1, this));
        viewModel = this.mActivityViewModel;

        liveData = viewModel.getDownloadIndeterminate();
        lifecycleOwner = this.getViewLifecycleOwner();
        liveData.observe(lifecycleOwner, new ProgressObserver(2, this));
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
}
