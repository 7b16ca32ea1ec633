package com.welvano.flud

import android.app.AppOpsManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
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
import java.time.Duration
import java.util.Locale
import org.junit.After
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

/** The list's link dialog takes an info hash it finds on the clipboard (TorrentCoroutine 3). */
@RunWith(RobolectricTestRunner::class)
class LinkDialogTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var launched: ActivityController<MainActivity>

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
        val service = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TorrentDownloaderService::class.java), service.onBind(Intent()))
    }

    @After
    fun tearDown() {
        launched.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun anInfoHashOnTheClipboardFillsTheLinkField() {
        val hash = "0123456789abcdef0123456789ABCDEF01234567"
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", "  $hash\n"))
        launched = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup()
        val activity = launched.get()
        waitFor { activity.ready }
        windowNodes().single {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Add magnet link") &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // the field shows the hash, trimmed (no magnet link and no http link: the first form the check accepts)
        waitFor { windowNodes().any { node -> node.config.getOrNull(SemanticsProperties.EditableText)?.text == hash } }
    }

    /** The compose roots of every window on screen: the activity's and the dialog's. */
    private fun windowNodes(): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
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

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(condition())
    }
}
