/*
 * Builds Compose content for three screens from one Function3, with the mode field fixed at
 * construction deciding which body invoke runs. Modes 0 and 1 cast the Context to an activity and
 * build a fixed list of ActionItem entries. Each entry combines a string resource, an icon painter
 * and a remembered click handler, and the list goes to ActionMenu.a. Any other mode shows a single
 * proxy-settings preference row. Each body first asks the Composer whether it may skip, and only
 * if not reads the shared state field for its data. Remembered handlers are matched to Composer
 * slots by call order, so the order of rememberedValue calls in each body must not change between
 * recompositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.MainActivity;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.BigTorrentStatus;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A three-argument callback whose output depends on mode. Mode 0 builds the torrent-status action
 * menu, mode 1 builds the main-list selection menu, and every other value renders the proxy
 * settings row. Each path returns Unit.INSTANCE. In the build are modes 0, 1 and the proxy row (the
 * privacy screen's); material icons R8 had built inline are in MenuContentLambdaCases.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MenuContentLambda implements Function3 {
    // Set only by the two constructors and final, so one instance always renders the same body no
    // matter how often Compose calls invoke.
    public final int mode;
    // In modes 0 and 1 it is passed straight through as the second argument to ActionMenu.a. In
    // the proxy branch it is the second argument to ProxySettingsDialog.getProxyTypeLabel. It is
    // not the Composer's change mask, which arrives as invoke's third argument.
    public final int changedFlags;
    // Must be an ActivityTorrentStatus for mode 0 and a MainActivity for mode 1, because those
    // branches cast it and otherwise throw ClassCastException. The proxy branch only hands it to
    // the label lookup.
    public final Context context;
    // Holds a String in mode 0, which is handed to PageStates.createTextStyleState. In mode 1 it
    // holds a possibly null Integer count, and in the proxy branch the State object itself must be
    // a MutableState.
    public final State state;

    // Takes the mode explicitly, so it can build either menu. Nothing checks that the activity
    // subclass and the state's content match the mode until invoke casts them.
    public MenuContentLambda(BaseActivity context, int changedFlags, State state, int mode) {
        this.mode = mode;
        this.context = context;
        this.changedFlags = changedFlags;
        this.state = state;
    }

    /**
     * This constructor fixes mode at 2, the proxy row. The state must be a MutableState here, which is the
     * type the default branch casts it back to.
     */
    public MenuContentLambda(int changedFlags, Context context, MutableState state) {
        this.mode = 2;
        this.changedFlags = changedFlags;
        this.context = context;
        this.state = state;
    }

    // Compose calls this with the layout scope, the Composer and the change mask. The scope is
    // only null-checked and never used to place anything.
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        int mode = this.mode;
        OverflowMode ifNecessary = OverflowMode.IF_NECESSARY;
        int pauseRes = R.string.pause;
        OverflowMode neverOverflow = OverflowMode.NEVER_OVERFLOW;
        Unit unit = Unit.INSTANCE;
        // The sentinel that rememberedValue returns for a slot never written. Comparing against it
        // by identity separates first composition from reuse of a stored handler.
        Object emptyKey = Composer.Companion.getEmpty();
        State state = this.state;
        Context context = this.context;
        int changedFlags = this.changedFlags;

        switch (mode) {
            case 0:
                {
                    // Throws ClassCastException when this instance was built with an activity of
                    // another type.
                    ActivityTorrentStatus status = (ActivityTorrentStatus) context;

                    RowScope spacing = (RowScope) receiver;
                    Composer composer2 = (Composer) composer;
                    int changed2 = (Integer) changed;
                    int statusVersion = ActivityTorrentStatus.DEFAULT_FLAG;

                    // getClass serves only to throw NullPointerException early if the scope is
                    // null; the scope is otherwise unused.
                    spacing.getClass();

                    // The first argument is false only when bit 4 of changed is set and bit 0 is
                    // clear. For example, 0x10 gives 16 and false, while 0x11 gives 17 and 0x01
                    // gives 1, both true. When shouldExecute returns false the else branch calls
                    // skipToGroupEnd and no menu is built.
                    if (composer2.shouldExecute((changed2 & 0x11) != 16, changed2 & 1)) {
                        // Turns the String in state into a lifecycle-aware State holding the
                        // torrent's BigTorrentStatus. Its value may be null, and the checks below
                        // treat null like a paused torrent.
                        State createTextStyleState = PageStates.createTextStyleState(status.getLifecycle(), status.getViewModel().statusState, (String) state.getValue(), composer2);
                        BigTorrentStatus value = (BigTorrentStatus) createTextStyleState.getValue();
                        Painter vectorResource;

                        // Label and icon follow one rule: a null or paused status gives the resume
                        // text and play icon, and a running torrent gives pause and the pause
                        // icon. The first button therefore always offers the opposite of the
                        // current state.
                        String x = StringResources_androidKt.stringResource(value == null || value.isPaused() ? R.string.resume : pauseRes, composer2, 0);
                        BigTorrentStatus value1 = (BigTorrentStatus) createTextStyleState.getValue();
                        if (value1 != null && !value1.isPaused()) {
                            // Each side of the icon choice sits in its own replace group with a
                            // distinct key. When the torrent flips between paused and running,
                            // Compose then replaces that painter's slots instead of reading the
                            // other side's.
                            composer2.startReplaceGroup(1777042191);
                            vectorResource = PainterResources_androidKt.painterResource(R.drawable.ic_pause_24dp, composer2, 6);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1777037422);
                            vectorResource = PainterResources_androidKt.painterResource(R.drawable.ic_play_24dp, composer2, 6);
                            composer2.endReplaceGroup();
                        }

                        PreferenceStore store = status.getViewModel();
                        boolean changedInstance = composer2.changedInstance(store);
                        Object rememberedValue = composer2.rememberedValue();
                        // The dispatcher is rebuilt when changedInstance(store) returns true or the slot holds
                        // emptyKey; otherwise the earlier instance is reused. This keeps it bound
                        // to the current store.
                        if (changedInstance || rememberedValue == emptyKey) {
                            rememberedValue = new ActionReference(0, store, PreferenceStore.class, "pauseResumeTorrent", "pauseResumeTorrent()V", 0, 0, 1);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        // Only this first item uses NEVER_OVERFLOW; the six that follow use
                        // IF_NECESSARY.
                        ActionItem actionItem = new ActionItem(x, vectorResource, neverOverflow, (Function0) rememberedValue);

                        String x2 = StringResources_androidKt.stringResource(R.string.force_recheck, composer2, 0);
                        Painter vectorResource2 = PainterResources_androidKt.painterResource(R.drawable.ic_repeat_24dp, composer2, 6);

                        // TorrentActionHandler entries are remembered without a key, so they are
                        // built once per slot and keep the activity they captured on first
                        // composition.
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (rememberedValue2 == emptyKey) {
                            rememberedValue2 = new TorrentActionHandler(status, 0);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        ActionItem actionItem2 = new ActionItem(x2, vectorResource2, ifNecessary, (Function0) rememberedValue2);

                        String x3 = StringResources_androidKt.stringResource(R.string.force_reannounce, composer2, 0);
                        Painter vectorResource3 = PainterResources_androidKt.painterResource(R.drawable.ic_swap_vert_24dp, composer2, 6);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (rememberedValue3 == emptyKey) {
                            rememberedValue3 = new TorrentActionHandler(status, 1);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        ActionItem actionItem3 = new ActionItem(x3, vectorResource3, ifNecessary, (Function0) rememberedValue3);

                        String x4 = StringResources_androidKt.stringResource(R.string.share_magnet_uri, composer2, 0);
                        Painter vectorResource4;
                        // The share icon is material-icons-core's, which builds it on first use
                        // and keeps it.
                        vectorResource4 = IconPainters.of(ShareKt.getShare(Icons.Filled.INSTANCE), composer2);

                        Object rememberedValue4 = composer2.rememberedValue();
                        if (rememberedValue4 == emptyKey) {
                            rememberedValue4 = new TorrentActionHandler(status, 2);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        ActionItem actionItem4 = new ActionItem(x4, vectorResource4, ifNecessary, (Function0) rememberedValue4);

                        String x5 = StringResources_androidKt.stringResource(R.string.save_torrent_file, composer2, 0);
                        Painter vectorResource5 = PainterResources_androidKt.painterResource(R.drawable.ic_save_24dp, composer2, 6);
                        // Unlike the TorrentActionHandler items, the save and remove callbacks are
                        // keyed on the activity instance, so a different ActivityTorrentStatus
                        // gets new references.
                        boolean changedInstance4 = composer2.changedInstance(status);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (changedInstance4 || rememberedValue5 == emptyKey) {
                            rememberedValue5 = new ActionReference(0, status, ActivityTorrentStatus.class, "launchSaveTorrentFileDialog", "launchSaveTorrentFileDialog()V", 0, 0, 2);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        ActionItem actionItem5 = new ActionItem(x5, vectorResource5, ifNecessary, (Function0) rememberedValue5);

                        String x6 = StringResources_androidKt.stringResource(R.string.remove_torrent, composer2, 0);
                        Painter vectorResource6;
                        // The delete icon uses the same lazy caching.
                        vectorResource6 = IconPainters.of(DeleteKt.getDelete(Icons.Filled.INSTANCE), composer2);
                        boolean changedInstance5 = composer2.changedInstance(status);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changedInstance5 || rememberedValue6 == emptyKey) {
                            rememberedValue6 = new ActionReference(0, status, ActivityTorrentStatus.class, "removeTorrent", "removeTorrent()V", 0, 0, 3);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        ActionItem actionItem6 = new ActionItem(x6, vectorResource6, ifNecessary, (Function0) rememberedValue6);

                        String x7 = StringResources_androidKt.stringResource(R.string.torrent_settings, composer2, 0);
                        Painter vectorResource7;
                        // The settings icon too.
                        vectorResource7 = IconPainters.of(SettingsKt.getSettings(Icons.Filled.INSTANCE), composer2);

                        Object rememberedValue7 = composer2.rememberedValue();
                        if (rememberedValue7 == emptyKey) {
                            rememberedValue7 = new TorrentActionHandler(status, 3);
                            composer2.updateRememberedValue(rememberedValue7);
                        }
                        ActionItem actionItem7 = new ActionItem(x7, vectorResource7, ifNecessary, (Function0) rememberedValue7);

                        // Passes all seven items in order, from pause/resume through settings,
                        // with changedFlags as the second argument.
                        ActionMenu.a(ListUtils.W(new ActionItem[] {actionItem, actionItem2, actionItem3, actionItem4, actionItem5, actionItem6, actionItem7}), changedFlags, null, composer2, 0);
                    } else {
                        // Taken when the change mask lets Compose reuse the earlier output. The
                        // slots written above keep their previous handlers.
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Throws ClassCastException unless this instance was built with a
                    // MainActivity.
                    MainActivity activity = (MainActivity) context;

                    RowScope spacing4 = (RowScope) receiver;
                    Composer composer3 = (Composer) composer;
                    int changed3 = (Integer) changed;
                    int defaultFlag = MainActivity.DEFAULT_FLAG;

                    spacing4.getClass();

                    // Same skip test as mode 0, applied to this branch's change mask.
                    if (composer3.shouldExecute((changed3 & 0x11) != 16, changed3 & 1)) {
                        Integer num = (Integer) state.getValue();
                        // A null count falls back to 0 both for choosing the plural form and for
                        // the number formatted into it. For example, a value of 3 picks the form
                        // for 3 and fills in 3.
                        int intValue = num != null ? num.intValue() : 0;
                        Integer num2 = (Integer) state.getValue();
                        Object[] args = {Integer.valueOf(num2 != null ? num2.intValue() : 0)};
                        // Reads resources through the composition's LocalContext rather than the
                        // activity field. The one-element args array is copied for the varargs
                        // call.
                        String quantityString = ((Context) composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getQuantityString(R.plurals.will_be_removed, intValue, Arrays.copyOf(args, 1));

                        String xResume = StringResources_androidKt.stringResource(R.string.resume, composer3, 0);
                        Painter vectorResume = PainterResources_androidKt.painterResource(R.drawable.ic_play_24dp, composer3, 6);
                        // Resume, pause, recheck and reannounce each get an ActivityActionHandler
                        // with its own code, remembered unkeyed like the TorrentActionHandler
                        // items in mode 0.
                        Object rememberedResume = composer3.rememberedValue();
                        if (rememberedResume == emptyKey) {
                            rememberedResume = new ActivityActionHandler(activity, 11);
                            composer3.updateRememberedValue(rememberedResume);
                        }
                        // Resume and pause both use NEVER_OVERFLOW; the other four items may
                        // overflow.
                        ActionItem actionItem8 = new ActionItem(xResume, vectorResume, neverOverflow, (Function0) rememberedResume);

                        String xPause = StringResources_androidKt.stringResource(R.string.pause, composer3, 0);
                        Painter vectorPause = PainterResources_androidKt.painterResource(R.drawable.ic_pause_24dp, composer3, 6);
                        Object rememberedPause = composer3.rememberedValue();
                        if (rememberedPause == emptyKey) {
                            rememberedPause = new ActivityActionHandler(activity, 12);
                            composer3.updateRememberedValue(rememberedPause);
                        }
                        ActionItem actionItem9 = new ActionItem(xPause, vectorPause, neverOverflow, (Function0) rememberedPause);

                        String x8 = StringResources_androidKt.stringResource(R.string.select_all, composer3, 0);
                        Painter vectorResource8 = PainterResources_androidKt.painterResource(R.drawable.ic_select_all_24dp, composer3, 6);
                        // The select-all reference is rebuilt when a different view model instance
                        // arrives, so it never calls into a stale one.
                        TorrentListViewModel viewModel = activity.getViewModel();
                        boolean viewModelChanged = composer3.changedInstance(viewModel);
                        Object rememberedValue8 = composer3.rememberedValue();
                        if (viewModelChanged || rememberedValue8 == emptyKey) {
                            rememberedValue8 = new ActionReference(0, viewModel, TorrentListViewModel.class, "checkAllTorrentsForCurrentPage", "checkAllTorrentsForCurrentPage()V", 0, 0, 18);
                            composer3.updateRememberedValue(rememberedValue8);
                        }
                        ActionItem actionItem10 = new ActionItem(x8, vectorResource8, ifNecessary, (Function0) rememberedValue8);

                        String x9 = StringResources_androidKt.stringResource(R.string.remove_torrent, composer3, 0);
                        Painter vectorResource9 = PainterResources_androidKt.painterResource(R.drawable.ic_delete_24dp, composer3, 6);
                        // The SwitchTask captures quantityString, so it is keyed on that text. If
                        // the count goes from 3 to 4, the string changes and the handler is
                        // rebuilt with the new text.
                        boolean quantityChanged = composer3.changed(quantityString);
                        Object rememberedValue9 = composer3.rememberedValue();
                        if (quantityChanged || rememberedValue9 == emptyKey) {
                            rememberedValue9 = new SwitchTask(20, activity, quantityString);
                            composer3.updateRememberedValue(rememberedValue9);
                        }
                        ActionItem actionItem11 = new ActionItem(x9, vectorResource9, ifNecessary, (Function0) rememberedValue9);

                        String xRecheck = StringResources_androidKt.stringResource(R.string.force_recheck, composer3, 0);
                        Painter vectorRecheck = PainterResources_androidKt.painterResource(R.drawable.ic_repeat_24dp, composer3, 6);
                        Object rememberedRecheck = composer3.rememberedValue();
                        if (rememberedRecheck == emptyKey) {
                            rememberedRecheck = new ActivityActionHandler(activity, 13);
                            composer3.updateRememberedValue(rememberedRecheck);
                        }
                        ActionItem actionItem12 = new ActionItem(xRecheck, vectorRecheck, ifNecessary, (Function0) rememberedRecheck);

                        String xReannounce = StringResources_androidKt.stringResource(R.string.force_reannounce, composer3, 0);
                        Painter vectorReannounce = PainterResources_androidKt.painterResource(R.drawable.ic_swap_vert_24dp, composer3, 6);
                        Object rememberedReannounce = composer3.rememberedValue();
                        if (rememberedReannounce == emptyKey) {
                            rememberedReannounce = new ActivityActionHandler(activity, 14);
                            composer3.updateRememberedValue(rememberedReannounce);
                        }
                        ActionItem actionItem13 = new ActionItem(xReannounce, vectorReannounce, ifNecessary, (Function0) rememberedReannounce);

                        // Passes the six items in order with changedFlags, just as mode 0 does
                        // with its seven.
                        ActionMenu.a(ListUtils.W(new ActionItem[] {actionItem8, actionItem9, actionItem10, actionItem11, actionItem12, actionItem13}), changedFlags, null, composer3, 0);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Only this branch needs state as a MutableState, and the mode-2 constructor
                    // guarantees it.
                    MutableState proxyState = (MutableState) state;

                    // Kept as a plain Object because this branch calls nothing on the scope; it is
                    // only null-checked below.
                    Object boxScope = receiver;
                    Composer composer4 = (Composer) composer;
                    int changed4 = (Integer) changed;

                    boxScope.getClass();

                    // Same skip test as the menu branches, applied to this row's change mask.
                    if (composer4.shouldExecute((changed4 & 0x11) != 16, changed4 & 1)) {
                        String x10 = StringResources_androidKt.stringResource(R.string.pref_proxy_settings, composer4, 0);
                        // Here changedFlags goes into the label lookup, so in this mode it shapes
                        // the row's text rather than a menu.
                        String proxyTypeLabel = ProxySettingsDialog.getProxyTypeLabel(context, changedFlags);
                        boolean changedInstance6 = composer4.changed(proxyState);
                        Object rememberedValue10 = composer4.rememberedValue();
                        // The handler is rebuilt when changed(proxyState) returns true or the slot is
                        // empty. The 28 selects the ProxyLambda action (DialogStateLambda).
                        if (changedInstance6 || rememberedValue10 == emptyKey) {
                            rememberedValue10 = new DialogStateLambda(proxyState, 28);
                            composer4.updateRememberedValue(rememberedValue10);
                        }
                        // Passes the proxy title first and the type label third, with the
                        // remembered handler as the click action.
                        AlertDialogs.preferenceItem(x10, null, proxyTypeLabel, null, false, (Function0) rememberedValue10, composer4, 0, 26);
                    } else {
                        // Skipping leaves the row and its remembered handler exactly as last
                        // composed.
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
