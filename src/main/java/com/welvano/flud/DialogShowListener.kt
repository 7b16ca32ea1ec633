package com.welvano.flud

import android.content.DialogInterface
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

class DialogShowListener(
        val dialog: AlertDialog,
        val editText: EditText,
        val activity: AddMagnetUriActivity
) : DialogInterface.OnShowListener {

    /**
     * The negative button keeps its default handler, so Cancel still dismisses. OK and Reset are
     * handled by DialogButtonListener.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        // replace the default button handlers so the dialog is not dismissed on every click
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DialogButtonListener(0, this))
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(DialogButtonListener(1, this))
    }
}
