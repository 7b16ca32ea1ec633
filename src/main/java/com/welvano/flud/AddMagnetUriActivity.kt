/*
 * Runs a confirmation screen for adding a magnet link: the link comes from the "magnet" intent
 * extra, and a bound TorrentDownloaderService supplies its name and SHA-1. The user can rename the
 * torrent, toggle sequential download and choose a save folder, then the add menu item passes
 * everything to the service's addMagnetUri and finishes with a result code. The add item appears
 * only after the service connection has produced a hash and called invalidateOptionsMenu. Folder
 * choices are checked with checkFolderWritable. When removable storage lacks a stored tree grant,
 * an access request is started and the choice is finished later in onActivityResult through
 * lastSelectedFolderPath, pendingFolderPath and pendingCallback. The magnet, save path, hash and
 * name are kept across recreation through the saved-state bundle.
 */
package com.welvano.flud

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager

import app.shared.common.BaseActivity
import app.shared.common.FolderCreationListener
import app.shared.common.dialogs.FolderChooserDialog
import app.shared.common.dialogs.SavePathPersister
import app.shared.common.storage.StorageUtils

import com.welvano.customviews.FolderNameView
import com.welvano.customviews.OneSidedSectionView
import com.welvano.flud.paid.R
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.runBlocking

import l.z.y

import java.io.File

class AddMagnetUriActivity : BaseActivity(), View.OnClickListener, FolderChooserDialog.Listener {

    /**
     * Taken from the "magnet" extra in onCreate, or from saved state on restore; onCreate throws
     * if the extra is missing.
     */
    private lateinit var magnetUri: String
    /**
     * Starts as the "save_path" preference, or TorrentDownloaderService.defaultSavePath() when
     * that key is absent. It is replaced by a chosen or granted folder and is handed to
     * addMagnetUri.
     */
    private lateinit var savePath: String
    /**
     * Not private because DialogButtonListener writes the edited name into it.
     */
    lateinit var nameTextView: TextView
    private lateinit var sha1View: OneSidedSectionView
    private lateinit var sequentialDownloadCheckBox: CheckBox
    private lateinit var savePathFolderNameView: FolderNameView
    /**
     * Written by checkFolderWritable just before an SD access request and read in
     * onActivityResult; reading it before any request would throw, as it is lateinit.
     */
    private lateinit var lastSelectedFolderPath: String
    /**
     * Set together with pendingCallback by onCreateNewFolder. They are used either at once or
     * after a CREATE_FOLDER grant in onActivityResult, and the callback is cleared after it runs
     * so it fires once.
     */
    private var pendingFolderPath: String? = null
    private var pendingCallback: Runnable? = null
    private var torrentService: TorrentDownloaderService? = null
    /**
     * True from onServiceConnected until onStop unbinds or the service disconnects; the add action
     * only talks to the service while it is true.
     */
    private var serviceBound: Boolean = false
    /**
     * Public so the rename dialog can set it; null leads to the magnet_no_name text.
     */
    var torrentName: String? = null
    /**
     * A non-null value is what makes onCreateOptionsMenu add the add item.
     */
    private var torrentSha1: String? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @SuppressLint("DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window background is only replaced when the theme attribute resolves to a colour
        // other than transparent; the TypedArray is recycled afterwards.
        val ta = theme.obtainStyledAttributes(intArrayOf(R.attr.torrent_status_window_background_color))
        val windowBackgroundColor = ta.getColor(0, Color.TRANSPARENT)
        if (windowBackgroundColor != Color.TRANSPARENT) {
            window.setBackgroundDrawable(ColorDrawable(windowBackgroundColor))
        }
        ta.recycle()

        setContentView(R.layout.add_magnet_uri_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val regularTypeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        val boldTypeface = Typeface.createFromAsset(assets, "fonts/Roboto-Bold.ttf")

        nameTextView = findViewById(R.id.name)
        nameTextView.typeface = regularTypeface

        sha1View = findViewById(R.id.sha1)
        sha1View.setHeaderTypeface(boldTypeface)
        sha1View.setTextTypeface(regularTypeface)

        sequentialDownloadCheckBox = findViewById(R.id.sequential_download_checkbox)
        val sequentialDownloadText = findViewById<TextView>(R.id.sequential_download_text)
        sequentialDownloadText.typeface = regularTypeface
        // Tapping the label toggles the checkbox through onClick, so the label acts as part of the
        // control.
        sequentialDownloadText.setOnClickListener(this)

        savePathFolderNameView = findViewById(R.id.save_path)
        savePathFolderNameView.setTypeface(regularTypeface)

        val editNameButton = findViewById<View>(R.id.editNameButton)
        editNameButton.setOnClickListener(this)

        magnetUri = intent.getStringExtra("magnet") ?: throw IllegalArgumentException("Magnet link not provided")
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        savePath = preferences.getString("save_path", TorrentDownloaderService.defaultSavePath())!!
        savePathFolderNameView.setPath(savePath)
        savePathFolderNameView.setOnClickListener(this)

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onStart() {
        super.onStart()
        // Binding is skipped when a connection survived onStop, which keeps it while
        // isServiceInUse() returns true.
        if (!serviceBound)
            y.a(this, serviceConnection)

        setLoading(false)
    }

    override fun onStop() {
        if (serviceBound) {
            // The connection is released only when isServiceInUse() returns false; otherwise
            // serviceBound stays true and the next onStart does not bind again.
            if (!isServiceInUse()) {
                // Detach our existing connection.
                unbindService(serviceConnection)
                serviceBound = false
            }
        }
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are read back in onRestoreInstanceState; the hash and name may be null and
        // are stored as such.
        outState.putString("magnet", magnetUri)
        outState.putString("save_path", savePath)
        outState.putString("sha1", torrentSha1)
        outState.putString("name", torrentName)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Magnet and save path are required, so a bundle without them throws; a missing hash or
        // name just restores as null.
        magnetUri = savedInstanceState.getString("magnet") ?: throw IllegalArgumentException("Invalid parcel")
        savePath = savedInstanceState.getString("save_path") ?: throw IllegalArgumentException("Invalid parcel")
        torrentSha1 = savedInstanceState.getString("sha1")
        torrentName = savedInstanceState.getString("name")

        // Rebuilds the menu so the add item matches the restored hash.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Cancel is always present; the add item is only shown once a hash is known, so adding
        // cannot be chosen before the service has parsed the link.
        menu.add(0, MENU_CANCEL, 0, android.R.string.cancel).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        if (torrentSha1 != null)
            menu.add(0, MENU_ADD_MAGNET_URI, 0, R.string.add_magnet_uri)
                    .setIcon(R.drawable.ic_add_white_24dp)
                    .setShowAsAction(
                            MenuItem.SHOW_AS_ACTION_ALWAYS or
                                    MenuItem.SHOW_AS_ACTION_WITH_TEXT
                    )
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // With a hardware menu key, the down event is consumed so that only onKeyUp opens the
        // menu.
        if (keyCode == KeyEvent.KEYCODE_MENU && hasMenuKey()) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU && hasMenuKey()) {
            openOptionsMenu()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        setLoading(false)
        // Only the two SD access request codes are handled, both started through
        // FolderChooserDialog.requestSdCardAccess from this class.
        if (requestCode == REQUEST_CODE_SD_CARD_PERMISSIONS_CHOOSE_FOLDER || requestCode == REQUEST_CODE_SD_CARD_PERMISSIONS_CREATE_FOLDER) {
            if (resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A RESULT_OK reply is expected to carry the granted tree URI in its data.
                    val treeUri = intent!!.data!!
                    var filePath = lastSelectedFolderPath
                    val rootPath = StorageUtils.getStorageRoot(this, filePath)
                    // Without a resolvable storage root for the folder, the grant cannot be
                    // matched, so access is asked for again and handling stops here.
                    if (rootPath == null) {
                        filePath = lastSelectedFolderPath
                        lastSelectedFolderPath = filePath // set by previous line
                        ensureStorageAccess()
                        FolderChooserDialog.requestSdCardAccess(this, filePath, FolderCreationListener(this), requestCode, null)
                        return
                    }
                    // The granted tree must belong to the same storage root as the selected
                    // folder; a different one triggers a toast and a fresh request.
                    val isValid = StorageUtils.isTreeUriForRoot(this, treeUri, rootPath)
                    if (isValid) {
                        // Save the URI for later use
                        val takeFlags = (intent.flags and
                                (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                        contentResolver.takePersistableUriPermission(treeUri, takeFlags)
                        StorageUtils.saveTreeUri(this, rootPath, treeUri)
                        // After a create request, the pending folder is made and the stored
                        // callback runs. After a choose request, the folder becomes the save path
                        // without being written to preferences, unlike in onFolderChosen.
                        if (requestCode == REQUEST_CODE_SD_CARD_PERMISSIONS_CREATE_FOLDER) {
                            // try to create folder now -- access granted, we should be able to
                            val fludApplication = application as FludApplication
                            // A non-zero return from createDirectory is treated as failure; the
                            // callback still runs either way.
                            if (fludApplication.createDirectory(pendingFolderPath) != 0) {
                                Toast.makeText(this, R.string.error_create_dir, Toast.LENGTH_LONG).show()
                            }

                            pendingCallback?.run()
                            pendingCallback = null
                        }
                        else {
                            savePathFolderNameView.setPath(lastSelectedFolderPath)
                            savePath = lastSelectedFolderPath
                        }
                    } else {
                        Toast.makeText(this, R.string.wrong_sd_card_selected, Toast.LENGTH_LONG).show()
                        filePath = lastSelectedFolderPath
                        lastSelectedFolderPath = filePath // set by previous line
                        ensureStorageAccess()
                        FolderChooserDialog.requestSdCardAccess(this, filePath, FolderCreationListener(this), requestCode, null)
                        return
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_ADD_MAGNET_URI -> {
                // Stays RESULT_NOT_ADDED when the service is not bound; the screen still finishes
                // in that case.
                var result = RESULT_NOT_ADDED
                if (serviceBound) {
                    val hasSequentialDownload = sequentialDownloadCheckBox.isChecked
                    // Whether the new torrent goes on top of the queue, defaulting to true when
                    // the preference was never set.
                    val rightPriority = PreferenceManager.getDefaultSharedPreferences(this@AddMagnetUriActivity).getBoolean("add_on_top_of_queue", true)
                    // runBlocking holds the calling thread until addMagnetUri returns. The result
                    // is null when torrentService is null, and the handler then returns false and
                    // leaves the screen open.
                    val added: Int? = runBlocking {
                        torrentService?.addMagnetUri(magnetUri, torrentName, savePath, hasSequentialDownload, rightPriority)
                    }
                    if (added == null) {
                        return false
                    }
                    // Codes other than these three show no toast but are still logged and give
                    // RESULT_NOT_ADDED.
                    when (added) {
                        ADD_TORRENT_SUCCESS -> {
                            Toast.makeText(this, R.string.torrent_add_success, Toast.LENGTH_SHORT).show()
                        }
                        ADD_TORRENT_ERROR_EXISTS -> {
                            Toast.makeText(this, R.string.torrent_exists, Toast.LENGTH_LONG).show()
                        }
                        ADD_TORRENT_ERROR_INVALID -> {
                            Toast.makeText(this, R.string.invalid_magnet_uri, Toast.LENGTH_SHORT).show()
                        }
                    }

                    // The analytics event records success, the raw code and the sequential flag
                    // for every attempt that reached the service.
                    val bundle = Bundle()
                    bundle.putBoolean("success", added == ADD_TORRENT_SUCCESS)
                    bundle.putInt("result_code", added)
                    bundle.putBoolean("sequential_download", hasSequentialDownload)
                    firebaseAnalytics.logEvent("add_magnet_uri", bundle)

                    if (added == ADD_TORRENT_SUCCESS) {
                        result = RESULT_ADDED
                    }
                }
                setResult(result)
                finish()
                return true
            }
            MENU_CANCEL -> {
                setResult(RESULT_NOT_ADDED)
                finish()
                return true
            }
            android.R.id.home -> {
                setResult(RESULT_NOT_ADDED)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        // The chooser opens at the current savePath; its answer comes back through onFolderChosen
        // or onCreateNewFolder, since this activity is its listener.
        if (view.id == R.id.save_path) {
            val fileChooserDialog = FolderChooserDialog(
                    this,
                    resources.getString(R.string.save_path),
                    savePath
            )
            fileChooserDialog.listener = this
            fileChooserDialog.dialog.show()
        }
        else if (view.id == R.id.editNameButton) {
            // The local view shadows the clicked view. The buttons get null listeners here because
            // DialogShowListener replaces the positive and neutral handlers when the dialog shows,
            // so those clicks do not auto-dismiss; cancel keeps the default dismissal.
            val view = View.inflate(this, R.layout.torrent_name_edittext, null)
            val editText = view.findViewById<EditText>(R.id.torrent_name_edittext)
            val originalTorrentName: String? = torrentName
            // With no name yet, the field starts empty.
            if (originalTorrentName != null) {
                editText.setText(originalTorrentName)
            }

            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setView(view)
            dialogBuilder.setTitle(R.string.edit_torrent_name)
            dialogBuilder.setPositiveButton(android.R.string.ok, null)
            dialogBuilder.setNegativeButton(android.R.string.cancel, null)
            dialogBuilder.setNeutralButton(R.string.reset, null)
            val b = dialogBuilder.create()

            b.setOnShowListener(
                DialogShowListener(b, editText, this)
            )
            b.show()
        }
        else if (view.id == R.id.sequential_download_text) {
            sequentialDownloadCheckBox.toggle()
        }
    }

    // handle result of the folder chooser dialog
    override fun onFolderChosen(dialog: FolderChooserDialog, folderPath: String, requestType: Int) {
        // The folder is persisted and applied only when it is writable now. If an SD access
        // request was started instead, onActivityResult applies it later under the CHOOSE_FOLDER
        // code.
        if (checkFolderWritable(folderPath, REQUEST_CODE_SD_CARD_PERMISSIONS_CHOOSE_FOLDER)) {
            val savePathPersister = SavePathPersister(this, folderPath)
            savePathPersister.persist()

            savePathFolderNameView.setPath(folderPath)
            savePath = folderPath
        }
    }

    override fun onCreateNewFolder(folderPath: String, requestType: Int, callback: Runnable) {
        // determine base of the path
        val basePath = folderPath.substring(0, folderPath.lastIndexOf("/"))
        if (basePath.isEmpty()) {
            // no base path present -- operation not supported
            Toast.makeText(this, R.string.error_create_dir, Toast.LENGTH_LONG).show()
            return
        }

        // Saved before the check so that onActivityResult can finish the creation if an access
        // request has to be made.
        pendingCallback = callback
        pendingFolderPath = folderPath
        // The parent is checked because the new folder does not exist yet.
        if (checkFolderWritable(basePath, REQUEST_CODE_SD_CARD_PERMISSIONS_CREATE_FOLDER)) {
            // no user interaction required, all done
            val fludApplication = application as FludApplication
            if (fludApplication.createDirectory(pendingFolderPath) != 0) {
                Toast.makeText(this, R.string.error_create_dir, Toast.LENGTH_LONG).show()
            }
            pendingCallback?.run()
            pendingCallback = null
        }
    }

    private val serviceConnection = object : ServiceConnection {
        // A restored or edited name is kept; otherwise the service derives one. A missing hash
        // ends the screen with RESULT_MISSING_SHA1, and a valid one shows the add item.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Bound to TorrentDownloaderService, cast the IBinder to get the service instance.
            val binder = service as TorrentDownloaderService.LocalBinder
            torrentService = binder.service
            serviceBound = true

            if (torrentName == null)
                torrentName = torrentService?.getNameFromMagnetUri(magnetUri)

            torrentName?.let {
                nameTextView.text = torrentName
            } ?: kotlin.run { nameTextView.setText(R.string.magnet_no_name) }

            torrentSha1 = torrentService?.getSha1FromMagnetUri(magnetUri)
            // A null result and this fixed value are both handled as a missing hash, so the add
            // item never appears for them.
            if (torrentSha1 == null ||
                torrentSha1 == "0000000000000000000000000000000000000000"
            ) {
                torrentSha1 = null
                showMissingSha1Error()
            } else {
                sha1View.setText(torrentSha1!!)
                // bump in menu items since torrent is now valid
                invalidateOptionsMenu()
            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Only the flag is cleared, so later add attempts finish with RESULT_NOT_ADDED without
            // calling the service.
            serviceBound = false
        }
    }

    private fun showMissingSha1Error() {
        // Logs the raw link under the activity tag before the screen closes.
        Log.e("AddMagnetUriActivity", magnetUri)
        Toast.makeText(this, R.string.magnet_sha1_nonexistent, Toast.LENGTH_LONG).show()

        setResult(RESULT_MISSING_SHA1)
        finish()
    }

    /**
     * Returns true when the folder is writable directly, or when it is on removable storage and a
     * stored tree URI matches its root. If the root is known but no matching grant exists, the
     * path is recorded, an access request is started with requestCode and false is returned with
     * no toast. Every other failure shows dir_unwritable.
     */
    private fun checkFolderWritable(folderPath: String, requestCode: Int): Boolean {
        // check whether the folder can be written
        val folder = File(folderPath)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (StorageUtils.isOnInternalStorage(this, folderPath)) {
                if (StorageUtils.isWritable(folder))
                    return true
            } else {
                // possibly on a removable SD card
                if (StorageUtils.isWritable(folder))
                    return true

                // no access to SD card => invoke access
                val baseDir = StorageUtils.getStorageRoot(this, folderPath)
                // With no resolvable root, control falls through to the unwritable toast.
                if (baseDir != null) {
                    // attempt to locate base directory authorization
                    val treeUri = StorageUtils.getTreeUri(this, folderPath)
                    if (treeUri == null || !StorageUtils.isTreeUriForRoot(this, treeUri, baseDir)) {
                        lastSelectedFolderPath = folderPath // saved for onActivityResult
                        ensureStorageAccess()
                        // authorization missing -> request it
                        FolderChooserDialog.requestSdCardAccess(
                                this, folderPath, FolderCreationListener(this), requestCode, null
                        )
                        return false
                    } else {
                        // passed, our URI was good
                        return true
                    }
                }

            }
        } else {
            // pre-Lollipop is easy
            if (StorageUtils.isWritable(folder))
                return true
        }

        Toast.makeText(this, R.string.dir_unwritable, Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Menu ids, request codes that tell a choose request from a create request in
     * onActivityResult, the codes expected from addMagnetUri, and the results returned to the
     * caller.
     */
    companion object {
        private const val MENU_ADD_MAGNET_URI = 1
        private const val MENU_CANCEL = 2

        private const val REQUEST_CODE_SD_CARD_PERMISSIONS_CHOOSE_FOLDER = 11
        private const val REQUEST_CODE_SD_CARD_PERMISSIONS_CREATE_FOLDER = 12

        private const val ADD_TORRENT_SUCCESS = 0
        private const val ADD_TORRENT_ERROR_EXISTS = 1
        private const val ADD_TORRENT_ERROR_INVALID = 2

        private const val RESULT_ADDED = 1
        private const val RESULT_NOT_ADDED = 2
        private const val RESULT_MISSING_SHA1 = 3
    }
}
