package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.Color
import com.welvano.libtorrent.SmallTorrentStatus
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The torrent list's row (TorrentListContent → TorrentListItems, decompiled Compose output on the
 * bridge layer) in a LazyColumn inside the app's theme (DynamicColorTheme.DynamicMaterialTheme),
 * rendered by the real Compose; what it shows is read from the semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
class TorrentListRowTest {
    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
    }

    private fun status(paused: Boolean) = SmallTorrentStatus(
        "ubuntu.iso", paused, false,
        (SmallTorrentStatus.DOWNLOADING.toInt() or if (paused) SmallTorrentStatus.PAUSED.toInt() else 0).toByte(),
        0.4f, 300, 100, 3L shl 20, 4L shl 20, false, 20, 10, "0123abcd", 10.0, 0, 0L, -1L,
    )

    private val shown = mutableStateOf(status(paused = false))
    private val pauseResumeCalls = mutableListOf<Any?>()
    private var scheme: ColorScheme? = null

    private fun show(): Screen {
        val none: (Any?) -> Unit = { Unit }
        val onPauseResume: (Any?) -> Unit = { pauseResumeCalls += it; Unit }
        val list: @Composable () -> Unit = {
            scheme = MaterialTheme.colorScheme
            val row = rememberComposableLambda(
                0x7f21, true,
                TorrentListContent(listOf(shown.value), SelectionMode.MODE_NORMAL, false, null, none, none, onPauseResume,
                    { _: Any?, _: Any? -> Unit }, none, none),
            )
            LazyColumn { items(1) { index -> row.invoke(this, index, currentComposer, 0) } }
        }
        val content = composableLambdaInstance(0x7f22, true, list)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DynamicColorTheme.DynamicMaterialTheme(false, content, currentComposer, 48) }
        return Screen(activity)
    }

    private class Screen(val activity: ComponentActivity) {
        fun nodes(merged: Boolean = false): List<SemanticsNode> {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
            val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
            return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
        }

        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

        fun progress() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current }

        fun control() = nodes(merged = true).single {
            it.config.getOrNull(SemanticsProperties.ContentDescription) != null && it.config.getOrNull(SemanticsActions.OnClick) != null
        }
    }

    @Test
    fun showsNameStateProgressAndSpeeds() {
        val screen = show()

        assertEquals(
            listOf("ubuntu.iso", "Downloading  \u2022  40%  \u2022  10 s  \u2022  10/20", "3.0 MB/4.0 MB  \u2022  0.3 KB/s \u2193"),
            screen.texts(),
        )
        assertEquals(listOf(0.4f), screen.progress())
        assertEquals(listOf("Pause"), screen.control().config[SemanticsProperties.ContentDescription])
        assertEquals(DynamicColorTheme.lightColorScheme, scheme)
    }

    @Test
    fun recomposesWhenTheTorrentIsPaused() {
        val screen = show()
        screen.texts()

        shown.value = status(paused = true)

        assertEquals(listOf("ubuntu.iso", "Paused  \u2022  40%  \u2022  10/20", "3.0 MB/4.0 MB  \u2022  0.3 KB/s \u2193"), screen.texts())
        assertEquals(listOf("Resume"), screen.control().config[SemanticsProperties.ContentDescription])
    }

    @Test
    fun tapOnThePauseResumeControlCallsItsCallback() {
        val screen = show()

        screen.control().config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf<Any?>(status(paused = false)), pauseResumeCalls)
    }

    @Test
    fun pureBlackSchemeBlackensBackgroundAndSurfacesOnly() {
        val dark = DynamicColorTheme.darkColorScheme
        val black = DynamicColorTheme.withNeutralAccents(dark)

        assertEquals(listOf(Color.Black, Color.Black, Color.White, Color.White),
            listOf(black.background, black.surface, black.onSurface, black.onSurfaceVariant))
        assertEquals(listOf(dark.primary, dark.onBackground, dark.surfaceDim, dark.surfaceContainer),
            listOf(black.primary, black.onBackground, black.surfaceDim, black.surfaceContainer))
    }
}
