package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.MainActivity;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.BigTorrentStatus;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A three-argument callback whose output depends on mode. Mode 0 builds the torrent-status action
 * menu, mode 1 builds the main-list selection menu, and every other value renders the proxy
 * settings row. Each path returns oi3.a.
 */
public final class MenuContentLambda implements e21 {
    public final int mode;
    public final int changedFlags;
    public final Context context;
    public final zz2 state;

    /**
     * This constructor fixes mode at 2, the proxy row. The state must be an nx1 here, which is the
     * type the default branch casts it back to.
     */
    public MenuContentLambda(int changedFlags, Context context, nx1 state) {
        this.mode = 2;
        this.changedFlags = changedFlags;
        this.context = context;
        this.state = state;
    }

    /**
     * The caller picks the mode, so the context must match it: an ActivityTorrentStatus for mode 0
     * and a MainActivity for mode 1. Otherwise the cast at the start of that branch throws
     * ClassCastException. Any other mode also needs state to be an nx1.
     */
    public MenuContentLambda(BaseActivity context, int changedFlags, zz2 state, int mode) {
        this.mode = mode;
        this.context = context;
        this.changedFlags = changedFlags;
        this.state = state;
    }

    /**
     * receiver, composer and changed arrive untyped and are cast per branch. changed must be an
     * Integer, since unboxing a null throws NullPointerException.
     */
    @Override
    public final Object e(Object receiver, Object composer, Object changed) {
        int mode = this.mode;
        OverflowMode ifNecessary = OverflowMode.IF_NECESSARY;
        int pauseRes = R.string.pause;
        OverflowMode neverOverflow = OverflowMode.NEVER_OVERFLOW;
        oi3 unit = oi3.a;
        gv emptyKey = f40.a;
        zz2 state = this.state;
        Context context = this.context;
        int changedFlags = this.changedFlags;

        // mode is final and set once in a constructor, so one instance always takes the same
        // branch.
        switch (mode) {
            case 0:
                {
                    ActivityTorrentStatus status = (ActivityTorrentStatus) context;

                    yl2 spacing = (yl2) receiver;
                    w21 composer2 = (w21) composer;
                    int changed2 = (Integer) changed;
                    int statusVersion = ActivityTorrentStatus.DEFAULT_FLAG;

                    // Calling getClass() throws NullPointerException on a null receiver before
                    // anything is built.
                    spacing.getClass();

                    // The second argument is false only when bit 4 of changed is set and bit 0 is
                    // clear. For example, 0x10 gives 16 and false, while 0x11 gives 17 and 0x01
                    // gives 1, both true. When R returns false the else branch calls U and no menu
                    // is built.
                    if (composer2.R(changed2 & 1, (changed2 & 0x11) != 16)) {
                        zz2 createTextStyleState = TorrentUiUtils.createTextStyleState(status.torrentSource, status.getPreferenceStore().statusUpdates, (String) state.getValue(), composer2);
                        BigTorrentStatus value = (BigTorrentStatus) createTextStyleState.getValue();
                        j71 vectorResource;

                        // A null status counts as paused, so the label reads resume until a status
                        // exists. The icon check below follows the same rule, which keeps label
                        // and icon in step.
                        String x = kb1.x(value == null || value.isPaused() ? R.string.resume : pauseRes, composer2);
                        BigTorrentStatus value1 = (BigTorrentStatus) createTextStyleState.getValue();
                        // The pause icon is used only for a status that exists and is not paused.
                        // Null or paused falls to the play icon.
                        if (value1 != null && !value1.isPaused()) {
                            composer2.a0(1777042191);
                            vectorResource = d81.M(R.drawable.ic_pause_24dp, composer2, 6);
                            composer2.q(false);
                        } else {
                            composer2.a0(1777037422);
                            vectorResource = d81.M(R.drawable.ic_play_24dp, composer2, 6);
                            composer2.q(false);
                        }

                        PreferenceStore store = status.getPreferenceStore();
                        boolean changedInstance = composer2.h(store);
                        Object rememberedValue = composer2.M();
                        // The dispatcher is rebuilt when h(store) returns true or the slot holds
                        // emptyKey; otherwise the earlier instance is reused. This keeps it bound
                        // to the current store.
                        if (changedInstance || rememberedValue == emptyKey) {
                            rememberedValue = new ActionDispatcher(0, store, PreferenceStore.class, "pauseResumeTorrent", "pauseResumeTorrent()V", 0, 0, 1);
                            composer2.j0(rememberedValue);
                        }
                        // NEVER_OVERFLOW keeps pause/resume out of the overflow list; the other
                        // six items use IF_NECESSARY.
                        ActionItem actionItem = new ActionItem(x, vectorResource, neverOverflow, (o11) (o21) rememberedValue);

                        String x2 = kb1.x(R.string.force_recheck, composer2);
                        j71 vectorResource2 = d81.M(R.drawable.ic_repeat_24dp, composer2, 6);

                        Object rememberedValue2 = composer2.M();
                        // These handlers are built only when the slot holds emptyKey, with no
                        // instance check on status. The second argument differs per item: 0
                        // recheck, 1 reannounce, 2 share magnet, 3 settings, matching the labels
                        // they are paired with.
                        if (rememberedValue2 == emptyKey) {
                            rememberedValue2 = new TorrentActionHandler(status, 0);
                            composer2.j0(rememberedValue2);
                        }
                        ActionItem actionItem2 = new ActionItem(x2, vectorResource2, ifNecessary, (o11) rememberedValue2);

                        String x3 = kb1.x(R.string.force_reannounce, composer2);
                        j71 vectorResource3 = d81.M(R.drawable.ic_swap_vert_24dp, composer2, 6);
                        Object rememberedValue3 = composer2.M();
                        if (rememberedValue3 == emptyKey) {
                            rememberedValue3 = new TorrentActionHandler(status, 1);
                            composer2.j0(rememberedValue3);
                        }
                        ActionItem actionItem3 = new ActionItem(x3, vectorResource3, ifNecessary, (o11) rememberedValue3);

                        String x4 = kb1.x(R.string.share_magnet_uri, composer2);
                        j71 vectorResource4 = d81.a;
                        // The share icon is built on first use and stored in d81.a, so later calls
                        // skip the path construction. A null field is the only thing that triggers
                        // a rebuild. Coordinates are in the 24 by 24 viewport given to i71.
                        if (vectorResource4 == null) {
                            i71 imageVector = new i71("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                            int defaultFillType = gk3.a;
                            my2 brush = new my2(f00.b);
                            yh0 pathBuilder = new yh0(19);
                            pathBuilder.k(18.0f, 16.08f);
                            pathBuilder.d(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                            pathBuilder.g(8.91f, 12.7f);
                            pathBuilder.d(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                            pathBuilder.s(-0.04f, -0.47f, -0.09f, -0.7f);
                            pathBuilder.i(7.05f, -4.11f);
                            pathBuilder.d(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                            pathBuilder.d(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                            pathBuilder.s(-1.34f, -3.0f, -3.0f, -3.0f);
                            pathBuilder.s(-3.0f, 1.34f, -3.0f, 3.0f);
                            pathBuilder.d(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                            pathBuilder.g(8.04f, 9.81f);
                            pathBuilder.c(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                            pathBuilder.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            pathBuilder.s(1.34f, 3.0f, 3.0f, 3.0f);
                            pathBuilder.d(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                            pathBuilder.i(7.12f, 4.16f);
                            pathBuilder.d(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                            pathBuilder.d(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                            pathBuilder.d(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                            pathBuilder.s(-1.31f, -2.92f, -2.92f, -2.92f);
                            // b() closes the path before its segment list is handed to i71.a.
                            pathBuilder.b();
                            i71.a(imageVector, (ArrayList) pathBuilder.f, brush);
                            vectorResource4 = imageVector.b();
                            d81.a = vectorResource4;
                        }

                        Object rememberedValue4 = composer2.M();
                        if (rememberedValue4 == emptyKey) {
                            rememberedValue4 = new TorrentActionHandler(status, 2);
                            composer2.j0(rememberedValue4);
                        }
                        ActionItem actionItem4 = new ActionItem(x4, vectorResource4, ifNecessary, (o11) rememberedValue4);

                        String x5 = kb1.x(R.string.save_torrent_file, composer2);
                        j71 vectorResource5 = d81.M(R.drawable.ic_save_24dp, composer2, 6);
                        boolean changedInstance4 = composer2.h(status);
                        Object rememberedValue5 = composer2.M();
                        if (changedInstance4 || rememberedValue5 == emptyKey) {
                            rememberedValue5 = new ActionDispatcher(0, status, ActivityTorrentStatus.class, "launchSaveTorrentFileDialog", "launchSaveTorrentFileDialog()V", 0, 0, 2);
                            composer2.j0(rememberedValue5);
                        }
                        ActionItem actionItem5 = new ActionItem(x5, vectorResource5, ifNecessary, (o11) (o21) rememberedValue5);

                        String x6 = kb1.x(R.string.remove_torrent, composer2);
                        j71 vectorResource6 = hr3.F0;
                        // The delete icon uses the same lazy caching through hr3.F0. Its path has
                        // two closed subpaths, each ended by b().
                        if (vectorResource6 == null) {
                            i71 imageVector2 = new i71("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                            int defaultFillType2 = gk3.a;
                            my2 brush2 = new my2(f00.b);
                            yh0 pathBuilder2 = new yh0(19);
                            pathBuilder2.k(6.0f, 19.0f);
                            pathBuilder2.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder2.f(8.0f);
                            pathBuilder2.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.v(7.0f);
                            pathBuilder2.e(6.0f);
                            pathBuilder2.w(12.0f);
                            pathBuilder2.b();
                            pathBuilder2.k(19.0f, 4.0f);
                            pathBuilder2.f(-3.5f);
                            pathBuilder2.i(-1.0f, -1.0f);
                            pathBuilder2.f(-5.0f);
                            pathBuilder2.i(-1.0f, 1.0f);
                            pathBuilder2.e(5.0f);
                            pathBuilder2.w(2.0f);
                            pathBuilder2.f(14.0f);
                            pathBuilder2.v(4.0f);
                            pathBuilder2.b();
                            i71.a(imageVector2, (ArrayList) pathBuilder2.f, brush2);
                            vectorResource6 = imageVector2.b();
                            hr3.F0 = vectorResource6;
                        }
                        boolean changedInstance5 = composer2.h(status);
                        Object rememberedValue6 = composer2.M();
                        if (changedInstance5 || rememberedValue6 == emptyKey) {
                            rememberedValue6 = new ActionDispatcher(0, status, ActivityTorrentStatus.class, "removeTorrent", "removeTorrent()V", 0, 0, 3);
                            composer2.j0(rememberedValue6);
                        }
                        ActionItem actionItem6 = new ActionItem(x6, vectorResource6, ifNecessary, (o11) (o21) rememberedValue6);

                        String x7 = kb1.x(R.string.torrent_settings, composer2);
                        j71 vectorResource7 = n61.a;
                        // The settings icon is cached in n61.a. Its second subpath, starting at
                        // 12, 15.6, is a circle of radius 3.6 centred at 12, 12.
                        if (vectorResource7 == null) {
                            i71 imageVector3 = new i71("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                            int defaultFillType3 = gk3.a;
                            my2 brush3 = new my2(f00.b);
                            yh0 pathBuilder3 = new yh0(19);
                            pathBuilder3.k(19.14f, 12.94f);
                            pathBuilder3.d(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                            pathBuilder3.d(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                            pathBuilder3.i(2.03f, -1.58f);
                            pathBuilder3.d(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                            pathBuilder3.i(-1.92f, -3.32f);
                            pathBuilder3.d(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                            pathBuilder3.i(-2.39f, 0.96f);
                            pathBuilder3.d(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                            pathBuilder3.g(14.4f, 2.81f);
                            pathBuilder3.d(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                            pathBuilder3.f(-3.84f);
                            pathBuilder3.d(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                            pathBuilder3.g(9.25f, 5.35f);
                            pathBuilder3.c(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                            pathBuilder3.g(5.24f, 5.33f);
                            pathBuilder3.d(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                            pathBuilder3.g(2.74f, 8.87f);
                            pathBuilder3.c(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                            pathBuilder3.i(2.03f, 1.58f);
                            pathBuilder3.c(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                            pathBuilder3.s(0.02f, 0.64f, 0.07f, 0.94f);
                            pathBuilder3.i(-2.03f, 1.58f);
                            pathBuilder3.d(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                            pathBuilder3.i(1.92f, 3.32f);
                            pathBuilder3.d(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                            pathBuilder3.i(2.39f, -0.96f);
                            pathBuilder3.d(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                            pathBuilder3.i(0.36f, 2.54f);
                            pathBuilder3.d(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                            pathBuilder3.f(3.84f);
                            pathBuilder3.d(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                            pathBuilder3.i(0.36f, -2.54f);
                            pathBuilder3.d(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                            pathBuilder3.i(2.39f, 0.96f);
                            pathBuilder3.d(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                            pathBuilder3.i(1.92f, -3.32f);
                            pathBuilder3.d(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                            pathBuilder3.g(19.14f, 12.94f);
                            pathBuilder3.b();
                            pathBuilder3.k(12.0f, 15.6f);
                            pathBuilder3.d(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                            pathBuilder3.s(1.62f, -3.6f, 3.6f, -3.6f);
                            pathBuilder3.s(3.6f, 1.62f, 3.6f, 3.6f);
                            pathBuilder3.r(13.98f, 15.6f, 12.0f, 15.6f);
                            pathBuilder3.b();
                            i71.a(imageVector3, (ArrayList) pathBuilder3.f, brush3);
                            vectorResource7 = imageVector3.b();
                            n61.a = vectorResource7;
                        }

                        Object rememberedValue7 = composer2.M();
                        if (rememberedValue7 == emptyKey) {
                            rememberedValue7 = new TorrentActionHandler(status, 3);
                            composer2.j0(rememberedValue7);
                        }
                        ActionItem actionItem7 = new ActionItem(x7, vectorResource7, ifNecessary, (o11) rememberedValue7);

                        // The menu shows items in the order they are passed here. changedFlags is
                        // forwarded unchanged.
                        CoroutineChecks.actionMenu(xs1.J(actionItem, actionItem2, actionItem3, actionItem4, actionItem5, actionItem6, actionItem7), changedFlags, null, composer2, 0);
                    } else {
                        composer2.U();
                    }
                    return unit;
                }
            case 1:
                {
                    MainActivity activity = (MainActivity) context;

                    yl2 spacing4 = (yl2) receiver;
                    w21 composer3 = (w21) composer;
                    int changed3 = (Integer) changed;
                    int defaultFlag = MainActivity.DEFAULT_FLAG;

                    spacing4.getClass();

                    if (composer3.R(changed3 & 1, (changed3 & 0x11) != 16)) {
                        // A null count is read as 0, both for the plural choice and for the format
                        // argument. For example, a count of 3 selects the plural form for 3 and
                        // fills its placeholder with 3.
                        Integer num = (Integer) state.getValue();
                        int intValue = num != null ? num.intValue() : 0;
                        Integer num2 = (Integer) state.getValue();
                        Object[] args = {Integer.valueOf(num2 != null ? num2.intValue() : 0)};
                        String quantityString = ((Resources) composer3.j(vc.c)).getQuantityString(R.plurals.will_be_removed, intValue, Arrays.copyOf(args, 1));

                        String xResume = kb1.x(R.string.resume, composer3);
                        j71 vectorResume = d81.M(R.drawable.ic_play_24dp, composer3, 6);
                        Object rememberedResume = composer3.M();
                        if (rememberedResume == emptyKey) {
                            // Codes 11, 12, 13 and 14 select resume, pause, recheck and
                            // reannounce, matching the labels paired with them. As in mode 0,
                            // these handlers are built only when the slot holds emptyKey.
                            rememberedResume = new MainActivityActionHandler(activity, 11);
                            composer3.j0(rememberedResume);
                        }
                        ActionItem actionItem8 = new ActionItem(xResume, vectorResume, neverOverflow, (o11) rememberedResume);

                        String xPause = kb1.x(R.string.pause, composer3);
                        j71 vectorPause = d81.M(R.drawable.ic_pause_24dp, composer3, 6);
                        Object rememberedPause = composer3.M();
                        if (rememberedPause == emptyKey) {
                            rememberedPause = new MainActivityActionHandler(activity, 12);
                            composer3.j0(rememberedPause);
                        }
                        ActionItem actionItem9 = new ActionItem(xPause, vectorPause, neverOverflow, (o11) rememberedPause);

                        String x8 = kb1.x(R.string.select_all, composer3);
                        j71 vectorResource8 = d81.M(R.drawable.ic_select_all_24dp, composer3, 6);
                        TorrentListViewModel viewModel = activity.getViewModel();
                        boolean viewModelChanged = composer3.h(viewModel);
                        Object rememberedValue8 = composer3.M();
                        if (viewModelChanged || rememberedValue8 == emptyKey) {
                            // The handler is rebuilt when the view model instance changes, so
                            // select-all acts on the current one.
                            rememberedValue8 = new ActionDispatcher(0, viewModel, TorrentListViewModel.class, "checkAllTorrentsForCurrentPage", "checkAllTorrentsForCurrentPage()V", 0, 0, 18);
                            composer3.j0(rememberedValue8);
                        }
                        ActionItem actionItem10 = new ActionItem(x8, vectorResource8, ifNecessary, (o11) (o21) rememberedValue8);

                        String x9 = kb1.x(R.string.remove_torrent, composer3);
                        j71 vectorResource9 = d81.M(R.drawable.ic_delete_24dp, composer3, 6);
                        // This handler is keyed on the plural text. When the count changes, a new
                        // SwitchTask is built carrying the new text. With unchanged text the
                        // earlier handler is reused.
                        boolean quantityChanged = composer3.f(quantityString);
                        Object rememberedValue9 = composer3.M();
                        if (quantityChanged || rememberedValue9 == emptyKey) {
                            rememberedValue9 = new SwitchTask(20, activity, quantityString);
                            composer3.j0(rememberedValue9);
                        }
                        ActionItem actionItem11 = new ActionItem(x9, vectorResource9, ifNecessary, (o11) rememberedValue9);

                        String xRecheck = kb1.x(R.string.force_recheck, composer3);
                        j71 vectorRecheck = d81.M(R.drawable.ic_repeat_24dp, composer3, 6);
                        Object rememberedRecheck = composer3.M();
                        if (rememberedRecheck == emptyKey) {
                            rememberedRecheck = new MainActivityActionHandler(activity, 13);
                            composer3.j0(rememberedRecheck);
                        }
                        ActionItem actionItem12 = new ActionItem(xRecheck, vectorRecheck, ifNecessary, (o11) rememberedRecheck);

                        String xReannounce = kb1.x(R.string.force_reannounce, composer3);
                        j71 vectorReannounce = d81.M(R.drawable.ic_swap_vert_24dp, composer3, 6);
                        Object rememberedReannounce = composer3.M();
                        if (rememberedReannounce == emptyKey) {
                            rememberedReannounce = new MainActivityActionHandler(activity, 14);
                            composer3.j0(rememberedReannounce);
                        }
                        ActionItem actionItem13 = new ActionItem(xReannounce, vectorReannounce, ifNecessary, (o11) rememberedReannounce);

                        // Resume and pause both use NEVER_OVERFLOW; the remaining four may move to
                        // overflow.
                        CoroutineChecks.actionMenu(bo.W(actionItem8, actionItem9, actionItem10, actionItem11, actionItem12, actionItem13), changedFlags, null, composer3, 0);
                    } else {
                        composer3.U();
                    }
                    return unit;
                }
            default:
                {
                    // Only this branch needs state as an nx1, and the mode-2 constructor
                    // guarantees it.
                    nx1 proxyState = (nx1) state;

                    og1 boxScope = (og1) receiver;
                    w21 composer4 = (w21) composer;
                    int changed4 = (Integer) changed;

                    boxScope.getClass();

                    if (composer4.R(changed4 & 1, (changed4 & 0x11) != 16)) {
                        String x10 = kb1.x(R.string.pref_proxy_settings, composer4);
                        // In this branch changedFlags is not used as flags. It is passed as the
                        // proxy type whose label is shown.
                        String proxyTypeLabel = CompatHelper.getProxyTypeLabel(context, changedFlags);
                        boolean changedInstance6 = composer4.f(proxyState);
                        Object rememberedValue10 = composer4.M();
                        // The handler is rebuilt when f(proxyState) returns true or the slot is
                        // empty. The 28 selects the ProxyLambda action.
                        if (changedInstance6 || rememberedValue10 == emptyKey) {
                            rememberedValue10 = new ProxyLambda(proxyState, 28);
                            composer4.j0(rememberedValue10);
                        }
                        AlertDialogs.preferenceItem(x10, null, proxyTypeLabel, null, false, (o11) rememberedValue10, composer4, 0, 26);
                    } else {
                        composer4.U();
                    }
                    return unit;
                }
        }
    }
}
