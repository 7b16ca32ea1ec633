package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.compose.runtime.mutableStateOf
import com.welvano.flud.FreshService
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import com.welvano.flud.preferences.MainPreferenceActivity
import com.welvano.flud.stubs.ShadowLibtorrentJni
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** A filter file picked in the settings, imported and applied by the running service. */
@RunWith(RobolectricTestRunner::class)
class FilterFileImporterTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesProvider.getPreferences(app)
    private val pathShown = mutableStateOf("")
    private lateinit var service: TorrentDownloaderService
    private lateinit var activity: MainPreferenceActivity

    @Before
    fun setUp() {
        FreshService.reset()
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        prefs.edit().putBoolean("firstTime", true).putString("save_path", folder.root.path)
            .putBoolean("wifi_only", false).putBoolean("enable_ip_filter", true).commit()
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        service = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        waitFor { !service.starting }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TorrentDownloaderService::class.java), service.onBind(null))
        activity = Robolectric.buildActivity(MainPreferenceActivity::class.java).setup().get()
    }

    @Test
    fun importedDatFileIsStoredAndTheServiceFiltersItsRanges() {
        val picked = picked("blocklist.dat",
            "# ranges at level 127 or below are blocked\n" +
                "001.002.003.000 - 001.002.003.255 , 000 , First\n" +
                "001.002.004.000 - 001.002.004.009 , 100 , Next to the first\n" +
                "010.000.000.000 - 010.000.000.255 , 200 , Let through\n")

        import(picked)

        val copy = File(app.getExternalFilesDir(null), "ipfilterfile.dat")
        assertEquals(picked.readText(), copy.readText())
        assertEquals(copy.absolutePath, prefs.getString("ip_filter_path", null))
        assertEquals(copy.absolutePath, pathShown.value)
        waitFor { ranges(service) == listOf("1.2.3.0-1.2.4.9") }

        // a new process: the service reads the stored filter at its start
        FreshService.reset()
        val again = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        waitFor { !again.starting && ranges(again) == listOf("1.2.3.0-1.2.4.9") }
    }

    @Test
    fun fileWithoutAFilterExtensionIsRefused() {
        import(picked("peers.p2p", "Some net, Inc:5.6.7.0-5.6.7.127\nOther:8.8.0.0-8.8.255.255\n"))
        val stored = prefs.getString("ip_filter_path", null)
        waitFor { ranges(service) == listOf("5.6.7.0-5.6.7.127", "8.8.0.0-8.8.255.255") }

        import(picked("peers.txt", "Other:9.9.9.0-9.9.9.255\n"))

        assertEquals(app.getString(R.string.invalid_filter_file), ShadowToast.getTextOfLatestToast())
        assertFalse(File(app.getExternalFilesDir(null), "ipfilterfile.txt").exists())
        assertEquals(stored, prefs.getString("ip_filter_path", null))
    }

    private fun ranges(service: TorrentDownloaderService): List<String>? =
        (Shadow.extract<Any>(service.libtorrent) as ShadowLibtorrentJni).ipFilterRanges()

    private fun picked(name: String, text: String): File {
        val file = folder.newFile(name)
        file.writeText(text)
        PickedFiles.files[name] = file
        return file
    }

    /** As the settings row's picker result does: the import runs in a coroutine. */
    private fun import(file: File) {
        val uri = Uri.parse("content://picked/" + file.name)
        val job = CoroutineScope(Dispatchers.IO).launch {
            FilterFileImporter().importFilter(activity, uri, prefs, activity, pathShown)
        }
        waitFor { job.isCompleted }
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue(condition())
    }

    /** The documents the user picks: name and size as a document provider gives them. */
    class PickedFiles : ContentProvider() {
        companion object {
            val files = HashMap<String, File>()
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           args: Array<out String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                val file = files.getValue(uri.lastPathSegment!!)
                addRow(arrayOf<Any>(file.name, file.length()))
            }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files.getValue(uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
