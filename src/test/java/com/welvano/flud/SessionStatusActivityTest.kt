package com.welvano.flud

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.welvano.flud.database.FreshDatabase
import java.time.Duration
import java.util.Locale
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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

/** The session statistics screen bound to the service, with the engine stand-in behind it. */
@RunWith(RobolectricTestRunner::class)
class SessionStatusActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var service: TorrentDownloaderService
    private lateinit var screen: ActivityController<SessionStatusActivity>

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        FreshDatabase.reset()
        TorrentDownloaderService.engine = null
        TorrentDownloaderService.sessionSetUp = false
        TorrentDownloaderService.pauseReasons = 0
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("firstTime", true).putString("save_path", folder.root.absolutePath).putBoolean("wifi_only", false)
            .putBoolean("enable_random_port", false).putString("port_number", "6881").commit()
        // saved by an earlier session (TorrentDownloaderService.saveSessionStats)
        app.getSharedPreferences("session_stats_prefs", 0).edit()
            .putLong("downloaded_payload_all_time", 3L shl 30).putLong("uploaded_payload_all_time", 512L shl 20).commit()
        // the engine's counters (0 in the stand-in) are under the session's base: shown as 0, not less
        TorrentDownloaderService.sessionDownloadBase = 1L shl 20
        TorrentDownloaderService.sessionUploadBase = 0
        TorrentDownloaderService.lastDownloadedPayload = 0
        TorrentDownloaderService.lastUploadedPayload = 0
        service = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        waitFor { !service.starting }
        add("one.bin", 1)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TorrentDownloaderService::class.java), service.binder)
    }

    /** Ends the screen with nothing left queued on the main looper for the next test's Compose. */
    @After
    fun tearDown() {
        if (!screen.get().isDestroyed) screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheSessionFiguresAndTheAllTimePayload() {
        screen = Robolectric.buildActivity(SessionStatusActivity::class.java).setup()

        waitFor { value(screen, "Torrents") == "1" }
        assertTrue("Session status" in texts(screen))
        assertEquals("6881", value(screen, "Listen port"))
        assertEquals("No", value(screen, "Incoming connections"))
        assertEquals("0.0 KB", value(screen, "Downloaded this session"))
        assertEquals("3.0 GB", value(screen, "Downloaded all time"))
        assertEquals("512.0 MB", value(screen, "Uploaded all time"))
    }

    @Test
    fun pollingStopsWhenTheScreenStopsAndRefreshStillAsksOnce() {
        screen = Robolectric.buildActivity(SessionStatusActivity::class.java).setup()
        waitFor { value(screen, "Torrents") == "1" }

        screen.pause().stop()
        add("two.bin", 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val shown = screen.get().viewModelState.value.flow
        assertEquals(1L, shown.value!!.totalNumberOfTorrents)

        // the app bar's refresh button
        nodes(screen).single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Refresh") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { shown.value!!.totalNumberOfTorrents == 2L }

        add("three.bin", 3)
        screen.start()
        waitFor { value(screen, "Torrents") == "3" }
    }

    private fun add(name: String, seed: Long) {
        val torrent = TestTorrents.torrent(TestTorrents.singleInfo(name, TestTorrents.bytes(20000, seed)))
        val info = service.libtorrent.getTorrentInfoBytes(torrent)
        // the database may not be used on the main thread
        val added = Executors.newSingleThreadExecutor()
            .submit<Int> { service.addTorrentInfo(info, torrent, null, false, false, false) }.get()
        assertEquals(0, added)
    }

    private fun nodes(screen: ActivityController<SessionStatusActivity>) =
        ((screen.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(screen: ActivityController<SessionStatusActivity>) =
        nodes(screen).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** The text after label: its row's value. */
    private fun value(screen: ActivityController<SessionStatusActivity>, label: String) =
        texts(screen).let { it.getOrNull(it.indexOf(label) + 1).takeIf { _ -> label in it } }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
