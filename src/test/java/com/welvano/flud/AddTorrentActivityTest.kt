package com.welvano.flud

import android.app.AlertDialog
import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.preference.PreferenceManager
import com.google.firebase.provider.FirebaseInitProvider
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Locale
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The add screen as the app opens it for a VIEW intent (MainActivity routes it there): its pages,
 * the file tree and a file's priority, the name, the options and the folder chooser reaching the
 * engine and the database; the files page's header (unselect all, the search); the free-space
 * warning; .torrent names with another dot; a magnet link; an invalid .torrent; a link whose server answers 404; Cancel.
 */
@RunWith(RobolectricTestRunner::class)
class AddTorrentActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var service: TorrentDownloaderService
    private lateinit var savePath: File
    private val launched = mutableListOf<ActivityController<*>>()
    private val notes = TestTorrents.bytes(3000, 1)
    private val track = TestTorrents.bytes(20000, 2)
    private val torrent = TestTorrents.torrent(mapOf("name" to "album", "piece length" to TestTorrents.PIECE,
        "pieces" to TestTorrents.pieces(notes, track), "files" to listOf(
            mapOf("length" to notes.size, "path" to listOf("notes.txt")),
            mapOf("length" to track.size, "path" to listOf("track.bin")))))

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        FreshService.reset()
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        savePath = folder.newFolder("save")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("firstTime", true).putString("save_path", savePath.absolutePath)
            .putBoolean("wifi_only", false).putBoolean("firstTimeWifiOnly", false).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        service = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TorrentDownloaderService::class.java), service.onBind(Intent()))
        waitFor { !service.starting }
    }

    @After
    fun tearDown() {
        launched.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The app opens uri: MainActivity takes the VIEW intent and starts the add screen with it (not
     * drawn unless visible: a download's endless progress bar would keep the looper busy).
     */
    private fun openFromMain(uri: Uri, visible: Boolean = true): AddTorrentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, uri).setPackage(app.packageName))
            .also { launched += it }.setup().get()
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(AddTorrentActivity::class.java, started).also { launched += it }
        return (if (visible) screen.setup() else screen.create().start().resume()).get()
    }

    private fun torrentFile(bytes: ByteArray) = File(folder.root, "album.torrent").apply { writeBytes(bytes) }

    private fun stored(hash: String) =
        Executors.newSingleThreadExecutor().submit<com.welvano.flud.database.entities.TorrentDatabaseInfo?> {
            service.torrentDao.getTorrent(hash)
        }.get()

    @Test
    fun torrentFileShowsItsFilesAndTheChoicesReachTheEngineAndTheDatabase() {
        val movies = File(savePath, "movies").apply { mkdir() }
        val activity = openFromMain(Uri.fromFile(torrentFile(torrent)))
        val screen = activity.root()

        // the files page: the torrent's folder, then its two files
        waitFor({ screen.texts().toString() }) { screen.texts().contains("FILES") }
        screen.click("FILES")
        waitFor({ screen.texts().toString() }) { screen.texts().contains("album") }
        screen.click("album")
        waitFor({ screen.texts().toString() }) { screen.listTexts().containsAll(listOf("notes.txt", "track.bin")) }
        assertTrue(screen.listTexts().containsAll(listOf("2.9 KB  \u2022  Normal", "19.5 KB  \u2022  Normal")))
        // a tap on a file leaves it out of the download
        screen.click("notes.txt")
        waitFor({ screen.listTexts().toString() }) { screen.listTexts().contains("2.9 KB  \u2022  Don't download") }

        // the details page: the name, the options, and a folder from the folder chooser
        screen.click("INFO")
        waitFor({ screen.texts().toString() }) { screen.texts().contains("Download first and last pieces first") }
        waitFor({ screen.texts().toString() }) { screen.texts().any { it.endsWith(" free") } }
        screen.setText("Name", "my album")
        screen.click("Sequential download")
        screen.click("Download first and last pieces first")
        chooseSaveFolder(screen, movies)

        screen.clickDescribed("Add torrent")
        waitFor { activity.isFinishing }
        assertEquals(1, shadowOf(activity).resultCode)
        val hash = service.libtorrent.getTorrentInfoBytes(torrent).hash
        val engine = service.libtorrent
        assertArrayEquals(byteArrayOf(0, 4), engine.getTorrentInfoSha1(hash).files.map { it.priority }.toByteArray())
        assertTrue(engine.setBigTorrent(hash))
        val details = engine.bigTorrentDetails
        assertEquals("my album", details.name)
        assertEquals(movies.absolutePath, details.savePath)
        assertTrue(details.sequentialDownload)
        assertTrue(details.firstAndLastPiecesFirst)
        val row = stored(hash)!!
        assertEquals("my album", row.name)
        assertEquals(movies.absolutePath, row.savePath)
        assertTrue(row.firstAndLastPiecesFirst)
    }

    @Test
    fun torrentNamesWithAnotherDotReachTheApp() {
        val file = File(folder.root, "lake.2024.torrent").apply { writeBytes(torrent) }
        for (uri in listOf(Uri.fromFile(file), Uri.parse("content://downloads/harbor.v2.torrent"),
                Uri.parse("http://127.0.0.1/forest.v2.torrent"))) {
            val resolved = app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), 0)
            assertEquals(uri.toString(), listOf(MainActivity::class.java.name), resolved.map { it.activityInfo.name })
        }
        val screen = openFromMain(Uri.fromFile(file)).root()
        waitFor({ screen.texts().toString() }) { screen.texts().contains("22.5 KB") }
    }

    @Test
    fun filesPageHeaderUnselectsAllAndSearchesTheFiles() {
        val screen = openFromMain(Uri.fromFile(torrentFile(torrent))).root()
        waitFor({ screen.texts().toString() }) { screen.texts().contains("FILES") }
        screen.click("FILES")
        // the top folder's header: its title, unselect all and select all
        waitFor({ screen.texts().toString() }) { screen.texts().contains("SELECT FILES TO DOWNLOAD") }
        screen.click("Unselect all")
        screen.click("album")
        waitFor({ screen.listTexts().toString() }) {
            screen.listTexts().containsAll(listOf("album/", "2.9 KB  \u2022  Don't download", "19.5 KB  \u2022  Don't download"))
        }
        assertFalse(screen.texts().contains("Select all"))
        // the search keeps the entries whose name has the query
        screen.click("Search files")
        waitFor { screen.hasEmptyField() }
        screen.setField("notes")
        waitFor({ screen.listTexts().toString() }) { !screen.listTexts().contains("track.bin") }
        assertTrue(screen.listTexts().contains("notes.txt"))
    }

    @Test
    fun tooLittleFreeSpaceShowsTheWarningAndAddAnywayAdds() {
        // a save folder that is on no volume: File.getFreeSpace gives 0
        val nowhere = File(folder.root, "nowhere/save")
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("save_path", nowhere.path).commit()
        val activity = openFromMain(Uri.fromFile(torrentFile(torrent)))
        val screen = activity.root()
        waitFor({ screen.texts().toString() }) { screen.texts().contains("22.5 KB") }

        screen.clickDescribed("Add torrent")
        val warning = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Not enough free space", shadowOf(warning).title)
        assertFalse(activity.isFinishing)
        warning.getButton(DialogInterface.BUTTON_POSITIVE).apply { assertEquals("Add anyway", text) }.performClick()
        waitFor { activity.isFinishing }
        assertEquals(1, shadowOf(activity).resultCode)
        val hash = service.libtorrent.getTorrentInfoBytes(torrent).hash
        assertEquals(nowhere.path, stored(hash)!!.savePath)
    }

    @Test
    fun magnetOfAKnownTorrentGetsItsMetadataAndIsAddedWithItsName() {
        val engine = service.libtorrent
        assertTrue(engine.addTorrent(null, torrent, "album", folder.root.path, true, false, null, false, false, null, false, 0L, 0L))
        val hash = engine.getTorrentInfoBytes(torrent).hash
        engine.setBigTorrent(hash)
        engine.removeBigTorrent(false)

        val activity = openFromMain(Uri.parse("magnet:?xt=urn:btih:$hash&dn=album"))
        val screen = activity.root()
        // the metadata arrives: the details page shows its size and number of files
        waitFor({ screen.texts().toString() }) { screen.texts().contains("22.5 KB") }
        screen.clickDescribed("Add torrent")
        waitFor { activity.isFinishing }
        assertEquals(1, shadowOf(activity).resultCode)
        assertTrue(engine.setBigTorrent(hash))
        assertEquals("album", engine.bigTorrentName)
        assertEquals("album", stored(hash)!!.name)
    }

    @Test
    fun magnetAddedBeforeItsMetadataRunsOnTopOfTheQueueInTheChosenFolder() {
        val movies = File(savePath, "movies").apply { mkdir() }
        Executors.newSingleThreadExecutor().submit<Int> {
            service.addTorrentInfo(service.libtorrent.getTorrentInfoBytes(torrent), torrent, null, false, false, false)
        }.get()
        val hash = "0123456789abcdef0123456789abcdef01234567"
        val activity = openFromMain(Uri.parse("magnet:?xt=urn:btih:$hash&dn=x"))
        val screen = activity.root()
        waitFor({ screen.texts().toString() }) { screen.texts().any { it.endsWith(" free") } }
        chooseSaveFolder(screen, movies)

        screen.clickDescribed("Add torrent")
        waitFor { activity.isFinishing }
        assertEquals(1, shadowOf(activity).resultCode)
        val status = service.libtorrent.torrentListStatus[0]
        assertEquals(hash, status.hash)
        assertFalse(status.isPaused)
        assertEquals(movies.absolutePath, stored(hash)!!.savePath)
        assertEquals(false, stored(hash)!!.isPaused)
    }

    @Test
    fun invalidTorrentFileShowsTheErrorAndAddsNothing() {
        val activity = openFromMain(Uri.fromFile(torrentFile("not a torrent".toByteArray())))
        waitFor { activity.isFinishing }
        assertEquals("Error reading the torrent file", ShadowToast.getTextOfLatestToast())
        assertEquals(2, shadowOf(activity).resultCode)
        assertEquals(0L, service.libtorrent.sessionStatus.totalNumberOfTorrents)
    }

    @Test
    fun linkWhoseServerAnswersAnErrorShowsTheDownloadFailure() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(404, -1); it.close() }
        server.start()
        try {
            val activity = openFromMain(Uri.parse("http://127.0.0.1:${server.address.port}/missing.torrent"), visible = false)
            waitFor { activity.isFinishing }
            assertEquals("Could not download the torrent file", ShadowToast.getTextOfLatestToast())
            assertEquals(2, shadowOf(activity).resultCode)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun cancelStopsTheMetadataDownload() {
        val hash = "0123456789abcdef0123456789abcdef01234567"
        val activity = openFromMain(Uri.parse("magnet:?xt=urn:btih:$hash&dn=x"))
        waitFor { activity.getViewModel().metadataJob != null }
        val job = activity.getViewModel().metadataJob!!
        activity.root().click("Cancel")
        waitFor { activity.isFinishing }
        assertTrue(job.isCancelled)
        assertEquals(2, shadowOf(activity).resultCode)
        assertFalse(service.libtorrent.removeMetadataDownloadTorrent(hash))
    }

    /** A compose root: its semantics as the tests read and act on them. */
    private class Root(private val view: View) {
        fun nodes(merged: Boolean): List<SemanticsNode> {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            val root = find(view) ?: throw AssertionError("no compose root")
            root.measureAndLayoutForTest()
            return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
        }

        private fun find(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

        fun texts() = nodes(false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

        /** The texts of the file list, scrolled through from its top. */
        fun listTexts(): List<String> {
            val list = nodes(true).lastOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } ?: return texts()
            val count = list.config[SemanticsProperties.CollectionInfo].rowCount
            return (0 until count).flatMap { index ->
                list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
                texts()
            }.distinct()
        }

        fun click(text: String) = act(text) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

        fun clickDescribed(description: String) =
            act(description) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

        private fun act(what: String, match: (SemanticsNode) -> Boolean) {
            val node = nodes(true).firstOrNull { match(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
                ?: throw AssertionError("nothing to click: $what")
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }

        fun hasEmptyField() = nodes(true).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" }

        fun setField(text: String) = nodes(true).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

        fun setText(label: String, text: String) = nodes(true).first {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true &&
                it.config.getOrNull(SemanticsActions.SetText) != null
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** The details page's folder chooser: the folder tapped, then OK; the page shows its path. */
    private fun chooseSaveFolder(screen: Root, movies: File) {
        screen.clickDescribed("Change save path")
        val chooser = dialogRoot()
        waitFor({ chooser.texts().toString() }) { chooser.texts().contains(movies.name) }
        chooser.click(movies.name)
        waitFor({ chooser.texts().toString() }) { chooser.texts().contains(movies.absolutePath) }
        chooser.click("OK")
        waitFor({ screen.texts().toString() }) { screen.texts().contains(movies.absolutePath) }
    }

    private fun AddTorrentActivity.root() = Root(findViewById<ViewGroup>(android.R.id.content)!!)

    private fun dialogRoot(): Root {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return Root(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    private fun waitFor(what: () -> String = { "" }, condition: () -> Boolean) {
        for (i in 0 until 200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(what(), condition())
    }
}
