package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import com.welvano.flud.preferences.MainPreferenceActivity

// The storage screen, written from its pieces (its scaffold, its other folder rows and its switch
// exist nowhere in the tree): the title SwitchedComposable 16, the save path's row SettingsComposable
// 8 (SavePathClickLambda), the watched folder's row SettingsScreenBlocks's default (enabled while
// the watch is on; WatchDirectoryClick), the folders chosen in the system's folder picker and taken
// as the settings' folder pick takes them (MultiLambda 2), the watched folder stored by
// DispatchCallback 14 and the watch handed to the running service (PreferenceComposable 4:
// TorrentStateUpdater). The keys are the older StoragePreferenceFragment's.

/** The storage screen (the settings' StoragePreferenceNavKey). */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun StoragePreferences(activity: MainPreferenceActivity, onBack: Function0<*>) {
    val preferences = remember { AppPreferences.defaultPreferences(activity) }
    val savePath = stringPreferenceState(preferences, "save_path", TorrentDownloaderService.defaultSavePath)
    val moveLocation = stringPreferenceState(preferences, "move_location", TorrentDownloaderService.defaultSavePath)
    val copyLocation = stringPreferenceState(preferences, "copy_torrent_location", TorrentDownloaderService.defaultSavePath)
    val watch = booleanPreferenceState(preferences, "watch_directory", false)
    val watchedFolder = stringPreferenceState(preferences, "directory_to_watch", "")
    // the folder chosen goes to the row that opened the picker
    val onPicked = remember { mutableStateOf<Function1<Any?, *>?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree(),
        MultiLambda(2, activity, BlockFunction { path -> onPicked.value?.invoke(path); UnitResult.INSTANCE }) as (Uri?) -> Unit)
    // opened by the save path's row as a Function3 and by the watched folder's row as a ScopedComposable
    val chooser = remember(picker) {
        object : (Any?, Any?, Any?) -> Any?, ScopedComposable {
            override fun invoke(title: Any?, path: Any?, picked: Any?): Any {
                onPicked.value = picked as Function1<Any?, *>; picker.launch(null); return UnitResult.INSTANCE
            }
        }
    }
    val onWatchChanged = remember { PreferenceComposable(activity, 4) }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = TopBarContent(scrollBehavior, onBack, 16)) { padding ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
            item(content = SettingsComposable(chooser, savePath, preferences) as @Composable LazyItemScope.() -> Unit)
            item { FolderRow(R.string.pref_move_location, moveLocation.value as String, chooser, preferences, "move_location") }
            item {
                FolderRow(R.string.pref_copy_torrent_files_to_location, copyLocation.value as String, chooser, preferences,
                    "copy_torrent_location")
            }
            item {
                SwitchPreferenceRow(stringResource(R.string.pref_watch_directory), watch.value, BlockFunction { value ->
                    preferences.edit().putBoolean("watch_directory", value as Boolean).apply()
                    onWatchChanged.invoke(value, watchedFolder.value)
                    UnitResult.INSTANCE
                })
            }
            item(content = SettingsScreenBlocks(chooser, watchedFolder, preferences, onWatchChanged, watch, 6) as
                @Composable LazyItemScope.() -> Unit)
        }
    }
}

/** A folder setting's row: a tap opens the folder picker, the folder chosen is stored under key. */
@Composable
private fun FolderRow(title: Int, path: String, chooser: (Any?, Any?, Any?) -> Any?, preferences: android.content.SharedPreferences, key: String) {
    val text = stringResource(title)
    PreferenceRow(text, summary = path, onClick = {
        chooser.invoke(text, path, BlockFunction { picked -> preferences.edit().putString(key, picked as String).apply(); UnitResult.INSTANCE })
    })
}
