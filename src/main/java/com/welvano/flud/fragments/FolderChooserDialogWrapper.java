/*
 * Builds and runs a folder picker inside an AlertDialog: a spinner lists storage roots, a
 * RecyclerView lists the entries of the current folder, and tapping a folder, the ".." row, the
 * Back key or a spinner entry moves through the tree. Every move goes through
 * FolderListAdapter.setParent, which lists the folder through the shared file filter and then
 * updates the header text, the spinner's shown title and the empty view. So
 * mCurrentFolderTextView, mEmptyView, mRecyclerView and mBaseFolderSpinnerAdapter must exist
 * before the list adapter is built. A stack of scroll positions restores the list position when
 * going back up, and OK reports the current folder through OnFolderChosenListener. A separate
 * static helper explains and then launches the system document-tree picker.
 */
package com.welvano.flud.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvano.flud.R;
import com.welvano.flud.storage.Pre11Storage;
import com.welvano.flud.utils.FludUtils;
import android.util.Log;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EmptyStackException;
import java.util.Stack;

import org.apache.commons.io.filefilter.HiddenFileFilter;

import unnamed.DocumentCache;

public class FolderChooserDialogWrapper implements DialogInterface.OnKeyListener {

    public static final String TAG = "FolderChooserDialogFrag";
    public static final int REQUEST_ACTION_OPEN_DOCUMENT_TREE = 42;

    /**
     * Callbacks to the host; new folders are not created here, the host does it through
     * onCreateNewFolder.
     */
    public interface OnFolderChosenListener {
        /**
         * Called from the OK button with the absolute path of the folder being shown and the id
         * given to the constructor (-1 if none); the dialog is dismissed right after.
         */
        @UiThread
        void onFolderChosen(FolderChooserDialogWrapper dialogWrapper, String path, int id);

        /**
         * Receives the absolute path of the folder to create; the runnable reloads the listing of
         * the folder that was current when the request was made, so the host should run it once
         * the folder exists.
         */
        @UiThread
        void onCreateNewFolder(String path, int id, Runnable runOnMainWhenReady);
    }

    public interface OnDocumentTreeHelpCancelledListener {
        void onDocumentTreeHelpCancelled();
    }

    /**
     * Spinner adapter over the storage roots: its dropdown shows every root, while the closed
     * spinner shows the folder being browsed and the title of the root it lies under.
     */
    public class BaseFolderSpinnerAdapter extends ArrayAdapter<TitleAndPath> {
        public Context mContext;
        public ArrayList<TitleAndPath> directoryList;

        /**
         * Index of the root matched by the last setCurrentPath call; 0 until then or when nothing
         * matches.
         */
        public int mCurrentIndex;

        /**
         * Holds what the closed spinner shows; its basePath stays "" because only title and path
         * are copied in.
         */
        public TitleAndPath mCurrentTitleAndPath;

        public class ViewHolder {
            public TextView title;
            public TextView path;
        }

        public BaseFolderSpinnerAdapter(Context context, @Nullable int textViewResourceId,
                                        ArrayList<TitleAndPath> objects) {
            super(context, textViewResourceId, objects);

            mContext = context;
            directoryList = objects;

            // Starts out showing the first root, which getStorageList always places first.
            mCurrentTitleAndPath = new TitleAndPath();
            if (objects != null && objects.size() > 0) {
                mCurrentTitleAndPath.title = objects.get(0).title;
                mCurrentTitleAndPath.path = objects.get(0).path;
            }
        }

        public int getCurrentIndex() {
            return mCurrentIndex;
        }

        /**
         * Returns the root's display path for a spinner position, or null when there is no storage
         * list.
         */
        @Nullable public String getBasePath(int position) {
            if (directoryList == null)
                return null;

            return directoryList.get(position).path;
        }

        /**
         * With a null storage list the count is forced to 0, so the spinner shows no rows.
         */
        @Override public int getCount() {
            if (directoryList == null) {
                return 0;
            } else {
                return super.getCount();
            }
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent, false);
        }

        @Override public View getDropDownView(int position, View convertView,
                                       @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent, true);
        }

        /**
         * False when path is the root itself (compared as File objects, so a trailing separator
         * does not matter), otherwise a plain string prefix test; with root "/mnt/ext", "/mnt/ext"
         * gives false and "/mnt/ext/a" gives true.
         */
        public boolean isAllowedToGoUp(int position, String path) {
            File base = new File(getItem(position).path);
            File current = new File(path);
            if (current.equals(base)) {
                return false;
            }

            return path.startsWith(getItem(position).path);
        }

        /**
         * Reuses the row view through the ViewHolder tag. The dropdown rows show their own entry,
         * while the closed view ignores position and shows mCurrentTitleAndPath, which
         * setCurrentPath keeps in step with browsing.
         */
        @NonNull
        public View getCustomView(int position, View convertView, ViewGroup parent,
                                  boolean isDropDownView) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.folder_chooser_spinner, parent, false);

                holder = new ViewHolder();

                holder.title = (TextView) convertView.findViewById(R.id.title);
                holder.path = (TextView) convertView.findViewById(R.id.path);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            TitleAndPath titleAndPath = getItem(position);
            if (isDropDownView) {
                holder.path.setText(titleAndPath.path);
                holder.title.setText(titleAndPath.title);
            } else {
                holder.path.setText(mCurrentTitleAndPath.path);
                holder.title.setText(mCurrentTitleAndPath.title);
            }

            return convertView;
        }

        /**
         * Stores path for the closed view, then picks the first root whose basePath is a string
         * prefix of path and copies its title. With roots "/storage/emulated/0" and "/mnt/ext",
         * path "/mnt/ext/Music" matches index 1. When none match, index 0's title is used.
         */
        public int setCurrentPath(@NonNull String path) {
            mCurrentTitleAndPath.path = path;

            // Notifying before the title is chosen is enough here, since the redraw happens later
            // on the UI thread after the title is set.
            notifyDataSetChanged();

            if (directoryList == null)
                return 0;

            for (int i = 0; i < directoryList.size(); i++) {
                String basePath = directoryList.get(i).basePath;
                if (basePath == null) continue;

                if (path.startsWith(basePath)) {
                    mCurrentTitleAndPath.title = directoryList.get(i).title;
                    mCurrentIndex = i;
                    return i;
                }
            }

            mCurrentTitleAndPath.title = directoryList.get(0).title;
            mCurrentIndex = 0;
            return 0;
        }
    }

    /**
     * Lists the current folder's entries, with an extra ".." row at position 0 whenever the folder
     * has a parent, so list positions are one ahead of indexes into files.
     */
    public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.ViewHolder> {
        /**
         * View types; FOLDER rows include the ".." row.
         */
        public static final int FILE = 0;
        public static final int FOLDER = 1;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView fileName;

            public ViewHolder(View view) {
                super(view);

                icon = (ImageView) view.findViewById(R.id.file_chooser_row_imageview);

                fileName = (TextView) view.findViewById(R.id.file_chooser_textview);
                fileName.setTypeface(mRobotoRegular);

                view.setOnClickListener((View v) -> {
                        int adapterPosition = getAdapterPosition();
                        onItemClick(adapterPosition);
                });
            }
        }

        /**
         * Sorted, filtered entries of currentFolder; null only before the first successful
         * setParent.
         */
        public File[] files;
        // whether the current folder has a parent or not
        public boolean hasParent;
        // current folder
        public File currentFolder;
        // used to inflate the view
        public LayoutInflater mInflater;
        /**
         * Used for the toast shown when a folder cannot be listed.
         */
        public Context mContext;

        /**
         * Relies on the outer views already being built, because setParent writes to them; if the
         * initial folder cannot be listed, the inaccessible message replaces the list.
         */
        public FolderListAdapter(Context context, String initialPath) {
            mContext = context;
            currentFolder = new File(initialPath);
            if (!setParent(currentFolder)) {
                mEmptyView.setText(R.string.folder_inaccess);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
            mInflater = LayoutInflater.from(context);
        }

        /**
         * With a parent, position 0 is ".." and position 3 maps to files[2].
         */
        @Override public int getItemViewType(int position) {
            if (hasParent) {
                if (position == 0) {
                    return FOLDER;
                } else {
                    position--;
                }
            }
            return files[position].isDirectory() ? FOLDER : FILE;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Adds one row for ".." when there is a parent; a folder with a parent but no visible
         * children still counts 1.
         */
        @Override public int getItemCount() {
            return files == null ? 0 : (hasParent ? files.length + 1 : files.length);
        }

        /**
         * The ".." row gets only its label; its folder icon comes from the FOLDER view type.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (hasParent) {
                if (position == 0) {
                    holder.fileName.setText("..");
                    return;
                } else {
                    position--;
                }
            }

            File currentFile = files[position];
            holder.fileName.setText(currentFile.getName());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = mInflater.inflate(R.layout.file_chooser_row, parent, false);
            ViewHolder holder = new ViewHolder(v);
            if (viewType == 1) {
                holder.icon.setImageResource(mFolderDrawableResource);
            } else {
                holder.icon.setImageResource(mFileDrawableResource);
            }
            return holder;
        }

        /**
         * Changes the value of the current folder.
         * @param nextParent the new current folder.
         * @return <ul><li>true if the update is successful</li><li>false if a problem occur (usually
         * insufficient permissions or limits restrictions)</li></ul>
         */
        public boolean setParent(@NonNull File nextParent) {
            // mFileFilter is null when hidden files are shown, and then every entry is listed;
            // listFiles returns null when the path is not a listable directory.
            File[] nextFiles = nextParent.listFiles(mFileFilter);

            // On failure nothing is changed, so the list keeps showing the previous folder.
            if (nextFiles == null) {
                Toast.makeText(mContext, R.string.folder_inaccess, Toast.LENGTH_SHORT).show();
                return false;
            }

            currentFolder = nextParent;
            files = nextFiles;
            // Only the filesystem root has no parent, so only there is the ".." row dropped.
            hasParent = currentFolder.getParent() != null;

            mCurrentFolderTextView.setText(nextParent.getPath());
            // Keeps the closed spinner showing the new path and the title of the root it lies
            // under.
            mBaseFolderSpinnerAdapter.setCurrentPath(nextParent.getPath());

            // Because the ".." row counts, the empty-folder message only appears for a parentless
            // folder with no visible entries.
            if (getItemCount() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                mEmptyView.setText(R.string.empty_folder);
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
            }

            // Sorts files in place; the adapter itself is not notified here, so every caller
            // follows setParent with notifyDataSetChanged.
            Arrays.sort(files, FileChooserDialogFragment.comparator);

            return true;
        }

        public File getCurrentFolder() {
            return currentFolder;
        }

        /**
         * Create a new folder inside the current folder and reload the list.
         * @param subFolderName sub-folder to be created
         * @return <ul><li>true if the operation was successful</li><li>false if a problem occurred
         * (most likely insufficient permissions) or there is no current folder</li></ul>
         */
        @UiThread
        public boolean createFolder(String subFolderName) {
            // Creates the directory through Pre11Storage and reloads the current folder whether or
            // not that worked, returning true only for a result of 0.
            if (currentFolder != null) {
                File newFolder = new File(currentFolder, subFolderName);
                int result = new Pre11Storage(mActivity, new DocumentCache())
                        .createDirectory(newFolder.getAbsolutePath());
                if (result == 0) {
                    setParent(currentFolder);
                    notifyDataSetChanged();
                    return true;
                } else {
                    setParent(currentFolder);
                    notifyDataSetChanged();
                }
            }

            return false;
        }
    }

    /**
     * Number of spinner selection callbacks still to ignore; the constructor sets it to 1 so the
     * callback fired when the spinner first attaches does not reset browsing.
     */
    public int mInitialBaseDirectorySelection = 0;

    public OnFolderChosenListener mListener;
    public Activity mActivity;
    /**
     * Passed back unchanged in both listener calls; -1 when a constructor without an id was used.
     */
    public int mId = -1;

    public Typeface mRobotoRegular;
    public int mFileDrawableResource;
    public int mFolderDrawableResource;
    /**
     * Shared by the initial-path check and every listing; null means hidden entries are included.
     */
    public FileFilter mFileFilter;

    public TextView mEmptyView;
    public TextView mCurrentFolderTextView;
    public RecyclerView mRecyclerView;
    public FolderListAdapter mAdapter;
    public AlertDialog mDialog;
    public LinearLayoutManager mLayoutManager;
    public final BaseFolderSpinnerAdapter mBaseFolderSpinnerAdapter;

    // remember the positions visited so we can go back
    public Stack<Integer> mLastPositionStack = new Stack<>();

    /**
     * Resolves the title resource, delegates to the three-argument constructor, then sets the id.
     */
    public FolderChooserDialogWrapper(Activity activity, int titleResId, String initialPath, int id){
        this(activity, activity.getString(titleResId), initialPath);

        mId = id;
    }

    public FolderChooserDialogWrapper(Activity activity, String title, String initialPath, int id){
        this(activity, title, initialPath);

        mId = id;
    }

    /**
     * Builds the whole dialog without showing it; call show() afterwards and set the listener
     * before the user presses OK, or the choice is not reported.
     */
    public FolderChooserDialogWrapper(Activity activity, String title, String initialPath) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean showHiddenFiles = prefs.getBoolean("show_hidden_files", false);
        if (showHiddenFiles) {
            mFileFilter = null;
        } else {
            mFileFilter = HiddenFileFilter.VISIBLE;
        }

        // Falls back to the primary external storage root when the requested folder does not exist
        // or cannot be listed with the current filter.
        File initialFolder = new File(initialPath);
        if(!initialFolder.exists())
            initialPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        else if (initialFolder.listFiles(mFileFilter) == null) {
            initialPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        mActivity = activity;
        mRobotoRegular = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");
        // Attribute order matters: index 0 is folder_icon and index 1 is file_icon, each with a
        // built-in drawable as default.
        TypedArray a = activity.obtainStyledAttributes(new int[] {
                R.attr.folder_icon, R.attr.file_icon
        });
        mFileDrawableResource = a.getResourceId(1, R.drawable.ic_file);
        mFolderDrawableResource = a.getResourceId(0, R.drawable.ic_folder);
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.folder_chooser_dialog, null);
        mCurrentFolderTextView = (TextView) dialogView.findViewById(R.id.file_chooser_dialog_textview);
        mRecyclerView = (RecyclerView) dialogView.findViewById(R.id.file_chooser_dialog_recyclerview);

        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);

        Spinner mBaseFolderSelector = (Spinner) dialogView.findViewById(R.id.base_directory_spinner);
        // Below API 19 only the text header shows the path; from 19 on, the spinner's closed view
        // shows it and the header is hidden.
        if (Build.VERSION.SDK_INT < 19) {
            mBaseFolderSelector.setVisibility(View.GONE);
            mCurrentFolderTextView.setText(initialPath);
        } else {
            mCurrentFolderTextView.setVisibility(View.GONE);
        }

        // Must be built before mAdapter, because FolderListAdapter.setParent updates it.
        mBaseFolderSpinnerAdapter = new BaseFolderSpinnerAdapter(activity,
                R.layout.folder_chooser_spinner,
                getStorageList(activity));
        mBaseFolderSelector.setAdapter(mBaseFolderSpinnerAdapter);
        mBaseFolderSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.v(TAG, "onItemSelected called for base directory spinner");

                /*
                 * yes, this callback is called during initialization
                 */
                if (mInitialBaseDirectorySelection > 0) {
                    // Swallows the start-up callback, so the spinner does not reset the folder
                    // given by the caller.
                    mInitialBaseDirectorySelection--;
                    return;
                }

                String basePath = mBaseFolderSpinnerAdapter.getBasePath(position);

                // Choosing a root jumps to its top and clears the back stack, since the saved
                // positions belong to the previous tree; if the root cannot be listed, nothing
                // changes.
                if (basePath != null && mAdapter.setParent(new File(basePath))) {
                    mBaseFolderSpinnerAdapter.setCurrentPath(basePath);
                    mAdapter.notifyDataSetChanged();
                    mRecyclerView.scrollToPosition(0);
                    mLastPositionStack.clear();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mEmptyView = (TextView) dialogView.findViewById(R.id.file_chooser_dialog_empty);

        // the adapter uses mRecyclerView and mEmptyView, so it has to be created after them
        mAdapter = new FolderListAdapter(activity, initialPath);
        // Any later code can reach the list either through mAdapter or through
        // mRecyclerView.getAdapter(); both are the same object.
        mRecyclerView.setAdapter(mAdapter);

        // first call for the listener is always triggered, so flag the initial selection
        mInitialBaseDirectorySelection = 1;
        // Selects the spinner title that matches the starting folder.
        mBaseFolderSpinnerAdapter.setCurrentPath(initialPath);

        // Not cancelable, so the Back key reaches onKey and moves up a folder; buttons start with
        // null listeners and get their real ones on show.
        mDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setView(dialogView)
                .setNeutralButton(R.string.new_folder, null)
                .setCancelable(false)
                .setOnKeyListener(this)
                .create();
        // the button listeners are replaced once the dialog is shown, so that
        // the "new folder" button does not dismiss the dialog
        mDialog.setOnShowListener(dialog -> {
                // Reports the absolute path of the folder being shown; the dialog is dismissed
                // even when no listener is set.
                mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener((View v) -> {
                        if (mListener != null) {
                            FolderListAdapter adapter = (FolderListAdapter) mRecyclerView.getAdapter();
                            mListener.onFolderChosen(FolderChooserDialogWrapper.this,
                                    adapter.getCurrentFolder().getAbsolutePath(),
                                    mId);
                        }
                        mDialog.dismiss();
                });
                // Opens the name prompt while this dialog stays open.
                mDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener((View v) -> {
                    showNewFolderDialog();
                });
        });
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Returns storage list stored as ArrayList of TitleAndPath classes: the primary external
     * storage first, followed by any SD cards found.
     * @return null if storage cannot "obviously" be read/written, otherwise list of
     * TitleAndPath classes.
     */
    @Nullable
    public ArrayList<TitleAndPath> getStorageList(Context context) {
        // Get external storage state
        String state = Environment.getExternalStorageState();

        // Is it available and writable?
        boolean available = false;
        boolean writable = false;

        // Only MEDIA_MOUNTED gives a list; read-only or any other state returns null, and the
        // spinner then shows no rows.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // Both read and write operations available
            available = true;
            writable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // Only read operations available
            available = true;
        }

        if (!available || !writable) {
            // TODO handle unavailable or read-only media
            return null;
        }

        // initialize
        ArrayList<TitleAndPath> list = new ArrayList<>();
        // The primary storage is always entry 0, with basePath equal to path, which is why other
        // code falls back to index 0.
        String primaryExternalStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
        list.add(new TitleAndPath(context.getString(R.string.external_storage),
                primaryExternalStorage,
                primaryExternalStorage));

        // secondary storages are only listed on Android 4.4+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The first entry of getExternalFilesDirs is the primary storage already added, so the
            // loop starts at 1; entries may be null for storage that is not available.
            File[] externalStorages = context.getExternalFilesDirs(null);
            if (externalStorages != null) {
                int sdCardId = 1;
                for (int i = 1; i < externalStorages.length; i++) {
                    File externalStorage = externalStorages[i];
                    if (externalStorage != null) {
                        String path = FludUtils.getExtSdCardFolder(context,
                                externalStorage.getAbsolutePath());
                        // Volumes for which FludUtils.getExtSdCardFolder returns null are skipped.
                        if (path != null) {
                            list.add(
                                    new TitleAndPath(context.getString(R.string.sd_card_x,
                                            sdCardId),
                                            path,
                                            path));
                            // Counts only added cards, so titles stay consecutive: with three
                            // entries whose second is null, the third becomes card 1.
                            sdCardId++;
                        }
                    }
                }
            }
        }

        return list;
    }

    /**
     * Asks for a folder name in a second dialog and hands creation to the listener, leaving the
     * picker open underneath.
     */
    private void showNewFolderDialog() {
        Context context = mDialog.getContext();

        @SuppressLint("InflateParams")
        final View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.magnet_uri_editext, null, false);
        // Reuses the magnet-link input layout as a plain text field.
        final EditText editText = (EditText) dialogView.findViewById(R.id.magnet_uri_edittext);

        // One listener serves both buttons; only OK acts, and Cancel simply closes the prompt.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == AlertDialog.BUTTON_POSITIVE) {
                    // create a new folder
                    String folderName = editText.getText().toString();
                    // An empty name closes the prompt without creating anything or showing an
                    // error.
                    if (folderName.length() > 0){
                        if (mListener != null) {
                            // Captured now so the reload runs on this folder even if the user
                            // moves on before the host finishes.
                            final File appliedFolder = mAdapter.getCurrentFolder();

                            if (appliedFolder == null) {
                                Toast.makeText(mActivity, R.string.error_create_dir,
                                        Toast.LENGTH_LONG).show();
                            } else {
                                File dir = new File(appliedFolder, folderName);
                                // Reloads the captured folder and refreshes the list so the new
                                // folder appears.
                                Runnable runnable = () -> {
                                        mAdapter.setParent(appliedFolder);
                                        mAdapter.notifyDataSetChanged();
                                };
                                mListener.onCreateNewFolder(dir.getAbsolutePath(), mId, runnable);
                            }
                        } else {
                            // Without a listener no folder can be created, so an error is shown
                            // instead.
                            Toast.makeText(mActivity, R.string.error_create_dir,
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        };

        new AlertDialog.Builder(context)
                .setTitle(R.string.new_folder)
                .setView(dialogView)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .create()
                .show();
    }

    /**
     * Back on key down goes up one folder and restores the saved scroll position, or dismisses the
     * dialog at the filesystem root; other keys, and Back on key up, are left to the dialog.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                File parentFolder = mAdapter.getCurrentFolder().getParentFile();

                if (parentFolder == null) {
                    mDialog.dismiss();
                } else {
                    mAdapter.setParent(parentFolder);
                    mAdapter.notifyDataSetChanged();
                    // An empty stack, as after opening deep inside a tree, falls back to the top
                    // of the list.
                    try {
                        mLayoutManager.scrollToPositionWithOffset(
                                mLastPositionStack.pop(), 0);
                    } catch (EmptyStackException e) {
                        mRecyclerView.scrollToPosition(0);
                    }
                    // Shows the list again even if it was hidden for an empty or inaccessible
                    // folder.
                    mRecyclerView.setVisibility(View.VISIBLE);
                }

                /* the event is considered and don't let it unconsumed */
                return true;
            }
        }
        return false;
    }

    /*
     * handle click on list item
     */
    private void onItemClick(int position) {
        // Make sure mAdapter has been initialized
        if (mAdapter == null) return;

        // Make sure selected item is valid
        if (position == -1) {
            // -1 is RecyclerView.NO_POSITION, which getAdapterPosition returns for a holder not
            // bound to a row.
            return;
        }

        // the first entry is ".." when the current folder has a parent
        if (mAdapter.hasParent) {
            // The ".." row goes up like the Back key, but never dismisses, since it only exists
            // when there is a parent.
            if (position == 0) {
                File parent = mAdapter.currentFolder.getParentFile();
                mAdapter.setParent(parent);
                mAdapter.notifyDataSetChanged();
                try {
                    mLayoutManager.scrollToPositionWithOffset(
                            mLastPositionStack.pop(), 0);
                } catch (EmptyStackException e) {
                    mRecyclerView.scrollToPosition(0);
                }
                return;
            } else {
                position--;
            }
        }

        // After the shift for "..", position indexes files directly.
        File f = mAdapter.files[position].getAbsoluteFile();

        // Taps on files do nothing; only folders are entered.
        if (f.isDirectory()) {
            if (mAdapter.setParent(f)) {
                /*
                 * save previous position so we can return back to this folder
                 */
                mLastPositionStack.push(mLayoutManager.findFirstVisibleItemPosition());
                mAdapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Shows a help text naming the current path, then on Continue starts
     * ACTION_OPEN_DOCUMENT_TREE, which needs API 21; the result comes back through
     * onActivityResult with requestCode.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void showDocumentTreeIntentDialog(@NonNull final Activity activity,
                                                    @NonNull final String currentFolderPathStr,
                                                    @Nullable final OnDocumentTreeHelpCancelledListener listener,
                                                    final int requestCode,
                                                    @Nullable final Fragment callActivityOnFragment) {
        @SuppressLint("InflateParams") // there is no ViewGroup as a parent
        View helpView = LayoutInflater.from(activity)
                .inflate(R.layout.pre_document_tree_select_dialog, null, false);
        TextView helpTextView = (TextView) helpView.findViewById(R.id.help_text);

        // When FludUtils.getExtSdCardFolder returns null, the help text shows the word "null" in
        // place of a path.
        String currentFolderPathAsInClipboard =
                FludUtils.getExtSdCardFolder(activity, currentFolderPathStr);
        if (currentFolderPathAsInClipboard == null)
            currentFolderPathAsInClipboard = "null";
        String helpDialogString = activity.getString(R.string.select_document_tree_help,
                currentFolderPathAsInClipboard);
        helpTextView.setText(helpDialogString);

        DialogInterface.OnClickListener buttonClicked = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Intent getContent = new Intent(
                            Intent.ACTION_OPEN_DOCUMENT_TREE);
                    getContent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    // TODO is it really necessary to call both (FLAG_GRANT_READ_URI_PERMISSION and FLAG_GRANT_WRITE_URI_PERMISSION)
                    getContent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    getContent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    try {
                        // Starting through the fragment sends the result to that fragment's
                        // onActivityResult, otherwise to the activity's.
                        if (callActivityOnFragment != null) {
                            callActivityOnFragment
                                    .startActivityForResult(getContent, requestCode);
                        } else {
                            activity.startActivityForResult(getContent, requestCode);
                        }
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(activity,
                                "Your device does not support this.",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };

        // Runs only when the dialog is cancelled, for example with Back; the Cancel button just
        // dismisses it, so it does not reach this listener.
        DialogInterface.OnCancelListener onCancel = dialog -> {
            if (listener != null) {
                listener.onDocumentTreeHelpCancelled();
            }
        };

        AlertDialog helpDialog = new AlertDialog.Builder(activity)
                .setView(helpView)
                .setTitle(R.string.select_sd_card)
                .setPositiveButton(R.string.continu, buttonClicked)
                .setNegativeButton(android.R.string.cancel, buttonClicked)
                .setOnCancelListener(onCancel)
                .create();
        helpDialog.show();
    }

    public void setOnFolderChosenListener(OnFolderChosenListener listener) {
        mListener = listener;
    }

    public void show() {
        mDialog.show();
    }

    /**
     * One storage root: title is shown, basePath is the prefix used by setCurrentPath to match a
     * browsed path, and path is shown and opened when the root is chosen.
     */
    public class TitleAndPath {
        public String title;
        public String basePath;
        public String path;

        /**
         * Empty strings keep the fields non-null for the spinner's initial closed view.
         */
        public TitleAndPath() {
            this.title = "";
            this.basePath = "";
            this.path = "";
        }

        public TitleAndPath(@NonNull String title, @NonNull String basepath, String path) {
            this.title = title;
            this.basePath = basepath;
            this.path = path;
        }
    }
}
