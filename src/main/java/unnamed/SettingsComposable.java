package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.welvano.flud.ActivityTorrentStatus;

import com.welvano.flud.CleanFeedReference;
import com.welvano.flud.FeedsMainActivity;
import com.welvano.flud.MainActivity;
import com.welvano.flud.paid.R;
import com.welvano.flud.RemoveFeedReference;
import com.welvano.flud.SetSelectedFeedIndexReference;
import com.welvano.flud.ShowAddFeedDialogReference;
import com.welvano.flud.ShowEditFeedDialogReference;
import com.welvano.flud.UpdateAllFeedsReference;
import com.welvano.flud.UpdateFeedReference;

import java.text.Format;
import java.text.NumberFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Composable content for several screens; caseId selects which content is rendered.
 */
// R8 had merged the composable content of several screens into this class; here are the top bar
// of a torrent's details (0), the torrent list's top bar (4: the app's name and the action menu),
// the feeds screen's feed list (1), the feeds settings screen's refresh interval row (2), the power screen's only-when-charging row (5), the privacy
// screen's IP filter file row (6), the scheduling screen's shutdown time row (7) and the storage
// screen's save path row (8, the default branch). The other cases
// are in SettingsComposableCases until their screens come in.
public final class SettingsComposable implements Function3 {
    /**
     * Selects the branch of e. Each branch casts primary, secondary and tertiary to its own types,
     * so an object built for one caseId and rendered by another branch fails with a
     * ClassCastException.
     */
    public final int caseId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public SettingsComposable(Object primaryValue, Object tertiaryValue, State secondaryState, int caseId) {
        this.caseId = caseId;
        primary = primaryValue;
        tertiary = tertiaryValue;
        secondary = secondaryState;
    }

    public SettingsComposable(Object tertiaryValue, State secondaryState, State primaryState, int caseId) {
        this.caseId = caseId;
        tertiary = tertiaryValue;
        secondary = secondaryState;
        primary = primaryState;
    }

    public SettingsComposable(Object secondaryValue, Function0 primaryFunction, State tertiaryState, int caseId) {
        this.caseId = caseId;
        secondary = secondaryValue;
        primary = primaryFunction;
        tertiary = tertiaryState;
    }

    /**
     * Fixes caseId to 8. No case label matches 8, so e renders it through the default branch as
     * the save path preference.
     */
    public SettingsComposable(Function3 saveTorrentFiles, State saveTorrentFilesPath, SharedPreferences preferences) {
        caseId = 8;
        primary = saveTorrentFiles;
        this.secondary = saveTorrentFilesPath;
        this.tertiary = preferences;
    }

    /**
     * Used for case 0: the menu state goes to primary, the title state to secondary and the
     * activity to tertiary.
     */
    public SettingsComposable(State titleState, ActivityTorrentStatus activity, State menuState) {
        caseId = 0;
        this.secondary = titleState;
        this.tertiary = activity;
        primary = menuState;
    }

    /**
     * Renders the content chosen by caseId. first is the scope, second the composer and third the
     * changed-bit mask as an Integer. Every branch returns the unit value and calls composer.skipToGroupEnd()
     * instead when composer.shouldExecute returns false.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int caseId = this.caseId;
        int defaultActionCount = 3;
        int unchangedFlag = 2;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Stays 0 except in case 3. In the other branches the "index != 0" term is therefore
        // always false, and the check depends only on the changed bits.
        int index = 0;
        switch (caseId) {
            case 0:
                {
                    State titleState = (State) secondary;
                    ActivityTorrentStatus status = (ActivityTorrentStatus) tertiary;
                    State menuState = (State) primary;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    int classFlags = ActivityTorrentStatus.STATIC_FLAGS;
                    // When bits 1 and 2 (mask 6) are both clear, the scope's bits are filled in
                    // here: 4 if composer.changed(scope) returns true, otherwise 2. This must run before
                    // the check below, which reads bit 1.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : unchangedFlag;
                    }
                    // The first argument is false only when changed & 0x13 equals 18, for example
                    // when changed is 18 or 26. Any value with bit 0 set gives true.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Wide layouts show more actions in the top bar
                        int actionCount = bi0.a(BoxScopes.maxWidth(scope), 700.0F) >= 0 ? 5 : defaultActionCount;
                        ProvidableCompositionLocal colorSchemeLocal = o00.a;
                        // Both color arguments come from the same value read through o00.a, taking
                        // its p and a fields.
                        TopAppBarColors colors = x81.Z(m00.p(composer.consume(colorSchemeLocal)), m00.a(composer.consume(colorSchemeLocal)),
                                composer);
                        // Unlike case 4, this bar gets title content from titleState and a
                        // navigation slot built from the activity.
                        gk.c(ComposableLambdaKt.rememberComposableLambda(-1823861796, true, new TitleContentLambda(titleState, 0), composer, 0), null,
                                ComposableLambdaKt.rememberComposableLambda(2008580062, true, new NavigationContentLambda(status, 0), composer, 0),
                                ComposableLambdaKt.rememberComposableLambda(1673355655, true, new MenuContentLambda(status, actionCount, menuState, 0), composer, 0),
                                0.0F, null, colors, composer, 3462, 178);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    MainActivity activity = (MainActivity) primary;
                    Context context = (Context) tertiary;
                    State startTime = (State) secondary;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    int classFlags = MainActivity.DEFAULT_FLAG;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : unchangedFlag;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : index != 0, changed & 1)) {
                        // Wide layouts show more actions in the top bar
                        int actionCount = bi0.a(BoxScopes.maxWidth(scope), 700.0F) >= 0 ? 5 : defaultActionCount;
                        ProvidableCompositionLocal colorSchemeLocal = o00.a;
                        TopAppBarColors colors = x81.Z(m00.p(composer.consume(colorSchemeLocal)), m00.a(composer.consume(colorSchemeLocal)),
                                composer);
                        // Passes a fixed title and no navigation slot, unlike case 0, and its flag
                        // values differ from case 0's 3462 and 178.
                        gk.c(CollectAsState.topBarTitle, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1169524593, true, new ActionBarContent(activity, context, actionCount, startTime), composer, 0),
                                0.0F, null, colors, composer, 3078, 182);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    FeedsMainActivity activity = (FeedsMainActivity) tertiary;
                    State feedsState = (State) secondary;
                    State selectedFeedIndexState = (State) primary;
                    BoxScope scope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    int requestCode = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : index != 0, changed & 1)) {
                        List feeds = (List) feedsState.getValue();
                        Integer selectedFeedIndex = (Integer) selectedFeedIndexState.getValue();
                        FeedsMainActivity.FeedsViewModel updateFeedModel = activity.getViewModel();
                        // Each callback below follows the same rule. A new method reference is
                        // built and stored with updateRememberedValue only when
                        // composer.changedInstance reports the view model changed or the stored
                        // value is the empty marker Composer.Empty; otherwise the stored object is reused.
                        boolean updateFeedChanged = composer.changedInstance(updateFeedModel);
                        Object updateFeed = composer.rememberedValue();
                        if (updateFeedChanged || updateFeed == empty) {
                            // The first argument matches the parameter count in the signature
                            // string: 1 for the "(I)V" references, 0 for the no-argument ones
                            // below.
                            updateFeed = new UpdateFeedReference(1, updateFeedModel, FeedsMainActivity.FeedsViewModel.class,
                                    "updateFeed", "updateFeed(I)V", 0, 0);
                            composer.updateRememberedValue(updateFeed);
                        }
                        KFunction onUpdateFeed = (KFunction) updateFeed;
                        FeedsMainActivity.FeedsViewModel selectFeedModel = activity.getViewModel();
                        boolean selectFeedChanged = composer.changedInstance(selectFeedModel);
                        Object setSelectedFeedIndex = composer.rememberedValue();
                        if (selectFeedChanged || setSelectedFeedIndex == empty) {
                            setSelectedFeedIndex = new SetSelectedFeedIndexReference(1, selectFeedModel,
                                    FeedsMainActivity.FeedsViewModel.class, "setSelectedFeedIndex",
                                    "setSelectedFeedIndex(I)V", 0, 0);
                            composer.updateRememberedValue(setSelectedFeedIndex);
                        }
                        KFunction onSetSelectedFeedIndex = (KFunction) setSelectedFeedIndex;
                        FeedsMainActivity.FeedsViewModel editFeedModel = activity.getViewModel();
                        boolean editFeedChanged = composer.changedInstance(editFeedModel);
                        Object showEditFeedDialog = composer.rememberedValue();
                        if (editFeedChanged || showEditFeedDialog == empty) {
                            showEditFeedDialog = new ShowEditFeedDialogReference(1, editFeedModel,
                                    FeedsMainActivity.FeedsViewModel.class, "showEditFeedDialog",
                                    "showEditFeedDialog(I)V", 0, 0);
                            composer.updateRememberedValue(showEditFeedDialog);
                        }
                        KFunction onShowEditFeedDialog = (KFunction) showEditFeedDialog;
                        FeedsMainActivity.FeedsViewModel cleanFeedModel = activity.getViewModel();
                        boolean cleanFeedChanged = composer.changedInstance(cleanFeedModel);
                        Object cleanFeed = composer.rememberedValue();
                        if (cleanFeedChanged || cleanFeed == empty) {
                            cleanFeed = new CleanFeedReference(1, cleanFeedModel, FeedsMainActivity.FeedsViewModel.class,
                                    "cleanFeed", "cleanFeed(I)V", 0, 0);
                            composer.updateRememberedValue(cleanFeed);
                        }
                        KFunction onCleanFeed = (KFunction) cleanFeed;
                        FeedsMainActivity.FeedsViewModel removeFeedModel = activity.getViewModel();
                        boolean removeFeedChanged = composer.changedInstance(removeFeedModel);
                        Object removeFeed = composer.rememberedValue();
                        if (removeFeedChanged || removeFeed == empty) {
                            removeFeed = new RemoveFeedReference(1, removeFeedModel, FeedsMainActivity.FeedsViewModel.class,
                                    "removeFeed", "removeFeed(I)V", 0, 0);
                            composer.updateRememberedValue(removeFeed);
                        }
                        KFunction onRemoveFeed = (KFunction) removeFeed;
                        FeedsMainActivity.FeedsViewModel addFeedModel = activity.getViewModel();
                        boolean addFeedChanged = composer.changedInstance(addFeedModel);
                        Object showAddFeedDialog = composer.rememberedValue();
                        if (addFeedChanged || showAddFeedDialog == empty) {
                            // Zero-argument references are passed on as Function0, and the one-argument
                            // ones as Function1.
                            showAddFeedDialog = new ShowAddFeedDialogReference(0, addFeedModel,
                                    FeedsMainActivity.FeedsViewModel.class, "showAddFeedDialog",
                                    "showAddFeedDialog()V", 0, 0);
                            composer.updateRememberedValue(showAddFeedDialog);
                        }
                        KFunction onShowAddFeedDialog = (KFunction) showAddFeedDialog;
                        FeedsMainActivity.FeedsViewModel updateAllModel = activity.getViewModel();
                        boolean updateAllChanged = composer.changedInstance(updateAllModel);
                        Object updateAllFeeds = composer.rememberedValue();
                        if (updateAllChanged || updateAllFeeds == empty) {
                            updateAllFeeds = new UpdateAllFeedsReference(0, updateAllModel,
                                    FeedsMainActivity.FeedsViewModel.class, "updateAllFeeds",
                                    "updateAllFeeds()V", 0, 0);
                            composer.updateRememberedValue(updateAllFeeds);
                        }
                        KFunction onUpdateAllFeeds = (KFunction) updateAllFeeds;
                        // This callback is keyed on the activity itself rather than on its view
                        // model.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object onActivityAction = composer.rememberedValue();
                        if (activityChanged || onActivityAction == empty) {
                            onActivityAction = new TaskBody(16, activity);
                            composer.updateRememberedValue(onActivityAction);
                        }
                        ArrayUtils.feedsList(feeds, selectedFeedIndex, (Function0) onActivityAction, (Function1) onUpdateFeed,
                                (Function0) onShowAddFeedDialog, (Function0) onUpdateAllFeeds, (Function1) onSetSelectedFeedIndex,
                                (Function1) onShowEditFeedDialog, (Function1) onCleanFeed, (Function1) onRemoveFeed, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Declared as Format but cast to NumberFormat, so primary must hold a
                    // NumberFormat.
                    Format format = (NumberFormat) primary;
                    MutableState showUpdateFrequency = (MutableState) tertiary;
                    State updateFrequency = (State) secondary;
                    Object scope = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : index != 0, changed & 1)) {
                        String title = StringResources_androidKt.stringResource(R.string.pref_feed_refresh_title, composer, 0);
                        Object[] formatArgs = new Object[1];
                        // Any Number in the state is truncated with intValue before formatting, so
                        // 2.7 would be shown as 2.
                        formatArgs[0] = format.format(Integer.valueOf(((Number) updateFrequency.getValue()).intValue()));
                        String subtitle = StringResources_androidKt.stringResource(R.string.current_value_is, formatArgs, composer, 0);
                        boolean stateChanged = composer.changed(showUpdateFrequency);
                        Object onClick = composer.rememberedValue();
                        // Keyed only on the state object, so the click action is kept across
                        // changes to the frequency value.
                        if (stateChanged || onClick == empty) {
                            onClick = new DialogStateLambda(showUpdateFrequency, 29);
                            composer.updateRememberedValue(onClick);
                        }
                        AlertDialogs.textPreference(title, null, subtitle, null, false, (Function0) onClick, composer, 0, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    SharedPreferences prefs = (SharedPreferences) secondary;
                    Function0 onChange = (Function0) primary;
                    MutableState onlyWhenCharging = (MutableState) tertiary;
                    Object scope = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String title = StringResources_androidKt.stringResource(R.string.pref_only_when_charging, composer, 0);
                        String subtitle = StringResources_androidKt.stringResource(R.string.pref_only_when_charging_summary, composer, 0);
                        // Unboxing throws a NullPointerException if the state holds null.
                        boolean booleanValue = (Boolean) onlyWhenCharging.getValue();
                        // The non-short-circuit | means both inputs are checked on every pass.
                        boolean inputsChanged = composer.changedInstance(prefs) | composer.changed(onChange);
                        Object onCheckedChange = composer.rememberedValue();
                        if (inputsChanged || onCheckedChange == empty) {
                            onCheckedChange = new SwitchChangeLambda(prefs, onChange, onlyWhenCharging, 0);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        AlertDialogs.switchPreference(title, booleanValue, (kotlin.jvm.functions.Function1) onCheckedChange, null, subtitle, false,
                                composer, 0, 104);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    String filterLocation = (String) secondary;
                    Function0 onClick = (Function0) primary;
                    // tertiary holds the IP filter switch's state.
                    State filterEnabled = (State) tertiary;
                    Object scope = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String title = StringResources_androidKt.stringResource(R.string.pref_ip_filter_location, composer, 0);
                        // The startReplaceGroup call with key -899156168 and the endReplaceGroup()
                        // after the choice bracket the string lookup. Keep them paired.
                        composer.startReplaceGroup(-899156168);
                        // An empty location shows the not_set string instead. A null location
                        // throws a NullPointerException on length().
                        String subtitle = filterLocation.length() == 0 ? StringResources_androidKt.stringResource(R.string.not_set, composer, 0) : filterLocation;
                        composer.endReplaceGroup();
                        // Unlike the other text preferences here, the boolean argument comes from
                        // filterEnabled and the last argument is 10 rather than 26.
                        AlertDialogs.textPreference(title, null, subtitle, null, (Boolean) filterEnabled.getValue(), onClick,
                                composer, 0, 10);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    MutableState showScheduledShutdownAlert = (MutableState) tertiary;
                    State scheduledShutdownEnabled = (State) secondary;
                    State scheduledShutdownDateTime = (State) primary;
                    Object scope = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String title = StringResources_androidKt.stringResource(R.string.scheduled_shutdown_time, composer, 0);
                        String subTitle;
                        // The enabled branch formats the stored date-time string. The disabled
                        // branch reads R.string.disabled through groupedString with its own key.
                        if ((Boolean) scheduledShutdownEnabled.getValue()) {
                            composer.startReplaceGroup(-1398730956);
                            subTitle = StringResources_androidKt.stringResource(R.string.scheduled_shutdown_time_summary,
                                    new Object[]{TimeOfDay.formatTimeString((String) scheduledShutdownDateTime.getValue())},
                                    composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            subTitle = ComposeKeyValue.groupedString(composer, -1398505152, R.string.disabled, composer, false);
                        }
                        boolean stateChanged = composer.changed(showScheduledShutdownAlert);
                        Object onClick = composer.rememberedValue();
                        if (stateChanged || onClick == empty) {
                            onClick = new DialogStateLambda(showScheduledShutdownAlert, 14);
                            composer.updateRememberedValue(onClick);
                        }
                        AlertDialogs.textPreference(title, null, subTitle, null, false, (Function0) onClick, composer, 0, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for caseId 8 and for any other id without its own label.
            default:
                {
                    Function3 saveTorrentFiles = (Function3) primary;
                    State saveTorrentFilesPath = (State) secondary;
                    SharedPreferences preferences = (SharedPreferences) tertiary;
                    Object scope = first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : index != 0, changed & 1)) {
                        String title = StringResources_androidKt.stringResource(R.string.save_path, composer, 0);
                        String path = (String) saveTorrentFilesPath.getValue();
                        // All four inputs are checked on every pass with |. title is included
                        // because the click action captures it.
                        boolean inputsChanged = composer.changed(saveTorrentFiles) | composer.changed(title)
                                | composer.changed(saveTorrentFilesPath) | composer.changedInstance(preferences);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            SavePathClickLambda clickLambda = new SavePathClickLambda(saveTorrentFiles, title,
                                    saveTorrentFilesPath, preferences, 0);
                            composer.updateRememberedValue(clickLambda);
                            onClick = clickLambda;
                        }
                        AlertDialogs.textPreference(title, null, path, null, false, (Function0) onClick, composer, 0, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
