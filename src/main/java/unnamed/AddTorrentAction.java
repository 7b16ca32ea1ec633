/*
 * Carries out one of five screen callbacks for AddTorrentActivity, reading and writing the state
 * flows of its view model. The Add branch has two routes. If torrent info has loaded, it builds
 * per-file priorities and the selected size from the file tree, checks free space at the save
 * path, and calls addTorrent, either directly or after the user confirms a warning dialog. If not,
 * it sends a magnet add to TorrentDownloaderService through dispatchEffect. The other branches
 * return creation extras, cancel the metadata download, return the title, or clear labelState
 * before launching a view-model job.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentDataFile;
import com.welvano.libtorrent.TorrentHashes;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;

/**
 * One action on the add-torrent screen, with the behaviour chosen by mode: 0 the view model's
 * creation extras, 1 Cancel, 2 Add, 3 the title, 4 the file list's folder up (its search ends).
 */
public final class AddTorrentAction implements kotlin.jvm.functions.Function0 {
   /**
    * Set once at construction; 0 to 3 each select their own branch, and any other value runs the
    * default branch.
    */
   public final int mode;
   public final AddTorrentActivity activity;

   public AddTorrentAction(AddTorrentActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      String empty = "";
      Unit unit = Unit.INSTANCE;
      AddTorrentActivity activity = this.activity;
      switch(mode) {
         case 0: {
            int staticId = AddTorrentActivity.STATIC_ID;
            // The intent's extras (with "t_input") are the default args the view model is made from.
            return activity.getDefaultViewModelCreationExtras();
         }
         case 1: {
            int staticId = AddTorrentActivity.STATIC_ID;
            activity.cancelMetadataDownload();
            return unit;
         }
         case 2: {
            int staticId = AddTorrentActivity.STATIC_ID;
            AddTorrentActivity target = this.activity;
            // Loaded torrent info selects the file-tree route; any other state falls back to the
            // magnet URI.
            TorrentInfoState info = (TorrentInfoState)target.getViewModel().torrentInfoState.getValue();
            boolean loaded = info instanceof TorrentInfoLoaded;
            int index = 0;
            if (loaded) {
               Object selection = target.getViewModel().fileTreeFlow.getValue();
               long totalSize = 0L;
               TorrentSizeResult sizeResult;
               // Without a file tree the result has size 0 and null priorities, so the free-space
               // test below always passes, because File.getFreeSpace never returns a negative
               // number.
               if (selection != null) {
                  Object current = target.getViewModel().fileTreeFlow.getValue();
                  current.getClass();
                  TorrentStateInactive priorityState = (TorrentStateInactive)current;
                  TorrentDataFile[] files = ((TorrentInfoLoaded)info).info.files;
                  // One (index, priority) pair per file of the tree, in its depth-first order.
                  SearchPopupView3[] choices = new SearchPopupView3[files.length];
                  priorityState.fillPairs(choices, 0);
                  byte[] priorities = new byte[files.length];
                  int length = choices.length;

                  // Example: files of 100 and 50 bytes with priorities 1 and 0 give a total of
                  // 100, and only the first file's slot in the priorities array is set; a skipped
                  // file keeps 0 there.
                  for(; index < length; ++index) {
                     SearchPopupView3 choice = choices[index];
                     int fileIndex = choice.index;
                     byte priority = choice.priority;
                     files[fileIndex].setPriority(priority);
                     if (priority != 0) {
                        totalSize = files[fileIndex].getSize() + totalSize;
                        // The array is indexed by each file's original index rather than its
                        // position in files, so it follows the torrent's own file order.
                        priorities[files[fileIndex].getOriginalIndex()] = priority;
                     }
                  }

                  sizeResult = new TorrentSizeResult(totalSize, priorities);
               } else {
                  sizeResult = new TorrentSizeResult(0L, null);
               }

               Object pathValue = target.getViewModel().savePath.getValue();
               pathValue.getClass();
               String savePath = (String)pathValue;
               File saveDir = new File(savePath);
               // If the selected size fits, the torrent is added at once; otherwise the add waits
               // for the user's choice in the dialog.
               if (saveDir.getFreeSpace() >= sizeResult.totalSize) {
                  target.addTorrent(sizeResult);
               } else {
                  TorrentSizeResult result = sizeResult;
                  // One listener serves both buttons: only the positive button adds, and Cancel
                  // just lets the dialog close.
                  DialogInterface.OnClickListener listener = (dialog, which) -> {
                     if (which == DialogInterface.BUTTON_POSITIVE) {
                        target.addTorrent(result);
                     }
                  };
                  AlertDialog.Builder builder = new AlertDialog.Builder(target);
                  builder.setTitle(target.getText(R.string.not_enough_free));
                  builder.setMessage(target.getText(R.string.free_space_warning));
                  builder.setPositiveButton(R.string.add_anyway, listener);
                  builder.setNegativeButton(android.R.string.cancel, listener);
                  builder.create().show();
               }
            } else {
               boolean hasUri;
               // With neither loaded info nor a magnet URI, nothing is added and the branch
               // returns null instead of Unit.
               if (target.getViewModel().magnetUri != null) {
                  hasUri = true;
               } else {
                  hasUri = false;
               }

               if (hasUri) {
                  boolean sequential = (Boolean)target.getViewModel().sequentialDownload.getValue();
                  boolean paused = (Boolean)target.getViewModel().firstAndLastPiecesFirst.getValue();
                  // If the preference was never set, the torrent goes on top of the queue.
                  boolean onTop = PreferencesProvider.getPreferences(target).getBoolean("add_on_top_of_queue", true);
                  String nameValue = (String)target.getViewModel().torrentName.getValue();
                  String name = nameValue;
                  // A missing name is sent as an empty string, never as null.
                  if (nameValue == null) {
                     name = "";
                  }

                  TorrentHashes hashes = (TorrentHashes)target.getViewModel().hashesState.getValue();
                  // The hash stays null until hashesState holds a value.
                  String hash = hashes == null ? null : hashes.getBest();
                  String uri = target.getViewModel().magnetUri;
                  // magnetUri is read again here and must still be non-null; if it was cleared
                  // since the check above, this throws.
                  if (uri == null) {
                     throw new IllegalStateException();
                  }

                  String link = uri;
                  String torrentName = name;
                  // The lambda captures the values read above, so changes to the view model after
                  // dispatch do not alter the magnet add.
                  target.dispatchEffect((service, continuation) -> AddTorrentContinuationKt.addMagnetUri((TorrentDownloaderService)service,
                        target, link, torrentName, hash, sequential, paused, onTop, (Continuation)continuation));
               } else {
                  unit = null;
               }
            }

            return unit;
         }
         case 3: {
            int staticId = AddTorrentActivity.STATIC_ID;
            String value = (String)activity.getViewModel().titleState.getValue();
            // A null title is shown as an empty string.
            return value != null ? value : empty;
         }
         default: {
            int staticId = AddTorrentActivity.STATIC_ID;
            TorrentDetailViewModel viewModel = activity.getViewModel();
            MutableStateFlow errorFlow = viewModel.labelState;

            Object expected;
            // Compare-and-set loop that clears the search (the view model's labelState) to null,
            // retrying if the value changed in between. The task launches only after it is cleared.
            do {
               Object value;
               expected = value = errorFlow.getValue();
               String previous = (String)value;
            } while (!errorFlow.compareAndSet(expected, null));

            // The job runs in viewModelScope, so it is cancelled along with the view model.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new DetailViewModelJob(viewModel, null, 1), 3);
            return unit;
         }
      }
   }
}
