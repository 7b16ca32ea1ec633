/*
 * One Observer class serves all six LiveData the fragment watches, and the index fixed at
 * registration picks which views are updated. The unchecked cast of t holds only if each index is
 * registered with LiveData of the matching type. Index 0 fills the whole details block from a
 * TorrentInfo, while every other index updates a single view.
 */
package com.welvano.flud.fragments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.welvano.libtorrent.TorrentInfo
import j.a.a.a.a
import java.text.SimpleDateFormat
import java.util.Date

internal class FragmentStateObserver<T> constructor(
        private val index: Int, private val fragment: AddTorrentInfoFragment) : Observer<T> {

    override fun onChanged(t: T) {
        when (index) {
            0 -> with(t as TorrentInfo) {
                fragment.originalTorrentName = name
                a.a(fragment.lifecycle.currentState.isAtLeast(
                        Lifecycle.State.CREATED), "The fragment is not created yet.")

                // Formatted with the activity as context, and the file count goes through the
                // fragment's shared integer format.
                val sizeString = TorrentInfo.formatSize(fragment.mActivity,
                        totalSize)

                fragment.sizeSection.setLeftItemText(sizeString)
                fragment.sizeSection.setRightItemText(
                        fragment.mIntegerFormat.format(numberOfFiles.toLong()))
                fragment.sha1View.setText(sha1)

                // The value is copied into a local so the null and empty check applies to what is
                // shown.
                val torrentComment = comment
                if (torrentComment != null && torrentComment.isNotEmpty()) {
                    fragment.commentView.setText(comment)
                    fragment.commentView.setVisibility(View.VISIBLE)
                } else {
                    fragment.commentView.setVisibility(View.GONE)
                }

                val dateTimeInstance = SimpleDateFormat.getDateTimeInstance()
                // -1 is treated as no creation date; otherwise seconds are scaled to the
                // milliseconds Date expects, e.g. 1000 becomes 1000000.
                if (creationDate == -1L) {
                    fragment.creationDateView.setVisibility(View.GONE)
                    // When one of the date and created-with rows is hidden, the other row's
                    // alignment is set to 0.
                    fragment.createdWithView.setAlignment(0)
                } else {
                    val date = Date(
                            creationDate * 1000)
                    fragment.creationDateView
                            .setText(dateTimeInstance.format(date))
                    fragment.creationDateView.setVisibility(View.VISIBLE)
                }

                val torrentCreatedWith = createdWith
                if (torrentCreatedWith != null && torrentCreatedWith.isNotEmpty()) {
                    fragment.createdWithView.setVisibility(View.VISIBLE)
                    fragment.createdWithView.setText(createdWith)
                } else {
                    fragment.createdWithView.setVisibility(View.GONE)
                    fragment.creationDateView.setAlignment(0)
                }
            }
            1 -> fragment.torrentName.setText(t as String)
            2 -> fragment.sha1View.setText(t as String)
            3 -> fragment.getSequentialDownloadCheckBox().setChecked(t as Boolean)
            4 -> fragment.getFirstAndLastPiecesFirstCheckBox().setChecked(t as Boolean)
            5 -> fragment.savePathFolderNameView.setPath(t as String)
        }
    }
}
