/*
 * Shows the files of the torrent reported by the bound download service as a folder tree, with
 * per-file progress and download priority, and lets the user change priorities and send them back
 * to the service. A task on a shared scheduled executor polls the service every 2 seconds. When
 * the torrent identity changes, it resets on the UI thread. When no tree exists, it builds one
 * from the torrent's file list. Otherwise it copies fresh per-file progress into the tree and
 * redraws the list. The nested adapter shows one directory at a time and keeps a stack of scroll
 * positions for going back up. Priority edits touch only the tree until apply copies them into the
 * file array and the service, while reset copies the file array's priorities back into the tree.
 */
package com.welvano.flud.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.welvano.flud.FludApplication;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.adapters.NpaLinearLayoutManager;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.libtorrent.TorrentDataFile;
import com.welvano.libtorrent.TorrentInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import k.z.y;

import kotlin.Pair;

import app.common.files.list.FileListScrollListener;
import app.common.files.tree.FileNode;
import app.common.util.FileTypeUtils;

public class FileStatusFragment extends Fragment implements View.OnClickListener,
	ServiceConnection, TorrentDownloaderService.Listener {

	private static final String TAG = "FileStatusFragment";
	/**
	 * The host activity must implement this, because onStart casts the activity to it to obtain
	 * the executor that runs refreshTask.
	 */
	public interface ExecutorProvider {
		public ScheduledExecutorService getExecutor();
	}

	/**
	 * Called from Runnables posted with runOnUiThread, so reset, which touches views, runs on the
	 * main thread.
	 */
	public static void resetOnMainThread(FileStatusFragment f) {
		f.reset();
	}

	/**
	 * Adapter position 0 is always the single shared header view.
	 */
	public static final int HEADER_TYPE = 0;
	// odd view types use the row layout without progress bar
	public static final int UNCHECKED_MASK = 1;
	/**
	 * View types come in pairs: the even value is a selected row with a progress bar, and the next
	 * odd value (UNCHECKED_MASK set) is the same kind deselected. For example, AUDIO_TYPE 6 | 1
	 * gives 7, which is AUDIO_TYPE_UNCHECKED.
	 */
	public static final int DIR_TYPE = 2;
	public static final int DIR_TYPE_UNCHECKED = 3;
	public static final int FILE_TYPE = 4;
	public static final int FILE_TYPE_UNCHECKED = 5;
	public static final int AUDIO_TYPE = 6;
	public static final int AUDIO_TYPE_UNCHECKED = 7;
	/**
	 * This value is odd, so the up-directory row is built from the unchecked layout, which has no
	 * progress bar.
	 */
	public static final int UPDIR_TYPE = 9;
	public static final int VIDEO_TYPE = 10;
	public static final int VIDEO_TYPE_UNCHECKED = 11;
	public static final int IMAGE_TYPE = 12;
	public static final int IMAGE_TYPE_UNCHECKED = 13;
	/**
	 * The progress fraction is multiplied by this count, so 0.375 becomes setProgress(375).
	 */
	public static final int PROGRESS_BAR_COUNTS = 1000;

	public int fileIconRes;
	public int folderIconRes;
	public int audioIconRes;
	public int videoIconRes;
	public int imageIconRes;

	public Activity activity;
	public String currentPath;
	/**
	 * The torrent identity seen on the last poll; a different value triggers reset.
	 */
	public String lastSha1;

	/**
	 * The number of polls still allowed while the raw torrent state has any of the bits 0x60 set;
	 * it is set back to 3 whenever those bits are clear.
	 */
	public int retries = 3;
	public NpaLinearLayoutManager layoutManager;
	public TorrentDownloaderService service;
	public TextView emptyView;
	public RecyclerView fileList;
	public View header;
	public TextView headerText;
	/**
	 * Includes pad files, which the tree leaves out; tree child indices point into this array.
	 */
	public TorrentDataFile[] files;
	public FileNode fileTree;
	/**
	 * Indexed by each file's original index. The previous array is passed to the service on each
	 * call and replaced by what it returns.
	 */
	public float[] torrentFileProgress;
	/**
	 * One entry per non-pad file, in file-array order, matching fileTree.fileCount; it is
	 * allocated once per tree and cleared by reset.
	 */
	public float[] filteredProgress;
	public FileListAdapter adapter = null;
	/**
	 * The instance is retained, so this flag lets a re-inflated view show the apply bar again when
	 * edits are still pending.
	 */
	public boolean applyVisible = false;
	public boolean refreshPaused = false;

	public View applyButtonBar;
	public View selectAllBar;
	public ScheduledExecutorService executor;
	public ScheduledFuture<?> refreshFuture;
	public FirebaseAnalytics analytics;
	public boolean viewInflated; // true if inflate task has completed
	public boolean torrentFinished; // true if download finished, snapshot
	public long artificialDelay; // in milliseconds

	/**
	 * Runs on the executor thread. Its checks go in order: service bound, torrent identity, tree
	 * built, and finally fragment resumed, so tree building also happens while paused.
	 */
	public final Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			if (service == null || activity.isFinishing()) {
				return;
			}
			String sha1 = service.getBigSha1();
			// No current torrent: any existing tree is cleared on the UI thread.
			if (sha1 == null) {
				if (fileTree != null) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							resetOnMainThread(FileStatusFragment.this);
						}
					});
				}
				return;
			}
			// The identity changed, so the view resets on the UI thread and the new value is
			// recorded. Reset has cleared fileTree, so a later poll builds the new tree.
			if (!sha1.equals(lastSha1)) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						resetOnMainThread(FileStatusFragment.this);
					}
				});
				lastSha1 = sha1;
				return;
			}

			if (fileTree == null) { // no torrent info, deferred init required
				byte state = SmallTorrentStatus.Companion.fromBigState(service.getBigTorrentState());
				// A snapshot taken while the tree is built; small state 6 is the only value that
				// sets torrentFinished.
				torrentFinished = state == 6;
				retries = 3;
				TorrentInfo ti = service.getTorrentInfo(sha1, false);
				if (ti == null || ti.getFiles() == null)
					return;
				files = ti.getFiles();

				fileTree = new FileNode("/", null,
					(byte) 0, 0L);

				try {
					// j always equals i, so each child's index is a position in files counting pad
					// files. Pads are skipped but still advance the index.
					int j = 0;
					for (int i = 0; i < files.length; i++, j++) {
						if (!files[i].getPadFile()) {
							fileTree.addChild(files[i].getPath(), 0,
								files[i].getSize(),
								files[i].getPriority(), j);
						}
						// The path is dropped after insertion; this class later reads names from
						// the tree, not from files.
						files[i].setPath(null);
					}
				} catch (Exception e) {
					Log.e(TAG, "Error in addchild", e);
				}
				torrentFileProgress = service
					.getBigTorrentFileProgress(torrentFileProgress);
				// No progress available yet: the tree is dropped so the next poll rebuilds it from
				// scratch.
				if (torrentFileProgress == null) {
					fileTree = null;
					return;
				}

				if (filteredProgress == null) {
					filteredProgress = new float[fileTree.fileCount];
				}
				// Compacts progress to the tree's order. For files [A, pad, B], filteredProgress
				// becomes [progress of A, progress of B], each looked up by original index.
				int i = 0;
				for (TorrentDataFile file : files) {
					if (!file.getPadFile()) {
						filteredProgress[i++] = torrentFileProgress[file.getOriginalIndex()];
					}
				}

				fileTree.setProgresses(filteredProgress, 0);

				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The adapter is created on the UI thread. If the view is not inflated
						// yet, fileList is null and the inflate callback attaches this adapter
						// later.
						if (fileTree != null) {
							adapter = new FileListAdapter(activity, fileTree);
							if (fileList != null) {
								fileList.setVisibility(View.VISIBLE);
								emptyView.setVisibility(View.GONE);
								fileList.setAdapter(adapter);
							}
						}
					}
				});

				return;
			}

			// Progress updates run only while the fragment is resumed and refresh is not paused.
			if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
					|| refreshPaused) {
				return;
			}

			byte state = service.getBigTorrentState();
			byte smallState = SmallTorrentStatus.Companion.fromBigState(state);
			torrentFinished = smallState == 6;

			// While the state has bits 0x60 set, three more polls run and then polling skips until
			// the bits clear. For example, retries goes 3 to 2 to 1 to 0, and then every poll
			// returns early.
			if ((state & 0x60) != 0) {
				if (retries == 0) {
					return;
				}
				--retries;
			} else {
				retries = 3;
			}

			torrentFileProgress = service
				.getBigTorrentFileProgress(torrentFileProgress);
			if (torrentFileProgress == null) {
				return;
			}

			if (filteredProgress == null) {
				filteredProgress = new float[fileTree.fileCount];
			}
			int i = 0;
			for (TorrentDataFile file : files) {
				if (!file.getPadFile()) {
					filteredProgress[i++] = torrentFileProgress[file.getOriginalIndex()];
				}
			}
			fileTree.setProgresses(filteredProgress, 0);

			// Posted to the list so the redraw runs on the UI thread. refreshPaused is checked
			// again because it may have changed by the time the post runs.
			fileList.post(new Runnable() {
				@Override
				public void run() {
					if (refreshPaused)
						return;
					if (adapter != null)
						adapter.notifyDataSetChanged();
				}
			});

		}
	};

	/**
	 * Lists one directory. Position 0 is the header, position 1 is ".." when not at the root, and
	 * the children follow. In a subfolder with 3 children, getItemCount returns 5.
	 */
	public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		public final LayoutInflater inflater;
		public final Context context;
		/**
		 * Holds the scroll position saved each time a folder is entered. Its size is also the
		 * depth below the root, which openItem and navigateUp use to build the header path.
		 */
		public final Stack<Integer> pathStack;
		public FileNode currentTree;
		public ArrayList<FileNode> children;

		public FileListAdapter(Context context, FileNode currentTree) {
			this.context = context;
			this.inflater = LayoutInflater.from(context);
			this.currentTree = currentTree;
			children = currentTree.children;
			pathStack = new Stack<Integer>();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// The header is one view created in the inflate callback and reused here rather than
			// inflated per row.
			if (viewType == HEADER_TYPE) {
				return new HeaderHolder(header);
			}

			FileRowHolder holder;
			View view;
			// Even view types get the layout with a progress bar.
			if ((viewType & UNCHECKED_MASK) == 0) {
				view = inflater.inflate(R.layout.file_status_row, parent, false);
				holder = new ProgressRowHolder(view);
			} else {
				view = inflater.inflate(R.layout.file_status_row_unchecked, parent, false);
				holder = new FileRowHolder(view);
			}

			// The icon is set only when the holder is created, because the view type already
			// encodes the file kind; bind never changes it.
			if (viewType == UPDIR_TYPE) {
				holder.checkBox.setVisibility(View.GONE);
				holder.nameText.setText("..");
				holder.statusText.setText("");
				holder.icon.setImageResource(folderIconRes);
			} else {
				switch(viewType) {
					case FILE_TYPE:
					case FILE_TYPE_UNCHECKED:
						holder.icon.setImageResource(fileIconRes);
						break;
					case AUDIO_TYPE:
					case AUDIO_TYPE_UNCHECKED:
						holder.icon.setImageResource(audioIconRes);
						break;
					case VIDEO_TYPE:
					case VIDEO_TYPE_UNCHECKED:
						holder.icon.setImageResource(videoIconRes);
						break;
					case IMAGE_TYPE:
					case IMAGE_TYPE_UNCHECKED:
						holder.icon.setImageResource(imageIconRes);
						break;
					case DIR_TYPE:
					case DIR_TYPE_UNCHECKED:
						holder.icon.setImageResource(folderIconRes);
						break;
					default:
						holder.icon.setImageResource(fileIconRes);
				}
			}

			return holder;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder cvh, final int position) {
			if (position == 0) { // header
				return;
			}
			// Maps the adapter position to a child index by subtracting the header and, below the
			// root, the ".." row.
			int i = position - 1;
			if (currentTree.parent != null) {
				if (position-1 == 0) { // up directory
					return;
				}
				--i;
			}

			FileRowHolder holder = (FileRowHolder) cvh;
			holder.bind(i);

		}

		public class FileRowHolder
			extends RecyclerView.ViewHolder {

			public ImageView icon;
			public CheckBox checkBox;
			public TextView nameText;
			public TextView statusText;

			public FileRowHolder(View itemView) {
				super(itemView);
				icon = (ImageView) itemView.findViewById(R.id.folder_icon);
				checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
				nameText = (TextView) itemView.findViewById(R.id.name);
				statusText = (TextView) itemView.findViewById(R.id.status);

				itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						openItem(c());
					}
				});
				itemView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View view) {
						return showPriorityDialog(c());
					}
				});

				checkBox.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Once the download is finished, the click is undone by toggling the box
						// back, so priorities cannot change.
						if (torrentFinished) {
							checkBox.toggle();
							return;
						}
						int position = c();
						if (position <= 0) {
							return;
						}
						// Uses the same position mapping as onBindViewHolder: the header comes off
						// first, then the ".." row when not at the root.
						--position;
						if (currentTree.parent != null) {
							if (position == 0) {
								return; // up directory
							}
							--position;
						}

						FileNode child = children.get(position);

						// Checking sets priority 1 and unchecking sets 0. Only the tree changes
						// until the apply button is pressed.
						if (!checkBox.isChecked()) {
							child.setPriority((byte) 0);
						} else {
							child.setPriority((byte) 1);
						}
						Bundle bundle = new Bundle();
						bundle.putInt("priority", child.priority);
						analytics.logEvent("file_status_change_priority", bundle);

						notifyDataSetChanged();
						showApplyBar();
					}
				});
			}

			public void bind(int i) {
				FileNode child = children.get(i);
				// Any nonzero priority shows as checked, including -1 (mixed).
				boolean checked = child.priority != 0;

				if (torrentFinished) {
					checkBox.setEnabled(false);
				}
				checkBox.setChecked(checked);
				nameText.setText(child.name);
				String totalSizeText = TorrentInfo.formatSize(activity, child.size);
				String downloadedText = TorrentInfo.formatSize(activity,
					(long) (child.progress * (double) child.size));
				downloadedText = downloadedText + "/" + totalSizeText;
				// A finished torrent always shows the finished text with a checked box. Otherwise
				// an unchecked row shows only its total size, and a fully downloaded row shows
				// finished.
				if (torrentFinished) {
					statusText.setText(downloadedText + "  \u2022  " + getString(R.string.finished));
					checkBox.setChecked(true);
				} else if (!checked) { // total size
					statusText.setText(totalSizeText);
				} else if (child.progress == 1) { // complete
					statusText.setText(downloadedText + "  \u2022  " + getString(R.string.finished));
				} else {
					String s = downloadedText + "  \u2022  ";
					int priorityRes;
					// Labels priorities -1, 0, 5 and 7. Every other value, such as the 1 set by
					// the checkbox, reads as normal.
					switch (child.priority) {
						case -1:
							priorityRes = R.string.mixed_prio;
							break;
						case 0:
							priorityRes = R.string.dont_download;
							break;
						case 5:
							priorityRes = R.string.high_prio;
							break;
						case 7:
							priorityRes = R.string.max_prio;
							break;
						default:
							priorityRes = R.string.normal_prio;
							break;
					}
					s += getString(priorityRes);
					statusText.setText(s);
				}
			}
		}

		public class HeaderHolder extends RecyclerView.ViewHolder {

			public HeaderHolder(View itemView) {
				super(itemView);
				// The header is inflated without a parent, so it gets RecyclerView layout params
				// here to span the list width.
				RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
					RecyclerView.LayoutParams.MATCH_PARENT,
					RecyclerView.LayoutParams.WRAP_CONTENT
				);
				itemView.setLayoutParams(params);
			}
		}

		public class ProgressRowHolder extends FileRowHolder {

			public ProgressBar progressBar;

			public ProgressRowHolder(View itemView) {
				super(itemView);

				progressBar = (ProgressBar) itemView.findViewById(R.id.file_progress);
			}

			@Override
			public void bind(int i) {
				super.bind(i);

				FileNode child = children.get(i);
				boolean checked = child.priority != 0;

				// The bar is updated only for checked rows; rows whose priority is 0 leave it at
				// its last value.
				if (checked) {
					progressBar.setProgress((int) (child.progress * PROGRESS_BAR_COUNTS));
				}
			}
		}

		@Override
		public int getItemCount() {
			// After reset clears currentTree, only the header row is shown.
			if (currentTree == null) {
				return 1;
			}
			int count;
			// Also toggles the select-all bar. It is hidden once the torrent is finished and
			// inside subfolders, and shown at the root otherwise.
			if (torrentFinished)
				selectAllBar.setVisibility(View.GONE);

			if (currentTree.parent != null) {
				if (!torrentFinished)
					selectAllBar.setVisibility(View.GONE);
				count = 1;
				count += children.size();
			} else {
				if (! torrentFinished)
					selectAllBar.setVisibility(View.VISIBLE);
				count = children.size();
			}
			// Adds one row for the header.
			return count+1;
		}

		@Override
		public int getItemViewType(int position) {
			if (position == 0) {
				return HEADER_TYPE;
			}
			int i = position - 1;
			if (currentTree.parent != null) {
				if (position-1 == 0) { // up directory
					return UPDIR_TYPE;
				}
				--i;
			}

			FileNode child = children.get(i);
			// The checked state picks between the two layouts. The file kind comes from the
			// ordinal of FileTypeUtils' type for the extension.
			boolean checked = child.priority != 0;

			// file type ordinals: 12 image, 13 audio, 14 video
			if (checked) {
				if (!child.isFile()) { // dir
					return DIR_TYPE;
				} else {
					int type;
					switch (FileTypeUtils.getFileType(context, FileTypeUtils.getExtension(child.name)).ordinal()) {
						case 12:
							type = IMAGE_TYPE;
							break;
						case 14:
							type = VIDEO_TYPE;
							break;
						case 13:
							type = AUDIO_TYPE;
							break;
						default:
							type = FILE_TYPE;
							break;
					}
					return type;
				}
			} else {
				if (!child.isFile()) { // dir
					return DIR_TYPE_UNCHECKED;
				} else {
					int type;
					switch (FileTypeUtils.getFileType(context, FileTypeUtils.getExtension(child.name)).ordinal()) {
						case 12:
							type = IMAGE_TYPE_UNCHECKED;
							break;
						case 14:
							type = VIDEO_TYPE_UNCHECKED;
							break;
						case 13:
							type = AUDIO_TYPE_UNCHECKED;
							break;
						default:
							type = FILE_TYPE_UNCHECKED;
							break;
					}
					return type;
				}
			}
		}

		/**
		 * The position is an adapter position. At the root, position 3 opens child 2; below the
		 * root, position 1 goes up and position 3 opens child 1.
		 */
		public void openItem(int position) {
			if (position <= 0) {
				return;
			}
			FileNode child;
			if (currentTree.parent != null) {
				if (position == 1) { // up directory
					this.navigateUp();
					return;
				}
				child = children.get((int) (position) - 2);
			} else {
				child = children.get((int) (position) - 1);
			}

			if (child == null) {
				return;
			}
			if (!child.isFile()) { // dir
				try {
					// The delay comes from remote config and is 0 when no value is set. It runs
					// before the folder switch.
					Thread.sleep(artificialDelay);
				} catch (InterruptedException e) {}

				currentTree = child;
				children = currentTree.children;

				// At the root level, the header shows only the entered folder's name, replacing
				// the prompt. Deeper levels append to the current header text, so the path goes
				// from "Music/" to "Music/Album/".
				if (pathStack.size() == 0) // at root, don't display filetree root dir
					currentPath = new StringBuilder().append(currentTree.name).append("/")
						.toString();
				else
					currentPath = new StringBuilder().append(headerText.getText()).append(currentTree.name).append("/")
						.toString();
				headerText.setText(currentPath);
				// The scroll position is saved before the redraw so navigateUp can restore it.
				pathStack.push(layoutManager.P());
				notifyDataSetChanged();
			} else {
				int i = child.index;
				// Reads the applied priority from the files array, so a file whose box was checked
				// but not yet applied still does not open.
				if (files[i].getPriority() == 0) {
					return;
				}
				final String mimeType = FileTypeUtils.getMimeType(activity, child.name);
				String app = mimeType;
				// Falls back to a wildcard MIME type so any viewer can be offered.
				if (app == null) {
					app = "*/*";
				}
				String filename = null;
				if (service != null) {
					filename = service.getBigTorrentFullPathAtIndex(files[i]
						.getOriginalIndex());
				}

				String logMessage = "Clicked file path = " + filename;
				if (filename == null) {
					return;
				}
				File f = new File(filename);

				if (f.exists()) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						Uri uri = ((FludApplication) activity.getApplication()).getFileUri(filename);
						intent.setDataAndType(uri, app);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					} else {
						intent.setDataAndType(Uri.fromFile(f), app);
					}
					try {
						activity.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(activity, R.string.no_app_can_open, Toast.LENGTH_LONG).show();
					}
				} else {
					// The path is known but the file has not been written to disk yet.
					Toast.makeText(activity, R.string.file_not_created, Toast.LENGTH_LONG).show();
				}
			}
		}

		/**
		 * Returns true only when the dialog is shown, which consumes the long click.
		 */
		public boolean showPriorityDialog(int position) {

			if (position <= 0) {
				return false;
			}

			if (torrentFinished) {
				return false;	// download completed, can't change priority
			}
			if (currentTree.parent != null) {
				if (position == 1) { // up directory
					return false;
				}
				// The mapping order here is the reverse of onBindViewHolder: the ".." row comes
				// off first and the header is subtracted below.
				--position;
			}

			final FileNode child = children.get(position - 1);
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					byte priority = child.priority;
					// Dialog item indices 0 to 3 map to priorities 0, 1, 5 and 7; any other index
					// falls through to 0.
					switch (id) {
						default:
						case 0:
							priority = 0;
							break;
						case 1:
							priority = 1;
							break;
						case 2:
							priority = 5;
							break;
						case 3:
							priority = 7;
							break;
					}
					// Only a real change redraws the list, logs the change and shows the apply
					// bar.
					if (child.priority != priority) {
						child.setPriority(priority);
						Bundle bundle = new Bundle();
						bundle.putInt("priority", child.priority);
						analytics.logEvent("file_status_change_priority", bundle);

						notifyDataSetChanged();
						showApplyBar();
					}
				}
			};

			AlertDialog.Builder builder;
			builder = new AlertDialog.Builder(
				activity);
			builder.b(R.string.select_priority);
			builder.a(R.array.priorities,
				listener);
			builder.a().show();
			return true;
		}

		@SuppressLint("DefaultLocale")
		public boolean navigateUp() {
			if (currentTree == null)
				return false;
			if (currentTree.parent == null)
				return false;

			try {
				Thread.sleep(artificialDelay);
			} catch (InterruptedException e) {
			}

			currentTree = currentTree.parent;
			children = currentTree.children;
			// Pops the scroll position pushed by openItem when this folder was entered.
			int scrollPosition = (int) pathStack.pop();
			if (pathStack.size() != 0) {
				// Trims the last segment. For "Music/Album/", lastIndexOf('/', 10) finds index 5,
				// which leaves "Music/".
				int i = currentPath.lastIndexOf('/', currentPath.length() - 2);
				currentPath = currentPath.substring(0, i + 1);
			} else { // at filetree root dir, don't display
				// Back at the root, the header shows the upper-cased prompt again.
				currentPath = getString(R.string.select_files_to_dl).toUpperCase();
			}
			headerText.setText(currentPath);
			notifyDataSetChanged();
			fileList.g(scrollPosition);
			return true;
		}
	}

	@SuppressLint("DefaultLocale")
	public final void reset() {
		if (refreshFuture != null) {
			refreshFuture.cancel(true);
			refreshFuture = null;
		}
		fileTree = null;
		files = null;
		torrentFileProgress = null;
		filteredProgress = null;

		if (!isAdded())
			return;

		currentPath = getString(R.string.select_files_to_dl).toUpperCase();
		if (headerText != null) {
			headerText.setText(currentPath);
		}
		if (adapter != null) {
			// The adapter is kept but emptied, so it shows only the header. The next tree build
			// creates a new adapter.
			adapter.currentTree = null;
			adapter.notifyDataSetChanged();
		}
		if (service == null) {
			return;
		}
		// Zero initial delay, so the next tree build starts right away. retries is restored for
		// the new torrent.
		if (refreshFuture == null && !executor.isShutdown()) {
			retries = 3;
			refreshFuture = executor.scheduleWithFixedDelay(refreshTask, 0, 2000,
				TimeUnit.MILLISECONDS);
		}
	}

	@Override
	public void onTorrentChanged(String sha1) {
		reset();
	}

	public boolean goUp() {
		return adapter != null ? adapter.navigateUp() : false;
	}

	/**
	 * Guarded so only one polling future exists at a time, and only while a service is bound.
	 */
	public final void scheduleRefresh() {
		if (refreshFuture == null && service != null && !executor.isShutdown()) {
			refreshFuture = executor.scheduleWithFixedDelay(refreshTask, 0, 2000, TimeUnit.MILLISECONDS);
		}
	}

	public final void showApplyBar() {
		applyButtonBar.setVisibility(View.VISIBLE);
		applyVisible = true;
	}

	@Override
	public void onClick(View v) {
		// Discards unapplied edits by copying the applied priorities from files back into the
		// tree, in the same non-pad order used for progress.
		switch(v.getId()) {
			case R.id.reset_button:
				if (fileTree != null) {
					byte states[] = new byte[fileTree.fileCount];
					int i = 0;
					for (TorrentDataFile file : files) {
						if (!file.getPadFile()) {
							states[i++] = file.getPriority();
						}
					}
					fileTree.setPriorities(states, 0);
				}
				if (adapter != null)
					adapter.notifyDataSetChanged();
				analytics.logEvent("file_status_reset", null);
				applyButtonBar.setVisibility(View.GONE);
				applyVisible = false;
				break;
			case R.id.apply_button:
				if (fileTree != null) {
					// The tree reports pairs of index into files and priority. The priorities
					// array is indexed by original index, so entries for pad files stay 0. For a
					// pair (2, 5), where files[2] has original index 3, priorities[3] becomes 5.
					Pair<Integer, Byte>[] states = fileTree.getFilePriorities();
					byte[] priorities =  new byte[files.length];
					for (Pair<Integer, Byte> entry: states) {
						Integer fileId = entry.getFirst();
						byte priority = entry.getSecond();
						files[fileId].setPriority(priority);
						priorities[files[fileId].getOriginalIndex()] = priority;
					}
					if (service != null)
						service.setFilePriorities(priorities);
					analytics.logEvent("file_status_apply", null);
				}
				applyButtonBar.setVisibility(View.GONE);
				applyVisible = false;
				break;
			case R.id.select_all_button:
				// Acts only when updatePriority reports a change.
				if (fileTree != null && fileTree.updatePriority((byte) 1)) {
					adapter.notifyDataSetChanged();
					showApplyBar();
					analytics.logEvent("file_status_select_all", null);
				}
				break;
			case R.id.select_none_button:
				// Acts only when the root is not already at priority 0.
				if (fileTree != null &&
					fileTree.priority != 0) {
					fileTree.setPriority((byte) 0);
					adapter.notifyDataSetChanged();
					showApplyBar();
					analytics.logEvent("file_status_select_none", null);
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The instance is retained, so the tree, adapter, currentPath and applyVisible survive
		// activity re-creation.
		setRetainInstance(true);
		activity = (Activity) getActivity();

		// initialize icons
		int[] attrs = new int[]{
			R.attr.folder_icon,
			R.attr.file_icon,
			R.attr.audio_file_icon,
			R.attr.video_file_icon,
			R.attr.image_file_icon
		};
		// The attribute order sets the indices read below: 0 folder, 1 file, 2 audio, 3 video, 4
		// image. Each falls back to a bundled drawable.
		TypedArray a = activity.obtainStyledAttributes(attrs);
		fileIconRes = a.getResourceId(1, R.drawable.ic_file);
		folderIconRes = a.getResourceId(0, R.drawable.ic_folder);
		audioIconRes = a.getResourceId(2, R.drawable.ic_music_file);
		videoIconRes = a.getResourceId(3, R.drawable.ic_video_file);
		imageIconRes = a.getResourceId(4, R.drawable.ic_image_file);
		a.recycle();

		// activated remote config value first, then the default one
		ConfigGetParameterHandler handler = FirebaseRemoteConfig.getInstance().h;
		// Reads the activated remote config value first, then the default value. The delay stays 0
		// when neither exists.
		Long delay = ConfigGetParameterHandler.a(handler.a, "file_status_fragment_artificial_delay");
		if (delay == null) {
			delay = ConfigGetParameterHandler.a(handler.b, "file_status_fragment_artificial_delay");
		}
		if (delay != null) {
			artificialDelay = delay.longValue();
		} else {
			ConfigGetParameterHandler.a("file_status_fragment_artificial_delay", "Long");
			artificialDelay = 0;
		}

		analytics = FirebaseAnalytics.getInstance(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		View root;
		// A placeholder is returned at once while the real layout is inflated in the background
		// and added in the callback.
		root = inflater.inflate(R.layout.async_inflatable_framelayout, container, false);
		ViewGroup rootView = (ViewGroup) root;
		viewInflated = false;
		AsyncLayoutInflater inflater2 = new AsyncLayoutInflater(activity);
		inflater2.inflate(R.layout.fragment_file_status, rootView,
			new AsyncLayoutInflater.OnInflateFinishedListener() {
				@Override
				public void onInflateFinished(View view, int resid,
					ViewGroup parent) {
					if (parent != null)
						parent.addView(view);
					// The fragment may have been detached before inflation finished.
					if (getActivity() == null) {
						return;
					}

					header = View.inflate(getActivity(), R.layout.file_status_list_header, null);
					selectAllBar = header.findViewById(R.id.select_all_bar);
					selectAllBar = header.findViewById(R.id.select_all_bar);
					headerText = (TextView) header.findViewById(R.id.header_list);
					// On the first inflation, the header's text from the layout becomes the path.
					// Later inflations reuse the retained currentPath.
					if (currentPath == null) {
						currentPath = headerText.getText().toString().toUpperCase();
					}
					headerText.setText(currentPath);

					fileList = (RecyclerView) view.findViewById(R.id.file_list);
					emptyView = (TextView) view.findViewById(R.id.files_list_empty_view);

					if (fileTree == null) {
						fileList.setVisibility(View.GONE);
						emptyView.setVisibility(View.VISIBLE);
					} else {
						fileList.setVisibility(View.VISIBLE);
						emptyView.setVisibility(View.GONE);
					}

					// The adapter may already exist, either retained or created by refreshTask.
					if (fileTree != null && adapter == null)
						adapter = new FileListAdapter(activity, fileTree);

					layoutManager = new NpaLinearLayoutManager(getActivity());
					fileList.setLayoutManager(layoutManager);
					fileList.setAdapter(adapter);
					fileList.a(new FileListScrollListener(FileStatusFragment.this));

					applyButtonBar = view.findViewById(R.id.apply_button_bar);
					applyButtonBar.findViewById(R.id.reset_button).setOnClickListener(FileStatusFragment.this);
					applyButtonBar.findViewById(R.id.apply_button).setOnClickListener(FileStatusFragment.this);
					if (!applyVisible)
						applyButtonBar.setVisibility(View.GONE);

					selectAllBar.findViewById(R.id.select_all_button).setOnClickListener(FileStatusFragment.this);
					selectAllBar.findViewById(R.id.select_none_button).setOnClickListener(FileStatusFragment.this);

					// Marks the view ready for onResume. If the fragment is already resumed when
					// inflation finishes, polling is started here instead.
					viewInflated = true;
					if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
						scheduleRefresh();
					}
				}
			}
		);
		return root;
	}

	@Override
	public void onPause() {
		// Cancelling in onPause stops polling while the fragment is not visible.
		if (refreshFuture != null) {
			refreshFuture.cancel(true);
			refreshFuture = null;
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (viewInflated) {
			scheduleRefresh();
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// Registers for onTorrentChanged and starts polling even before resume. refreshTask's own
		// lifecycle check still blocks progress updates until the fragment is resumed.
		service = ((TorrentDownloaderService.LocalBinder) binder).getService();
		service.addListener(this);
		if (refreshFuture == null && !executor.isShutdown()) {
			refreshFuture = executor.scheduleWithFixedDelay(refreshTask, 0, 2000, TimeUnit.MILLISECONDS);
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		service = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The executor comes from the host activity and must be set before onServiceConnected or
		// reset schedule work on it.
		executor = ((ExecutorProvider)activity).getExecutor();
		y.a(activity, this);
	}

	@Override
	public void onStop() {
		// Stops polling, unregisters the listener and unbinds, so no service calls run after stop.
		if (refreshFuture != null) {
			refreshFuture.cancel(true);
			refreshFuture = null;
		}
		if (service != null) {
			service.removeListener(this);
			activity.unbindService(this);
			service = null;
		}
		super.onStop();
	}
}
