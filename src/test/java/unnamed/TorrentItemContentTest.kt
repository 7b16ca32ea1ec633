package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The file tree's row (TorrentItemContent, decompiled Compose output on the bridge layer) rendered
 * by the real Compose in a ComponentActivity; what it shows is read from the semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
class TorrentItemContentTest {
    private val icon = ImageVector.Builder("icon", 24.dp, 24.dp, 24f, 24f).build()
    private val palette = ColorPalette(icon, icon, icon, icon, icon)

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
    }

    private fun file(priority: Int, downloaded: Float) =
        TorrentStateActive("ubuntu.iso", null, priority.toByte(), 1, 0, FileCategory.VIDEO).apply {
            weight = downloaded
            totalWeight = 4L shl 20
        }

    /** Shows the row that item() builds, as a composable lambda the way the app's screens hold it. */
    private fun show(item: () -> TorrentItemContent): Screen {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                CompositionLocalProvider(DynamicColorTheme.local provides palette) {
                    rememberComposableLambda(0x7f1e, true, item()).invoke(currentComposer, 0)
                }
            }
        }
        return Screen(activity)
    }

    private class Screen(val activity: ComponentActivity) {
        fun nodes(): List<SemanticsNode> {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
            val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
            return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        }

        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

        fun checkboxes() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }

        fun progress() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current }

        fun clickCheckbox() {
            nodes().single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
    }

    @Test
    fun showsNameDoneOfTotalPriorityAndProgress() {
        val node = file(priority = 5, downloaded = 0.25f)
        val screen = show { TorrentItemContent(node, false, { Unit }, true, true) }

        assertEquals(listOf("ubuntu.iso", "1.0 MB/4.0 MB  \u2022  High"), screen.texts())
        assertEquals(listOf(ToggleableState.On), screen.checkboxes())
        assertEquals(listOf(0.25f), screen.progress())
    }

    @Test
    fun recomposesWhenThePriorityChanges() {
        // A file left out of the download (priority 0) is switched on from its checkbox: the
        // handler changes the priority as the view model does, and the state it bumps makes the
        // screen build the row again.
        val node = file(priority = 0, downloaded = 0f)
        val version = mutableIntStateOf(0)
        val onToggle = {
            node.setType((if (node.type.toInt() == 0) 4 else 0).toByte())
            version.intValue++
        }
        val screen = show {
            version.intValue
            TorrentItemContent(node, false, onToggle, false, true)
        }
        assertEquals(listOf("ubuntu.iso", "4.0 MB  \u2022  Don't download"), screen.texts())
        assertEquals(listOf(ToggleableState.Off), screen.checkboxes())

        screen.clickCheckbox()

        assertEquals(listOf("ubuntu.iso", "4.0 MB  \u2022  Normal"), screen.texts())
        assertEquals(listOf(ToggleableState.On), screen.checkboxes())
    }

    @Test
    fun folderOfMixedFilesIsIndeterminate() {
        val folder = TorrentStateInactive("ISOs", null, 0, 0)
        folder.children += file(priority = 4, downloaded = 1f).also { it.totalWeight = 1L shl 20 }
        folder.children += file(priority = 0, downloaded = 0f).also { it.totalWeight = 1L shl 20 }
        folder.totalWeight = 2L shl 20
        folder.updateType()
        val screen = show { TorrentItemContent(folder, false, { Unit }, false, true) }

        assertEquals(listOf("ISOs", "2.0 MB  \u2022  Mixed"), screen.texts())
        assertEquals(listOf(ToggleableState.Indeterminate), screen.checkboxes())
    }
}
