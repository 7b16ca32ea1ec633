package com.welvano.flud

import android.app.Application
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.welvano.flud.paid.R
import com.welvano.flud.utils.ServiceUtils
import com.welvano.libtorrent.SessionStatus
import com.welvano.libtorrent.TorrentInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ActionReference
import unnamed.ComposeLambda2
import unnamed.DynamicColorTheme
import unnamed.ServiceBoundViewModel
import unnamed.SessionStatusLambda
import unnamed.SessionStatusProvider

/**
 * The session statistics screen: the engine's session figures (incoming connections, listen
 * port, rates, payload this session, torrents) and the all-time payload the service keeps in
 * "session_stats_prefs". While the screen is started, SessionStatusPollingLoopCoroutine asks the
 * view model for a fresh snapshot every 1.5 s; it stops with the screen. The screen binds the
 * torrent service for its view model.
 */
@Suppress("UNCHECKED_CAST")
class SessionStatusActivity : ComponentActivity(), ServiceConnection {
    /** The view model as viewModels() makes it; SessionStatusProvider gives store, factory and extras. */
    @JvmField
    val viewModelState: Lazy<SessionStatusViewModel> = ViewModelLazy(
        SessionStatusViewModel::class,
        SessionStatusProvider(this, 1) as () -> ViewModelStore,
        SessionStatusProvider(this, 0) as () -> ViewModelProvider.Factory,
        SessionStatusProvider(this, 2) as () -> CreationExtras,
    )

    /** The app bar's refresh button and the body (SessionStatusLambda 1 and 0). */
    private val actions = composableLambdaInstance(-1108626442, true, SessionStatusLambda(this, 1))
    private val body = composableLambdaInstance(1650219829, true, SessionStatusLambda(this, 0))
    private val screen: @Composable () -> Unit = { Screen() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceUtils.startTorrentDownloaderService(this, this)
        setContent {
            DynamicColorTheme.DynamicMaterialTheme(false, composableLambdaInstance(-559290627, true, screen), currentComposer, 0)
        }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { SessionStatusPollingLoopCoroutine(this@SessionStatusActivity) } }
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        viewModelState.value.bindService((binder as TorrentDownloaderService.LocalBinder).getService())
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        viewModelState.value.bindService(null)
    }

    override fun onDestroy() {
        unbindService(this)
        super.onDestroy()
    }

    /** One refresh now, besides the polling (the refresh button). */
    fun refresh() {
        lifecycleScope.launch { SessionStatusRefreshCoroutine(viewModelState.value) }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Screen() {
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.session_status)) },
                navigationIcon = {
                    // ActionReference 23: finish()
                    val back = remember { ActionReference(0, this, SessionStatusActivity::class.java, "finish", "finish()V", 0, 0, 23) }
                    IconButton(onClick = back as () -> Unit) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Navigate back") }
                },
                actions = { actions.invoke(this, currentComposer, 0) },
            )
        }) { padding -> body.invoke(padding, currentComposer, 0) }
    }

    /**
     * The figures of status, one row each; nothing before the first snapshot. Its restart group's
     * block is ComposeLambda2 17.
     */
    @Composable
    @NonRestartableComposable
    fun StatusContent(status: SessionStatus?, modifier: Modifier) {
        currentComposer.startRestartGroup(-1285330512)
        Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            if (status == null) return@Column
            val context = LocalContext.current
            StatusRow(R.string.incoming_connections, stringResource(if (status.hasIncomingConnections) R.string.yes else R.string.no))
            StatusRow(R.string.listen_port, status.portNumber.toString())
            StatusRow(R.string.download_speed, TorrentInfo.formatSpeed(context, status.downloadRate, true))
            StatusRow(R.string.upload_speed, TorrentInfo.formatSpeed(context, status.uploadRate, false))
            StatusRow(R.string.downloaded_this_session, TorrentInfo.formatSize(context, status.downloadedPayloadThisSession))
            StatusRow(R.string.uploaded_this_session, TorrentInfo.formatSize(context, status.uploadedPayloadThisSession))
            StatusRow(R.string.downloaded_all_time, TorrentInfo.formatSize(context, status.downloadedPayloadAllTime))
            StatusRow(R.string.uploaded_all_time, TorrentInfo.formatSize(context, status.uploadedPayloadAllTime))
            StatusRow(R.string.torrents_in_session, status.totalNumberOfTorrents.toString())
            StatusRow(R.string.finished_torrents, status.finishedNumberOfTorrents.toString())
        }
        currentComposer.endRestartGroup()?.updateScope(ComposeLambda2(this, status, modifier, 17) as (Composer, Int) -> Unit)
    }

    @Composable
    private fun StatusRow(label: Int, value: String) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(stringResource(label), Modifier.weight(1f))
            Text(value)
        }
    }

    /** The latest session snapshot (flow) for the bound service (serviceRef). */
    class SessionStatusViewModel(application: Application) : ServiceBoundViewModel(application) {
        /** Null until SessionStatsUpdater has read the engine. */
        val flow = MutableStateFlow<SessionStatus?>(null)

        /** Each Unit emitted here makes one snapshot (SessionStatusCollectorCoroutine). */
        val eventChannel = MutableSharedFlow<Unit>()

        init {
            viewModelScope.launch { SessionStatusCollectorCoroutine(this@SessionStatusViewModel) }
        }
    }

    companion object {
        /** The compose compiler's stability flags of this class, under the name the content lambdas read. */
        const val stableFlags = 0
    }
}
