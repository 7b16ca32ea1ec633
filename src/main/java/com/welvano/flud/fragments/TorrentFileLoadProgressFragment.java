/*
 * Shows an indeterminate progress bar while the add-torrent screen loads a torrent file, and hides
 * the downloading text and size text. onCreate fetches the view model shared across the hosting
 * activity, and onCreateView reads its loading LiveData from it, so onCreate must run first. The
 * observer is tied to the view lifecycle and stops when the view is destroyed. A missing activity,
 * view or view model ends in a NullPointerException from throw null.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.paid.R;

import java.util.HashMap;

public final class TorrentFileLoadProgressFragment extends Fragment {

    /**
     * Scoped to the activity rather than to this fragment, so it is the same instance the activity
     * and its other fragments get. It stays null until onCreate runs.
     */
    public AddTorrentActivity.AddTorrentViewModel activityViewModel;

    public TextView mDownloadingText;
    public TextView mDownloadSizeTextView;

    public ProgressBar mDownloadProgressBar;

    public HashMap findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = getActivity();
        if(activity != null) {
            // ViewModelProvider keyed on the activity returns the stored view model if one exists
            // and otherwise creates it, so its state survives this fragment being recreated.
            activityViewModel = new ViewModelProvider(activity).get(AddTorrentActivity.AddTorrentViewModel.class);
        } else {
            throw null;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        if(inflater == null) {
            throw null;
        }
        View v = inflater.inflate(R.layout.fragment_torrent_file_download_progress, container, false);

        View mDownloadingTextView = v.findViewById(R.id.downloading_text);
        mDownloadingText = (TextView) mDownloadingTextView;

        TextView mDownloadingText = this.mDownloadingText;
        if(mDownloadingText != null) {
            // Both text views stay hidden here; only the progress bar is ever shown, and only
            // while loading.
            mDownloadingText.setVisibility(View.GONE);

            View mDownloadSize = v.findViewById(R.id.download_progress_text);
            mDownloadSizeTextView = (TextView) mDownloadSize;

            TextView mDownloadSizeTextView = this.mDownloadSizeTextView;
            if(mDownloadSizeTextView != null) {
                mDownloadSizeTextView.setVisibility(View.GONE);

                View mDownloadProgressBar = v.findViewById(R.id.download_progress);
                this.mDownloadProgressBar = (ProgressBar) mDownloadProgressBar;

                ProgressBar mDownloadProgressBar1 = this.mDownloadProgressBar;
                if(mDownloadProgressBar1 != null) {
                    // The bar never receives a progress value, so it animates without showing a
                    // fraction.
                    mDownloadProgressBar1.setIndeterminate(true);

                    AddTorrentActivity.AddTorrentViewModel avm = activityViewModel;
                    if(avm != null) {

                        LiveData<Boolean> loading = avm.getLoading();
                        // The view lifecycle ends at onDestroyView, so the observer is removed
                        // with the view and cannot reach a progress bar from an earlier view after
                        // the view is recreated.
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

                        // Show the progress bar only while loading
                        loading.observe(viewLifecycleOwner, new Observer<Boolean>() {
                            @Override
                            public final void onChanged(Boolean it) {
                                ProgressBar mDownloadProgressBar = TorrentFileLoadProgressFragment.this.mDownloadProgressBar;
                                if(mDownloadProgressBar != null) {
                                    // true shows the bar; false uses GONE, which removes it from
                                    // the layout so it takes no space.
                                    mDownloadProgressBar.setVisibility(it ? View.VISIBLE : View.GONE);
                                } else {
                                    throw null;
                                }
                            }
                        });

                        return v;
                    } else {
                        throw null;
                    }
                } else {
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if(hashMap != null) {
            hashMap.clear();
        }
    }
}
