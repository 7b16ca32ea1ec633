/*
 * Builds the add or edit feed dialog, with a link, a name, an auto-download flag, a save folder
 * and an optional regex, prefilled from the arguments bundle that newInstance creates. The OK and
 * Cancel buttons go to ConfirmClickListener, which reads the form and calls the bound
 * TorrentDownloaderService through the service field. Picking or creating a folder comes back
 * through the FolderChooserDialog callbacks, and checkOrShowDocumentTreeDialog then decides
 * whether the path can be written now or needs a document-tree grant first. While a grant is
 * pending, pendingPath, pendingFolderPath and pendingCallback hold the request until
 * onActivityResult receives the picked tree under request code 11 or 12. documentTreeShowing stops
 * onStop from unbinding the service while the picker is in front.
 */
package com.welvano.flud.fragments

import android.app.Activity
import android.app.Dialog
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager

import app.files.core.dialogs.FolderChooserDialog
import app.files.core.storage.StorageHelper

import com.welvano.customviews.FolderNameView
import com.welvano.flud.FludApplication
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

import k.z.y

class AddEditFeedDialogFragment : DialogFragment(), ServiceConnection, FolderChooserDialog.FolderChooserListener {
  /**
   * Captured in onCreate; every later toast, storage check and picker call uses it, and most of
   * them assert it is non-null.
   */
  private var activity: AppCompatActivity? = null
  private var dialogTitleRes: Int = 0
  /**
   * Filled from the arguments in onCreate. A non-null link means an existing feed is being edited,
   * so its field is locked.
   */
  private var link: String? = null
  private var feedName: String? = null
  private var autoDownload: Boolean = false
  private var autoDownloadDir: String? = null
  private var regex: String? = null

  /**
   * Set by onServiceConnected and cleared by onServiceDisconnected; ConfirmClickListener saves
   * nothing while it is null.
   */
  internal var service: TorrentDownloaderService? = null

  private var serviceBound = false

  /**
   * Run by ConfirmClickListener only after the service reports that the feed was actually added.
   */
  internal var callback: Runnable? = null

  /**
   * Assigned in onCreateDialog; the folder, result and confirm handlers all assume it is already
   * set.
   */
  internal var savePathView: FolderNameView? = null

  /**
   * True from showDocumentTreeDialog until the picker is dismissed or the next onStart, so the
   * service stays bound while the picker covers the fragment.
   */
  private var documentTreeShowing = false
  /**
   * The directory the document-tree picker was opened for; onActivityResult checks the returned
   * tree against it and, for code 11, applies it as the save path.
   */
  private var pendingPath: String? = null

  /**
   * Set by onCreateNewFolder so that, after a grant under code 12, onActivityResult can create the
   * folder and run the chooser's follow-up.
   */
  private var pendingFolderPath: String? = null
  private var pendingCallback: Runnable? = null

  internal var analytics: FirebaseAnalytics? = null

  fun setCallback(callback: Runnable) {
    this.callback = callback
  }

  /**
   * Returns true only when the path can be written immediately. Otherwise it shows an error toast,
   * or opens the document-tree picker and returns false so the caller waits for onActivityResult.
   * Below Lollipop, and wherever the File API applies, File writability alone decides.
   */
  private fun checkOrShowDocumentTreeDialog(path: String, requestCode: Int): Boolean {
    val f = File(path)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      if (StorageHelper.isWritable(f)) {
        return true
      } else {
        Toast.makeText(activity, R.string.dir_unwritable, Toast.LENGTH_SHORT).show()
      }
    } else {
      if (StorageHelper.canUseFileApi(activity!!, path)) {
        // we can actually write to this dir via the File API. No need to check further
        if (StorageHelper.isWritable(f)) {
          return true
        } else {
          Toast.makeText(activity, R.string.dir_unwritable, Toast.LENGTH_SHORT).show()
        }
      } else {
        if (StorageHelper.isWritable(f)) {
          return true
        }
        // Without a document id for the directory, no tree grant can be matched to it, so the path
        // is refused.
        val dirDocumentId = StorageHelper.getDirDocumentId(activity!!, path)
        if (dirDocumentId == null) {
          Toast.makeText(activity, R.string.dir_unwritable, Toast.LENGTH_SHORT).show()
        } else {
          val treeUri = StorageHelper.getTreeUri(activity, path)
          if (treeUri == null) {
            showDocumentTreeDialog(requestCode, path)
          } else {
            // A saved tree URI counts only if isTreeUriValid ties it to this directory's document
            // id; a missing or mismatched one reopens the picker.
            if (StorageHelper.isTreeUriValid(activity, treeUri, dirDocumentId)) {
              return true
            }
            showDocumentTreeDialog(requestCode, path)
          }
        }
      }
    }
    return false
  }

  fun getHostActivity(): AppCompatActivity? {
    return activity
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the two codes this fragment passes to the picker are handled. A cancelled picker is
    // ignored and leaves the pending state as it is.
    if (requestCode != 11 && requestCode != 12) return
    if (resultCode != Activity.RESULT_OK) {
      return
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return

    // pendingPath is set by showDocumentTreeDialog; without it there is nothing to check the
    // picked tree against.
    val path = pendingPath

    if (path == null) {
      Toast.makeText(activity, R.string.something_wrong, Toast.LENGTH_SHORT).show()
      return
    }

    val treeUri = data!!.data
    val dirDocumentId = StorageHelper.getDirDocumentId(activity!!, path)

    if (dirDocumentId == null) {
      this.showDocumentTreeDialog(requestCode, path)
      return
    }

    if (StorageHelper.isTreeUriValid(activity, treeUri, dirDocumentId)) {
      assert(treeUri != null)
      // Only the read and write grant bits from the result intent are passed on, because
      // takePersistableUriPermission accepts just those.
      val takeFlags = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
              Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
      // Permission check passed. Take persistable permission, save the dir uri
      val contentResolver = activity!!.contentResolver
      contentResolver.takePersistableUriPermission(treeUri!!, takeFlags)
      // Storing the tree under the directory's document id lets later
      // checkOrShowDocumentTreeDialog calls find it through getTreeUri and skip the picker.
      StorageHelper.saveTreeUri(activity, dirDocumentId, treeUri)

      // Code 12 resumes the folder creation started in onCreateNewFolder, and code 11 applies the
      // chosen save path. A non-zero result from createDirectory only shows a toast. The callback
      // still runs, then is cleared so it fires once.
      if (requestCode == 12) {
        val fludApplication = activity!!.application as FludApplication
        if (fludApplication.createDirectory(pendingFolderPath) != 0) Toast.makeText(activity,
                R.string.error_create_dir, Toast.LENGTH_LONG).show()

        pendingCallback?.let {
          it.run()
          pendingCallback = null
        }
      } else {
        savePathView!!.setPath(path)
      }
    } else {
      // the document uri was picked for the wrong dir
      Toast.makeText(activity, R.string.wrong_sd_card_selected, Toast.LENGTH_LONG).show()
      showDocumentTreeDialog(requestCode, path)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val args = arguments
    // arguments is read with !!, so the fragment has to be built through newInstance.
    activity = getActivity() as AppCompatActivity
    analytics = FirebaseAnalytics.getInstance(activity!!)
    dialogTitleRes = args!!.getInt(PARCEL_DIALOG_TITLE_RES)
    autoDownload = args.getBoolean(PARCEL_AUTO_DOWNLOAD, false)
    autoDownloadDir = args.getString(PARCEL_AUTO_DOWNLOAD_DIR)
    link = args.getString(PARCEL_LINK)
    feedName = args.getString(PARCEL_NAME)
    regex = args.getString(PARCEL_REGEX)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val view = View.inflate(activity, R.layout.add_feed_dialog, null)

    val feedLink = view.findViewById<EditText>(R.id.feedLink)
    savePathView = view.findViewById<View>(R.id.save_path) as FolderNameView

    if (link != null) {
      feedLink.setText(link)
      feedLink.isEnabled = false
    } else {
      // check for clipboard URL
      val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      // Only the first item of a plain-text or HTML clip is tried, and it is kept only if
      // java.net.URL parses it. Text with no scheme, or with a protocol URL has no handler for,
      // throws and is skipped.
      if (clipboard.hasPrimaryClip()) {
        if (clipboard.primaryClipDescription!!.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
                || clipboard.primaryClipDescription!!.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) {
          val potentialURL = clipboard.primaryClip!!.getItemAt(0).text
          if (potentialURL != null) {
            val url = potentialURL.toString()
            try {
              URL(url)
              // if it was a valid URL, use it
              feedLink.setText(url)
            } catch (e: MalformedURLException) {
              // not a valid URL, do nothing
            }
          }
        }
      }
    }
    val feedNameEditView = view.findViewById<EditText>(R.id.feedName)
    if (feedName != null) feedNameEditView.setText(feedName)
    val advancedOptionsLayout = view.findViewById<View>(R.id.regexLayout)
    val autoDownloadCheckBox = view.findViewById<View>(R.id.autoDownload) as CheckBox
    val matchRegexCheckBox = view.findViewById<View>(R.id.matchRegex) as CheckBox
    val regexEditText = view.findViewById<View>(R.id.regex) as EditText
    autoDownloadCheckBox.isChecked = autoDownload
    // The advanced section, which holds the regex options, starts visible only when auto-download
    // is on.
    if (autoDownload) {
      advancedOptionsLayout.visibility = View.VISIBLE
    } else {
      advancedOptionsLayout.visibility = View.GONE
    }
    // Save path order: the feed's own directory, then the "save_path" preference, then the
    // service's default save path.
    if (autoDownloadDir != null) {
      savePathView!!.setPath(autoDownloadDir!!)
    } else {
      val sharedPref = PreferenceManager.getDefaultSharedPreferences(activity!!)
      val defaultDownloadDir = sharedPref.getString("save_path", TorrentDownloaderService.getDefaultSavePath())
      savePathView!!.setPath(defaultDownloadDir!!)
    }

    // One listener serves both checkboxes and tells them apart by identity.
    val cbListener = RegexVisibilityListener(
        autoDownloadCheckBox,
        advancedOptionsLayout, matchRegexCheckBox, regexEditText
    )
    // The chooser starts at the current path with code 11; its result comes back through
    // onFolderChosen.
    val showSavePathFileBrowser = View.OnClickListener {
      val fileBrowser = FolderChooserDialog(
          this@AddEditFeedDialogFragment.getHostActivity(),
          getString(R.string.save_path), savePathView!!.getPath()!!,
          REQUESTCODE_ADDFEED
      )
      fileBrowser.listener = this@AddEditFeedDialogFragment
      fileBrowser.dialog.show()
    }
    savePathView!!.setOnClickListener(showSavePathFileBrowser)
    autoDownloadCheckBox.setOnCheckedChangeListener(cbListener)
    matchRegexCheckBox.setOnCheckedChangeListener(cbListener)
    // A stored regex both ticks the match box and shows the field. Because the listener is already
    // attached, the check change also runs RegexVisibilityListener.
    if (regex != null) {
      matchRegexCheckBox.isChecked = true
      regexEditText.visibility = View.VISIBLE
      regexEditText.setText(regex)
    } else {
      matchRegexCheckBox.isChecked = false
      regexEditText.visibility = View.GONE
    }
    // The header labels are uppercased at runtime in the default locale, not in the layout.
    val feedNameHeader = view.findViewById<View>(R.id.feedNameHeader) as TextView
    feedNameHeader.text = feedNameHeader.text.toString().toUpperCase(Locale.getDefault())
    val savePathHeader = view.findViewById<View>(R.id.save_path_header) as TextView
    savePathHeader.text = savePathHeader.text.toString().toUpperCase(Locale.getDefault())
    val feedLinkHeader = view.findViewById<View>(R.id.feedLinkHeader) as TextView
    feedLinkHeader.text = feedLinkHeader.text.toString().toUpperCase(Locale.getDefault())
    val regexHeader = view.findViewById<View>(R.id.regexHeader) as TextView
    regexHeader.text = regexHeader.text.toString().toUpperCase(Locale.getDefault())

    // The same listener gets both buttons; it only acts on the positive one.
    val clickListener = ConfirmClickListener(
        this,
        autoDownloadCheckBox, regexEditText, feedLink, feedNameEditView
    )

    val builder = AlertDialog.Builder(activity!!)
    builder.setTitle(dialogTitleRes)
    builder.setView(view)
    builder.setPositiveButton(android.R.string.ok, clickListener)
    builder.setNegativeButton(android.R.string.cancel, clickListener)
    return builder.create()
  }

  override fun onCreateNewFolder(path: String, requestCode: Int, postCreateRunnable: Runnable) {
    // The parent of the new folder, so /a/b/New becomes /a/b. A path whose only slash is the first
    // character gives an empty prefix and is rejected.
    val prefixPath = path.substring(0, path.lastIndexOf("/"))
    if (prefixPath.isEmpty()) {
      Toast.makeText(activity, R.string.error_create_dir, Toast.LENGTH_LONG).show()
      return
    }
    // Stored before the check, because the check may open the picker, and then creation resumes in
    // onActivityResult under code 12.
    pendingCallback = postCreateRunnable
    pendingFolderPath = path
    if (checkOrShowDocumentTreeDialog(prefixPath, REQUESTCODE_CREATEFOLDER)) {
      // we have perms, try to create this directory
      val fludApplication = activity!!.application as FludApplication
      if (fludApplication.createDirectory(pendingFolderPath) != 0) Toast.makeText(activity,
              R.string.error_create_dir, Toast.LENGTH_LONG).show()

      pendingCallback?.let {
        it.run()
        pendingCallback = null
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onFolderChosen(dialogFragment: FolderChooserDialog, chosenFilePath: String, requestCode: Int) {
    // Applied only if writable now. Otherwise the picker opens and onActivityResult applies
    // pendingPath after a valid grant.
    if (checkOrShowDocumentTreeDialog(chosenFilePath, REQUESTCODE_ADDFEED)) {
      savePathView!!.setPath(chosenFilePath)
    }
  }

  override fun onServiceConnected(className: ComponentName, service: IBinder) {
    // We've bound to LocalService, cast the IBinder and get LocalService instance
    val binder = service as TorrentDownloaderService.LocalBinder
    // The binder is cast straight to the service's LocalBinder, so only a binding to
    // TorrentDownloaderService is expected.
    this.service = binder.service
    serviceBound = true
  }

  override fun onServiceDisconnected(arg0: ComponentName) {
    service = null
    serviceBound = false
  }

  override fun onStart() {
    super.onStart()
    // Reaching onStart again means the picker has closed, so the flag is reset in case its dismiss
    // listener did not fire.
    documentTreeShowing = false
    if (!serviceBound) y.a(activity!!, this)
  }

  override fun onStop() {
    // Unbind from the service
    if (serviceBound && !documentTreeShowing) {
      activity!!.unbindService(this)
      serviceBound = false
    }
    super.onStop()
  }

  private fun showDocumentTreeDialog(requestCode: Int, path: String) {
    pendingPath = path
    documentTreeShowing = true
    // Dismissing the picker dialog without a result also clears the flag.
    val dismissListener = FolderChooserDialog.DismissListener { documentTreeShowing = false }
    FolderChooserDialog.showDocumentTreeDialog(activity!!, path, dismissListener, requestCode, null)
  }

  companion object {
    private const val PARCEL_DIALOG_TITLE_RES = "parcel_dialog_title_res"

    private const val PARCEL_LINK = "parcel_link"
    private const val PARCEL_NAME = "parcel_name"

    private const val PARCEL_AUTO_DOWNLOAD = "parcel_auto_download"
    private const val PARCEL_AUTO_DOWNLOAD_DIR = "parcel_auto_download_dir"
    private const val PARCEL_REGEX = "parcel_regex"

    private const val REQUESTCODE_ADDFEED = 11
    private const val REQUESTCODE_CREATEFOLDER = 12

    /**
     * Packs the initial values into arguments so they survive recreation. A null link, name,
     * directory or regex means the value is unset.
     */
    fun newInstance(dialogTitleRes: Int, link: String?, feedName: String?, autoDownload: Boolean, autoDownloadDir: String?, regex: String?): AddEditFeedDialogFragment {
      val args = Bundle()
      args.putInt(PARCEL_DIALOG_TITLE_RES, dialogTitleRes)
      args.putString(PARCEL_LINK, link)
      args.putString(PARCEL_NAME, feedName)
      args.putBoolean(PARCEL_AUTO_DOWNLOAD, autoDownload)
      args.putString(PARCEL_AUTO_DOWNLOAD_DIR, autoDownloadDir)
      args.putString(PARCEL_REGEX, regex)
      val f = AddEditFeedDialogFragment()
      f.arguments = args
      return f
    }
  }

}
