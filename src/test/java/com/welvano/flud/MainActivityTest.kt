package com.welvano.flud

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import com.welvano.utils.RateThisAppDialog
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import java.util.Locale
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import unnamed.NoArgFunction
import unnamed.RatingTaskCallback
import unnamed.UriTorrentInput

/**
 * The app's start: the manifest's launcher, bound to the service, shows the service's torrents;
 * a magnet link is routed to the add screen; the details pane's action row renders and acts.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var service: TorrentDownloaderService
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        FreshService.reset()
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // a device on which the first-run setup is done: all-files access and notifications granted
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("firstTime", true).putString("save_path", folder.root.absolutePath)
            .putBoolean("wifi_only", false).putBoolean("firstTimeWifiOnly", false).commit()
        // the host installs the manifest's providers at start and creates the service when it is
        // bound, as Android does
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        service = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TorrentDownloaderService::class.java), service.onBind(Intent()))
        waitFor { !service.starting }
    }

    /** Ends the screens and lets the main looper run out, so that no frame stays pending for the next test. */
    @After
    fun tearDown() {
        launched.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun launch(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { launched += it }.setup().get()

    @Test
    fun launcherShowsTheServiceTorrentsAndFollowsAPause() {
        val name = "ubuntu-mini.iso"
        val torrent = TestTorrents.torrent(TestTorrents.singleInfo(name, TestTorrents.bytes(40000, 3)))
        val info = service.libtorrent.getTorrentInfoBytes(torrent)
        assertEquals(0, Executors.newSingleThreadExecutor()
            .submit<Int> { service.addTorrentInfo(info, torrent, null, false, false, false) }.get())

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = launch(launch)

        waitFor { activity.torrentService === service && service.listeners.contains(activity) }
        waitFor { texts(activity).contains(name) }
        val state = texts(activity).first { it.startsWith("Downloading") || it.startsWith("Checking") || it.startsWith("Queued") }

        // the row's pause control pauses the torrent in the engine; the row then says so
        control(activity, "Pause").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { texts(activity).any { it.startsWith("Paused") } }
        assertTrue(service.libtorrent.getSmallTorrentStatusSha1(info.hash).isPaused)
        assertTrue(state + " -> paused", texts(activity).contains(name))
    }

    @Test
    fun shutdownFromTheNotificationWithTheListOpenEndsWhenTheListCloses() {
        val hash = addTorrents("kept.iso").single()
        val list = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup()
        waitFor { list.get().torrentService === service }
        val ongoing = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
            .getNotification(TorrentDownloaderService.NOTIFICATION_ID)
        assertEquals("Shut down", ongoing.actions[2].title.toString())

        ongoing.actions[2].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the list is bound: the service stays
        assertFalse(shadowOf(service).isStoppedBySelf)
        val resume = java.io.File(service.externalFilesDir, "$hash.resume")
        assertFalse(resume.exists())

        list.pause().stop().destroy()
        // the last screen unbound: Android tells the service so
        assertTrue(shadowOf(app).unboundServiceConnections.contains(list.get()))
        service.onUnbind(Intent())
        waitFor { shadowOf(service).isStoppedBySelf }
        assertTrue(resume.exists())
    }

    @Test
    fun magnetLinkOpensTheAddScreen() {
        val magnet = Uri.parse("magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=x")
        val view = Intent(Intent.ACTION_VIEW, magnet)
        val resolved = app.packageManager.queryIntentActivities(view, 0).map { it.activityInfo.name }
        assertEquals(listOf(MainActivity::class.java.name), resolved)

        val activity = launch(view.setPackage(app.packageName))
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.welvano.flud.AddTorrentActivity", started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(magnet, (started.getParcelableExtra<UriTorrentInput>("t_input"))!!.uri)
    }

    @Test
    fun detailActionRowShowsItsActions() {
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val tapped = mutableListOf<String>()
        val actions = listOf("pause/resume", "recheck", "reannounce", "share", "save", "remove", "settings")
            .map { name -> NoArgFunction { tapped += name; kotlin.Unit } }
        activity.setContent {
            activity.DetailActionButtons(true, actions[0], actions[1], actions[2], actions[3], actions[4], actions[5], actions[6],
                Modifier, currentComposer, 0)
        }

        assertEquals(listOf("Resume", "Force recheck", "Force reannounce", "Share magnet link", "Save .torrent file", "Remove",
            "Torrent settings"), texts(activity))
        nodes(activity, true).single {
            it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Remove")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("remove"), tapped)
    }

    private fun addTorrents(vararg names: String): List<String> = names.mapIndexed { i, name ->
        val torrent = TestTorrents.torrent(TestTorrents.singleInfo(name, TestTorrents.bytes(20000, i + 7L)))
        val info = service.libtorrent.getTorrentInfoBytes(torrent)
        assertEquals(0, Executors.newSingleThreadExecutor()
            .submit<Int> { service.addTorrentInfo(info, torrent, null, false, false, false) }.get())
        info.hash
    }

    @Test
    fun longPressAndCheckboxCheckTorrentsInTheEngine() {
        val hashes = addTorrents("alpha.iso", "beta.iso", "gamma.iso")
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { texts(activity).contains("gamma.iso") }

        row(activity, "alpha.iso").config[SemanticsActions.OnLongClick].action!!.invoke()
        waitFor { activity.getViewModel().listModeFlow.value == unnamed.SelectionMode.MODE_MULTI_SELECT }
        waitFor { service.libtorrent.checkedTorrentsCount == 1 }
        // the rows now carry checkboxes: checking beta makes two
        nodes(activity, true).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { service.libtorrent.checkedTorrentsCount == 2 }
        val checked = service.libtorrent.torrentListStatus.filter { it.isChecked }.map { it.hash }
        assertEquals(hashes.take(2).toSet(), checked.toSet())
        // in multi-select a tap on a row checks it too, and unchecks it again
        row(activity, "gamma.iso").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { service.libtorrent.checkedTorrentsCount == 3 }
        row(activity, "gamma.iso").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { service.libtorrent.checkedTorrentsCount == 2 }
        assertTrue(activity.getViewModel().listModeFlow.value == unnamed.SelectionMode.MODE_MULTI_SELECT)
    }

    @Test
    fun removingCheckedTorrentsWithDeleteDataTakesTheirFiles() {
        val files = removeTwoChecked(deleteData = true)
        waitFor { files.none { it.exists() } }
    }

    @Test
    fun removingCheckedTorrentsWithoutDeleteDataKeepsTheirFiles() {
        val files = removeTwoChecked(deleteData = false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(files.all { it.exists() })
    }

    @Test
    fun afterRemovingCheckedTorrentsARowsTapOpensItsDetails() {
        removeTwoChecked(deleteData = false)
        val activity = launched.last().get()
        // the list leaves multi-select as system back does: a tap opens the details, it checks nothing
        waitFor { activity.getViewModel().listModeFlow.value == unnamed.SelectionMode.MODE_NORMAL }
        row(activity, "gamma.iso").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ActivityTorrentStatus::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Checks alpha and beta in the list, opens the remove dialog from the multi-select bar's
     * Remove (SwitchTask 20: BackgroundAction 7) and confirms it; both leave the engine and the
     * database, gamma stays. Returns the two torrents' files.
     */
    private fun removeTwoChecked(deleteData: Boolean): List<java.io.File> {
        val files = listOf("alpha.iso", "beta.iso", "gamma.iso").mapIndexed { i, name ->
            java.io.File(folder.root, name).apply { writeBytes(TestTorrents.bytes(20000, i + 7L)) }
        }
        val hashes = addTorrents("alpha.iso", "beta.iso", "gamma.iso")
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { texts(activity).contains("gamma.iso") }
        row(activity, "alpha.iso").config[SemanticsActions.OnLongClick].action!!.invoke()
        waitFor { service.libtorrent.checkedTorrentsCount == 1 }
        nodes(activity, true).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { service.libtorrent.checkedTorrentsCount == 2 }

        menuEntry(activity, "Remove")
        waitFor { ShadowDialog.getLatestDialog() is android.app.AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.findViewById<android.widget.CheckBox>(com.welvano.flud.paid.R.id.delete_data)!!.isChecked = deleteData
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { service.libtorrent.torrentListStatus.map { it.hash } == listOf(hashes[2]) }
        val rows = { Executors.newSingleThreadExecutor().submit<List<Boolean>> { hashes.map { service.torrentDao.getTorrent(it) != null } }.get() }
        waitFor { rows() == listOf(false, false, true) }
        assertTrue(files[2].exists())
        return files.take(2)
    }

    @Test
    fun queueDownMovesATorrentBelowTheNextOne() {
        val hashes = addTorrents("first.iso", "second.iso")
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { names(activity) == listOf("first.iso", "second.iso") }
        activity.getViewModel().savedStateHandle["listMode"] = unnamed.SelectionMode.MODE_MODIFYING_QUEUE

        waitFor { nodes(activity, true).count { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Move down in queue") } == 2 }
        nodes(activity, true).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Move down in queue") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { names(activity) == listOf("second.iso", "first.iso") }
        val dao = com.welvano.flud.database.FludDatabase.getInstance(app).torrentDao()
        waitFor {
            Executors.newSingleThreadExecutor().submit<Boolean> {
                dao.getTorrent(hashes[1])!!.queueNumber!! < dao.getTorrent(hashes[0])!!.queueNumber!!
            }.get()
        }
    }

    @Test
    fun theFinishedTabShowsOnlyTheFinishedTorrents() {
        // a torrent whose data is in the save folder: the engine's check finishes it
        java.io.File(folder.root, "done.iso").writeBytes(TestTorrents.bytes(20000, 7L))
        addTorrents("done.iso", "pending.iso")
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { names(activity).toSet() == setOf("done.iso", "pending.iso") && service.libtorrent.torrentListStatus.any { it.isFinished } }

        nodes(activity, true).single {
            it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Tab &&
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Finished" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { names(activity) == listOf("done.iso") }
        assertEquals(unnamed.TorrentListTab.FINISHED, activity.getViewModel().pageFlow.value)
    }

    @Test
    fun searchFromTheTopBarNarrowsTheListByName() {
        addTorrents("ubuntu-desktop.iso", "debian-netinst.iso")
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { names(activity).size == 2 }
        control(activity, "Search torrents").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { nodes(activity, true).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes(activity, true).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("DEBIAN"))
        waitFor { names(activity) == listOf("debian-netinst.iso") }
        // the bar's back arrow ends the search: the whole list again
        control(activity, "Navigate back").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { names(activity).size == 2 && nodes(activity, true).none { it.config.getOrNull(SemanticsActions.SetText) != null } }
    }

    @Test
    fun theMultiSelectBarSelectsAllAndPausesTheCheckedTorrents() {
        addTorrents("alpha.iso", "beta.iso", "gamma.iso")
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { names(activity).size == 3 }
        row(activity, "alpha.iso").config[SemanticsActions.OnLongClick].action!!.invoke()
        // the top bar turns to the selection: its count, and its actions
        waitFor { texts(activity).contains("1") }
        menuEntry(activity, "Select all")
        waitFor { service.libtorrent.checkedTorrentsCount == 3 && texts(activity).contains("3") }
        // the bar's pause (above the rows, which have their own)
        nodes(activity, true).filter {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Pause") && it.config.getOrNull(SemanticsActions.OnClick) != null
        }.minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { service.libtorrent.torrentListStatus.all { it.isPaused } }
        // back leaves the selection: nothing checked, the app's bar again
        control(activity, "Navigate back").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { service.libtorrent.checkedTorrentsCount == 0 && texts(activity).contains(activity.getString(com.welvano.flud.paid.R.string.app_name)) }
    }

    /** The compose roots of every window on screen: the activity's, a dialog's, a popup menu's. */
    private fun windowNodes(idle: Boolean = true): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        if (idle) shadowOf(Looper.getMainLooper()).idle()
        fun roots(view: android.view.View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return android.view.WindowManagerGlobal.getInstance().windowViews.flatMap { roots(it) }.flatMap {
            it.measureAndLayoutForTest()
            it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
    }

    private fun clickText(text: String) = windowNodes().first {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } &&
            it.config.getOrNull(SemanticsActions.OnClick) != null
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** Opens the top bar's overflow menu and taps the entry with this label. */
    private fun menuEntry(activity: MainActivity, label: String) {
        control(activity, "More options").config[SemanticsActions.OnClick].action!!.invoke()
        // the open popup recomposes again and again under Robolectric, so the main looper is never
        // idle while it is up: its tasks are run one by one until the entry shows, then tapped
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

    @Test
    fun addMagnetLinkFromTheTopBarOpensTheAddScreenWithThatLink() {
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { activity.ready }
        control(activity, "Add magnet link").config[SemanticsActions.OnClick].action!!.invoke()
        val link = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=linked"
        waitFor { windowNodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        windowNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(link))
        clickText("OK")
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.welvano.flud.AddTorrentActivity", started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(Uri.parse(link), (started.getParcelableExtra<UriTorrentInput>("t_input"))!!.uri)
    }

    @Test
    fun rateThisAppInTheMenuOpensThePrompt() {
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        RateThisAppDialog.mCurrentShowingDialog = null
        menuEntry(activity, "Rate this app")
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertSame(RateThisAppDialog.mCurrentShowingDialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun theFifthFinishedDownloadShowsTheRatePrompt() {
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { service.listeners.contains(activity) }
        RateThisAppDialog.mCurrentShowingDialog = null
        // five torrents whose data is already in the save folder: the engine's check finishes each
        val finished = { n: Int ->
            val data = TestTorrents.bytes(20000, n.toLong())
            java.io.File(folder.root, "done-$n.iso").writeBytes(data)
            val torrent = TestTorrents.torrent(TestTorrents.singleInfo("done-$n.iso", data))
            val info = service.libtorrent.getTorrentInfoBytes(torrent)
            Executors.newSingleThreadExecutor().submit<Int> { service.addTorrentInfo(info, torrent, null, false, false, false) }.get()
        }
        val events = { activity.getSharedPreferences("rate_this_app_prefs", 0).getInt("significant_event_count", 0) }
        for (n in 1..4) {
            finished(n)
            waitFor { events() == n }
        }
        assertNull(RateThisAppDialog.mCurrentShowingDialog)
        finished(5)
        waitFor { RateThisAppDialog.mCurrentShowingDialog?.isShowing == true }
    }

    @Test
    fun modifyQueueInTheMenuListsTheQueuedTorrentsInQueueOrder() {
        service.libtorrent.setMaxActiveDownloads(1)
        // a fourth torrent whose data is in the save folder: finished, it is not in the queue's tab
        java.io.File(folder.root, "done.iso").writeBytes(TestTorrents.bytes(20000, 10L))
        addTorrents("one.iso", "two.iso", "three.iso", "done.iso")
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { names(activity).size >= 3 && service.libtorrent.torrentListStatus.any { it.isFinished } }
        menuEntry(activity, "Modify queue")
        waitFor { activity.getViewModel().listModeFlow.value == unnamed.SelectionMode.MODE_MODIFYING_QUEUE }
        // the page the list now shows
        val page = { (activity.getViewModel().pagesByMode[activity.getViewModel().pageFlow.value] as
            kotlinx.coroutines.flow.StateFlow<List<com.welvano.libtorrent.SmallTorrentStatus>>).value.map { it.name } }
        waitFor { page() == listOf("one.iso", "two.iso", "three.iso") }
        assertEquals(unnamed.TorrentListTab.QUEUED, activity.getViewModel().pageFlow.value)
        assertEquals(com.welvano.flud.fragments.SortSelection(com.welvano.flud.fragments.SortByOption.SORT_BY_QUEUE_NUMBER,
            com.welvano.flud.fragments.SortDirection.ASC), activity.getViewModel().sortSelectionFlow.value)
    }


    @Test
    fun wifiOnlyWithoutWifiShowsThePauseReasonAboveTheList() {
        addTorrents("waiting.iso")
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("firstTimeWifiOnly").commit()
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { names(activity) == listOf("waiting.iso") }
        assertFalse(texts(activity).contains("Paused: Wi-Fi is not available"))
        // the first-time question answered "Wi-Fi only" on a device without Wi-Fi: the engine pauses
        waitFor { windowNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Wi-Fi only" } } }
        clickText("OK")
        waitFor { service.libtorrent.isSessionPaused }
        waitFor { texts(activity).contains("Paused: Wi-Fi is not available") }
        assertTrue(texts(activity).contains("waiting.iso"))
        // its button opens the settings on the power management screen
        clickText("Settings")
        @Suppress("DEPRECATION")
        assertSame(unnamed.SwitchSetting.INSTANCE, shadowOf(activity).nextStartedActivity.getSerializableExtra("pref_screen"))
    }

    @Test
    fun theFirstStartAsksWifiOnlyAndStoresTheAnswer() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("firstTimeWifiOnly").commit()
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { activity.ready && windowNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Wi-Fi only" } } }
        assertFalse(service.wifiOnly)
        // on at first: OK keeps it on, for the engine as well
        clickText("OK")
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        waitFor { service.wifiOnly }
        assertTrue(preferences.getBoolean("wifi_only", false))
        assertFalse(preferences.getBoolean("firstTimeWifiOnly", true))
        assertFalse(activity.getViewModel().dialogState.value as Boolean)
        // answered once: the next start does not ask
        val again = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { again.ready }
        assertFalse(again.getViewModel().dialogState.value as Boolean)
    }

    @Test
    fun sortByNameFromTheTopBarOrdersTheListBothWays() {
        addTorrents("beta.iso", "gamma.iso", "alpha.iso")
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { names(activity) == listOf("beta.iso", "gamma.iso", "alpha.iso") }
        // the picker starts on queue order; the first tap on a row sorts by it ascending, the next descending
        control(activity, "Sort by").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { windowNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Name" } } }
        clickText("Name")
        clickText("OK")
        waitFor { names(activity) == listOf("alpha.iso", "beta.iso", "gamma.iso") }
        control(activity, "Sort by").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { windowNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Name" } } }
        clickText("Name")
        clickText("OK")
        waitFor { names(activity) == listOf("gamma.iso", "beta.iso", "alpha.iso") }
        // kept for the next start
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("SORT_BY_NAME", preferences.getString("sortTorrentListBy", null))
        assertEquals("DESC", preferences.getString("sortTorrentListDirection", null))
    }

    @Test
    fun theFileBrowserPicksATorrentFromAFolderAndOpensTheAddScreen() {
        val sub = java.io.File(folder.root, "torrents").apply { mkdirs() }
        java.io.File(sub, "notes.txt").writeText("not a torrent")
        val torrent = java.io.File(sub, "linux.torrent")
        torrent.writeBytes(TestTorrents.torrent(TestTorrents.singleInfo("linux.iso", TestTorrents.bytes(20000, 3))))
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("choose_torrent_path", folder.root.absolutePath).commit()
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { activity.ready }

        // the list's request to open a .torrent: with file access, the in-app browser
        activity.onOpenTorrentRequested()
        waitFor { windowNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "torrents" } } }
        clickText("torrents")
        waitFor { windowNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "linux.torrent" } } }
        // ".." goes back up, and the folder opens again
        clickText("..")
        waitFor { windowNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "torrents" } } }
        clickText("torrents")
        waitFor { windowNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "linux.torrent" } } }
        // a file of another kind is not picked
        clickText("notes.txt")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
        clickText("linux.torrent")
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.welvano.flud.AddTorrentActivity", started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(torrent.absolutePath, (started.getParcelableExtra<unnamed.AddTorrentFilePath>("t_input"))!!.path)
        // the browser closed; its folder is where the next one starts
        assertFalse(activity.getViewModel().fileBrowserState.value as Boolean)
        assertEquals(sub.absolutePath, PreferenceManager.getDefaultSharedPreferences(app).getString("choose_torrent_path", null))
    }


    @Test
    fun theStatusRowsSettingsOpensThatSettingsScreen() {
        // the settings bind to a network interface the device does not have
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("bind_network_interface", "nosuch0").commit()
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { texts(activity).contains("Network interface nosuch0 not found") }
        // the row's button opens the settings on the network screen
        clickText("Settings")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(com.welvano.flud.preferences.MainPreferenceActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(unnamed.NetworkPreferenceNavKey.INSTANCE, started.getSerializableExtra("pref_screen"))
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun onAWideScreenARowsTapShowsItsDetailsInThePaneWhosePauseAndRemoveReachTheEngine() {
        val hashes = addTorrents("alpha.iso", "beta.iso")
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { texts(activity).contains("beta.iso") }
        // after the initial load the first torrent is the pane's
        waitFor { activity.preferenceStore!!.hash.value == hashes[0] }

        row(activity, "beta.iso").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { activity.preferenceStore!!.hash.value == hashes[1] }
        // the list stays: no details screen starts; the pane shows beta's status page and its action row
        assertNull(shadowOf(activity).nextStartedActivity)
        waitFor { texts(activity).dropWhile { it != "PIECES" }.take(2) == listOf("PIECES", "beta.iso") }
        assertTrue(texts(activity).contains("Force recheck"))

        nodes(activity, true).first {
            it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Pause")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { service.libtorrent.getSmallTorrentStatusSha1(hashes[1]).isPaused }
        assertFalse(service.libtorrent.getSmallTorrentStatusSha1(hashes[0]).isPaused)

        // the pane's Remove asks first; confirmed, beta leaves the engine and alpha becomes the pane's
        nodes(activity, true).first {
            it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Remove")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowDialog.getLatestDialog() is android.app.AlertDialog }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { service.libtorrent.torrentListStatus.map { it.hash } == listOf(hashes[0]) }
        waitFor { activity.preferenceStore!!.hash.value == hashes[0] }
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun onAWideScreenTheFilesPageShowsTheTappedRowsFiles() {
        val hashes = addTorrents("alpha.iso", "beta.iso")
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { activity.preferenceStore!!.hash.value == hashes[0] }
        clickText("FILES")
        val pane = { texts(activity).dropWhile { it != "PIECES" } }
        waitFor { pane().contains("alpha.iso") }

        row(activity, "beta.iso").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { pane().contains("beta.iso") }
        assertFalse(pane().contains("alpha.iso"))
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun onAWideScreenThePanesSaveWritesTheTorrentFileInTheFolderChosenInItsDialog() {
        val info = TestTorrents.singleInfo("kept.iso", TestTorrents.bytes(20000, 23))
        val torrent = TestTorrents.torrent(info)
        val hash = service.libtorrent.getTorrentInfoBytes(torrent).hash
        assertEquals(0, Executors.newSingleThreadExecutor()
            .submit<Int> { service.addTorrentInfo(service.libtorrent.getTorrentInfoBytes(torrent), torrent, null, false, false, false) }.get())
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { activity.preferenceStore!!.hash.value == hash }
        val downloads = java.io.File(TorrentDownloaderService.defaultSavePath).apply { mkdirs() }

        // with all-files access the pane's save opens the in-app folder dialog at the default folder
        clickText("Save .torrent file")
        waitFor { windowNodes().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Save .torrent file to folder" } } }
        clickText("OK")
        val saved = java.io.File(downloads, "kept.iso.torrent")
        waitFor { saved.exists() && saved.length() > 0 }
        org.junit.Assert.assertArrayEquals(torrent, saved.readBytes())
        assertFalse(activity.preferenceStore!!.saveLocationState.value.first)
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun onAWideScreenThePanesSaveHandsTheFolderPickedInTheSystemsPickerToTheSave() {
        val root = java.io.File(app.filesDir, "primary").apply { mkdirs() }
        shadowOf(app.getSystemService(android.os.storage.StorageManager::class.java)).addStorageVolume(
            org.robolectric.shadows.StorageVolumeBuilder("primary", root, "Internal", Process.myUserHandle(), android.os.Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build())
        val info = TestTorrents.singleInfo("kept.iso", TestTorrents.bytes(20000, 29))
        val torrent = TestTorrents.torrent(info)
        val hash = service.libtorrent.getTorrentInfoBytes(torrent).hash
        assertEquals(0, Executors.newSingleThreadExecutor()
            .submit<Int> { service.addTorrentInfo(service.libtorrent.getTorrentInfoBytes(torrent), torrent, null, false, false, false) }.get())
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { activity.preferenceStore!!.hash.value == hash }

        // the save dialog's "another folder" asks the system's folder picker
        clickText("Save .torrent file")
        waitFor { windowNodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Another folder") } }
        windowNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Another folder") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABackup")
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(folder))
        // the folder picked reaches the pane's save (MultiLambda 1): its grant is kept for writing in it
        waitFor { app.contentResolver.persistedUriPermissions.any { it.uri == folder && it.isWritePermission } }
    }

    private fun names(activity: MainActivity) = texts(activity).filter { it.endsWith(".iso") }

    private fun row(activity: MainActivity, name: String) = nodes(activity, true).first {
        it.config.getOrNull(SemanticsActions.OnLongClick) != null &&
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == name }
    }

    @Test
    fun ratePromptComesOnTheFifthEventAndNeverAfterNoThanks() {
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        RateThisAppDialog.mCurrentShowingDialog = null
        repeat(4) { activity.maybeShowRateDialog("t") }
        assertNull(ShadowDialog.getLatestDialog())
        activity.maybeShowRateDialog("t")
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)

        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // as in a later run of the app: no dialog held, yet "no thanks" stays
        RateThisAppDialog.mCurrentShowingDialog = null
        repeat(10) { activity.maybeShowRateDialog("t") }
        assertSame(prompt, ShadowDialog.getLatestDialog())
        assertFalse(prompt.isShowing)
    }

    @Test
    fun rateNowOpensTheAppStorePageWhenPlayCannotReview() {
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        RateThisAppDialog.mCurrentShowingDialog = null
        repeat(5) { activity.maybeShowRateDialog("t") }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // no Play Store here: the review request fails and the store page is opened instead
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.welvano.flud.paid"), store.data)
        assertTrue(activity.getSharedPreferences("rate_this_app_prefs", 0).getBoolean("already_rated", false))
    }

    @Test
    fun reviewInfoFromPlayLaunchesTheReviewFlow() {
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val launched = mutableListOf<ReviewInfo>()
        val play = object : FakeReviewManager(activity) {
            override fun launchReviewFlow(a: Activity, info: ReviewInfo) = super.launchReviewFlow(a, info).also { launched += info }
        }
        val request = play.requestReviewFlow()
        request.addOnCompleteListener(RatingTaskCallback(play, activity, activity.analytics, 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(request.result), launched)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The nodes on screen: the pager keeps the next tab's page composed beside the shown one, out of view. */
    private fun nodes(activity: MainActivity, merged: Boolean): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // as compose-ui-test does: the host here draws no frames, which would measure the new rows
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged).filter { it.boundsInRoot.width > 0f }
    }

    private fun texts(activity: MainActivity) =
        nodes(activity, false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun control(activity: MainActivity, description: String) = nodes(activity, true).single {
        it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) &&
            it.config.getOrNull(SemanticsActions.OnClick) != null
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(condition())
    }
}
