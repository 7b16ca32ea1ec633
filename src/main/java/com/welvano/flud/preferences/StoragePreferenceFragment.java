/*
 * Lets the user pick four storage folders (save path, move location, torrent copy location and
 * watched directory) and keeps a running torrent service told about watch-folder changes. A click
 * opens a FolderPickerDialog whose request code (10 to 13) names the target preference. A chosen
 * or newly created folder is checked for write access. When a storage access grant is still
 * needed, the system tree picker is opened and the work resumes in onActivityResult through the
 * remembered path and callback fields. The service binding follows onStart and onStop, and the
 * preference listener follows onResume and onPause.
 */
package com.welvano.flud.preferences;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import binding.ServiceBinder;

import dialog.FolderChosenListener;
import dialog.FolderPermissionGrant;
import dialog.FolderPickerDialog;

import com.welvano.flud.FludApplication;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;
import com.welvano.flud.storage.Pre11Storage;

import java.io.File;

import service.TorrentDownloaderBinder;
import storage.StorageUtils;

@Keep
public class StoragePreferenceFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener, FolderChosenListener,
        SharedPreferences.OnSharedPreferenceChangeListener, ServiceConnection {

    private static final String TAG = "StoragePreferenceFragment";

    /**
     * Read by both folder-creation paths.
     */
    Pre11Storage pre11Storage;
    MainPreferenceActivity mActivity;

    SharedPreferences mSharedPreferences;

    /**
     * Folder waiting on the system tree picker; onActivityResult uses it to save the preference or
     * check the grant once the picker returns.
     */
    private String mLastSelectedFolderPath = null;

    /**
     * Folder to create once write access is confirmed, set in onCreateNewFolder before any picker
     * opens so onActivityResult can resume the creation.
     */
    private String mLastCreateNewFolderPath = null;

    /**
     * Run once after a creation attempt, then cleared so a later picker result cannot run it
     * again.
     */
    private Runnable mLastCreateNewFolderCallback = null;

    /**
     * True only between onServiceConnected and onServiceDisconnected or onStop; watch-directory
     * changes are pushed to the service only while this holds.
     */
    private boolean mBound;

    private TorrentDownloaderService mService;

    /**
     * Maps a picker code to its preference key, with 11, 12 and 13 naming the move, copy and watch
     * folders and any other code, such as 10, falling to save_path. It then stores the path and
     * shows it as that preference's summary.
     */
    private void saveFolderPathPreference(int key, String path) {
        String pref;
        switch (key) {
            case 11:
                pref = "move_location";
                break;
            case 12:
                pref = "copy_torrent_location";
                break;
            case 13:
                pref = "directory_to_watch";
                break;
            default:
                pref = "save_path";
        }
        Preference savePath = findPreference(pref);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (editor != null) {
            // Only a save path picked here clears the reset flag; the other three keys leave it
            // untouched.
            if (pref.equals("save_path")) {
                editor.putBoolean("was_save_path_reset", false);   // the user has chosen the save path
            }
            editor.putString(pref, path);
            editor.apply();
            savePath.setSummary(path);
        }
    }

    /**
     * The key doubles as the activity request code, so onActivityResult can tell which folder or
     * creation request the picked tree belongs to.
     */
    private void showDocumentTreeDialog(int key, String path) {
        mLastSelectedFolderPath = path;

        // Raised before the picker opens; onActivityResult lowers it for every result, whatever
        // the request code.
        mActivity.awaitingFolderResult = true;
        FolderPickerDialog.openDocumentTree(mActivity, path, new DocumentTreeCallback(this), key, this);
    }

    /**
     * Returns true only when the path can be written right now. Restricted paths are judged by
     * plain writability alone, and a write failure there gets a toast. Other unwritable paths need
     * a stored tree grant over their base directory; without a usable one the system picker opens
     * and false is returned, so the caller must not go on and the work continues in
     * onActivityResult.
     */
    public boolean checkOrShowDocumentTreeDialog(String path, int key) {
        File folder = new File(path);

        boolean restricted = StorageUtils.isRestrictedPath(mActivity, path);
        if (restricted) {
            if (StorageUtils.isWritable(folder)) {
                return true;
            }
            Toast.makeText(mActivity, R.string.dir_unwritable, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (StorageUtils.isWritable(folder)) {
            return true;
        }

        // A path with no base directory cannot be covered by a tree grant, so the only option is
        // to report it as unwritable.
        String baseDir = StorageUtils.getBaseDir(mActivity, path);
        if (baseDir == null) {
            Toast.makeText(mActivity, R.string.dir_unwritable, Toast.LENGTH_SHORT).show();
            return false;
        }

        Uri treeUri = StorageUtils.getTreeUri(mActivity, path);
        if (treeUri == null) {
            showDocumentTreeDialog(key, path);
            return false;
        }

        // A stored tree URI may point at a different volume or may have lost its grant, so it is
        // checked before being relied on.
        if (!StorageUtils.hasPermission(mActivity, treeUri, baseDir)) {
            showDocumentTreeDialog(key, path);
            return false;
        }

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class builds the preference tree here through onCreatePreferences, which is why
        // the findPreference calls below find their entries.
        super.onCreate(savedInstanceState);

        mSharedPreferences = getPreferenceManager().getSharedPreferences();
        mActivity = (MainPreferenceActivity) requireActivity();
        FludApplication application = (FludApplication) mActivity.getApplication();

        // Hands the app component's Pre11Storage to the injector; pre11Storage is used later to
        // create folders.
        PreferenceInjector.inject(this, (Pre11Storage) application.appComponent.pre11StorageProvider.get());

        Preference savePathPref = findPreference("save_path");
        // Each summary falls back to the same default as the picker, so an unset value shows what
        // the dialog would start from.
        savePathPref.setSummary(mSharedPreferences.getString("save_path", TorrentDownloaderService.DEFAULT_SAVE_PATH));
        savePathPref.setOnPreferenceClickListener(this);

        Preference moveLocationPref = findPreference("move_location");
        moveLocationPref.setSummary(mSharedPreferences.getString("move_location", TorrentDownloaderService.DEFAULT_SAVE_PATH));
        moveLocationPref.setOnPreferenceClickListener(this);

        Preference copyTorrentLocationPref = findPreference("copy_torrent_location");
        copyTorrentLocationPref.setSummary(mSharedPreferences.getString("copy_torrent_location", TorrentDownloaderService.DEFAULT_SAVE_PATH));
        copyTorrentLocationPref.setOnPreferenceClickListener(this);

        Preference directoryToWatchPref = findPreference("directory_to_watch");
        directoryToWatchPref.setOnPreferenceClickListener(this);
        directoryToWatchPref.setSummary(mSharedPreferences.getString("directory_to_watch", TorrentDownloaderService.DEFAULT_WATCH_DIRECTORY));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_storage, rootKey);
    }

    @Override
    public void onFolderChosen(FolderPickerDialog FolderPickerDialog, String path, int requestCode) {
        // Saves only when access is already confirmed; otherwise the picker result saves the path
        // later.
        if (checkOrShowDocumentTreeDialog(path, requestCode)) {
            FolderPermissionGrant folderPermissionGrant = new FolderPermissionGrant(mActivity, path);
            folderPermissionGrant.execute();

            saveFolderPathPreference(requestCode, path);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The switch on a String would throw on a null key, so keyless preferences are rejected
        // first.
        if (preference.getKey() == null) return false;
        switch (preference.getKey()) {
            case "save_path": {
                FolderPickerDialog dialog = new FolderPickerDialog(
                        mActivity,
                        getResources().getString(R.string.save_path),
                        mSharedPreferences.getString("save_path", TorrentDownloaderService.DEFAULT_SAVE_PATH),
                        10
                );
                dialog.listener = this;
                dialog.execute();
                return true;
            }
            case "move_location": {
                FolderPickerDialog dialog = new FolderPickerDialog(
                        mActivity,
                        getResources().getString(R.string.pref_move_location),
                        mSharedPreferences.getString("move_location", TorrentDownloaderService.DEFAULT_SAVE_PATH),
                        11
                );
                dialog.listener = this;
                dialog.execute();
                break;
            }
            case "copy_torrent_location": {
                FolderPickerDialog dialog = new FolderPickerDialog(
                        mActivity,
                        getResources().getString(R.string.pref_copy_torrent_files_to_location),
                        mSharedPreferences.getString("copy_torrent_location", TorrentDownloaderService.DEFAULT_SAVE_PATH),
                        12
                );
                dialog.listener = this;
                dialog.execute();
                return true;
            }
            case "directory_to_watch": {
                FolderPickerDialog dialog = new FolderPickerDialog(
                        mActivity,
                        getResources().getString(R.string.select_directory_to_watch),
                        mSharedPreferences.getString("directory_to_watch", TorrentDownloaderService.DEFAULT_WATCH_DIRECTORY),
                        13
                );
                dialog.listener = this;
                dialog.execute();
                return true;
            }
            default: return false;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Lowered first, so the flag also clears for cancelled picks and for request codes this
        // fragment ignores.
        mActivity.awaitingFolderResult = false;

        // 10 to 13 come from folder choices and 14 to 17 from folder creation; any other code
        // belongs to someone else.
        if (requestCode != 10 && requestCode != 11 && requestCode != 12 && requestCode != 13 &&
                requestCode != 14 && requestCode != 15 && requestCode != 16 && requestCode != 17) return;
        // -1 is Activity.RESULT_OK, so a cancelled picker ends the flow without saving or
        // creating.
        if (resultCode != -1) return;

        if (mLastSelectedFolderPath == null) {
            Toast.makeText(mActivity, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            return;
        }

        Uri treeUri = resultData.getData();
        String baseDir = StorageUtils.getBaseDir(mActivity, mLastSelectedFolderPath);
        if (baseDir == null) {
            Log.w(TAG, "baseDir is null");
            // Reopens the picker for the same request, so the user can try again or cancel.
            showDocumentTreeDialog(requestCode, mLastSelectedFolderPath);
            return;
        }

        // The picked tree must cover the base directory of the remembered folder; picking the
        // wrong volume lands in the else branch.
        boolean hasPermission = StorageUtils.hasPermission(mActivity, treeUri, baseDir);
        if (hasPermission) {
            // Only the read and write grant bits may be persisted, so any other flags on the
            // result are masked out.
            int takeFlags = (resultData.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            // Persisting the grant keeps access after the app restarts, and remembering the URI
            // lets getTreeUri find it next time.
            mActivity.getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
            StorageUtils.rememberTreeUri(mActivity, treeUri, baseDir);

            // A creation request resumes here: the remembered folder is created and the stored
            // callback runs once, then the method returns without saving any preference.
            if (requestCode == 14 || requestCode == 15 || requestCode == 16 || requestCode == 17) {
                FludApplication application = (FludApplication) mActivity.getApplication();
                int result = pre11Storage.createDirectory(mLastCreateNewFolderPath);
                // A nonzero result means the directory was not created; the callback still runs
                // either way.
                if (result != 0) {
                    Toast.makeText(mActivity, R.string.error_create_dir, Toast.LENGTH_LONG).show();
                }
                if (mLastCreateNewFolderCallback != null) {
                    mLastCreateNewFolderCallback.run();
                    mLastCreateNewFolderCallback = null;
                }

                return;
            }

            saveFolderPathPreference(requestCode, mLastSelectedFolderPath);
        } else {
            if (treeUri == null) {
                Log.e(TAG, "treeUri = is null!");
            } else {
                Log.e(TAG, "treeUri = " + treeUri.toString() + " is invalid!");
            }
            Toast.makeText(mActivity, R.string.wrong_sd_card_selected, Toast.LENGTH_LONG).show();
            // Opens the picker again after a wrong pick, so the cycle repeats until a matching
            // tree is chosen or the user cancels.
            showDocumentTreeDialog(requestCode, mLastSelectedFolderPath);
            return;
        }
    }

    @Override
    public void onCreateNewFolder(String targetFolder, int key, Runnable afterCreateDir) {
        // Folder keys 11 to 13 map to creation codes 15 to 17, and any other key maps to 14, which
        // keeps creation results apart from plain folder choices in onActivityResult.
        int requestCode;
        switch (key) {
            case 11:
                requestCode = 15;
                break;
            case 12:
                requestCode = 16;
                break;
            case 13:
                requestCode = 17;
                break;
            default:
                requestCode = 14;
                break;
        }
        // Access is checked on the parent, since the new folder does not exist yet;
        // "/storage/x/new" gives "/storage/x", while "/new" gives an empty string and is refused.
        // A path with no "/" makes lastIndexOf return -1 and substring throw.
        String parentPath = targetFolder.substring(0, targetFolder.lastIndexOf("/"));
        if (parentPath.length() == 0) {
            Toast.makeText(mActivity, R.string.error_create_dir, Toast.LENGTH_LONG).show();
            return;
        }

        // Stored before the check, because the check may open the picker and the creation then
        // finishes in onActivityResult.
        mLastCreateNewFolderCallback = afterCreateDir;
        mLastCreateNewFolderPath = targetFolder;

        boolean isAllow = checkOrShowDocumentTreeDialog(parentPath, requestCode);
        if (isAllow) {
            FludApplication application = (FludApplication) mActivity.getApplication();
            int result = pre11Storage.createDirectory(mLastCreateNewFolderPath);
            if (result != 0) {
                Toast.makeText(mActivity, R.string.error_create_dir, Toast.LENGTH_LONG).show();
            }
            if (mLastCreateNewFolderCallback != null) {
                mLastCreateNewFolderCallback.run();
                mLastCreateNewFolderCallback = null;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Listening only while resumed keeps summary and service updates tied to the visible
        // screen.
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        ServiceBinder.bind(mActivity, this);
    }

    @Override
    public void onStop() {
        // A non-null mService means the connection succeeded, so only then is the unbind done and
        // the state cleared.
        if (mService != null) {
            mActivity.unbindService(this);
            mService = null;
            mBound = false;
        }
        super.onStop();
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // Bound to TorrentDownloaderService, keep its instance
        TorrentDownloaderBinder binder = (TorrentDownloaderBinder) service;
        // The binder exposes the service instance directly, which means the service runs in this
        // process.
        mService = binder.service;
        mBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        // Called when the service connection drops, so further preference changes are not posted
        // until the service reconnects.
        mService = null;
        mBound = false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys with no preference on this screen are ignored, which also skips changes to other
        // screens' settings.
        Preference pref = findPreference(key);
        if (pref == null) return;
        switch (key) {
            case "watch_directory":
            // A change to either the toggle or the folder reapplies both, read fresh from
            // preferences, so the service always gets a matching pair.
            case "directory_to_watch": {
                if (mBound) {
                    boolean watch = mSharedPreferences.getBoolean("watch_directory", false);
                    String location = mSharedPreferences.getString("directory_to_watch", TorrentDownloaderService.DEFAULT_WATCH_DIRECTORY);
                    TorrentDownloaderService service = mService;
                    // apply the watch settings on the service's task queue
                    service.taskQueue.post(() -> TorrentDownloaderService.applyWatchDirectory(watch, service, location));
                }
                break;
            }
            case "save_path":
                // Refreshes the summary when save_path is changed somewhere else, for example by a
                // reset.
                pref.setSummary(mSharedPreferences.getString("save_path", TorrentDownloaderService.DEFAULT_SAVE_PATH));
                break;
        }
    }

}
