package com.welvano.flud

import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import java.time.Duration
import java.util.Locale
import java.util.concurrent.Executors
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import unnamed.AddTorrentFilePath
import unnamed.UriTorrentInput

/** The add screen as MainActivity starts it: a .torrent file's tree, Add, a magnet link, Cancel. */
@RunWith(RobolectricTestRunner::class)
class AddTorrentActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var service: TorrentDownloaderService
    private val launched = mutableListOf<ActivityController<AddTorrentActivity>>()
    private val docs = TestTorrents.bytes(3000, 1)
    private val data = TestTorrents.bytes(20000, 2)
    private val torrent = TestTorrents.torrent(mapOf("name" to "album", "piece length" to TestTorrents.PIECE,
        "pieces" to TestTorrents.pieces(docs, data), "files" to listOf(
            mapOf("length" to docs.size, "path" to listOf("notes.txt")),
            mapOf("length" to data.size, "path" to listOf("track.bin")))))

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        FreshService.reset()
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("firstTime", true).putString("save_path", folder.newFolder("save").absolutePath)
            .putBoolean("wifi_only", false).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        service = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TorrentDownloaderService::class.java), service.onBind(Intent()))
        waitFor { !service.starting }
    }

    @After
    fun tearDown() {
        launched.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** As MainActivity starts it: by class name, with the input as "t_input". */
    private fun launch(input: android.os.Parcelable): AddTorrentActivity {
        val intent = Intent().setClassName(app, "com.welvano.flud.AddTorrentActivity").putExtra("t_input", input)
        return Robolectric.buildActivity(AddTorrentActivity::class.java, intent).also { launched += it }.setup().get()
    }

    @Test
    fun torrentFileShowsItsTreeAndAddTakesTheOptions() {
        val file = File(folder.root, "album.torrent").apply { writeBytes(torrent) }
        val activity = launch(AddTorrentFilePath(file.path))

        waitFor({ texts(activity).toString() }) { texts(activity).contains("22.5 KB  \u2022  Normal") }
        click(activity, "album")
        waitFor({ texts(activity).toString() }) { texts(activity).contains("track.bin") }
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("notes.txt", "2.9 KB  \u2022  Normal", "track.bin", "19.5 KB  \u2022  Normal")))
        click(activity, "Download first and last pieces first")
        click(activity, "Add")

        val hash = service.libtorrent.getTorrentInfoBytes(torrent).hash
        waitFor { activity.isFinishing }
        assertEquals(1, shadowOf(activity).resultCode)
        val stored = Executors.newSingleThreadExecutor().submit<com.welvano.flud.database.entities.TorrentDatabaseInfo?> {
            service.torrentDao.getTorrent(hash) }.get()!!
        assertTrue(stored.firstAndLastPiecesFirst)
        assertTrue(service.libtorrent.getSmallTorrentStatusSha1(hash) != null)
    }

    @Test
    fun magnetOfAKnownTorrentGetsMetadataAndIsAdded() {
        val engine = service.libtorrent
        assertTrue(engine.addTorrent(null, torrent, "album", folder.root.path, true, false, null, false, false, null, false, 0L, 0L))
        val hash = engine.getTorrentInfoBytes(torrent).hash
        engine.setBigTorrent(hash)
        engine.removeBigTorrent(false)

        val activity = launch(UriTorrentInput(Uri.parse("magnet:?xt=urn:btih:$hash&dn=album")))
        waitFor({ texts(activity).toString() }) { texts(activity).contains("22.5 KB  \u2022  Normal") }
        click(activity, "Add")
        waitFor { activity.isFinishing }
        assertEquals(1, shadowOf(activity).resultCode)
        assertTrue(engine.getSmallTorrentStatusSha1(hash) != null)
    }

    @Test
    fun cancelStopsTheMetadataDownload() {
        val hash = "0123456789abcdef0123456789abcdef01234567"
        val activity = launch(UriTorrentInput(Uri.parse("magnet:?xt=urn:btih:$hash&dn=x")))
        waitFor { activity.getViewModel().metadataJob != null }
        val job = activity.getViewModel().metadataJob!!
        click(activity, "Cancel")
        waitFor { activity.isFinishing }
        assertTrue(job.isCancelled)
        assertEquals(2, shadowOf(activity).resultCode)
        assertFalse(service.libtorrent.removeMetadataDownloadTorrent(hash))
    }

    private fun nodes(activity: AddTorrentActivity, merged: Boolean): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    }

    private fun texts(activity: AddTorrentActivity) =
        nodes(activity, false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun click(activity: AddTorrentActivity, text: String) = nodes(activity, true).first {
        it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true &&
            it.config.getOrNull(SemanticsActions.OnClick) != null
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun waitFor(what: () -> String = { "" }, condition: () -> Boolean) {
        for (i in 0 until 200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(what(), condition())
    }
}
