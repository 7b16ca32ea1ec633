/*
 * Handles the OK and Reset buttons of the edit-name dialog, where index is the AlertDialog button
 * constant it was created for. Reset refills the field from originalTorrentName and leaves the
 * dialog open; OK stores a trimmed, non-empty name in the ViewModel, whose observer updates the
 * title, and then dismisses the dialog.
 */
package com.welvano.flud.fragments

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

internal class TorrentNameClickListener constructor(
        private val index: Int,
        private val editText: EditText,
        private val dialog: AlertDialog,
        private val fragment: AddTorrentInfoFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            AlertDialog.BUTTON_NEUTRAL -> editText
                    .setText(fragment.originalTorrentName ?: "")
            AlertDialog.BUTTON_POSITIVE -> {
                val text = editText.text
                if (text != null) {
                    // Strips characters up to and including a space, including control characters,
                    // e.g. "  Name \n" becomes "Name".
                    val trim: String = text.toString().trim { it <= ' ' }.toString()
                    // Blank input leaves the name unchanged, but the dialog still closes.
                    if (trim.isNotEmpty()) {
                        (fragment.activityViewModel.torrentName as MutableLiveData<String>).value = trim
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
