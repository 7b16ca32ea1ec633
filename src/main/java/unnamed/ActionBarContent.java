package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvano.flud.MainActivity;
import com.welvano.flud.paid.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

public final class ActionBarContent implements e21 {
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final int index;
    public final State expanded;

    public ActionBarContent(MainActivity payload, Context extra, int index, State expanded) {
        kind = 1;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
        this.expanded = expanded;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = oi3.a;
        Object empty = ComposerEmptyValues.EMPTY;
        State expandedHolder = this.expanded;
        int index = this.index;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            default:
                {
                    MainActivity activity = (MainActivity) payload;
                    Context context = (Context) extra;
                    RowScope menuScope = (RowScope) scope;
                    w21 composerValue = (w21) composer;
                    int changedBits = (Integer) changed;
                    int defaultFlag = MainActivity.DEFAULT_FLAG;
                    menuScope.getClass();
                    if (composerValue.R(changedBits & 1, (changedBits & 0x11) != 16)) {
                        Integer value = (Integer) expandedHolder.getValue();
                        int count = value != null ? value.intValue() : 0;
                        OverflowMode neverOverflow = OverflowMode.NEVER_OVERFLOW;
                        ActionItem searchItem;
                        if (count > 0) {
                            composerValue.a0(-532272456);
                            String searchLabel = StringResources.stringResource(R.string.search_torrent, composerValue);
                            Painter searchIcon = IconResources.M(R.drawable.ic_search_24_dp, composerValue, 6);
                            Object searchHandler = composerValue.M();
                            if (searchHandler == empty) {
                                searchHandler = new ActivityActionHandler(activity, 7);
                                composerValue.j0(searchHandler);
                            }
                            Function0 searchClick = (Function0) searchHandler;
                            searchItem = new ActionItem(searchLabel, searchIcon, neverOverflow, searchClick);
                            composerValue.q(false);
                        } else {
                            composerValue.a0(-531348626);
                            composerValue.q(false);
                            searchItem = null;
                        }
                        String magnetLabel = StringResources.stringResource(R.string.add_magnet_uri, composerValue);
                        Painter magnetIcon = IconResources.M(R.drawable.ic_add_link_24dp, composerValue, 6);
                        Object magnetHandler = composerValue.M();
                        if (magnetHandler == empty) {
                            magnetHandler = new ActivityActionHandler(activity, 8);
                            composerValue.j0(magnetHandler);
                        }
                        Function0 magnetClick = (Function0) magnetHandler;
                        ActionItem magnetItem = new ActionItem(magnetLabel, magnetIcon, neverOverflow, magnetClick);
                        String sortLabel = StringResources.stringResource(R.string.sort_by, composerValue);
                        Painter sortIcon = IconResources.M(R.drawable.ic_sort_desc_24dp, composerValue, 6);
                        Object sortHandler = composerValue.M();
                        if (sortHandler == empty) {
                            sortHandler = new ActivityActionHandler(activity, 9);
                            composerValue.j0(sortHandler);
                        }
                        Function0 sortClick = (Function0) sortHandler;
                        ActionItem sortItem = new ActionItem(sortLabel, sortIcon, neverOverflow, sortClick);
                        String feedsLabel = StringResources.stringResource(R.string.feeds, composerValue);
                        Painter feedsIcon = IconResources.M(R.drawable.ic_rss_feed_24dp, composerValue, 6);
                        Object feedsHandler = composerValue.M();
                        if (feedsHandler == empty) {
                            feedsHandler = new ActivityNavAction(0, context, activity);
                            composerValue.j0(feedsHandler);
                        }
                        Function0 feedsClick = (Function0) feedsHandler;
                        OverflowMode overflowMode;
                        ActionItem feedsItem = new ActionItem(feedsLabel, feedsIcon, overflowMode = OverflowMode.IF_NECESSARY, feedsClick);
                        String resumeLabel = StringResources.stringResource(R.string.resume_all, composerValue);
                        Painter resumeIcon = IconResources.M(R.drawable.ic_play_24dp, composerValue, 6);
                        Object resumeHandler = composerValue.M();
                        if (resumeHandler == empty) {
                            resumeHandler = new ContextAction(context, 4);
                            composerValue.j0(resumeHandler);
                        }
                        Function0 resumeClick = (Function0) resumeHandler;
                        ActionItem resumeItem = new ActionItem(resumeLabel, resumeIcon, overflowMode, resumeClick);
                        String pauseLabel = StringResources.stringResource(R.string.pause_all, composerValue);
                        Painter pauseIcon = IconResources.M(R.drawable.ic_pause_24dp, composerValue, 6);
                        Object pauseHandler = composerValue.M();
                        if (pauseHandler == empty) {
                            pauseHandler = new ContextAction(context, 5);
                            composerValue.j0(pauseHandler);
                        }
                        Function0 pauseClick = (Function0) pauseHandler;
                        ActionItem pauseItem = new ActionItem(pauseLabel, pauseIcon, overflowMode, pauseClick);
                        String queueLabel = StringResources.stringResource(R.string.modify_queue, composerValue);
                        Painter queueIcon = IconResources.M(R.drawable.low_priority_24px, composerValue, 6);
                        boolean hasActivity = composerValue.h(activity);
                        Object queueHandler = composerValue.M();
                        if (hasActivity || queueHandler == empty) {
                            ActionReference queueReference = new ActionReference(0, activity, MainActivity.class, "startQueueModification",
                                    "startQueueModification()V", 0, 0, 15);
                            composerValue.j0(queueReference);
                            queueHandler = queueReference;
                        }
                        Function0 queueClick = (Function0) (KFunction) queueHandler;
                        ActionItem queueItem = new ActionItem(queueLabel, queueIcon, overflowMode, queueClick);
                        String statusLabel = StringResources.stringResource(R.string.session_status, composerValue);
                        Painter statusIcon = IconResources.M(R.drawable.monitoring_24px, composerValue, 6);
                        Object statusHandler = composerValue.M();
                        if (statusHandler == empty) {
                            statusHandler = new ActivityNavAction(1, context, activity);
                            composerValue.j0(statusHandler);
                        }
                        Function0 statusClick = (Function0) statusHandler;
                        ActionItem statusItem = new ActionItem(statusLabel, statusIcon, overflowMode, statusClick);
                        String settingsLabel = StringResources.stringResource(R.string.settings, composerValue);
                        Painter settingsIcon = IconResources.M(R.drawable.ic_settings_24dp, composerValue, 6);
                        Object settingsHandler = composerValue.M();
                        if (settingsHandler == empty) {
                            settingsHandler = new ActivityNavAction(2, context, activity);
                            composerValue.j0(settingsHandler);
                        }
                        Function0 settingsClick = (Function0) settingsHandler;
                        ActionItem settingsItem = new ActionItem(settingsLabel, settingsIcon, overflowMode, settingsClick);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("rate_this_app_prefs", 0);
                        ActionItem rateItem;
                        if (!sharedPreferences.getBoolean("do_not_show", false)
                                && !sharedPreferences.getBoolean("already_rated", false)) {
                            composerValue.a0(-525052835);
                            String rateLabel = StringResources.stringResource(R.string.rate_this_app, composerValue);
                            Painter rateIcon = IconResources.M(R.drawable.ic_thumb_up_24dp, composerValue, 6);
                            Object rateHandler = composerValue.M();
                            if (rateHandler == empty) {
                                rateHandler = new ActivityActionHandler(activity, 10);
                                composerValue.j0(rateHandler);
                            }
                            Function0 rateClick = (Function0) rateHandler;
                            rateItem = new ActionItem(rateLabel, rateIcon, overflowMode, rateClick);
                            composerValue.q(false);
                        } else {
                            composerValue.a0(-524072306);
                            composerValue.q(false);
                            rateItem = null;
                        }
                        composerValue.a0(-522078386);
                        composerValue.q(false);
                        composerValue.a0(-521484178);
                        composerValue.q(false);
                        String shutdownLabel = StringResources.stringResource(R.string.shutdown, composerValue);
                        Painter shutdownIcon = IconResources.M(R.drawable.ic_shutdown_notification, composerValue, 6);
                        Object shutdownHandler = composerValue.M();
                        if (shutdownHandler == empty) {
                            shutdownHandler = new ContextAction(context, 3);
                            composerValue.j0(shutdownHandler);
                        }
                        ActionItem[] menuItems = new ActionItem[13];
                        menuItems[0] = searchItem;
                        Function0 shutdownClick = (Function0) shutdownHandler;
                        ActionItem shutdownItem = new ActionItem(shutdownLabel, shutdownIcon, overflowMode, shutdownClick);
                        menuItems[1] = magnetItem;
                        menuItems[2] = sortItem;
                        menuItems[3] = feedsItem;
                        menuItems[4] = resumeItem;
                        menuItems[5] = pauseItem;
                        menuItems[6] = queueItem;
                        menuItems[7] = statusItem;
                        menuItems[8] = settingsItem;
                        menuItems[9] = rateItem;
                        menuItems[10] = null;
                        menuItems[11] = null;
                        menuItems[12] = shutdownItem;
                        ActionMenu.a(ListUtils.W(menuItems), index, null, composerValue, 0);
                    } else {
                        composerValue.U();
                    }
                    return unit;
                }
        }
    }
}
