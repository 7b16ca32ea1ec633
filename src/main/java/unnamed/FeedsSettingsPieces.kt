package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R
import java.text.NumberFormat

// The feeds settings screen, written where its pieces exist nowhere in the tree (its scaffold, the
// clean interval's row PairedStateLambda, the divider, the dialogs): its body SettingsScreenBlocks 0
// with its list SwitchAction 4 and the refresh interval's row SettingsComposable 2, its title
// ScreenContentLambda 26 and the two intervals' stores PreferenceSetter 2 and 3 (the running
// service reschedules through ServiceSettingApplier); the ranges are the older settings screen's
// (FeedsPreferenceFragment).

/** The divider SwitchAction 4 puts between the two rows. */
object StaticComposables {
    @JvmField
    val divider: @Composable LazyItemScope.() -> Unit = powerDivider
}

/** The feeds settings screen (the settings' TextSetting). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedsPreferences(onBack: Function0<*>) {
    val context = LocalContext.current
    val preferences = remember { AppPreferences.defaultPreferences(context) }
    val refreshInterval = intPreferenceState(preferences, "feed_refresh_interval", 60)
    val cleanInterval = intPreferenceState(preferences, "feed_clean_interval", 5)
    // the body reads the intervals as int states, which follow the stored settings
    val refresh = remember { mutableIntStateOf(refreshInterval.value) }
    val clean = remember { mutableIntStateOf(cleanInterval.value) }
    SideEffect {
        refresh.intValue = refreshInterval.value
        clean.intValue = cleanInterval.value
    }
    val showRefreshDialog = rememberSaveable { mutableStateOf<Any?>(false) }
    val showCleanDialog = rememberSaveable { mutableStateOf<Any?>(false) }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = TopBarContent(scrollBehavior, onBack, 26),
        content = SettingsScreenBlocks(NumberFormat.getInstance(), refresh, showRefreshDialog, clean, showCleanDialog) as
            @Composable (PaddingValues) -> Unit)
    if (showRefreshDialog.value as Boolean) {
        IntervalDialog(R.string.pref_feed_refresh_interval, refreshInterval.value, 5, 2880, showRefreshDialog,
            PreferenceSetter(preferences, showRefreshDialog, 2))
    }
    if (showCleanDialog.value as Boolean) {
        IntervalDialog(R.string.pref_feed_clean_interval, cleanInterval.value, 1, 365, showCleanDialog,
            PreferenceSetter(preferences, showCleanDialog, 3))
    }
}

@Composable
private fun IntervalDialog(title: Int, value: Int, min: Int, max: Int, shown: MutableState<Any?>, store: PreferenceSetter) =
    NumberInputDialog(stringResource(title), value, min, max, { shown.value = false }, store)
