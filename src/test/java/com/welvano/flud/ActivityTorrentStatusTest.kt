package com.welvano.flud

import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.StorageVolumeBuilder

/**
 * A torrent's details (ActivityTorrentStatus), opened from the list as the app opens it: a row's
 * tap or the link flud://com.welvano.flud.paid/detail?hash= handed to MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityTorrentStatusTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var service: TorrentDownloaderService
    private val launched = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        FreshService.reset()
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("firstTime", true).putString("save_path", folder.root.absolutePath)
            .putBoolean("wifi_only", false).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        service = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TorrentDownloaderService::class.java), service.onBind(Intent()))
        waitFor { !service.starting }
    }

    @After
    fun tearDown() {
        launched.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun add(name: String, content: ByteArray): String = add(TestTorrents.singleInfo(name, content))

    private fun add(infoDictionary: Map<String, Any>): String {
        val torrent = TestTorrents.torrent(infoDictionary)
        val info = service.libtorrent.getTorrentInfoBytes(torrent)
        assertEquals(0, Executors.newSingleThreadExecutor()
            .submit<Int> { service.addTorrentInfo(info, torrent, null, false, false, false) }.get())
        return info.hash
    }

    private fun list(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { launched += it }.setup().get()

    /** Starts the screen MainActivity asked for, as Android would. */
    private fun details(from: MainActivity): ActivityTorrentStatus {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ActivityTorrentStatus::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ActivityTorrentStatus::class.java, intent).also { launched += it }.setup().get()
    }

    @Test
    fun rowTapOpensTheTorrentsDetails() {
        val content = TestTorrents.bytes(40000, 5)
        val hash = add("ubuntu-mini.iso", content)
        val list = list()
        waitFor { texts(list).contains("ubuntu-mini.iso") }
        nodes(list, true).first {
            it.config.getOrNull(SemanticsActions.OnLongClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "ubuntu-mini.iso" }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        val screen = details(list)
        assertEquals(hash, screen.intent.getStringExtra("p_sha1"))
        waitFor { screen.viewModel.statusState.value != null }
        assertEquals(hash, service.libtorrent.bigSha1)
        assertEquals("ubuntu-mini.iso", screen.viewModel.nameState.value)
        // the status page: the name (kept on one line) and the downloaded size over the total
        waitFor { texts(screen).contains("ubuntu-mini.iso".replace("-", "\u2011")) }
        assertTrue(texts(screen).any { it.endsWith("/" + com.welvano.libtorrent.TorrentInfo.formatSize(app, content.size.toLong())) })
    }

    @Test
    fun detailLinkOpensItsTorrentAndAnUnknownHashNothing() {
        val hash = add("debian.iso", TestTorrents.bytes(20000, 9))
        val unknown = list(Intent(Intent.ACTION_VIEW, Uri.parse("flud://com.welvano.flud.paid/detail?hash=" + "0".repeat(40))))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(unknown).nextStartedActivity)

        val screen = details(list(Intent(Intent.ACTION_VIEW, Uri.parse("flud://com.welvano.flud.paid/detail?hash=$hash"))))
        waitFor { screen.viewModel.nameState.value == "debian.iso" }
    }

    /** Adds a torrent, taps its row in the list and returns its details screen. */
    private fun openDetails(name: String, content: ByteArray): ActivityTorrentStatus =
        openDetails(name, TestTorrents.singleInfo(name, content))

    private fun openDetails(name: String, infoDictionary: Map<String, Any>): ActivityTorrentStatus {
        add(infoDictionary)
        val list = list()
        waitFor { texts(list).contains(name) }
        nodes(list, true).first {
            it.config.getOrNull(SemanticsActions.OnLongClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == name }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        return details(list).also { screen -> waitFor { screen.viewModel.statusState.value != null } }
    }

    @Test
    fun recheckOfATorrentWhoseDataIsInItsFolderMakesItFinished() {
        val content = TestTorrents.bytes(40000, 11)
        val screen = openDetails("late.bin", content)
        val hash = screen.intent.getStringExtra("p_sha1")!!
        assertFalse(finished(hash))
        File(folder.root, "late.bin").writeBytes(content)

        menuEntry(screen, "Force recheck")
        waitFor { finished(hash) }
        waitFor { texts(screen).contains("Seeding") }
    }

    @Test
    fun removeWithDataDeletesTheTorrentsFiles() {
        val content = TestTorrents.bytes(20000, 13)
        val file = File(folder.root, "gone.bin").apply { writeBytes(content) }
        val screen = openDetails("gone.bin", content)
        val hash = screen.intent.getStringExtra("p_sha1")!!

        menuEntry(screen, "Remove")
        waitFor { ShadowDialog.getLatestDialog() is android.app.AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.findViewById<android.widget.TextView>(com.welvano.flud.paid.R.id.delete_message)!!.text.contains("gone.bin"))
        dialog.findViewById<android.widget.CheckBox>(com.welvano.flud.paid.R.id.delete_data)!!.isChecked = true
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { screen.isFinishing }
        waitFor { !file.exists() }
        assertNull(service.libtorrent.getSmallTorrentStatusSha1(hash))
        waitFor { Executors.newSingleThreadExecutor().submit<Boolean> { service.torrentDao.getTorrent(hash) == null }.get() }
    }

    @Test
    fun removeWithoutDataKeepsTheFiles() {
        val content = TestTorrents.bytes(20000, 41)
        val file = File(folder.root, "kept.bin").apply { writeBytes(content) }
        val screen = openDetails("kept.bin", content)
        val hash = screen.intent.getStringExtra("p_sha1")!!

        menuEntry(screen, "Remove")
        waitFor { ShadowDialog.getLatestDialog() is android.app.AlertDialog }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { screen.isFinishing }
        waitFor { Executors.newSingleThreadExecutor().submit<Boolean> { service.torrentDao.getTorrent(hash) == null }.get() }
        assertNull(service.libtorrent.getSmallTorrentStatusSha1(hash))
        org.junit.Assert.assertArrayEquals(content, file.readBytes())
    }

    @Test
    fun copyHashPutsTheInfoHashOnTheClipboardAndShareMagnetSendsTheMagnetLink() {
        val screen = openDetails("shared.iso", TestTorrents.bytes(20000, 43))
        val hash = screen.intent.getStringExtra("p_sha1")!!
        clickText(screen, "DETAILS")
        waitFor { nodes(screen, true).any { isRow(it, "Hash") } }
        nodes(screen, true).first { isRow(it, "Hash") }.config[SemanticsActions.OnClick].action!!.invoke()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text == hash }

        menuEntry(screen, "Share magnet link")
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("magnet:?xt=urn:btih:$hash"))
    }

    @Test
    fun saveTorrentFileWritesAFileEqualToTheOriginal() {
        val root = File(app.filesDir, "primary").apply { mkdirs() }
        val volume = StorageVolumeBuilder("primary", root, "Internal", android.os.Process.myUserHandle(), Environment.MEDIA_MOUNTED)
            .setIsPrimary(true).setIsEmulated(true).build()
        shadowOf(app.getSystemService(Context.STORAGE_SERVICE) as StorageManager).addStorageVolume(volume)
        val info = TestTorrents.singleInfo("kept.iso", TestTorrents.bytes(30000, 17))
        val screen = openDetails("kept.iso", TestTorrents.bytes(30000, 17))

        menuEntry(screen, "Save .torrent file")
        waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        File(root, "Backup").mkdirs()
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABackup")))

        val saved = File(root, "Backup/kept.iso.torrent")
        waitFor { saved.exists() && saved.length() > 0 }
        org.junit.Assert.assertArrayEquals(TestTorrents.torrent(info), saved.readBytes())
    }

    @Test
    fun trackersAreAddedEditedRemovedAndReannouncedOnTheTrackersPage() {
        val screen = openDetails("tracked.iso", TestTorrents.bytes(20000, 19))
        val hash = screen.intent.getStringExtra("p_sha1")!!
        clickText(screen, "TRACKERS")
        waitFor { texts(screen).contains("**DHT**") }

        nodes(screen, true).single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Add trackers") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { windowNodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        windowNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString("udp://one.example:6969\n http://two.example/announce \n"))
        clickWindowText("OK")
        waitFor { trackers(hash) == listOf("udp://one.example:6969", "http://two.example/announce") }
        // the first added shows in the list (the second lies below the small screen's fold)
        waitFor { texts(screen).contains("udp://one.example:6969") }

        clickText(screen, "udp://one.example:6969")
        clickWindowText("Remove tracker")
        waitFor { trackers(hash) == listOf("http://two.example/announce") }
        waitFor { !texts(screen).contains("udp://one.example:6969") }

        // a tap edits the tracker; a reannounce shows it updating
        clickText(screen, "http://two.example/announce")
        waitFor { windowNodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        windowNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString(" http://three.example/announce "))
        clickWindowText("OK")
        waitFor { trackers(hash) == listOf("http://three.example/announce") }
        waitFor { texts(screen).contains("http://three.example/announce") }
        assertFalse(texts(screen).contains("Updating\u2026"))
        menuEntry(screen, "Force reannounce")
        waitFor { texts(screen).contains("Updating\u2026") }
    }

    @Test
    fun peersAddedOnThePeersPageReachTheEngineOnceEveryLineParses() {
        val screen = openDetails("peered.iso", TestTorrents.bytes(20000, 31))
        clickText(screen, "PEERS")
        waitFor { nodes(screen, true).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Add peers") } }
        nodes(screen, true).single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Add peers") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        fun type(text: String) {
            waitFor { windowNodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
            windowNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
                .invoke(androidx.compose.ui.text.AnnotatedString(text))
        }
        val warning = app.getString(com.welvano.flud.paid.R.string.add_peers_warning)
        type("127.0.0.1:6881\nnot a peer")
        clickWindowText("OK")
        waitFor { windowNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == warning } } }
        val engine = Shadow.extract<com.welvano.flud.stubs.ShadowLibtorrentJni>(service.libtorrent)
        assertTrue(engine.peersAdded().isEmpty())

        type("127.0.0.1:6881\n[::1]:51413")
        clickWindowText("OK")
        waitFor { engine.peersAdded() == listOf("127.0.0.1:6881", "::1:51413") }
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun aFileSetToDontDownloadOnTheFilesPageReachesTheEngine() {
        val a = TestTorrents.bytes(20000, 23)
        val b = TestTorrents.bytes(10000, 29)
        val screen = openDetails("pack", mapOf("name" to "pack", "piece length" to TestTorrents.PIECE,
            "pieces" to TestTorrents.pieces(a, b), "files" to listOf(
                mapOf("length" to a.size, "path" to listOf("a.mp3")), mapOf("length" to b.size, "path" to listOf("b.jpg")))))
        val hash = screen.intent.getStringExtra("p_sha1")!!
        clickText(screen, "FILES")
        waitFor { nodes(screen, true).any { isRow(it, "pack") } }
        nodes(screen, true).first { isRow(it, "pack") }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { nodes(screen, true).any { isRow(it, "b.jpg") } }
        // a chip per kind of file the torrent holds (the screen is tall enough for the chips and both rows)
        assertTrue(texts(screen).containsAll(listOf("Audio", "Image")))

        // the box of b.jpg's row leaves it out; Apply hands that to the engine
        val row = nodes(screen, true).first { isRow(it, "b.jpg") }.boundsInRoot
        nodes(screen, true).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && row.contains(it.boundsInRoot.center) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { texts(screen).contains("Apply") }
        assertEquals(listOf(4, 4), priorities(hash))
        clickText(screen, "Apply")
        waitFor { priorities(hash) == listOf(4, 0) }
        waitFor { !texts(screen).contains("Apply") }

        // a tap on a file opens it: a.mp3 has no data yet, which the screen says
        nodes(screen, true).first { isRow(it, "a.mp3") }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(com.welvano.flud.paid.R.string.file_not_created) }
    }

    @Test
    fun moveStorageFromTheDetailsPageMovesTheData() {
        val content = TestTorrents.bytes(30000, 31)
        val file = File(folder.root, "moving.bin").apply { writeBytes(content) }
        val target = File(folder.root, "elsewhere").apply { mkdirs() }
        val screen = openDetails("moving.bin", content)
        val hash = screen.intent.getStringExtra("p_sha1")!!
        clickText(screen, "DETAILS")
        waitFor { nodes(screen, true).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Change save path") } }
        // under the save path, its volume's free space (DownloadStateCollector 4, while the page shows)
        waitFor { texts(screen).any { it.endsWith(" free") } }
        nodes(screen, true).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Change save path") }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // the folder chooser opens at the save path: into "elsewhere", then OK
        clickWindowText("elsewhere")
        waitFor { windowNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == target.absolutePath } } }
        clickWindowText("OK")
        waitFor { File(target, "moving.bin").exists() && !file.exists() }
        org.junit.Assert.assertArrayEquals(content, File(target, "moving.bin").readBytes())
        service.libtorrent.setBigTorrent(hash)
        waitFor { service.libtorrent.bigTorrentDetails.savePath == target.absolutePath }
    }

    @Test
    fun pauseRenameSequentialAndFirstAndLastPiecesOnTheDetailsReachTheEngine() {
        val screen = openDetails("named.iso", TestTorrents.bytes(20000, 37))
        val hash = screen.intent.getStringExtra("p_sha1")!!
        val engine = service.libtorrent
        waitFor { nodes(screen, true).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Pause") } }
        nodes(screen, true).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Pause") &&
            it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { engine.getSmallTorrentStatusSha1(hash)!!.isPaused }

        // "Torrent settings" shows the details page: its name field and its options
        menuEntry(screen, "Torrent settings")
        waitFor { nodes(screen, true).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes(screen, true).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString("renamed.iso"))
        waitFor { engine.getSmallTorrentStatusSha1(hash)!!.name == "renamed.iso" }
        waitFor { stored(hash)?.name == "renamed.iso" }

        clickText(screen, "Sequential download")
        waitFor { synchronized(engine) { engine.setBigTorrent(hash); engine.bigTorrentDetails.sequentialDownload } }
        clickText(screen, "Download first and last pieces first")
        waitFor { synchronized(engine) { engine.setBigTorrent(hash); engine.bigTorrentDetails.firstAndLastPiecesFirst } }
    }

    private fun stored(hash: String) =
        Executors.newSingleThreadExecutor().submit<com.welvano.flud.database.entities.TorrentDatabaseInfo?> { service.torrentDao.getTorrent(hash) }.get()

    private fun isRow(node: SemanticsNode, name: String) = node.config.getOrNull(SemanticsActions.OnClick) != null &&
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name }

    private fun priorities(hash: String) = service.libtorrent.getTorrentInfoSha1(hash)!!.files.map { it.priority.toInt() }

    private fun trackers(hash: String): List<String> {
        service.libtorrent.setBigTorrent(hash)
        return service.libtorrent.bigTrackerInfo.orEmpty().map { it.url }
    }

    private fun clickText(activity: android.app.Activity, text: String) = nodes(activity, true).first {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } &&
            it.config.getOrNull(SemanticsActions.OnClick) != null
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun clickWindowText(text: String) {
        waitFor { windowNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } } }
        windowNodes().first {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun finished(hash: String): Boolean {
        val state = (service.libtorrent.getSmallTorrentStatusSha1(hash)!!.state.toInt() and 0x60.inv())
        return state == 5 || state == 6
    }

    /** The compose roots of every window on screen, the topmost first: a dialog's, a popup menu's, the activity's. */
    private fun windowNodes(idle: Boolean = true): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        if (idle) shadowOf(Looper.getMainLooper()).idle()
        fun roots(view: android.view.View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return android.view.WindowManagerGlobal.getInstance().windowViews.reversed().flatMap { roots(it) }.flatMap {
            it.measureAndLayoutForTest()
            it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
    }

    /** Opens the top bar's overflow menu and taps the entry with this label (as the list's tests do). */
    private fun menuEntry(activity: android.app.Activity, label: String) {
        nodes(activity, true).single {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("More options") &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val looper = shadowOf(Looper.getMainLooper())
        val entry = { windowNodes(idle = false).firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        } }
        var found = entry()
        for (i in 0 until 500) {
            if (found != null) break
            looper.runOneTask()
            if (i % 10 == 9) found = entry()
        }
        found!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(300) { looper.runOneTask() }
    }

    private fun nodes(activity: android.app.Activity, merged: Boolean): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    }

    private fun texts(activity: android.app.Activity) =
        nodes(activity, false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(condition())
    }
}
