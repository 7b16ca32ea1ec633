package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.welvano.flud.paid.R

// The network screen, written from its pieces where they exist nowhere in the tree (its scaffold,
// the list PreferenceHandlers, the port dialog, the switch rows): its body PreferenceScreenContent,
// the port's row PreferenceItemLambda 0, the port's store DispatchCallback 9 (the running service
// listens on it), random port and peer exchange stored by PreferenceSetter 7 and 6, and the six
// network switches stored by PreferenceToggle 0 to 5 and handed to the running service by the
// caller (TorrentServiceAction 2 to 7).

/** LazyColumn(modifier, content), as PreferenceScreenContent calls it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun lazyColumn(modifier: Modifier, content: BlockFunction) = LazyColumn(modifier, content = content as LazyListScope.() -> Unit)

/** A network switch's row: the change is stored, shown and handed to onChange by PreferenceToggle of that kind. */
@Composable
private fun NetworkSwitch(preferences: SharedPreferences, kind: Int, title: Int, state: MutableState<Any?>, onChange: BlockFunction) =
    SwitchPreferenceRow(stringResource(title), state.value as Boolean, PreferenceToggle(preferences, onChange, state, kind))

/** The network screen's list (PreferenceScreenContent builds it). */
@Suppress("UNCHECKED_CAST")
class PreferenceHandlers(
    private val preferences: SharedPreferences, private val portDialog: MutableState<*>, private val randomPort: MutableState<*>,
    private val portNumber: State<*>, private val onDht: BlockFunction, private val dht: MutableState<*>,
    private val onLsd: BlockFunction, private val lsd: MutableState<*>, private val onUpnp: BlockFunction,
    private val upnp: MutableState<*>, private val onNatpmp: BlockFunction, private val natpmp: MutableState<*>,
    private val utp: MutableState<*>, private val onUtp: BlockFunction, private val contactAll: MutableState<*>,
    private val onContactAll: BlockFunction, private val pex: MutableState<*>,
) : BlockFunction {
    override fun invoke(scope: Any?): Any {
        scope as LazyListScope
        scope.item(content = PreferenceItemLambda(portDialog, portNumber, randomPort, 0) as @Composable LazyItemScope.() -> Unit)
        scope.item {
            SwitchPreferenceRow(stringResource(R.string.pref_random_port), randomPort.value as Boolean,
                PreferenceSetter(preferences, randomPort, 7) as Function1<Any?, *>)
        }
        scope.item { NetworkSwitch(preferences, 3, R.string.pref_enable_dht, dht as MutableState<Any?>, onDht) }
        scope.item { NetworkSwitch(preferences, 4, R.string.pref_enable_lsd, lsd as MutableState<Any?>, onLsd) }
        scope.item { NetworkSwitch(preferences, 2, R.string.pref_enable_upnp, upnp as MutableState<Any?>, onUpnp) }
        scope.item { NetworkSwitch(preferences, 0, R.string.pref_enable_natpmp, natpmp as MutableState<Any?>, onNatpmp) }
        scope.item { NetworkSwitch(preferences, 1, R.string.pref_enable_utp, utp as MutableState<Any?>, onUtp) }
        scope.item {
            NetworkSwitch(preferences, 5, R.string.pref_contact_all_trackers,
                contactAll as MutableState<Any?>, onContactAll)
        }
        scope.item {
            SwitchPreferenceRow(stringResource(R.string.pref_enable_pex), pex.value as Boolean,
                PreferenceSetter(preferences, pex, 6) as Function1<Any?, *>)
        }
        return UnitResult.INSTANCE
    }
}

/** The network screen (the settings' NetworkPreferenceNavKey); switches[0..5]: DHT, LSD, UPnP, NAT-PMP, uTP, all trackers. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun NetworkPreferences(onBack: Function0<*>, onPortChanged: Function2<*, *, *>, switches: List<BlockFunction>) {
    val context = LocalContext.current
    val preferences = remember { AppPreferences.defaultPreferences(context) }
    fun flag(key: String, default: Boolean) = mutableStateOf<Any?>(preferences.getBoolean(key, default))
    val portNumber = stringPreferenceState(preferences, "port_number", "55623")
    val randomPort = remember { flag("enable_random_port", true) }
    val dht = remember { flag("enable_dht", true) }
    val lsd = remember { flag("enable_lsd", true) }
    val upnp = remember { flag("enable_upnp", true) }
    val natpmp = remember { flag("enable_natpmp", true) }
    val utp = remember { flag("enable_utp", true) }
    val contactAll = remember { flag("contact_all_trackers", false) }
    val pex = remember { flag("enable_pex", true) }
    val portDialog = rememberSaveable { mutableStateOf<Any?>(false) }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = TopBarContent(scrollBehavior, onBack, 3),
        content = PreferenceScreenContent(preferences, portNumber, randomPort, switches[0], switches[1], switches[2],
            switches[3], switches[4], switches[5], portDialog, dht, lsd, upnp, natpmp, utp, contactAll, pex) as
            @Composable (PaddingValues) -> Unit)
    if (portDialog.value as Boolean) {
        val text = rememberSaveable { mutableStateOf(portNumber.value as String) }
        AlertDialog(
            onDismissRequest = { portDialog.value = false },
            confirmButton = {
                TextButton({ DispatchCallback(context, preferences, onPortChanged, portDialog, 9).invoke(text.value) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = { TextButton({ portDialog.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.pref_port_number_title)) },
            text = {
                OutlinedTextField(text.value, { text.value = it }, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            },
        )
    }
}
