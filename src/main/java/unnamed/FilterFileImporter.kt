package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import com.welvano.flud.preferences.MainPreferenceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Copies a user-picked filter file into the app's external files dir, then hands the copy to
 * ImportFileTask on the main thread.
 */
class FilterFileImporter {
    suspend fun importFilter(context: Context, fileUri: Uri, sharedPrefs: SharedPreferences, activity: MainPreferenceActivity, importTarget: StateHolder) {
        context.contentResolver.query(fileUri, null, null, null, null)?.use { cursor ->
            // get some metadata about the file to check size and type
            cursor.moveToFirst()
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val displayName: String? = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            val size: Long? = if (cursor.isNull(sizeIndex)) null else cursor.getLong(sizeIndex)

            // only files ending in one of the supported extensions are imported
            if (displayName == null || size == null ||
                !MainPreferenceActivity.ipFilterExtensions!!.any { displayName.endsWith(it) }
            ) {
                // A missing name or size, or an unsupported extension, shows message 1 and copies
                // nothing.
                withContext(Dispatchers.Main) { ShowStorageMessage(context, 1) }
                return
            }

            context.contentResolver.openInputStream(fileUri).use { inputStream ->
                val baseDir = context.getExternalFilesDir(null)
                // Without an external files dir the free space counts as 0, so any non-empty file
                // is refused with message 2.
                val available = baseDir?.freeSpace ?: 0L
                if (available < size) {
                    withContext(Dispatchers.Main) { ShowStorageMessage(context, 2) }
                    return
                }

                // The stored path is blanked before the copy starts, so it stays empty if copying
                // throws.
                sharedPrefs.edit().putString("ip_filter_path", "").apply()

                val extension = fileExtension(displayName)
                // A fixed base name, so importing again with the same extension overwrites the
                // earlier copy.
                val fileName = "ipfilterfile.$extension"
                File(baseDir, fileName).let { file ->
                    FileOutputStream(file).use { outputStream ->
                        // copy file to destination
                        copyStream(inputStream, outputStream)
                    }

                    withContext(Dispatchers.Main) { ImportFileTask(file, activity, sharedPrefs, importTarget) }
                }
            }
        }
    }

    /**
     * Registers an entry for the current job, then runs [callback] while holding [SyncJob.mutex]
     */
    suspend fun CoroutineScope.runSynced(job: SyncSource, syncJob: SyncJob, callback: ChangeHandler): Any? {
        // Throws if the coroutine context has no ThreadHolder element.
        val coroutineJob = LayoutSpec(job, coroutineContext[ThreadHolder.Key]!!)
        syncJob.register(coroutineJob)
        val mutex = syncJob.mutex
        mutex.acquire()
        try {
            try {
                return callback.handle()
            } finally {
                // Clears the entry only if it is still this job's, so a later registration is not
                // wiped.
                syncJob.currentEntry.compareAndSet(coroutineJob, null)
            }
        } finally {
            mutex.release(null)
        }
    }

    /**
     * Reacts to runtime changes of animator_duration_scale
     */
    suspend fun ImportTarget.observeAnimatorScale(contentResolver: ContentResolver, uri: Uri, contentObserver: ContentObserverBase, channel: ImportParams, context: Context) {
        // The observer is removed when the loop ends or the coroutine is cancelled.
        contentResolver.registerContentObserver(uri, false, contentObserver)
        try {
            val iterator = ImportParamsIterator(channel)
            while (iterator.next()) {
                iterator.clear()
                // Falls back to 1 when the setting is absent.
                update(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, /* def = */ 1f))
            }
        } finally {
            contentResolver.unregisterContentObserver(contentObserver)
        }
    }
}
