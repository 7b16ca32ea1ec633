package unnamed

import android.content.Context
import android.widget.Toast
import com.welvano.flud.paid.R

/**
 * The message FilterFileImporter shows on the main thread when it refuses a picked filter file:
 * kind 1 for a file without a name, a size or a filter extension, kind 2 when the app's storage
 * has less free space than the file needs.
 */
fun ShowStorageMessage(context: Context, kind: Int) {
    val message = if (kind == 1) R.string.invalid_filter_file else R.string.not_enough_free
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
