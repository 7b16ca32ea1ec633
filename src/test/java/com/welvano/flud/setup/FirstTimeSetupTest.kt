package com.welvano.flud.setup

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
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
import com.welvano.flud.FirstTimeSetupActivity
import com.welvano.flud.FreshService
import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StorageVolumeBuilder

/**
 * The first-run setup as the launcher (MainActivity) starts it while storage access is missing:
 * the storage step (folder picker), then the notification step, then back to the main screen. Rendered by the real
 * Compose; what it shows is read from the semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
class FirstTimeSetupTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private lateinit var root: File
    private lateinit var service: TorrentDownloaderService

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // no all-files access (looked up for the first external dir)
        ShadowEnvironment.addExternalDir(File(app.filesDir, "external").path)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED)
        // the primary volume, at the folder the picker's tree URIs ("primary:...") point into
        root = File(app.filesDir, "primary").apply { mkdirs() }
        val volume = StorageVolumeBuilder("primary", root, "Internal", android.os.Process.myUserHandle(), Environment.MEDIA_MOUNTED)
            .setIsPrimary(true).setIsEmulated(true).build()
        shadowOf(app.getSystemService(Context.STORAGE_SERVICE) as StorageManager).addStorageVolume(volume)
        // the screen binds the service (BaseActivity); the host creates it when it is bound
        FreshService.reset()
        service = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TorrentDownloaderService::class.java), service.onBind(Intent()))
        for (i in 0 until 200) {
            if (!service.starting) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    private val launched = mutableListOf<ActivityController<FirstTimeSetupActivity>>()

    /** The app's start (the launcher) on a device without storage access sends the user to the setup. */
    private fun launch(): FirstTimeSetupActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertTrue(main.get().isFinishing)
        main.pause().stop().destroy()
        assertEquals(FirstTimeSetupActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FirstTimeSetupActivity::class.java, intent).setup().also { launched += it }.get()
    }

    @After
    fun tearDown() {
        // the compositions end with their activity
        launched.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun nodes(activity: Activity, merged: Boolean): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        // long enough for the step transition to end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val rootView = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        return rootView.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    }

    private fun texts(activity: Activity) =
        nodes(activity, false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun click(activity: Activity, label: String) {
        nodes(activity, true).single {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == label } &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The folder picker's answer: a tree (primary:Download/Torrents unless named), or a cancel. */
    private fun pickFolder(activity: FirstTimeSetupActivity, picked: Boolean, documentId: String = "primary%3ADownload%2FTorrents"): Uri {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.action)
        assertTrue(activity.isPickerOpen)
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/$documentId")
        shadowOf(activity).receiveResult(started.intent, if (picked) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent().setData(tree))
        return tree
    }

    private fun storageStepDone(activity: FirstTimeSetupActivity) {
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Storage access needed", "Choose folder")))
        click(activity, "Choose folder")
        val tree = pickFolder(activity, picked = true)

        val path = File(root, "Download/Torrents").path
        assertEquals(path, prefs.getString("save_path", null))
        assertEquals(tree.toString(), prefs.getString(path, null))
        assertFalse(activity.isPickerOpen)
    }

    @Test
    fun storageThenNotificationPermissionThenTheMainScreen() {
        val activity = launch()
        storageStepDone(activity)

        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Track progress in a notification", "Not now", "Allow")))
        assertFalse(shown.contains("Storage access needed"))
        assertFalse(activity.isFinishing)

        click(activity, "Allow")
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))

        assertEquals("com.welvano.flud.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertFalse(prefs.contains("firstTimeNotificationPermissionDismissed"))
    }

    @Test
    fun dismissingTheNotificationStepIsRecordedAndLeadsToTheMainScreen() {
        val activity = launch()
        storageStepDone(activity)

        click(activity, "Not now")

        assertTrue(prefs.getBoolean("firstTimeNotificationPermissionDismissed", false))
        assertEquals("com.welvano.flud.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun accessGrantedInSystemSettingsContinuesTheSetupOnReturn() {
        val activity = launch()
        assertTrue(texts(activity).contains("Storage access needed"))

        // the user leaves for system settings and grants all-files access and notifications there
        val setup = launched.last().pause().stop()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        setup.restart().resume()

        assertEquals("com.welvano.flud.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelledFolderPickerKeepsTheStorageStep() {
        val activity = launch()
        click(activity, "Choose folder")

        val tree = pickFolder(activity, picked = false)

        // nothing of the tree is kept (the service keeps its own default save_path)
        assertFalse(prefs.all.values.contains(tree.toString()))
        assertNotEquals(File(root, "Download/Torrents").path, prefs.getString("save_path", null))
        assertTrue(texts(activity).contains("Storage access needed"))
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.none { it.component?.className == "com.welvano.flud.MainActivity" })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun folderOnNoKnownVolumeIsRefused() {
        val activity = launch()
        click(activity, "Choose folder")

        val tree = pickFolder(activity, picked = true, documentId = "1234-ABCD%3ADownload")

        assertEquals("Only folders on the device's own storage can be chosen.", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.all.values.contains(tree.toString()))
        assertTrue(texts(activity).contains("Storage access needed"))
    }
}
