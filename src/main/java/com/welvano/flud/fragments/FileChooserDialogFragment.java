/*
 * Shows a folder browser inside an AlertDialog and reports the absolute path of the file the user
 * taps, optionally accepting only files that end in a given extension. onCreate reads the
 * arguments, the hidden-file preference and the themed icons; onCreateDialog builds the views and
 * a FileAdapter that lists the starting folder. Row taps go through selectItem to onItemClick,
 * which either descends via loadDirectory, climbs via goUp, or hands the path and the caller's id
 * to the listener and dismisses. dirStack records the scroll position of each folder entered, so
 * goUp and the back key can restore it.
 */
package com.welvano.flud.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvano.flud.adapters.NpaLinearLayoutManager;
import com.welvano.flud.paid.R;
import com.welvano.flud.storage.Pre11Storage;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.EmptyStackException;
import java.util.Stack;

import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.comparator.DirectoryFileComparator;
import org.apache.commons.io.comparator.NameFileComparator;
import org.apache.commons.io.filefilter.HiddenFileFilter;

import unnamed.DocumentCache;

/**
 * A fragment that shows the user a dialog to browse folders and choose a file,
 * optionally limited to a given extension.
 * <p/>
 * Set a listener to receive the file that the user picks with {@link #setListener(OnFileChosenListener)}.
 */
public class FileChooserDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * The callback that will be called if the user picks a file.
     */
    public OnFileChosenListener listener;

    /**
     * Packs title, extension, starting path and caller id into the arguments; onCreate and
     * onCreateDialog require those arguments, so instances should come from here. A null extension
     * accepts any file, and a null path starts at external storage.
     */
    public static FileChooserDialogFragment newInstance(String title, String extension, String initialPath, int id) {
        FileChooserDialogFragment fileChooserDialogFragment = new FileChooserDialogFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_INITIAL_PATH, initialPath);
        args.putString(EXTRA_EXTENSION, extension);
        args.putInt(EXTRA_ID, id);
        fileChooserDialogFragment.setArguments(args);
        return fileChooserDialogFragment;
    }

    /**
     * Static bridge that lets the row view holder forward a tap position to onItemClick.
     */
    public static void selectItem(FileChooserDialogFragment fragment, int position) {
        fragment.onItemClick(position);
    }

    /**
     * Holds the first visible row of each folder entered by a tap, newest on top, so goUp can
     * return the list to where the user was.
     */
    public final Stack<Integer> dirStack = new Stack<Integer>();

    /**
     * Sorts directories before files, then by name ignoring case, so a folder named zeta is listed
     * above a file named alpha.txt.
     */
    public static final CompositeFileComparator comparator = new CompositeFileComparator(DirectoryFileComparator.DIRECTORY_COMPARATOR, NameFileComparator.NAME_INSENSITIVE_COMPARATOR);
    public Activity activity;
    public FileAdapter adapter;
    public AlertDialog dialog;
    public FileFilter filter;

    public FileChooserDialogFragment() {
    }

    public TextView emptyView;
    public int fileIcon;
    public int folderIcon;
    public String extension;
    public int id;
    public TextView pathView;
    public NpaLinearLayoutManager layoutManager;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = this.activity = requireActivity();
        Bundle args = getArguments();
        // Throws NullPointerException when the fragment was created without arguments.
        args.getClass();
        Bundle bundle = args;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean showHiddenFiles = preferences.getBoolean("show_hidden_files", false);
        // A null filter makes listFiles return every entry, hidden ones included; otherwise hidden
        // entries are dropped from every listing.
        filter = showHiddenFiles ? null : HiddenFileFilter.VISIBLE;

        // Result indices follow the order of this attribute array: 0 is the folder icon and 1 is
        // the file icon. The drawables are fallbacks for when the theme does not define them, and
        // the array is recycled right after reading.
        TypedArray array = activity.obtainStyledAttributes(new int[]{R.attr.folder_icon, R.attr.file_icon});
        this.fileIcon = array.getResourceId(1, R.drawable.ic_file);
        this.folderIcon = array.getResourceId(0, R.drawable.ic_folder);
        array.recycle();
        extension = bundle.getString(EXTRA_EXTENSION);
        id = bundle.getInt(EXTRA_ID);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        args.getClass();
        Bundle bundle = args;
        String initialPath = bundle.getString(EXTRA_INITIAL_PATH);
        // With no starting path, the browser opens at the root of external storage.
        if (initialPath == null) {
            initialPath = Environment.getExternalStorageDirectory().getAbsolutePath();

        }

        String title = bundle.getString(EXTRA_TITLE);
        LayoutInflater inflater = LayoutInflater.from(activity);

        View view = inflater.inflate(R.layout.file_chooser_dialog, null);
        pathView = view.findViewById(R.id.file_chooser_dialog_textview);
        recyclerView = view.findViewById(R.id.file_chooser_dialog_recyclerview);
        layoutManager = new NpaLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        emptyView = view.findViewById(R.id.file_chooser_dialog_empty);
        // Must come after the view lookups, because the constructor loads the folder, which writes
        // to pathView, recyclerView and emptyView.
        adapter = new FileAdapter(activity, initialPath);
        recyclerView.setAdapter(adapter);
        pathView.setText(initialPath);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The builder's params take the content view, this key listener and the title
        builder.setView(view);
        builder.setOnKeyListener(this);
        builder.setTitle(title);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setNeutralButton(R.string.new_folder, null);
        // Outside touches and Back do not cancel the dialog. It closes through Cancel, a chosen
        // file, or onKey at the root.
        builder.setCancelable(false);

        dialog = builder.create();

        // The neutral button's listener is replaced after show because a listener given to the
        // builder would close the chooser on every click. This listener keeps the chooser open
        // while the folder-name prompt is shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialog) {
                // -3 is the neutral button, the New folder one set on the builder.
                FileChooserDialogFragment.this.dialog.getButton(-3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        final Context context = FileChooserDialogFragment.this.dialog.getContext();
                        final View dialogContents = LayoutInflater.from(context).inflate(R.layout.new_folder_edittext, null, false);
                        final EditText editText = dialogContents.findViewById(R.id.new_folder_edittext);
                        DialogInterface.OnClickListener dialogClick = new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // -1 is the positive button; Cancel or an empty name does nothing.
                                if (which == -1) {
                                    String folderName = editText.getText().toString();
                                    if (folderName.length() > 0) {
                                        FileAdapter adapter = FileChooserDialogFragment.this.adapter;
                                        boolean success = false;
                                        if (adapter.currentDir != null) {
                                            File newDir = new File(adapter.currentDir, folderName);
                                            // A result of 0 counts as success. The listing is
                                            // reloaded either way, so the list reflects what is on
                                            // disk.
                                            int errorCode = new Pre11Storage(activityOf(FileChooserDialogFragment.this), new DocumentCache()).createDirectory(newDir.getAbsolutePath());
                                            adapter.loadDirectory(adapter.currentDir);
                                            adapter.notifyDataSetChanged();
                                            success = errorCode == 0;
                                        }

                                        // Also reached when the adapter has no current directory.
                                        if (!success) {
                                            Toast.makeText(context, R.string.error_create_dir, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }

                            }
                        };

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(R.string.new_folder);
                        builder.setView(dialogContents);
                        builder.setPositiveButton(android.R.string.ok, dialogClick);
                        builder.setNegativeButton(android.R.string.cancel, dialogClick);

                        builder.create().show();
                    }
                });
            }
        });
        return dialog;
    }

    public static Activity activityOf(FileChooserDialogFragment fragment) {
        return fragment.activity;
    }

    public void setListener(OnFileChosenListener listener) {
        this.listener = listener;
    }

    /**
     * Turns an adapter position into an action. With a '..' row, position 0 climbs up and later
     * positions shift down by one: with hasParent true, position 3 reads files[2]. A folder is
     * entered only if it can be listed, and a file is reported only if it passes the extension
     * check.
     */
    public final void onItemClick(int index) {
        // -1 is what getAdapterPosition returns when the row has no current position, for example
        // during a data change.
        if (index == -1) {
            return;
        }
        if (this.adapter.hasParent) {
            if (index == 0) {
                this.goUp();
                return;
            }
            --index;
        }

        File file = this.adapter.files[index].getAbsoluteFile();
        if (file.isDirectory()) {
            if (this.adapter.loadDirectory(file)) {
                // The scroll position is saved only after the new folder has loaded, which keeps
                // dirStack in step with the folders actually entered.
                this.dirStack.push(this.layoutManager.findFirstVisibleItemPosition());
                this.adapter.notifyDataSetChanged();
                this.recyclerView.scrollToPosition(0);
            }
        } else {
            Log.d(TAG, "onItemClick: here");
            if (extension == null) {
                Log.d(TAG, "onItemClick: extension is null");
                OnFileChosenListener chosenListener = this.listener;
                if (chosenListener != null) {
                    chosenListener.onFileChosen(this, file.getAbsolutePath(), this.id);
                }

                this.dialog.dismiss();
            } else {
                String fileName = file.getName();

                Log.d(TAG, "onItemClick: " + extension);
                Log.d(TAG, "onItemClick: " + fileName);
                // Case-insensitive suffix check matching the one in loadDirectory. With extension
                // '.txt', 'Notes.TXT' has length 9, so the comparison starts at 5 and matches. A
                // name shorter than the extension, or one that does not end with it, leaves the
                // dialog open.
                if (fileName.length() >= this.extension.length()) {
                    int suffixStart = fileName.length() - this.extension.length();
                    if (fileName.regionMatches(true, suffixStart, this.extension, 0, this.extension.length())) {
                        OnFileChosenListener chosenListener = this.listener;
                        if (chosenListener != null) {
                            chosenListener.onFileChosen(this, file.getAbsolutePath(), this.id);
                        }
                    } else {
                        return;
                    }
                    dialog.dismiss();
                }

            }
        }
    }

    /**
     * Callers must ensure the current folder has a parent, because getClass() throws when
     * getParentFile returns null. onItemClick calls this only for the '..' row, and onKey checks
     * for a parent first.
     */
    public final void goUp() {
        File parentFile = this.adapter.currentDir.getParentFile();
        parentFile.getClass();
        File parentDir = parentFile;

        if (this.adapter.loadDirectory(parentDir)) {
            this.adapter.notifyDataSetChanged();
            try {
                // An empty stack, for example after climbing above the starting folder, falls back
                // to the top of the list.
                int position = this.dirStack.pop();
                this.layoutManager.scrollToPositionWithOffset(position, 0);
            } catch (EmptyStackException emptyStack) {
                this.recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only on the key-down of Back and consumes it. At the root it closes the dialog;
        // otherwise it climbs one level.
        if (event.getAction() == 0 && keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.adapter.currentDir.getParentFile() == null) {
                this.dialog.dismiss();
            } else {
                this.goUp();
            }
            return true;
        }
        return false;
    }

    public interface OnFileChosenListener {
        void onFileChosen(FileChooserDialogFragment dialog, String path, int id);

    }

    /**
     * Lists the entries of currentDir, prefixed with a '..' row whenever the folder has a parent.
     * Both files and matches line up with file indices, while adapter positions are offset by one
     * when hasParent is true.
     */
    public class FileAdapter extends RecyclerView.Adapter {
        public File currentDir;
        public File[] files;
        public Context context;

        /**
         * Per-file flag for files whose names end with the extension; stays null while no
         * extension is set.
         */
        public boolean[] matches;

        public LayoutInflater inflater;

        public final int highlightColor;

        public boolean hasParent;

        @Override
        public long getItemId(int position) {
            return 0L;
        }

        public class FileViewHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView nameView;

            public FileViewHolder(View itemView) {
                super(itemView);
                this.icon = itemView.findViewById(R.id.file_chooser_row_imageview);
                this.nameView = itemView.findViewById(R.id.file_chooser_textview);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        int index = FileViewHolder.this.getAdapterPosition();
                        selectItem(FileChooserDialogFragment.this, index);

                    }
                });

            }
        }

        /**
         * Loads the starting folder immediately. If it cannot be listed, the list is hidden and
         * emptyView says the folder is inaccessible, and files stays null so getItemCount reports
         * 0.
         */
        public FileAdapter(Context context, String initialPath) {
            this.highlightColor = ContextCompat.getColor(FileChooserDialogFragment.this.activity, R.color.emphasis);
            this.context = context;
            this.currentDir = new File(initialPath);
            if (!this.loadDirectory(this.currentDir)) {
                emptyView.setText(R.string.folder_inaccess);
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            File[] currentFiles = this.files;
            if (currentFiles == null) {
                return 0;
            } else {
                // Adds one for the '..' row: three entries under a folder that has a parent give
                // four rows.
                int count = hasParent ? currentFiles.length + 1 : currentFiles.length;
                return count;
            }
        }

        @Override
        public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.file_chooser_row, parent, false);
            FileViewHolder viewHolder = new FileViewHolder(itemView);

            // The icon and colour are fixed per view type here, so onBindViewHolder only sets the
            // name; RecyclerView reuses holders only within the same type. Type 1 is a folder or
            // the '..' row, 0 is a plain file, and 2 is a file matching the extension, drawn in
            // highlightColor.
            switch (viewType) {
                case 1:
                    viewHolder.icon.setImageResource(folderIcon);
                    break;
                case 0:
                    viewHolder.icon.setImageResource(fileIcon);
                    break;
                case 2:
                    viewHolder.icon.setImageResource(fileIcon);
                    viewHolder.nameView.setTextColor(highlightColor);
                    break;
            }


            return viewHolder;


        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FileViewHolder viewHolder = (FileViewHolder) holder;
            if (hasParent) {
                if (position == 0) {
                    viewHolder.nameView.setText("..");
                    return;
                }

                --position;
            }

            File item = files[position];
            viewHolder.nameView.setText(item.getName());
        }

        /**
         * Lists a folder through filter and, on success, makes it current, refreshes the path text
         * and list visibility, sorts the entries and recomputes matches. Returns false with a
         * toast when listFiles gives null, for example for an unreadable folder, leaving the
         * previous state untouched. Callers still call notifyDataSetChanged themselves.
         */
        public boolean loadDirectory(File directory) {
            File[] files = directory.listFiles(filter);
            if (files == null) {
                Toast.makeText(context, R.string.folder_inaccess, Toast.LENGTH_SHORT).show();
                return false;
            } else {
                currentDir = directory;
                this.files = files;
                hasParent = currentDir.getParent() != null;
                pathView.setText(directory.getPath());
                // The count includes the '..' row, so the empty-folder message appears only for an
                // empty folder that has no parent.
                if (this.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setText(R.string.empty_folder);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }

                Arrays.sort(this.files, comparator);
                if (extension == null) {
                    return true;
                } else {
                    matches = new boolean[this.files.length];

                    // Mark the files whose name ends with the wanted extension
                    for (int i = 0; i < this.files.length; ++i) {
                        if (this.files[i].isFile()) {
                            String name = this.files[i].getName();
                            if (name.length() >= extension.length()
                                    && name.regionMatches(true, name.length() - extension.length(), extension, 0, extension.length())) {
                                matches[i] = true;
                            }
                        } else {
                            matches[i] = false;
                        }
                    }
                    return true;
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Mirrors the offset used in onBindViewHolder, so the view type and the bound name
            // refer to the same file.
            if (hasParent && position == 0) {
                return 1;
            } else {
                if (hasParent) {
                    position -= 1;
                }

                if (files[position].isFile() && matches != null && matches[position]) {
                    return 2;
                } else {
                    return files[position].isFile() ? 0 : 1;

                }
            }
        }


    }

    private static final String TAG = "FileChooserDialogFragme";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_INITIAL_PATH = "extra_initial_path";
    private static final String EXTRA_EXTENSION = "extra_extension";
    private static final String EXTRA_ID = "extra_id";
}
