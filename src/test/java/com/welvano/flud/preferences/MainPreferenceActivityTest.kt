package com.welvano.flud.preferences

import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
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
import com.welvano.flud.FreshService
import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.stubs.ShadowLibtorrentJni
import java.time.Duration
import java.util.Locale
import org.junit.After
import unnamed.BaseApplication
import unnamed.FilterFileImporterTest
import org.junit.Assert.assertEquals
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StorageVolumeBuilder

/** The settings, opened from the list screen's top bar as a user does, with the running service. */
@RunWith(RobolectricTestRunner::class)
class MainPreferenceActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var service: TorrentDownloaderService
    private val launched = mutableListOf<ActivityController<*>>()
    /** The windows of the screens behind the settings (the list's), left out of what a test reads. */
    private val behind = mutableListOf<android.view.View>()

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
            .putBoolean("wifi_only", false).putBoolean("firstTimeWifiOnly", false).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        service = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TorrentDownloaderService::class.java), service.onBind(Intent()))
        waitFor { !service.starting }
    }

    @After
    fun tearDown() {
        launched.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The list screen's top bar: More options, then Settings; the screen it starts. */
    private fun openSettings(): MainPreferenceActivity {
        val list = Robolectric.buildActivity(MainActivity::class.java, app.packageManager
            .getLaunchIntentForPackage(app.packageName)).also { launched += it }.setup().get()
        click(list, description = "More options")
        // the open popup recomposes again and again under Robolectric, so the main looper is never
        // idle while it is up: its tasks are run one by one until the entry shows, then tapped
        val looper = shadowOf(Looper.getMainLooper())
        val entry = { popupNodes().firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Settings" } &&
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
        behind += android.view.WindowManagerGlobal.getInstance().windowViews
        val started = shadowOf(list).nextStartedActivity
        assertEquals(MainPreferenceActivity::class.java.name, started.component!!.className)
        val settings = Robolectric.buildActivity(MainPreferenceActivity::class.java, started).also { launched += it }
            .setup().get()
        waitFor { settings.torrentService === service }
        return settings
    }

    @Test
    fun everySettingsScreenOpensFromTheList() {
        val settings = openSettings()
        val screens = listOf("Storage", "Bandwidth", "Torrent", "Interface", "Network", "Privacy and security",
            "Power management", "Scheduling", "Feeds", "Advanced", "About")
        waitFor { texts(settings).contains("Settings") }
        for (screen in screens) {
            scrollTo(settings, screen)
        }
        click(settings, text = "Feeds")
        waitFor { texts(settings).contains("Feed refresh interval (minutes)") }
    }

    @Test
    fun aboutShowsTheVersionLineAndTheLicences() {
        val settings = openSettings()
        scrollTo(settings, "About")
        click(settings, text = "About")
        waitFor { texts(settings).contains("Version 2.0.8") && texts(settings).contains("Translation credits") }
        // the Legal row shows the licences read from the app's assets
        click(settings, text = "Legal")
        waitFor { texts(settings).any { it.startsWith("libtorrent") } && texts(settings).any { it.startsWith("OpenSSL") } }
    }

    @Test
    fun aDownloadLimitTypedInReachesTheEngine() {
        val settings = openSettings()
        enter(settings, "Bandwidth", "Maximum download rate", "100")

        val engine = Shadow.extract<ShadowLibtorrentJni>(service.libtorrent)
        waitFor { engine.sessionLimits()[0] == 100 * 1024 }
        assertEquals(100, PreferenceManager.getDefaultSharedPreferences(app).getInt("max_download_rate", 0))
        waitFor { texts(settings).any { it.startsWith("100") } }
    }

    @Test
    fun aConnectionLimitBelowTwoIsRaisedToTwoForTheEngine() {
        val settings = openSettings()
        enter(settings, "Bandwidth", "Maximum connections", "1")

        val engine = Shadow.extract<ShadowLibtorrentJni>(service.libtorrent)
        waitFor { engine.sessionLimits()[2] == 2 }
        assertEquals("At least 2 connections are needed", ShadowToast.getTextOfLatestToast())
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(app).getString("max_connect", null))
    }

    @Test
    fun aLowUploadRateShowsItsWarningAtOnce() {
        val settings = openSettings()
        scrollTo(settings, "Bandwidth")
        click(settings, text = "Bandwidth")
        click(settings, text = "Maximum upload rate")
        type(settings, "3")

        waitFor { texts(settings).contains("An upload rate this low slows downloads too") }
    }

    @Test
    fun aQueueLimitTypedInReachesTheEngine() {
        val settings = openSettings()
        enter(settings, "Torrent", "Maximum active downloads", "7")

        val engine = Shadow.extract<ShadowLibtorrentJni>(service.libtorrent)
        waitFor { engine.sessionLimits()[3] == 7 }
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(app).getInt("max_active_downloads", 0))
    }

    @Test
    fun aNewFeedCleanIntervalReplacesThePendingClean() {
        val settings = openSettings()
        enter(settings, "Feeds", "Remove feed items older than (days)", "2")

        // the clean scheduled at the service's start (5 days) gives way to the one in 2 days
        val executor = service.workerExecutor as java.util.concurrent.ScheduledThreadPoolExecutor
        val pending = { executor.queue.map { it as java.util.concurrent.ScheduledFuture<*> }
            .filter { !it.isCancelled && it.getDelay(java.util.concurrent.TimeUnit.HOURS) >= 24 } }
        waitFor { pending().size == 1 && pending()[0].getDelay(java.util.concurrent.TimeUnit.HOURS) in 47..48 }
    }

    @Test
    fun theInterfaceChosenIsTheOneTheEngineListensOn() {
        val name = java.net.NetworkInterface.getNetworkInterfaces().toList().first().name
        val settings = openSettings()
        scrollTo(settings, "Advanced")
        click(settings, text = "Advanced")
        click(settings, text = "Network interface")
        click(settings, text = name)

        val engine = Shadow.extract<ShadowLibtorrentJni>(service.libtorrent)
        waitFor { engine.listenInterface() == name }
        assertEquals(name, PreferenceManager.getDefaultSharedPreferences(app).getString("bind_network_interface", null))
    }

    @Test
    fun aPortTypedInIsTheOneTheEngineListensOn() {
        val settings = openSettings()
        enter(settings, "Network", "Port", "6881")

        val engine = Shadow.extract<ShadowLibtorrentJni>(service.libtorrent)
        waitFor { engine.listenPort() == 6881 }
        assertEquals("6881", PreferenceManager.getDefaultSharedPreferences(app).getString("port_number", null))
    }

    @Test
    fun vpnOnlyPausesWithoutAVpnAndResumesWithOne() {
        transports(NetworkCapabilities.TRANSPORT_WIFI)
        val settings = openSettings()
        scrollTo(settings, "Privacy and security")
        click(settings, text = "Privacy and security")
        scrollTo(settings, "VPN only")
        click(settings, text = "VPN only")

        waitFor { service.libtorrent.isSessionPaused }
        assertEquals(0x20, TorrentDownloaderService.pauseReasons and 0x20)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("vpn_only", false))

        transports(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_VPN)
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        waitFor { !service.libtorrent.isSessionPaused }
        assertEquals(0, TorrentDownloaderService.pauseReasons and 0x20)
    }

    @Test
    fun theIpFilterSwitchEnablesTheFileRowWhoseImportReachesTheEngine() {
        Robolectric.setupContentProvider(FilterFileImporterTest.PickedFiles::class.java, "picked")
        val picked = folder.newFile("blocklist.dat").apply { writeText("001.002.003.000 - 001.002.003.255 , 000 , First\n") }
        FilterFileImporterTest.PickedFiles.files[picked.name] = picked
        val settings = openSettings()
        scrollTo(settings, "Privacy and security")
        click(settings, text = "Privacy and security")
        scrollTo(settings, "IP filter file")
        click(settings, text = "IP filter")
        waitFor { PreferenceManager.getDefaultSharedPreferences(app).getBoolean("enable_ip_filter", false) }
        click(settings, text = "IP filter file")
        waitFor { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(settings).nextStartedActivityForResult.intent
        shadowOf(settings).receiveResult(picker, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.parse("content://picked/blocklist.dat")))

        val engine = Shadow.extract<ShadowLibtorrentJni>(service.libtorrent)
        waitFor { engine.ipFilterRanges() == listOf("1.2.3.0-1.2.3.255") }
        val copy = java.io.File(app.getExternalFilesDir(null), "ipfilterfile.dat").absolutePath
        waitFor { texts(settings).contains(copy) }
    }

    @Test
    fun aProxyTypeChosenIsStored() {
        val settings = openSettings()
        scrollTo(settings, "Privacy and security")
        click(settings, text = "Privacy and security")
        click(settings, text = "Proxy")
        click(settings, text = "Proxy type")
        click(settings, text = "SOCKS5")
        // the type dialog's OK: the later of the two dialogs on screen
        windowNodes(settings).last { it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "OK" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { texts(settings).contains("SOCKS5") && texts(settings).count { it == "OK" } == 1 }
        click(settings, text = "OK")

        waitFor { PreferenceManager.getDefaultSharedPreferences(app).getString("proxy_type", null) == "2" }
    }

    @Test
    fun theThemeChosenChangesTheNightMode() {
        val settings = openSettings()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        scrollTo(settings, "Interface")
        click(settings, text = "Interface")
        click(settings, text = "Theme")
        click(settings, text = "Light")
        click(settings, text = "OK")

        waitFor { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO }
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(app).getString("theme", null))
        assertEquals(0, BaseApplication.themeState.value)
    }

    @Test
    fun theSoundSettingFollowsTheFinishedTorrentChannel() {
        // the user gave the finished-torrent channel a sound in the system's settings
        val notifications = app.getSystemService(android.app.NotificationManager::class.java)!!
        notifications.deleteNotificationChannel("nc_torrent_completed")
        notifications.createNotificationChannel(android.app.NotificationChannel("nc_torrent_completed", "Finished",
            android.app.NotificationManager.IMPORTANCE_DEFAULT))
        val settings = openSettings()
        scrollTo(settings, "Interface")
        click(settings, text = "Interface")

        waitFor { PreferenceManager.getDefaultSharedPreferences(app).getBoolean("play_notif_sound", false) }
    }

    @Test
    fun savingAnEnabledScheduleArmsItsAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val settings = openSettings()
        scrollTo(settings, "Scheduling")
        click(settings, text = "Scheduling")
        click(settings, text = "Scheduled start")
        click(settings, text = "OK")

        waitFor { alarms.scheduledAlarms.isNotEmpty() }
        val started = shadowOf(alarms.nextScheduledAlarm!!.operation).savedIntent
        assertEquals("com.welvano.flud.paid.START_SERVICE_ACTION", started.action)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("scheduled_start_time_enabled", false))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("scheduled_start_time", "")!!.matches(Regex("\\d\\d:\\d\\d")))
        waitFor { texts(settings).any { it.startsWith("Starts at") } }
    }

    @Test
    fun theBatteryLimitPausesOnALowBattery() {
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 10)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, 0))
        val settings = openSettings()
        scrollTo(settings, "Power management")
        click(settings, text = "Power management")
        scrollTo(settings, "Battery limit")
        click(settings, text = "Battery limit")

        waitFor { service.libtorrent.isSessionPaused }
        assertEquals(2, TorrentDownloaderService.pauseReasons and 2)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("enable_battery_limit", false))
        scrollTo(settings, "Pause below battery level")
    }

    @Test
    fun aSaveFolderChosenOnTheStorageScreenIsTheSavePath() {
        val root = primaryVolume()
        val settings = openSettings()
        scrollTo(settings, "Storage")
        click(settings, text = "Storage")
        click(settings, text = "Save path")
        waitFor { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(settings).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        java.io.File(root, "Torrents").mkdirs()
        shadowOf(settings).receiveResult(picker, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ATorrents")))

        val chosen = java.io.File(root, "Torrents").absolutePath
        waitFor { PreferenceManager.getDefaultSharedPreferences(app).getString("save_path", null) == chosen }
        waitFor { texts(settings).contains(chosen) }
    }

    @Test
    fun aFolderChosenToWatchIsStoredWithTheWatchOn() {
        val root = primaryVolume()
        val settings = openSettings()
        scrollTo(settings, "Storage")
        click(settings, text = "Storage")
        // the folder's row is enabled while the watch is on
        scrollTo(settings, "Folder to watch")
        click(settings, text = "Watched folder")
        click(settings, text = "Folder to watch")
        waitFor { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(settings).nextStartedActivityForResult.intent
        java.io.File(root, "Watched").mkdirs()
        shadowOf(settings).receiveResult(picker, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AWatched")))

        val chosen = java.io.File(root, "Watched").absolutePath
        waitFor { PreferenceManager.getDefaultSharedPreferences(app).getString("directory_to_watch", null) == chosen }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("watch_directory", false))
        waitFor { texts(settings).contains(chosen) }
    }

    /** The device's primary storage volume (a folder of the app's files), as the system's folder picker lists it. */
    private fun primaryVolume(): java.io.File {
        val root = java.io.File(app.filesDir, "primary").apply { mkdirs() }
        val volume = StorageVolumeBuilder("primary", root, "Internal", Process.myUserHandle(), android.os.Environment.MEDIA_MOUNTED)
            .setIsPrimary(true).setIsEmulated(true).build()
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(volume)
        return root
    }

    /** The network the device is on: its transports. */
    private fun transports(vararg transports: Int) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(capabilities).addTransportType(it) }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Types into the field that shows (a dialog's). */
    /** A settings screen opened from the list, one of its rows tapped, a value typed into its dialog, OK. */
    private fun enter(settings: ComponentActivity, screen: String, row: String, value: String) {
        scrollTo(settings, screen)
        click(settings, text = screen)
        click(settings, text = row)
        type(settings, value)
        click(settings, text = "OK")
    }

    private fun type(activity: ComponentActivity, text: String) {
        waitFor { windowNodes(activity).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        windowNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun nodes(activity: ComponentActivity, merged: Boolean): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    }

    /** The compose roots of every window on screen (a dialog's too), after the main looper ran. */
    private fun windowNodes(activity: ComponentActivity): List<SemanticsNode> {
        idle()
        return popupNodes(activity)
    }

    /** The compose roots of every window on screen (a popup menu's too), without idling. */
    private fun popupNodes(): List<SemanticsNode> = popupNodes(null)

    /** The same, but for the windows of the screens behind the settings (the list's). */
    private fun popupNodes(activity: ComponentActivity?): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        fun roots(view: android.view.View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return android.view.WindowManagerGlobal.getInstance().windowViews
            .filter { activity == null || it !in behind }
            .flatMap { roots(it) }.flatMap {
                it.measureAndLayoutForTest()
                it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            }
    }

    private var lastTexts: List<String> = emptyList()
    private fun texts(activity: ComponentActivity) =
        windowNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }.also { lastTexts = it }

    /** Scrolls the screen's list until a row with that text shows. */
    private fun scrollTo(activity: ComponentActivity, text: String) {
        val list = nodes(activity, true).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        for (index in 0 until 40) {
            if (texts(activity).contains(text)) return
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
            idle()
        }
        assertTrue(lastTexts.toString(), texts(activity).contains(text))
    }

    /** Taps the node with that text or description (the first one, in the screen's order). */
    private fun click(activity: ComponentActivity, text: String? = null, description: String? = null) {
        waitFor { find(activity, text, description) != null }
        find(activity, text, description)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun find(activity: ComponentActivity, text: String?, description: String?) = windowNodes(activity).firstOrNull {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            (text == null || it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true) &&
            (description == null || it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description))
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            if (condition()) return
            idle()
            Thread.sleep(25)
        }
        assertTrue(lastTexts.toString(), condition())
    }

    /** The main looper's clock moves on (the menus' and screens' animations run their frames). */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
}
