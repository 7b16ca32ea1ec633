package unnamed;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentDataFile;

import java.io.File;

/**
 * One action on the add-torrent screen, with the behaviour chosen by mode.
 */
public final class AddTorrentAction implements Function0 {
   public final int mode;
   public final AddTorrentActivity activity;

   public AddTorrentAction(AddTorrentActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object compute() {
      int mode = this.mode;
      String empty = "";
      Unit unit = Unit.INSTANCE;
      AddTorrentActivity activity = this.activity;
      switch(mode) {
         case 0: {
            int staticId = AddTorrentActivity.STATIC_ID;
            return ActivityHelpers.bind(activity.getOwner(), new ActivityCallback(activity, 1));
         }
         case 1: {
            int staticId = AddTorrentActivity.STATIC_ID;
            activity.cancelMetadataDownload();
            return unit;
         }
         case 2: {
            int staticId = AddTorrentActivity.STATIC_ID;
            AddTorrentActivity target = this.activity;
            TorrentInfoState info = (TorrentInfoState)target.getViewModel().infoState.getValue();
            boolean loaded = info instanceof TorrentInfoLoaded;
            int index = 0;
            if (loaded) {
               Object selection = target.getViewModel().priorities.flow.getValue();
               long totalSize = 0L;
               TorrentSizeResult sizeResult;
               // With no priority selection the total size is 0, so the free-space check below
               // always passes.
               if (selection != null) {
                  Object current = target.getViewModel().priorities.flow.getValue();
                  current.getClass();
                  FilePriorityState priorityState = (FilePriorityState)current;
                  TorrentDataFile[] files = ((TorrentInfoLoaded)info).info.files;
                  TorrentFileSelection[] choices = priorityState.getPriorities();
                  // The array is indexed by each file's original index. Files with priority 0 keep
                  // 0.
                  byte[] priorities = new byte[files.length];
                  int length = choices.length;

                  for(; index < length; ++index) {
                     TorrentFileSelection choice = choices[index];
                     int fileIndex = ((Number)choice.index).intValue();
                     byte priority = ((Number)choice.priority).byteValue();
                     // Every chosen priority, 0 included, is applied to the file. Only non-zero
                     // ones count toward the size.
                     files[fileIndex].setPriority(priority);
                     if (priority != 0) {
                        // Example: files of 100 and 300 bytes where the second has priority 0 give
                        // a total of 100.
                        totalSize = files[fileIndex].getSize() + totalSize;
                        priorities[files[fileIndex].getOriginalIndex()] = priority;
                     }
                  }

                  sizeResult = new TorrentSizeResult(totalSize, priorities);
               } else {
                  sizeResult = new TorrentSizeResult(0L, null);
               }

               Object pathValue = target.getViewModel().savePath.flow.getValue();
               pathValue.getClass();
               String savePath = (String)pathValue;
               File saveDir = new File(savePath);
               // File.getFreeSpace returns 0 for a path that names no partition, so a missing save
               // path shows the warning whenever the total size is above 0.
               if (saveDir.getFreeSpace() >= sizeResult.totalSize) {
                  target.addTorrent(sizeResult);
               } else {
                  DialogClickListener listener = new DialogClickListener(target, sizeResult, 1);
                  DialogBuilder builder = new DialogBuilder(target);
                  AlertDialogParams params = (AlertDialogParams)builder.params;
                  params.title = params.context.getText(R.string.not_enough_free);
                  params.message = params.context.getText(R.string.free_space_warning);
                  // Both buttons share one listener, which receives the size result.
                  builder.setPositiveButton(R.string.add_anyway, listener);
                  builder.setNegativeButton(android.R.string.cancel, listener);
                  builder.create().show();
               }
            } else {
               boolean hasUri;
               if (target.getViewModel().magnetUri != null) {
                  hasUri = true;
               } else {
                  hasUri = false;
               }

               if (hasUri) {
                  boolean sequential = (Boolean)target.getViewModel().sequential.flow.getValue();
                  boolean paused = (Boolean)target.getViewModel().paused.flow.getValue();
                  // Defaults to true when the preference has never been set.
                  boolean onTop = ExtensionsHelper.getPreferences(target).getBoolean("add_on_top_of_queue", true);
                  String nameValue = (String)target.getViewModel().name.flow.getValue();
                  String name = nameValue;
                  // A missing name is sent as an empty string.
                  if (nameValue == null) {
                     name = "";
                  }

                  Object pathValue = target.getViewModel().savePath.flow.getValue();
                  pathValue.getClass();
                  String savePath = (String)pathValue;
                  String uri = target.getViewModel().magnetUri;
                  // magnetUri is read again here. A null value at this point throws.
                  if (uri == null) {
                     throw new IllegalStateException();
                  }

                  target.runTask(new AddMagnetTask(uri, name, savePath, sequential, paused, onTop, target, null));
               } else {
                  // With neither loaded info nor a magnet URI, this branch returns null instead of
                  // Unit.
                  ComponentFactory.reportNull(null);
                  unit = null;
               }
            }

            return unit;
         }
         case 3: {
            int staticId = AddTorrentActivity.STATIC_ID;
            String value = (String)activity.getViewModel().title.flow.getValue();
            // A null title becomes an empty string.
            return value != null ? value : empty;
         }
         default: {
            int staticId = AddTorrentActivity.STATIC_ID;
            AddTorrentViewModel viewModel = activity.getViewModel();
            MutableFlow errorFlow = viewModel.errorFlow;

            Object expected;
            // Compare-and-set loop that clears the error to null, retrying if the value changed in
            // between. The task launches only after the error is cleared.
            do {
               Object value;
               expected = value = errorFlow.getValue();
               String previous = (String)value;
            } while (!errorFlow.compareAndSet(expected, null));

            CoroutineLauncher.launch(ActionEffect.scopeOf(viewModel), null, new ViewModelTask(viewModel, null, 1), 3);
            return unit;
         }
      }
   }
}
