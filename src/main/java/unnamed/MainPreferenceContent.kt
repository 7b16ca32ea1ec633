package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.preferences.MainPreferenceActivity

// MainPreferenceActivity's content (its Content, which the first commit lacks), written from its
// callers: the settings screens on the activity's back stack (Navigator), each entry the screen of
// its key with the callbacks that store, apply (dispatch to the service) and navigate. The main
// list's rows navigate through ConsentActionTask 2 to 12; the listening port chosen on the network
// and advanced screens goes to the service through PreferenceComposable 2 and 6.

/** The settings screens on the activity's navigation, with the slide transitions of FeedsFunctionDispatcher 5 and 6. */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainPreferenceContent(activity: MainPreferenceActivity) {
    val navigator = activity.navigator
    val density = LocalDensity.current
    NavDisplay(
        backStack = navigator.backStack as List<NavKey>,
        onBack = { navigator.popBackStack() },
        transitionSpec = FeedsFunctionDispatcher(density, 5),
        popTransitionSpec = FeedsFunctionDispatcher(density, 6),
        entryProvider = entryProvider {
            entry<MainScreenNavKey> {
                SettingsMenuScreen(
                    { activity.finish() },
                    ConsentActionTask(activity, 2), ConsentActionTask(activity, 3), ConsentActionTask(activity, 4),
                    ConsentActionTask(activity, 5), ConsentActionTask(activity, 7), ConsentActionTask(activity, 8),
                    ConsentActionTask(activity, 9), ConsentActionTask(activity, 10), ConsentActionTask(activity, 11),
                    ConsentActionTask(activity, 12), ConsentActionTask(activity, 6),
                    null, currentComposer, 0,
                )
            }
            entry<StoragePreferenceNavKey> {
                StoragePreferences(activity, { navigator.popBackStack() })
            }
            entry<OptionSetting> {
                SpeedLimitsPreferences({ navigator.popBackStack() }, BlockFunction { connections ->
                    activity.dispatch { service: Any?, _: Any? ->
                        (service as TorrentDownloaderService).libtorrent.setMaxConnections(connections as Int)
                    }
                }, null, currentComposer, 0)
            }
            entry<ListSetting> {
                // the default trackers are saved (default_trackers.txt); nothing in the tree hands them on
                TransfersSection({ navigator.popBackStack() }, { _: Any? -> UnitResult.INSTANCE }, null, currentComposer, 0)
            }
            entry<ValueSetting> {
                SettingsSection({ navigator.popBackStack() }, { _: Any? -> UnitResult.INSTANCE }, null, currentComposer, 0)
            }
            entry<SwitchSetting> {
                AdvancedSection({ navigator.popBackStack() },
                    PowerSwitch(activity, 0), PowerSwitch(activity, 1), PowerSwitch(activity, 10), PowerSwitch(activity, 11),
                    { activity.dispatch { service: Any?, _: Any? -> (service as TorrentDownloaderService).applyBatteryLimit() } },
                    null, currentComposer, 0)
            }
            entry<SelectSetting> {
                SchedulingPreferences({ navigator.popBackStack() })
            }
            entry<NetworkPreferenceNavKey> {
                NetworkPreferences({ navigator.popBackStack() }, PreferenceComposable(activity, 2), (2..7).map { PowerSwitch(activity, it) })
            }
            entry<DefaultSetting> {
                BindInterfacePreference({ navigator.popBackStack() }, PreferenceComposable(activity, 6), null, currentComposer, 0)
            }
            entry<TextSetting> {
                FeedsPreferences({ navigator.popBackStack() })
            }
            entry<FlagSetting> {
                AboutPreferences({ navigator.popBackStack() })
            }
            entry<RangeSetting> { key ->
                val scope = rememberCoroutineScope()
                val context = LocalContext.current
                val shown = remember { mutableStateOf<Any?>(false) }
                (SettingsScreenBlocks(scope, context, PreferencesProvider.get(context), activity, shown) as
                    Function3<Any?, Composer, Int, Any?>).invoke(key, currentComposer, 0)
            }
        },
    )
}

/** A power or network switch's change handed to the running service: TorrentServiceAction of that kind. */
private fun PowerSwitch(activity: MainPreferenceActivity, kind: Int) =
    BlockFunction { value -> activity.dispatch(TorrentServiceAction(value as Boolean, null, kind)); UnitResult.INSTANCE }
