/*
 * Handles the rename dialog's buttons once DialogShowListener has attached it. The OK listener
 * (which 0) trims the text, stores a non-empty result as the activity's torrentName, shows it and
 * dismisses the dialog. The reset listener (which 1) puts the current name back into the field and
 * leaves the dialog open.
 */
package com.welvano.flud

import android.view.View

class DialogButtonListener(private val which: Int, private val listener: DialogShowListener) : View.OnClickListener {

    override fun onClick(view: View) {
        if (which == 0) {
            listener.editText.text?.let {
                // Strips characters up to ' ' (spaces and control characters) from both ends. For
                // example, "  ab \n" ends with start 2 and end 3, giving "ab".
                var start = 0
                var end = it.length - 1
                var leadingSpacesEnded = false
                while (start <= end) {
                    val c = if (!leadingSpacesEnded) {
                        it[start]
                    } else {
                        it[end]
                    }
                    if (!leadingSpacesEnded) {
                        if (c <= ' ') {
                            ++start
                        } else {
                            leadingSpacesEnded = true
                        }
                    } else {
                        if (c <= ' ') {
                            --end
                        } else {
                            break
                        }
                    }
                }
                // Blank input leaves the name unchanged, but the dialog is still dismissed.
                if (!it.subSequence(start, end + 1).toString().isNullOrEmpty()) {
                    listener.activity.torrentName = it.subSequence(start, end + 1).toString()
                    listener.activity.nameTextView.text = listener.activity.torrentName
                }
            }
            listener.dialog.dismiss()
        } else if (which == 1) {
            listener.activity.torrentName?.let {
                listener.editText.setText(it)
            } ?: run {
                listener.editText.setText("")
            }
        }
    }
}
