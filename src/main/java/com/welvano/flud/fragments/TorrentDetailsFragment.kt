/*
 * Shows and edits the torrent that the bound download service treats as its current "big" torrent.
 * Details arrive as LiveData from a shared TorrentStatusViewModel. updateDetails renders them only
 * after the asynchronously inflated layout is bound, and observation follows onResume and onPause.
 * Renaming, the sequential and first/last-piece toggles, and moving storage go straight to the
 * TorrentDownloaderService held between onServiceConnected and unbinding. A move or folder
 * creation first passes checkOrShowDocumentTreeDialog, which may detour through a document-tree
 * request that returns in onActivityResult with code 11 (move) or 12 (new folder). pendingPath and
 * documentTreePending carry state across that detour and keep onStop from unbinding meanwhile.
 */
package com.welvano.flud.fragments

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.base.dialogs.FolderChooserDialog
import app.common.base.dialogs.FolderHistory
import app.common.base.storage.StorageUtils
import app.common.base.viewmodels.torrent.TorrentStatusViewModel
import com.welvano.customviews.FolderNameView
import com.welvano.customviews.OneSidedSectionView
import com.welvano.customviews.TwoSidedSectionView
import com.welvano.flud.FludApplication
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import com.welvano.libtorrent.TorrentDetails
import com.welvano.libtorrent.TorrentInfo
import java.io.File
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import k.z.y

/**
 * Serves as its own click handler, service connection, folder-chooser listener and move-storage
 * listener, so every callback works on the fields below.
 */
class TorrentDetailsFragment :
    Fragment(),
    View.OnClickListener,
    ServiceConnection,
    FolderChooserDialog.Listener,
    TorrentDownloaderService.MoveStorageListener {

    /**
     * Every view field is set by findViews once async inflation completes; reading one before
     * viewCreated is true throws UninitializedPropertyAccessException.
     */
    private lateinit var emptyView: TextView
    private lateinit var torrentNameView: TextView
    /**
     * Container of the detail rows; it starts hidden along with emptyView until updateDetails
     * decides which of the two to show.
     */
    private lateinit var mView: View
    private lateinit var sequentialDownloadCheckBox: CheckBox
    private lateinit var firstAndLastPiecesFirstCheckBox: CheckBox
    private lateinit var savePathFolderNameView: FolderNameView
    private lateinit var sizeView: TwoSidedSectionView
    private lateinit var speedLimitsView: TwoSidedSectionView
    private lateinit var hashView: OneSidedSectionView
    private lateinit var dateAddedView: OneSidedSectionView
    private lateinit var dateFinishedView: OneSidedSectionView
    private lateinit var commentView: OneSidedSectionView
    private lateinit var creationDateView: OneSidedSectionView
    private lateinit var createdWithView: OneSidedSectionView
    /**
     * Guards each use of torrentService. It is set in onServiceConnected and cleared on
     * disconnect, in onStop and in onDestroy, and it is internal so EditNameDialogShowListener can
     * read it.
     */
    internal var serviceBound: Boolean = false
    internal var torrentService: TorrentDownloaderService? = null
    /**
     * The currently tracked move-storage dialog; the progress, success and failure dialogs replace
     * one another through this field.
     */
    private var dialog: AlertDialog? = null
    /**
     * True from the async inflate callback until onDetach; updateDetails and onResume check it
     * before touching views.
     */
    private var viewCreated: Boolean = false
    private lateinit var viewModel: TorrentStatusViewModel
    /**
     * Path waiting for document-tree access, read back in onActivityResult.
     */
    private var pendingPath: String? = null
    /**
     * Folder-creation request kept across a code-12 picker round trip.
     */
    private var pendingCallback: Runnable? = null
    private var pendingNewFolderPath: String? = null
    /**
     * True while the document-tree picker is open, so onStop keeps the service binding.
     */
    private var documentTreePending: Boolean = false

    /**
     * Built on the first details update and reused for file counts, which get locale grouping,
     * e.g. 1500 shows as "1,500" in an English locale.
     */
    private val numberFormat: NumberFormat by lazy(IntegerNumberFormatFactory)

    companion object {

        fun create(): TorrentDetailsFragment {
            return TorrentDetailsFragment()
        }

        // Extension function so the companion can reach the private hashView. It copies the hash
        // text currently displayed and confirms with a short toast.
        private fun TorrentDetailsFragment.copyHashToClipboard() {
            val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("torrent hash", hashView.text))
            Toast.makeText(
                this.activity,
                R.string.copied_to_clipboard,
                Toast.LENGTH_SHORT
            ).show()
        }

        // Used by the async inflate callback to run findViews.
        private fun bindViewsFor(fragment: TorrentDetailsFragment, view: View) {
            fragment.findViews(view)
        }

        // Renders one TorrentDetails snapshot. Null means there is no torrent, but the empty
        // message appears only once the view model reports loading finished, so a screen still
        // loading stays blank. It is internal so the rename listener can refresh after a rename.
        internal fun updateDetails(fragment: TorrentDetailsFragment, details: TorrentDetails?) {
            // LiveData or the rename dialog may call this before async inflation is done, when the
            // views do not exist yet.
            if (!fragment.viewCreated) return
            if (details == null) {
                if (fragment.viewModel.loadingFinished.value == true) {
                    fragment.emptyView.visibility = View.VISIBLE
                    fragment.mView.visibility = View.GONE
                }
            } else {
                fragment.emptyView.visibility = View.GONE
                fragment.mView.visibility = View.VISIBLE

                fragment.sequentialDownloadCheckBox.isChecked = details.sequentialDownload
                fragment.firstAndLastPiecesFirstCheckBox.isChecked = details.firstAndLastPiecesFirst
                fragment.torrentNameView.text = details.name
                val remainingSize = details.remainingSize
                fragment.savePathFolderNameView.setRequiredSpace(remainingSize)
                fragment.savePathFolderNameView.path = details.savePath
                fragment.hashView.text = details.sha1
                // The size string and the speed-limit strings below need a context, taken from the
                // host activity.
                val sizeStr = TorrentInfo.getSizeString(fragment.activity!!, details.size)
                fragment.sizeView.setLeftItemText(sizeStr)
                val filesString = fragment.numberFormat.format(details.numberOfFiles.toLong())
                fragment.sizeView.setRightItemText(filesString)

                // A null comment and an empty comment both hide the row.
                if (details.comment == null || details.comment.isEmpty()) {
                    fragment.commentView.visibility = View.GONE
                } else {
                    fragment.commentView.visibility = View.VISIBLE
                    fragment.commentView.text = details.comment
                }

                // The boolean selects download (true) or upload (false) wording for the limit
                // string.
                val dlLimit = TorrentInfo.getSpeedLimitString(fragment.activity!!, details.downloadLimit, true)
                fragment.speedLimitsView.setLeftItemText(dlLimit)
                val upLimit = TorrentInfo.getSpeedLimitString(fragment.activity!!, details.uploadLimit, false)
                fragment.speedLimitsView.setRightItemText(upLimit)
                // Locale-default date-time format shared by the three date rows.
                val df =
                    SimpleDateFormat.getDateTimeInstance()
                // Zero means unset and hides the row; any other value is used as milliseconds
                // since the epoch.
                if (details.addedTimestamp != 0L) {
                    fragment.dateAddedView.visibility = View.VISIBLE
                    val addedDate = Date(details.addedTimestamp)
                    fragment.dateAddedView.text = df.format(addedDate)
                } else {
                    fragment.dateAddedView.visibility = View.GONE
                }
                if (details.finishedTimestamp !=
                    0L
                ) {
                    fragment.dateFinishedView.visibility = View.VISIBLE
                    val finishedDate = Date(details.finishedTimestamp)
                    fragment.dateFinishedView.text = df.format(finishedDate)
                } else {
                    fragment.dateFinishedView.visibility = View.GONE
                }
                // creationDate is in seconds, and -1 means absent. For example, 1600000000 becomes
                // Date(1600000000000). When it is absent, the sibling createdWithView is set to
                // alignment 0, and the created-with branch below does the same for
                // creationDateView.
                if (details.creationDate == -1L) {
                    fragment.creationDateView.visibility = View.GONE
                    fragment.createdWithView.setAlignment(0)
                } else {
                    fragment.creationDateView.visibility = View.VISIBLE
                    val createDate = Date(details.creationDate * 1000)
                    fragment.creationDateView.text = df.format(createDate)
                }
                if (details.createdWith == null || details.createdWith.isEmpty()) {
                    fragment.createdWithView.visibility = View.GONE
                    fragment.creationDateView.setAlignment(0)
                } else {
                    fragment.createdWithView.visibility = View.VISIBLE
                    fragment.createdWithView.text = details.createdWith
                }
            }
        }
    }

    /**
     * Looks up every view and registers this fragment as click handler. The top controls are
     * searched in the whole inflated view, the detail rows only inside mView. mView and emptyView
     * both start GONE.
     */
    private fun findViews(view: View) {
        torrentNameView = view.findViewById(R.id.name)
        view
            .findViewById<View>(R.id.editNameButton)
            .setOnClickListener(this)
        mView =
            view.findViewById(R.id.torrent_details_view)
        mView.visibility = View.GONE
        emptyView = view.findViewById(R.id.empty_view)
        emptyView.visibility = View.GONE
        sequentialDownloadCheckBox =
                view.findViewById(R.id.sequential_download_checkbox)
        sequentialDownloadCheckBox.setOnClickListener(this)
        // A click on the label toggles the checkbox in onClick, so the label acts like the box
        // itself.
        view
            .findViewById<View>(R.id.sequential_download_text)
            .setOnClickListener(this)
        firstAndLastPiecesFirstCheckBox =
                view.findViewById(R.id.first_and_last_pieces_first_checkbox)
        firstAndLastPiecesFirstCheckBox.setOnClickListener(this)
        view
            .findViewById<View>(R.id.first_and_last_pieces_first_text)
            .setOnClickListener(this)
        savePathFolderNameView =
                view.findViewById(R.id.save_path)
        savePathFolderNameView.setOnClickListener(this)
        sizeView = mView.findViewById(R.id.size)
        speedLimitsView =
                mView.findViewById(R.id.speed_limits)
        hashView = mView.findViewById(R.id.hash)
        dateAddedView =
                mView.findViewById(R.id.date_added)
        dateFinishedView =
                mView.findViewById(R.id.date_finished)
        commentView = mView.findViewById(R.id.comment)
        creationDateView =
                mView.findViewById(R.id.creation_date)
        createdWithView =
                mView.findViewById(R.id.created_with)
        // A tap and a long press both copy the hash; the long-press lambda returns true to consume
        // the event.
        hashView.setOnItemClickListener {
            copyHashToClipboard()
        }
        hashView.setOnItemLongClickListener {
            copyHashToClipboard()
            true
        }
    }

    /**
     * Service callback for a finished move. It is ignored unless it concerns the torrent this
     * screen shows. The block given to scope.a replaces the progress dialog from moveStorage with
     * a success message.
     */
    override fun onStorageMoved(sha1: String) {
        if (!serviceBound) return
        val bigSha1 = torrentService?.bigSha1 ?: return
        if (bigSha1 != sha1) return
        // Without an activity the fragment is detached and has nowhere to show the result.
        val scope = activity?.lifecycleScope ?: return
        scope.a {
            // Closes the non-cancelable progress dialog opened by moveStorage before showing the
            // result.
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
            if (activity != null) {
                dialog = AlertDialog.Builder(activity!!)
                    .setTitle(R.string.moving_storage)
                    .setMessage(R.string.move_success)
                    .setPositiveButton(android.R.string.ok) { dialog1, _ ->
                        dialog1.dismiss()
                        // Clearing the field stops the dismissed dialog from being treated as
                        // current afterwards.
                        this@TorrentDetailsFragment.dialog = null
                    }
                    .create()
                dialog?.show()
            }
        }
    }

    /**
     * Returns true when newPath can be written now. On API 21+, a path off primary storage that is
     * not directly writable needs a tree URI for its volume. With a matching saved URI it returns
     * true; otherwise it opens the picker with requestCode, returns false and the work resumes in
     * onActivityResult. Primary storage and pre-21 devices get only a writability check, with a
     * toast on failure.
     */
    fun checkOrShowDocumentTreeDialog(newPath: String, requestCode: Int): Boolean {
        val newPathFile = File(newPath)
        if (Build.VERSION.SDK_INT >= 21) {
            if (StorageUtils.isOnPrimaryStorage(activity!!, newPath)) {
                // only verify that the directory is writable
                return if (StorageUtils.isWritable(newPathFile)) {
                    true
                } else {
                    Toast.makeText(activity, R.string.dir_unwritable, Toast.LENGTH_SHORT).show()
                    false
                }
            } else {
                if (StorageUtils.isWritable(newPathFile)) {
                    return true
                }
                // not directly writable: access through the volume's document tree is needed
                val volumeRoot = StorageUtils.getVolumeId(activity!!, newPath) ?:
                    run {
                        Toast.makeText(activity, R.string.dir_unwritable, Toast.LENGTH_SHORT)
                            .show()
                        return false
                    }
                val volumeUri =
                    StorageUtils.getTreeUri(activity, newPath)
                return if (volumeUri == null) {
                    // no tree uri yet, ask the user for it
                    showDocumentTreeDialog(requestCode, newPath)
                    false
                } else {
                    if (StorageUtils.isTreeUriForVolume(activity, volumeUri, volumeRoot)) {
                        true
                    } else {
                        // the persisted uri does not fit this volume, ask again
                        showDocumentTreeDialog(requestCode, newPath)
                        false
                    }
                }
            }
        } else {
            return if (StorageUtils.isWritable(newPathFile)) {
                true
            } else {
                Toast.makeText(activity, R.string.dir_unwritable, Toast.LENGTH_SHORT).show()
                false
            }
        }
    }

    /**
     * Failure counterpart of onStorageMoved. It filters by the shown torrent's sha1 in the same
     * way, then on the UI thread replaces the progress dialog with a failure message.
     */
    override fun onStorageMoveFailed(sha1: String) {
        if (!serviceBound) return

        val bigSha1 = torrentService!!.bigSha1 ?: return

        if (bigSha1 != sha1) return
        activity!!.runOnUiThread {
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
            // The activity may be gone by the time the posted block runs.
            if (activity == null) return@runOnUiThread
            dialog =
                    AlertDialog.Builder(activity!!)
                        .setTitle(R.string.moving_storage)
                        .setMessage(R.string.move_failed)
                        .setPositiveButton(android.R.string.ok) { dialog1, _ -> dialog1.dismiss()
                            this@TorrentDetailsFragment.dialog = null }
                        .create()
            dialog?.show()
        }
    }

    /**
     * Updates the shown path at once, then shows a non-cancelable progress dialog that only the
     * success or failure callback closes. The listener is set before the move starts so the result
     * reaches this fragment. With no service, only the path label changes.
     */
    fun moveStorage(newPath: String) {
        savePathFolderNameView.path = newPath
        torrentService?.let {
            // get notified when the move finishes
            it.setMoveStorageListener(this@TorrentDetailsFragment)
            val dialogView =
                View.inflate(
                    getActivity(),
                    R.layout.move_storage_dialog_view,
                    null
                )
            dialog =
                    AlertDialog.Builder(activity!!).apply {
                        setCancelable(false)
                        setTitle(R.string.moving_storage)
                        setView(dialogView)
                    }.create()
            dialog!!.show()
            torrentService!!.moveBigTorrentStorage(newPath)
        }
    }

    /**
     * Resumes a request that went through the document-tree picker: code 11 continues a storage
     * move, code 12 a folder creation. The picked URI is accepted only if it is the tree of
     * pendingPath's volume. Read/write access is then persisted and the URI saved, so
     * checkOrShowDocumentTreeDialog finds it next time. An unknown volume or a wrong tree reopens
     * the picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result, including a cancel, ends the picker round trip, so onStop may unbind again.
        documentTreePending = false
        if ((requestCode == 11 || requestCode == 12) && resultCode == Activity.RESULT_OK) {
            if (Build.VERSION.SDK_INT < 21)
                return

            // pendingPath is set by showDocumentTreeDialog; without it there is no request to
            // resume.
            if (pendingPath == null) {
                Toast.makeText(activity, R.string.something_wrong, Toast.LENGTH_SHORT).show()
                return
            }
            val uri = data!!.data
            val volUuid =
                StorageUtils.getVolumeId(activity!!, pendingPath)
            if (volUuid == null) {
                // let the user choose again
                showDocumentTreeDialog(requestCode, pendingPath!!)
                return
            }
            if (StorageUtils.isTreeUriForVolume(activity, uri, volUuid)) {
                // Only the read and write grant bits are kept, since those are the modes
                // takePersistableUriPermission takes.
                val newFlags = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                activity!!.contentResolver.takePersistableUriPermission(uri!!, newFlags)
                // Persist related data.
                StorageUtils.saveTreeUri(activity, volUuid, uri)
                if (requestCode == 12) {
                    // createDirectory's result is treated as success only when it is 0. Any other
                    // value shows an error toast, but the chooser callback still runs.
                    if ((activity!!.application as FludApplication).createDirectory(pendingNewFolderPath) !=
                        0
                    ) {
                        Toast.makeText(activity, R.string.error_create_dir, Toast.LENGTH_LONG)
                            .show()
                    }
                    // Inside the scope function, run() calls the Runnable itself once; the field
                    // is then cleared so a later result cannot fire it again.
                    pendingCallback?.run {
                        run()
                        pendingCallback = null
                    }
                } else {
                    moveStorage(pendingPath!!)
                }
            } else {
                Toast.makeText(activity, R.string.wrong_sd_card_selected, Toast.LENGTH_LONG).show()
                // re-prompt
                showDocumentTreeDialog(requestCode, pendingPath!!)
            }
        }
    }

    /**
     * Single dispatcher for every click registered in findViews, keyed by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.editNameButton -> {
                val editorView = View.inflate(
                    activity,
                    R.layout.torrent_name_edittext,
                    null
                )
                val editText =
                    editorView.findViewById<EditText>(R.id.torrent_name_edittext)
                if (serviceBound) {
                    editText.setText(torrentService!!.bigTorrentName)
                }
                // Buttons get null listeners here. EditNameDialogShowListener replaces the
                // positive and neutral ones after show so they can control dismissal, while the
                // negative one just closes the dialog.
                val dialog = AlertDialog.Builder(activity!!).apply {
                    setView(editorView)
                    setTitle(R.string.edit_torrent_name)
                    setPositiveButton(
                        android.R.string.ok,
                        null
                    )
                    setNegativeButton(
                        android.R.string.cancel,
                        null
                    )
                    setNeutralButton(
                        R.string.reset,
                        null
                    )
                }.create()
                dialog.setOnShowListener(EditNameDialogShowListener(this, editText, dialog))
                dialog.show()
            }
            // The checkbox has already changed state when its click arrives, so isChecked is the
            // new value; the label branch toggles the box first to match.
            R.id.sequential_download_checkbox -> {
                torrentService?.setBigTorrentDownloadSequentially(sequentialDownloadCheckBox.isChecked)
            }
            R.id.sequential_download_text -> {
                sequentialDownloadCheckBox.toggle()
                torrentService?.setBigTorrentDownloadSequentially(sequentialDownloadCheckBox.isChecked)
            }
            // With no bound service the box still flips but the setting is not sent.
            R.id.first_and_last_pieces_first_checkbox -> {
                if (serviceBound) {
                    torrentService!!.setBigTorrentFirstAndLastPiecesFirst(firstAndLastPiecesFirstCheckBox.isChecked)
                }
            }
            R.id.first_and_last_pieces_first_text -> {
                firstAndLastPiecesFirstCheckBox.toggle()
                if (serviceBound) {
                    torrentService!!.setBigTorrentFirstAndLastPiecesFirst(firstAndLastPiecesFirstCheckBox.isChecked)
                }
            }
            // Opens the folder chooser at the current save path; the choice returns through
            // onFolderChosen or onCreateNewFolder.
            R.id.save_path -> {
                val dialog = FolderChooserDialog(
                    activity,
                    getString(R.string.move_storage),
                    savePathFolderNameView.path!!
                )
                dialog.listener = this
                dialog.dialog.show()
            }
        }
    }

    /**
     * retainInstance keeps this instance, with its service fields and pending state, across
     * configuration changes. The view model is scoped to the activity, so fragments of the same
     * screen share its torrent details.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        viewModel = ViewModelProvider(activity!!).get(TorrentStatusViewModel::class.java)
    }

    /**
     * Creates a folder requested from the chooser, checking access on its parent:
     * "/storage/sd/Movies/New" gives "/storage/sd/Movies". If the picker must be shown, creation
     * and callback wait for onActivityResult with code 12.
     */
    override fun onCreateNewFolder(path: String, type: Int, callback: Runnable) {
        val volumePath =
            path.substring(0, path.lastIndexOf("/"))
        // A path whose only slash is at index 0, such as "/New", leaves an empty parent and is
        // refused.
        if (volumePath.isEmpty()) {
            Toast.makeText(activity, R.string.error_create_dir, Toast.LENGTH_LONG).show()
            return
        }
        pendingCallback = callback
        pendingNewFolderPath = path
        if (checkOrShowDocumentTreeDialog(volumePath, 12)) {
            if ((activity!!.application as FludApplication).createDirectory(pendingNewFolderPath) !=
                0
            ) {
                Toast.makeText(activity, R.string.error_create_dir, Toast.LENGTH_LONG).show()
            }
            pendingCallback?.run {
                run()
                pendingCallback = null
            }
        }
    }

    /**
     * Returns an empty frame at once and inflates the real layout asynchronously. The callback
     * adds the layout, binds views, sets viewCreated and starts observing if the fragment is
     * already resumed. That is needed because onResume saw viewCreated false and skipped
     * observing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val asyncFrame = inflater.inflate(
            R.layout.async_inflatable_framelayout,
            container,
            false
        ) as ViewGroup
        viewCreated = false
        AsyncLayoutInflater(activity!!).inflate(
            R.layout.fragment_torrent_details,
            asyncFrame
        ) { view, _, parent ->
            parent?.addView(view)
            bindViewsFor(this@TorrentDetailsFragment, view)
            viewCreated = true
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                viewModel.torrentDetails.observe(viewLifecycleOwner, Observer { t -> updateDetails(this@TorrentDetailsFragment, t) })
            }
        }
        return asyncFrame
    }

    /**
     * Final unbind for the case where onStop kept the binding while the picker was pending.
     */
    override fun onDestroy() {
        if (serviceBound) {
            activity!!.unbindService(this)
            serviceBound = false
            torrentService = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reset so updateDetails ignores calls until a new view has been inflated.
     */
    override fun onDetach() {
        super.onDetach()
        viewCreated = false
    }

    /**
     * Moves only when the path is usable now. Otherwise the picker opened by the check continues
     * the move through onActivityResult with code 11. A move that starts here records the path in
     * the folder history.
     */
    override fun onFolderChosen(dialogFragment: FolderChooserDialog, chosenFilePath: String, requestCode: Int) {
        if (checkOrShowDocumentTreeDialog(chosenFilePath, 11)) {
            FolderHistory(activity!!, chosenFilePath).add()
            moveStorage(chosenFilePath)
        }
    }

    override fun onPause() {
        // Paired with onResume, so details are rendered only while the fragment is resumed.
        viewModel.torrentDetails.removeObservers(viewLifecycleOwner)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (viewCreated) {
            // On the first resume the layout may still be inflating; the inflate callback then
            // registers the observer instead.
            viewModel.torrentDetails.observe(viewLifecycleOwner, Observer { t -> updateDetails(this, t) })
        }
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // The cast expects the service's LocalBinder, so the service must run in this process.
        val binder = service as TorrentDownloaderService.LocalBinder
        torrentService = binder.service
        serviceBound = true
    }

    override fun onServiceDisconnected(name: ComponentName) {
        serviceBound = false
        torrentService = null
    }

    override fun onStart() {
        super.onStart()
        // y.a receives the activity and this connection only when no service is bound, so a
        // binding kept across the picker is reused.
        if (!serviceBound) {
            y.a(activity!!, this)
        }
        // Returning to the foreground ends any picker round trip.
        documentTreePending = false
    }

    override fun onStop() {
        // The binding is kept while the picker is open, so the pending move or folder creation can
        // still reach the service afterwards.
        if (!documentTreePending && serviceBound) {
            activity?.unbindService(this)
            serviceBound = false
            torrentService = null
        }
        super.onStop()
    }

    /**
     * Records the path for onActivityResult and flags the round trip before asking
     * FolderChooserDialog to request tree access. The lambda passed in clears the flag again.
     */
    fun showDocumentTreeDialog(requestCode: Int, path: String) {
        pendingPath = path
        documentTreePending = true
        FolderChooserDialog.requestDocumentTree(activity!!, path, {
            documentTreePending = false
        }, requestCode, this@TorrentDetailsFragment)
    }
}
