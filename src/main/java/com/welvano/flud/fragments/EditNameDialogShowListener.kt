/*
 * Sets up the rename dialog's own button handling once it is shown, because AlertDialog buttons
 * built with null listeners would otherwise only close it. The positive button sends the trimmed
 * text to the fragment's bound service, tells an ActivityTorrentStatus host and refreshes the
 * details before dismissing. The neutral button only refills the field with the original name and
 * leaves the dialog open.
 */
package com.welvano.flud.fragments

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.welvano.flud.ActivityTorrentStatus

internal class EditNameDialogShowListener(
    private val outer: TorrentDetailsFragment,
    private val editText: EditText,
    private val dialog: AlertDialog
) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        this.dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener {
                if (outer.serviceBound) {
                    val editable = editText.text
                    if (editable != null) {
                        outer.torrentService!!.renameBigTorrent(
                            editable.toString().trim { it <= ' ' }
                        )
                        val activity = outer.activity
                        if (activity is ActivityTorrentStatus) {
                            (activity as ActivityTorrentStatus).onTorrentRenamed()
                        }
                        TorrentDetailsFragment.updateDetails(outer, outer.torrentService!!.bigTorrentDetails)
                    }
                }
                this@EditNameDialogShowListener.dialog.dismiss()
            }

        this@EditNameDialogShowListener.dialog.getButton(android.app.AlertDialog.BUTTON_NEUTRAL)
            .setOnClickListener {
                if (outer.serviceBound) {
                    val originalName = outer.torrentService!!.bigTorrentOriginalName
                    if (originalName != null)
                        editText.setText(originalName)
                }
            }
    }
}
