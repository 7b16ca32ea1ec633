/*
 * Shows the details of a torrent being added and lets the user edit its name, save path and two
 * download options, all held in the ViewModel shared with the hosting AddTorrentActivity. onCreate
 * must run first to set mActivity and the ViewModel; onCreateView returns an empty container and
 * fills it asynchronously, after which bindViews and the FragmentStateObserver registrations push
 * ViewModel values into the views. Clicks write to the ViewModel rather than to views, and the
 * observers then redraw. Choosing or creating a folder goes through a writability check, and when
 * access to a volume outside primary storage must first be granted, the work resumes in
 * onActivityResult using pendingPath, pendingCreatePath and pendingCallback.
 */
package com.welvano.flud.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.shared.core.dialogs.FolderChooserDialog
import app.shared.core.dialogs.SavePathHistory
import app.shared.core.storage.StorageUtils
import com.welvano.customviews.FolderNameView
import com.welvano.customviews.OneSidedSectionView
import com.welvano.customviews.TwoSidedSectionView
import com.welvano.flud.AddTorrentActivity
import com.welvano.flud.FludApplication
import com.welvano.flud.paid.R
import j.a.a.a.a
import java.io.File
import java.text.NumberFormat

class AddTorrentInfoFragment : Fragment(), View.OnClickListener,

        FolderChooserDialog.FolderCallback {

/**
 * Obtained in onCreate with the activity as scope, so it is the same instance the activity sees.
 */
internal lateinit var activityViewModel: AddTorrentActivity.ViewModel
/**
 * Used by FragmentStateObserver for the file count, which is grouped per locale, e.g. 1234 becomes
 * "1,234" in English.
 */
val mIntegerFormat: NumberFormat by lazy { NumberFormat.getIntegerInstance() }

/**
 * Set by showDocumentTreeDialog and read back in onActivityResult; if it is still null when a
 * result arrives, only an error toast is shown.
 */
private var pendingPath: String? = null
internal lateinit var mActivity: AddTorrentActivity
/**
 * Full path of the folder to create, used at once or, after an access grant, under request code
 * 12.
 */
private var pendingCreatePath: String? = null
/**
 * Callback from the folder chooser; it is run once after a creation attempt and then cleared so it
 * cannot run twice.
 */
private var pendingCallback: Runnable? = null

override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The placeholder container is returned at once so the fragment has a view while the real
    // layout inflates in the background.
    val viewGroup = inflater.inflate(R.layout.async_inflatable_framelayout, container,
            false) as ViewGroup
    // AsyncLayoutInflater delivers the inflated view on the main thread; mActivity must already be
    // set by onCreate.
    AsyncLayoutInflater(mActivity).inflate(R.layout.add_torrent_activity_info, viewGroup) { view, _, parent ->
        parent?.addView(view)
        // The inflation callback may run after the fragment has been detached or its view has
        // been destroyed, so no views are bound or observed then.
        if (activity != null && getView() != null) {
            // Views must be bound before observing, since the observers write into lateinit views
            // and would throw if they were still unset.
            bindViews(view)

            // The index chooses the branch of FragmentStateObserver.onChanged, so each number must
            // stay paired with LiveData of the type that branch casts to.
            activityViewModel.torrentInfo.observe(viewLifecycleOwner, FragmentStateObserver(0, this))

            activityViewModel.torrentName.observe(viewLifecycleOwner, FragmentStateObserver(1, this))

            activityViewModel.sha1.observe(viewLifecycleOwner, FragmentStateObserver(2, this))

            // The box is set directly and its drawable jumped so the initial state appears without
            // the check animation; the observer registered next delivers the same value again.
            activityViewModel.sequentialDownload.value?.let {
                mSequentialDownloadCheckBox.isChecked = it
                mSequentialDownloadCheckBox.jumpDrawablesToCurrentState()
            }
            activityViewModel.sequentialDownload.observe(viewLifecycleOwner, FragmentStateObserver(3, this))

            activityViewModel.firstAndLastPiecesFirst.value?.let {
                mFirstAndLastPiecesFirstCheckBox.isChecked = it
                mFirstAndLastPiecesFirstCheckBox.jumpDrawablesToCurrentState()
            }
            activityViewModel.firstAndLastPiecesFirst.observe(viewLifecycleOwner, FragmentStateObserver(4, this))

            activityViewModel.savePath.observe(viewLifecycleOwner, FragmentStateObserver(5, this))
        }
    }
    return viewGroup
}

private fun bindViews(view: View) {
    a.a(activity)

    val torrentNameTextView = view.findViewById<TextView>(R.id.name)
    this.torrentName = torrentNameTextView
    // Placeholder text until the torrentName observer delivers a name.
    torrentNameTextView.setText(R.string.magnet_no_name)

    val button = view.findViewById<View>(R.id.editNameButton)
    button.setOnClickListener(this)

    this.sizeSection = view.findViewById(R.id.size)
    // Shows the metadata message until a TorrentInfo arrives and the observer replaces it with the
    // size.
    sizeSection.setLeftItemText(R.string.downloading_metadata)

    mSequentialDownloadCheckBox = view.findViewById(R.id.sequential_download_checkbox)
    val sequentialDownloadText = view.findViewById<TextView>(R.id.sequential_download_text)
    // The label gets the click listener; the toggle goes through the ViewModel, and the observer
    // sets the checkbox.
    sequentialDownloadText.setOnClickListener(this)

    mFirstAndLastPiecesFirstCheckBox = view.findViewById(R.id.first_and_last_pieces_first_checkbox)
    val firstAndLastText = view.findViewById<TextView>(R.id.first_and_last_pieces_first_text)
    firstAndLastText.setOnClickListener(this)

    sha1View = view.findViewById(R.id.sha1)

    commentView = view.findViewById(R.id.comment)
    // The three optional rows stay hidden until a TorrentInfo shows that they have content.
    commentView.setVisibility(View.GONE)

    creationDateView = view.findViewById(R.id.creation_date)
    creationDateView.setVisibility(View.GONE)

    createdWithView = view.findViewById(R.id.created_with)
    createdWithView.setVisibility(View.GONE)

    this.savePathFolderNameView = view.findViewById(R.id.save_path)
    savePathFolderNameView.setOnClickListener(this)
}

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)


    // The cast requires the host to be AddTorrentActivity; any other host throws
    // ClassCastException.
    val fragmentActivity = requireActivity() as AddTorrentActivity
    this.mActivity = fragmentActivity

    activityViewModel = ViewModelProvider(fragmentActivity).get(
            AddTorrentActivity.ViewModel::class.java)
}

public override fun onDestroyView() {
    super.onDestroyView()
}

override fun onClick(view: View) {
    val id = view.id
    if (id == R.id.editNameButton) {
        val fragmentActivity = activity
        val inflate = View.inflate(fragmentActivity, R.layout.torrent_name_edittext, null)
        val editText: EditText = inflate
                .findViewById(R.id.torrent_name_edittext)
        editText.setText(activityViewModel.torrentName.value ?: "")
        val builder = AlertDialog.Builder(fragmentActivity!!)
        builder.setView(inflate)
        builder.setTitle(R.string.edit_torrent_name)
        // Null listeners here, replaced in the OnShowListener, because the default button handling
        // dismisses the dialog; the custom listeners let Reset keep it open. Buttons are only
        // available once the dialog is shown.
        builder.setPositiveButton(android.R.string.ok, null)
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.setNeutralButton(R.string.reset, null)
        val create = builder.create()
        create.setOnShowListener(DialogInterface.OnShowListener {
            create.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                    TorrentNameClickListener(
                            AlertDialog.BUTTON_POSITIVE,
                            editText,
                            create, this))
            create.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(
                    TorrentNameClickListener(
                            AlertDialog.BUTTON_NEUTRAL,
                            editText,
                            create, this))

        })
        create.show()
    } else if (id == R.id.save_path) {
        // Opens at the current save path with request code 11, and the chosen folder comes back
        // through onFolderChosen.
        val folderChooser = FolderChooserDialog(
                activity,
                getString(R.string.select_save_path),
                activityViewModel.savePath.value!!,
                11)
        folderChooser.callback = this
        folderChooser.dialog.show()
    } else if (id == R.id.sequential_download_text) {
        // A missing value counts as false, so the first tap turns the option on.
        var isSequentialDownload = activityViewModel.sequentialDownload.value ?: false
        activityViewModel.sequentialDownload.value = !isSequentialDownload
    } else if (id == R.id.first_and_last_pieces_first_text) {
        var isFirstAndLastPiecesFirst = activityViewModel.firstAndLastPiecesFirst.value ?: false
        activityViewModel.firstAndLastPiecesFirst.value = !isFirstAndLastPiecesFirst
    }
}

// Request code 11: a save path was chosen, 12: a new folder is to be created.
override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    // -1 is Activity.RESULT_OK; other request codes and cancelled results are ignored.
    if ((requestCode == 11 || requestCode == 12) && resultCode == -1) {
        // The document tree handling below is only used from API 21.
        if (Build.VERSION.SDK_INT < 21) {
            return
        }
        val path = pendingPath
        if (path == null) {
            Toast.makeText(mActivity, R.string.something_wrong, Toast.LENGTH_SHORT).show()
            return
        }
        val treeUri = intent!!.data
        // The volume root of the pending path is needed to check that the granted tree belongs to
        // that same volume; if it cannot be resolved, access is requested again.
        val storageVolume = StorageUtils.getVolumeRoot(mActivity, path)
        if (storageVolume == null) {
            showDocumentTreeDialog(requestCode, path)
        } else if (StorageUtils.isTreeUriForVolume(mActivity, treeUri, storageVolume)) {
            assert(treeUri != null)
            // The intent flags are masked to read and write, so only those of the two that were
            // actually granted are persisted across restarts.
            mActivity.contentResolver.takePersistableUriPermission(treeUri!!,
                    intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
            StorageUtils.saveTreeUri(mActivity, storageVolume, treeUri)
            // Code 12 finishes a deferred folder creation, and code 11 applies the chosen save
            // path; any non-zero result from createDirectory counts as a failure.
            if (requestCode == 12) {
                if ((mActivity
                                .application as FludApplication).createDirectory(pendingCreatePath) != 0) {
                    Toast.makeText(mActivity, R.string.error_create_dir,
                            Toast.LENGTH_LONG).show()
                }

                // Runs even when creation failed, so the chooser always gets its callback.
                pendingCallback?.run()
                pendingCallback = null
            } else {
                activityViewModel.savePath.value = path
            }
        } else {
            // A tree from another volume is rejected and the picker is shown again for the same
            // path.
            Toast.makeText(mActivity, R.string.wrong_sd_card_selected,
                    Toast.LENGTH_LONG).show()
            showDocumentTreeDialog(requestCode, path)
        }
    }
}

private fun showDocumentTreeDialog(requestCode: Int, path: String) {
    // Remembered because onActivityResult receives only the tree URI, not the path it was
    // requested for.
    pendingPath = path
    val listener: FolderChooserDialog.OnClosedListener = object : FolderChooserDialog.OnClosedListener {
        override fun onClosed() {
            isFolderDialogOpen = false
        }
    }
    FolderChooserDialog.showDocumentTreeDialog(mActivity, path, listener, requestCode, this)
}

private var isFolderDialogOpen = false

// Returns true if the directory is writable; otherwise asks for access to the storage volume or shows an error.
private fun checkOrShowDocumentTreeDialog(path: String, requestCode: Int): Boolean {
    // On primary storage, or below API 21, only direct writability counts; elsewhere a stored tree
    // URI for the path's volume also counts.
    val file = File(path)
    if (Build.VERSION.SDK_INT >= 21) {
        val isOnPrimaryStorage = StorageUtils.isOnPrimaryStorage(mActivity, path)
        if (isOnPrimaryStorage) {
            if (StorageUtils.canWrite(file)) {
                return true
            }
            Toast.makeText(mActivity, R.string.dir_unwritable, Toast.LENGTH_SHORT).show()
        } else {
            if (StorageUtils.canWrite(file)) {
                return true
            }
            val storageVolume = StorageUtils.getVolumeRoot(mActivity, path)
            if (storageVolume == null) {
                Toast.makeText(mActivity, R.string.dir_unwritable, Toast.LENGTH_SHORT).show()
            } else {
                val uri = StorageUtils.getTreeUri(mActivity, path)
                if (uri == null) {
                    // Returns false while the picker is open; the caller's work is then finished
                    // in onActivityResult.
                    showDocumentTreeDialog(requestCode, path)
                } else {
                    if (StorageUtils.isTreeUriForVolume(mActivity, uri, storageVolume)) {
                        return true
                    }
                    showDocumentTreeDialog(requestCode, path)
                }
            }
        }
    } else {
        if (StorageUtils.canWrite(file)) {
            return true
        }
        Toast.makeText(mActivity, R.string.dir_unwritable, Toast.LENGTH_SHORT).show()
    }

    return false
}

override fun onFolderChosen(dialogFragment: FolderChooserDialog, chosenFilePath: String, requestCode: Int) {
    // Always checks with code 11, whatever requestCode the chooser passed, so a grant completed
    // later sets the save path.
    val isPathAccessible = checkOrShowDocumentTreeDialog(chosenFilePath, 11)
    if (isPathAccessible) {
        val savePathHistory = SavePathHistory(mActivity, chosenFilePath)
        // A path is added to the history only once it has passed the writability check.
        savePathHistory.add()

        activityViewModel.savePath.value = chosenFilePath
    }
}

override fun onCreateNewFolder(path: String, requestCode: Int, callback: Runnable) {
    // The parent is cut at the last slash, e.g. "/a/b/New" gives "/a/b"; a top-level path such as
    // "/New" gives "" and is rejected.
    val storagePath = path.substring(0, path.lastIndexOf("/"))
    if (storagePath.isEmpty()) {
        Toast.makeText(mActivity, R.string.error_create_dir, Toast.LENGTH_LONG).show()
        return
    }
    // Both are stored before the check, because the check may defer the creation to
    // onActivityResult with code 12.
    pendingCallback = callback
    pendingCreatePath = path
    // The parent is checked, since the new folder does not exist yet.
    if (checkOrShowDocumentTreeDialog(storagePath, 12)) {
        if ((mActivity.application as FludApplication).createDirectory(pendingCreatePath) != 0) {
            Toast.makeText(mActivity, R.string.error_create_dir, Toast.LENGTH_LONG).show()
        }

        pendingCallback?.run()
        pendingCallback = null
    }
}

/**
 * Set from TorrentInfo by observer index 0, and restored into the edit field by the dialog's Reset
 * button.
 */
var originalTorrentName: String? = null
/**
 * These views are usable only after bindViews has run; reading them earlier throws.
 */
lateinit var torrentName: TextView
lateinit var sizeSection: TwoSidedSectionView
lateinit var commentView: OneSidedSectionView
lateinit var creationDateView: OneSidedSectionView
lateinit var createdWithView: OneSidedSectionView
lateinit var sha1View: OneSidedSectionView
private lateinit var mSequentialDownloadCheckBox: CheckBox
private lateinit var mFirstAndLastPiecesFirstCheckBox: CheckBox

/**
 * Public accessors for the private checkboxes, used by FragmentStateObserver.
 */
fun getSequentialDownloadCheckBox(): CheckBox {
    return mSequentialDownloadCheckBox
}

fun getFirstAndLastPiecesFirstCheckBox(): CheckBox {
    return mFirstAndLastPiecesFirstCheckBox
}

lateinit var savePathFolderNameView: FolderNameView

companion object {
    fun create(): AddTorrentInfoFragment {
        return AddTorrentInfoFragment()
    }
}
}
