/*
 * Forwards one of three LiveData streams into the views of TorrentFileDownloadProgressFragment,
 * choosing the target view by the index given to the constructor.
 */
package com.welvano.flud.fragments;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

public final class ProgressObserver<T> implements Observer<T> {
    public final int i;
    /**
     * Held as Object and cast on each change, so it must be a TorrentFileDownloadProgressFragment
     * whose views are already bound.
     */
    public final Object fragment;

    // 0: size text, 1: progress value, 2: indeterminate state
    @Override
    public final void onChanged(T it) {
        switch(this.i) {
            case 0:
                String sizeText = (String)it;
                ((TorrentFileDownloadProgressFragment)this.fragment).mDownloadSizeTextView.setText((CharSequence)sizeText);
                break;
            case 1:
                // Unboxed for setProgress, so a null value throws NullPointerException; a null
                // Boolean below fails the same way.
                Integer progress = (Integer)it;
                ((TorrentFileDownloadProgressFragment)this.fragment).mDownloadProgressBar.setProgress(progress);
                break;
            case 2:
                Boolean indeterminate = (Boolean)it;
                ProgressBar progressBar = ((TorrentFileDownloadProgressFragment)this.fragment).mDownloadProgressBar;

                progressBar.setIndeterminate(indeterminate.booleanValue());
                break;
            default:
                throw null;
        }

    }

    public ProgressObserver(int i, Object fragment) {
        this.i = i;
        this.fragment = fragment;
    }
}
