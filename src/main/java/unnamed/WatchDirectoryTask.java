/*
 * Turns watching of a directory for torrent files on or off for the service. When turning it on,
 * it makes sure the directory exists and stops any earlier observer. It then imports each torrent
 * file already present, blocking on the IO dispatcher for each one, and posts a status message per
 * file. Only after that does it start the new observer stored on the service. When turning it off,
 * it stops and clears the current observer.
 */
package unnamed;

import android.os.FileObserver;
import android.os.ParcelFileDescriptor;

import androidx.documentfile.provider.DocumentFile;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;
import com.welvano.flud.storage.ScopedStorageFactory;
import com.welvano.flud.storage.StorageInterface;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

/**
 * Directory file(s) watch task
 */
public final class WatchDirectoryTask implements Runnable {

    public final boolean startWatching;
    public final TorrentDownloaderService service;
    public final String directoryPath;

    public WatchDirectoryTask(
            final boolean startWatching,
            final TorrentDownloaderService service,
            final String directoryPath) {

        this.startWatching = startWatching;
        this.service = service;
        this.directoryPath = directoryPath;

    }

    @Override
    public final void run() {
        try {
            if (startWatching) {
                ScopedStorageFactory factory = service.getScopedStorage();
                StorageInterface storage = factory.get(directoryPath);
                DocumentFile directoryFile = storage.getDocumentFile(directoryPath);
                // A missing directory is created and looked up again. If it is still null or not a
                // directory, nothing further happens and any old observer keeps running.
                if (directoryFile == null || !directoryFile.exists()) {
                    storage.createDirectory(directoryPath);
                    directoryFile = storage.getDocumentFile(directoryPath);
                }

                if (directoryFile != null && directoryFile.isDirectory()) {
                    // The old observer is stopped before it is replaced, so two observers never
                    // watch at once through this field.
                    final FileObserver old = service.statusListener;
                    if (old != null) old.stopWatching();

                    service.statusListener = new DirectoryObserver(service, directoryPath);

                    int valid;

                    // Collect the torrent files first, then import them
                    ArrayList<DocumentFile> torrentFiles = new ArrayList<>();
                    for (DocumentFile file : directoryFile.listFiles()) {
                        if (file.isFile()) {
                            // A file is accepted if its MIME type is the torrent type, or failing
                            // that, if its name ends with ".torrent". A null name is rejected.
                            if (!"application/x-bittorrent".equals(file.getType())) {
                                String name = file.getName();
                                if (name == null || !name.endsWith(".torrent")) {
                                    continue;
                                }
                            }
                            torrentFiles.add(file);
                        }
                    }

                    for (DocumentFile file : torrentFiles) {

                        ParcelFileDescriptor pfd = service.getContentResolver().openFileDescriptor(file.getUri(), "r");
                        // Files whose descriptor cannot be opened are skipped without a status
                        // message.
                        if (pfd == null) continue;
                        byte[] bytes;
                        // The whole file is read into memory. Try-with-resources closes the stream
                        // and the descriptor even if the copy fails.
                        try (ParcelFileDescriptor descriptor = pfd;
                             FileInputStream fis = new FileInputStream(descriptor.getFileDescriptor())) {
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                            StreamUtils.copy(fis, buffer);
                            bytes = buffer.toByteArray();
                        }

                        final TorrentImportTask task = new TorrentImportTask(service, bytes, null, 1);

                        // Blocks until the import finishes. Results -1 (invalid), 0 (added) and 1
                        // (already present) are handled. Any other value leaves only the prefix in
                        // the message and keeps the file.
                        valid = ((Number) CoroutineLauncher.run(Dispatchers.getIO(), task)).intValue();
                        final StringBuilder sb = new StringBuilder(service.getString(R.string.pref_watch_directory));
                        sb.append(": ");

                        // In each of the three handled cases the file is deleted, duplicates
                        // included, so a later scan will not import it again.
                        switch (valid) {
                            case -1 :
                                sb.append(service.getString(R.string.torrent_invalid));
                                file.delete();
                                break;
                            case 0 :
                                sb.append(service.getString(R.string.torrent_add_success));
                                service.requestRefresh();
                                file.delete();
                                break;
                            case 1 :
                                sb.append(service.getString(R.string.torrent_exists));
                                file.delete();
                                break;
                        }

                        // One acknowledgement is launched for each processed file, carrying the
                        // message built above.
                        service.launchAction(new ImportStatusAckTask(service, sb, null, 1));
                    }

                    // If any import step throws, this line is never reached. The new observer
                    // stays stored but unstarted, and the old one is already stopped.
                    service.statusListener.startWatching();
                }
            } else {
                final FileObserver old = service.statusListener;
                // When no observer is set, stopping does nothing.
                if (old != null) {
                    old.stopWatching();
                    service.statusListener = null;
                }
            }
        } catch (Throwable t) {
            // `sneakyThrow` rethrows checked exceptions from the storage, resolver and stream
            // calls without wrapping them.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions of callees without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
