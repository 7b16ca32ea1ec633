package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R

// The feeds settings screen, written from its pieces (its scaffold and rows exist nowhere in the
// tree): the title ScreenContentLambda 26 and the two intervals' stores PreferenceSetter 2 and 3
// (the running service reschedules through ServiceSettingApplier); the ranges are the older
// settings screen's (FeedsPreferenceFragment).

/** The feeds settings screen (the settings' TextSetting). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedsPreferences(onBack: Function0<*>) {
    val context = LocalContext.current
    val preferences = remember { AppPreferences.defaultPreferences(context) }
    val refreshInterval = intPreferenceState(preferences, "feed_refresh_interval", 60)
    val cleanInterval = intPreferenceState(preferences, "feed_clean_interval", 5)
    val showRefreshDialog = rememberSaveable { mutableStateOf<Any?>(false) }
    val showCleanDialog = rememberSaveable { mutableStateOf<Any?>(false) }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = TopBarContent(scrollBehavior, onBack, 26)) { padding ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
            item {
                PreferenceRow(stringResource(R.string.pref_feed_refresh_interval),
                    summary = stringResource(R.string.current_value_is, refreshInterval.value.toString()),
                    onClick = DialogStateLambda(showRefreshDialog, 0))
            }
            item {
                PreferenceRow(stringResource(R.string.pref_feed_clean_interval),
                    summary = stringResource(R.string.current_value_is, cleanInterval.value.toString()),
                    onClick = DialogStateLambda(showCleanDialog, 0))
            }
        }
    }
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
