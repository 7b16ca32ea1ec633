package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welvano.flud.preferences.MainPreferenceActivity
import java.io.File

/**
 * What FilterFileImporter runs on the main thread once the filter file is copied (the body of
 * TorrentCoroutine variant 4, which stays out of the build): the service is told of the new path,
 * the settings row shows it, and it is stored under "ip_filter_path".
 */
fun ImportFileTask(file: File, activity: MainPreferenceActivity, sharedPrefs: SharedPreferences, importTarget: State<*>) {
    val absolutePath = file.absolutePath
    activity.dispatch(PathUpdate(absolutePath, null, 2))
    @Suppress("UNCHECKED_CAST")
    (importTarget as MutableState<String>).value = absolutePath
    sharedPrefs.edit().putString("ip_filter_path", absolutePath).apply()
}
