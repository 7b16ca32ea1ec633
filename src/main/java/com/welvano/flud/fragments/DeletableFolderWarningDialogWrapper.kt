/*
 * Builds an OK-only dialog warning that a chosen download folder lies inside the app's own
 * storage, and shows it on request. showIfNeeded shows it only while the user has not opted out
 * and the folder resolves under an app storage directory, then records that it has been shown. The
 * opt-out checkbox depends on that record as it stood when this wrapper was constructed. Both
 * flags live in the "deletable_folder_dialog" preferences.
 */
package com.welvano.flud.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.welvano.flud.R
import java.io.File

class DeletableFolderWarningDialogWrapper constructor(
        private val mActivity: Activity,
        chosenPath : String
) {
    companion object {
        val TAG: String = DeletableFolderWarningDialogWrapper::class.java.name
    }

    private val chosenFolder = File(chosenPath)

    private val mDialog: AlertDialog

    init {
        val layoutInflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val sharedPreferences =
                mActivity.getSharedPreferences("deletable_folder_dialog", Context.MODE_PRIVATE)
        val contentView = layoutInflater.inflate(R.layout.deletable_folder_warning_dialog, null)
        val checkBox = contentView.findViewById<CheckBox>(R.id.checkBox)!!

        // Before any dialog has been shown the opt-out checkbox is hidden, so opting out is first
        // offered on a later wrapper.
        if (!sharedPreferences.getBoolean(DIALOG_SHOWN, false)) {
            checkBox.visibility = View.GONE

        } else {
            // Each toggle writes the preference at once, whether or not the dialog is dismissed.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                sharedPreferences.edit {
                    putBoolean(DO_NOT_SHOW_AGAIN, isChecked)
                }
            }
        }

        mDialog = AlertDialog.Builder(mActivity)
                .setPositiveButton(android.R.string.ok, null)
                .setView(contentView)
                .create()
    }

    private fun isInAppStorage(): Boolean {
        // Checks the internal files directory plus every external files directory; external
        // entries can be null and are skipped.
        val defaultDownloadPaths = arrayOf(
                mActivity.filesDir,
                *ContextCompat.getExternalFilesDirs(mActivity, null)
        )

        defaultDownloadPaths.forEach {
            if (it == null) return@forEach

            var appStorageFolder = it
            // For a directory not named after the package, its parent is used, e.g.
            // ".../com.welvano.flud.paid/files" becomes ".../com.welvano.flud.paid".
            if (it.name != "com.welvano.flud.paid") {
                appStorageFolder = it.parentFile
            }

            // Compares canonical paths by string prefix, so ".../files/Download" matches the
            // storage folder that contains ".../files".
            if (chosenFolder.canonicalPath.startsWith(appStorageFolder.canonicalPath)) {
                return true
            }
        }

        return false
    }

    /**
     * Exposes the built dialog so callers can manage it directly.
     */
    val dialog: Dialog
        get() = mDialog

    fun showIfNeeded() {
        val sharedPreferences =
                mActivity.getSharedPreferences("deletable_folder_dialog", Context.MODE_PRIVATE)

        // An opted-out user never sees the dialog, whatever folder was chosen.
        if (!sharedPreferences.getBoolean(DO_NOT_SHOW_AGAIN, false)) {
            if (isInAppStorage()) {
                mDialog.show()

                // Recorded only after showing, so the next wrapper built offers the checkbox.
                sharedPreferences.edit {
                    putBoolean(DIALOG_SHOWN, true)
                }
            }
        }
    }
}
