package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.State
import com.welvano.flud.preferences.MainPreferenceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

// R8 had merged two Compose pieces into this class (MutatorMutex.mutate and the observer of
// animator_duration_scale); Compose keeps its own, so only the app's import is here.
/**
 * Copies a user-picked filter file into the app's external files dir, then hands the copy to
 * TorrentCoroutine variant 4 on the main thread (the service's new filter, the row, ip_filter_path).
 */
class FilterFileImporter {
    suspend fun importFilter(context: Context, fileUri: Uri, sharedPrefs: SharedPreferences, activity: MainPreferenceActivity, importTarget: State<*>) {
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

                val extension = File(displayName).extension
                // A fixed base name, so importing again with the same extension overwrites the
                // earlier copy.
                val fileName = "ipfilterfile.$extension"
                File(baseDir, fileName).let { file ->
                    FileOutputStream(file).use { outputStream ->
                        // copy file to destination
                        inputStream!!.copyTo(outputStream)
                    }

                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.Main, TorrentCoroutine(file, activity, sharedPrefs, importTarget, null, 4) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
