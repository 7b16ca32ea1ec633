package com.welvano.flud

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.preference.PreferenceManager
import com.welvano.libtorrent.SmallTorrentStatus
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowEnvironment
import unnamed.TorrentListTab
import unnamed.TorrentListViewModel
import unnamed.TorrentRepository

/** The torrent list view model bound to the service, with the engine stand-in behind it. */
@RunWith(RobolectricTestRunner::class)
class TorrentListViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FreshService.reset()
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val save = folder.root.absolutePath
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("firstTime", true).putString("save_path", save).putBoolean("wifi_only", false).commit()
    }

    @Test
    fun listShowsTheEngineTorrentsAndFollowsTheServiceRefresh() {
        val service = Robolectric.buildService(TorrentDownloaderService::class.java).create().get()
        waitFor { !service.starting }
        val first = add(service, "one.bin", 1)
        val second = add(service, "two.bin", 2)

        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TorrentListViewModel(app, SavedStateHandle(), TorrentRepository()) as T
        })[TorrentListViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        val allTab = viewModel.pagesByMode[TorrentListTab.ALL] as StateFlow<List<SmallTorrentStatus>>
        val shown = AtomicReference<List<SmallTorrentStatus>>(emptyList())
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { allTab.collect { shown.set(it) } }

        viewModel.bindService(service)
        assertTrue(service.listeners.contains(viewModel))
        // queue order, ascending: the first added first
        waitFor { shown.get().map { it.name } == listOf("one.bin", "two.bin") }
        assertFalse(shown.get().any { it.isPaused })

        // as the details screen pauses a torrent
        assertTrue(service.libtorrent.setBigTorrent(first) && service.libtorrent.pauseBigTorrent())
        service.requestRefresh()
        waitFor { shown.get().first { it.hash == first }.isPaused }
        val paused = shown.get().first { it.hash == first }
        assertEquals(SmallTorrentStatus.PAUSED.toInt(), paused.state.toInt() and SmallTorrentStatus.PAUSED.toInt())
        assertFalse(shown.get().first { it.hash == second }.isPaused)

        viewModel.bindService(null)
        assertFalse(service.listeners.contains(viewModel))
        collector.cancel()
        store.clear()
        assertEquals(Lifecycle.State.DESTROYED, viewModel.lifecycle.currentState)
    }

    private fun add(service: TorrentDownloaderService, name: String, seed: Long): String {
        val torrent = TestTorrents.torrent(TestTorrents.singleInfo(name, TestTorrents.bytes(20000, seed)))
        val info = service.libtorrent.getTorrentInfoBytes(torrent)
        // the database may not be used on the main thread
        val added = Executors.newSingleThreadExecutor()
            .submit<Int> { service.addTorrentInfo(info, torrent, null, false, false, false) }.get()
        assertEquals(0, added)
        return info.hash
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
