package com.welvano.flud

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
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
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The feeds screen as the app opens it, bound to the service with the engine stand-in; the feed
 * is an RSS file served from 127.0.0.1 by the test.
 */
@RunWith(RobolectricTestRunner::class)
class FeedsMainActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private val rss = AtomicReference("")
    private val files = HashMap<String, ByteArray>()
    private val requests = java.util.concurrent.ConcurrentHashMap<String, Int>()
    private lateinit var server: HttpServer
    private lateinit var base: String
    private val screens = ArrayList<ActivityController<FeedsMainActivity>>()

    @Before
    fun setUp() {
        FreshService.reset()
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("firstTime", true)
            .putString("save_path", folder.root.absolutePath).putBoolean("wifi_only", false).commit()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.merge(path, 1, Int::plus)
            val body = if (path == "/feed.xml") rss.get().toByteArray() else files[path]
            if (body == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.responseHeaders.add("Content-Type", if (path == "/feed.xml") "application/rss+xml" else "application/x-bittorrent")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            exchange.close()
        }
        server.executor = Executors.newSingleThreadExecutor()
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun tearDown() {
        // the screen goes away as on a phone, and the frames it asked for are run, so that no
        // Compose frame stays pending for the next test
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop(0)
    }

    @Test
    fun addedFeedListsItsItemsAndRefreshPicksUpNewOnes() {
        rss.set(feed(item("First episode", magnet(1, "first.bin"))))
        val (_, screen) = open()

        screen.click("Add feed")
        val dialog = dialog()
        dialog.type("Feed link", "$base/feed.xml")
        dialog.type("Name", "Test feed")
        dialog.click("OK")
        screen.waitForText("Test feed")
        screen.click("Test feed")
        screen.waitForText("First episode")

        rss.set(feed(item("Second episode", magnet(2, "second.bin")), item("First episode", magnet(1, "first.bin"))))
        screen.click("Refresh")
        screen.waitForText("Second episode")
        assertTrue(screen.texts().contains("First episode"))
    }

    @Test
    fun feedThatCannotBeFetchedShowsItIsNotUpdated() {
        val (_, screen) = open()
        screen.click("Add feed")
        dialog().apply { type("Feed link", "$base/missing.xml"); type("Name", "Gone"); click("OK") }
        waitFor { requests["/missing.xml"] != null }
        waitFor { TorrentDownloaderService.feedManager.feeds.none { it.isUpdating } }
        screen.waitForText("Not updated")
        // its items page says so too
        screen.click("Gone")
        waitFor { "$base/missing.xml" !in screen.texts() && "Not updated" in screen.texts() }
        assertTrue(screen.texts().none { it.startsWith("Last updated") })
    }

    @Test
    fun removedFeedTakesItsItemsAlong() {
        rss.set(feed(item("Kept?", magnet(8, "kept.bin"))))
        val (service, screen) = open()
        screen.click("Add feed")
        dialog().apply { type("Feed link", "$base/feed.xml"); type("Name", "Doomed"); click("OK") }
        screen.waitForText("Doomed")
        val id = background { service.feedDao.getFeed("$base/feed.xml")!!.id!! }
        waitFor { background { service.feedDao.getFeedItems(id).size } == 1 }

        menuEntry("Remove feed")
        dialog().click("OK")
        waitFor { "Doomed" !in screen.texts() }
        assertEquals(0, background { service.feedDao.getAllFeeds().size })
        assertEquals(0, background { service.feedDao.getFeedItems(id).size })
        assertEquals(0, TorrentDownloaderService.feedManager.feedCount)
    }

    @Test
    fun tappedMagnetItemIsAddedToTheEngine() {
        rss.set(feed(item("Wanted", magnet(3, "wanted.bin")), item("Other", magnet(4, "other.bin"))))
        val (service, screen) = open()
        screen.click("Add feed")
        dialog().apply { type("Feed link", "$base/feed.xml"); click("OK") }
        screen.waitForText("$base/feed.xml")
        screen.click("$base/feed.xml")
        screen.waitForText("Wanted")

        screen.click("Wanted")
        waitFor { service.libtorrent.getSmallTorrentStatusSha1(hash(3)) != null }
        assertEquals("wanted.bin", service.libtorrent.getSmallTorrentStatusSha1(hash(3)).name)
        assertNull(service.libtorrent.getSmallTorrentStatusSha1(hash(4)))
        waitFor { background { service.torrentDao.getTorrent(hash(3)) } != null }
    }

    @Test
    fun autoDownloadAddsOnlyTheItemsTheRegexMatchesIntoTheFeedsFolder() {
        val torrent = TestTorrents.torrent(TestTorrents.singleInfo("linked.bin", TestTorrents.bytes(20000, 5)))
        files["/linked.torrent"] = torrent
        rss.set(feed(item("Show S01E01 720p", magnet(5, "e1.bin")), item("Show S01E02 1080p", magnet(6, "e2.bin")),
            item("Show S01E03 720p", "$base/linked.torrent")))
        val (service, screen) = open()
        val feedFolder = folder.newFolder("feed").absolutePath
        screen.click("Add feed")
        dialog().apply {
            type("Feed link", "$base/feed.xml")
            click("Download new items automatically")
            type("Title must match (regex)", "720p")
            type("Save path", feedFolder)
            click("OK")
        }
        waitFor { background { service.feedDao.getFeed("$base/feed.xml")?.lastUpdated } != null }

        val engine = service.libtorrent
        val linked = engine.getTorrentInfoBytes(torrent).hash
        assertEquals("e1.bin", engine.getSmallTorrentStatusSha1(hash(5))?.name)
        assertEquals("linked.bin", engine.getSmallTorrentStatusSha1(linked)?.name)
        assertNull(engine.getSmallTorrentStatusSha1(hash(6)))
        // both go to the feed's own folder, not the save_path setting
        waitFor { background { service.torrentDao.getTorrent(linked) } != null }
        assertEquals(feedFolder, background { service.torrentDao.getTorrent(hash(5)) }!!.savePath)
        assertEquals(feedFolder, background { service.torrentDao.getTorrent(linked) }!!.savePath)
        val stored = background { service.feedDao.getFeed("$base/feed.xml") }!!
        assertEquals(true, stored.autoDownload)
        assertEquals("720p", stored.regex)
    }

    @Test
    fun sameLinkTwiceKeepsOneFeedAndSaysItExists() {
        rss.set(feed(item("Only", magnet(7, "only.bin"))))
        val (service, screen) = open()
        repeat(2) {
            screen.click("Add feed")
            dialog().apply { type("Feed link", "$base/feed.xml"); click("OK") }
            screen.waitForText("$base/feed.xml")
        }
        waitFor { ShadowToast.getTextOfLatestToast() == "This feed already exists" }
        assertEquals(1, background { service.feedDao.getAllFeeds().size })
        assertEquals(1, TorrentDownloaderService.feedManager.feedCount)
    }

    /** The service as the app starts it, then the screen, bound to it as the app binds. */
    private fun open(): Pair<TorrentDownloaderService, Screen> {
        val service = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        waitFor { !service.starting }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TorrentDownloaderService::class.java), service.onBind(Intent()))
        val controller = Robolectric.buildActivity(FeedsMainActivity::class.java).setup()
        screens += controller
        val activity = controller.get()
        waitFor { activity.viewModel.serviceRef.get() === service }
        return service to Screen { listOf(activity.findViewById<View>(android.R.id.content)!!) }
    }

    private fun dialog() = Screen { listOf(ShadowDialog.getLatestDialog().window!!.decorView) }

    /**
     * Opens the row's menu and taps its entry. The open popup recomposes again and again under
     * Robolectric, so the main looper is never idle while it is up: its tasks are run one by one
     * until the entry shows (as MainActivityTest.menuEntry), over every window, the popup's too.
     */
    private fun menuEntry(label: String) {
        val windows = Screen(idle = false) { android.view.WindowManagerGlobal.getInstance().windowViews }
        windows.click("More options")
        val looper = shadowOf(Looper.getMainLooper())
        var i = 0
        while (i++ < 500 && windows.texts().none { it == label }) looper.runOneTask()
        windows.click(label)
        repeat(300) { looper.runOneTask() }
    }

    private class Screen(val idle: Boolean = true, val views: () -> List<View>) {
        fun nodes(): List<SemanticsNode> {
            Snapshot.sendApplyNotifications()
            if (idle) idle()
            // nothing draws here, so the roots are laid out before they are read
            return views().flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        }

        fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        private fun labelled(label: String) = nodes().first { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label) ||
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }

        fun click(label: String) {
            waitFor { runCatching { labelled(label) }.isSuccess }
            val node = labelled(label)
            val target = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            target.config[SemanticsActions.OnClick].action!!.invoke()
            if (idle) idle()
        }

        fun type(label: String, text: String) {
            waitFor { runCatching { labelled(label) }.isSuccess }
            labelled(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            idle()
        }

        fun waitForText(text: String) = waitFor { texts().contains(text) }

        private fun roots(view: View): List<RootForTest> = when {
            view is RootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    private fun feed(vararg items: String) =
        """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>Test</title>""" +
            """<link>$base/</link><description>test</description>${items.joinToString("")}</channel></rss>"""

    private fun item(title: String, link: String) =
        "<item><title>$title</title><link>${link.replace("&", "&amp;")}</link><guid>${link.replace("&", "&amp;")}</guid></item>"

    private fun hash(seed: Int) = "%040x".format(seed)

    private fun magnet(seed: Int, name: String) = "magnet:?xt=urn:btih:${hash(seed)}&dn=$name"

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Waits up to 10 s; the main looper's clock moves on with it (the screen's 1.5 s tick). */
        fun waitFor(condition: () -> Boolean) {
            var i = 0
            while (i++ < 400 && !condition()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
                Thread.sleep(25)
            }
            assertTrue(condition())
        }

        fun <T> background(call: () -> T): T = Executors.newSingleThreadExecutor().submit(call).get()
    }
}
