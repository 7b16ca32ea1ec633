package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvano.flud.MainActivity;
import com.welvano.flud.paid.R;

import java.util.ArrayList;
import java.util.List;

public final class ActionBarContent implements ComposeSlotFunction {
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final int index;
    public final StateHolder expanded;

    public ActionBarContent(MainActivity payload, Context extra, int index, StateHolder expanded) {
        kind = 1;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
        this.expanded = expanded;
    }

    public ActionBarContent(List payload, int index, String extra, nx1 expanded) {
        kind = 0;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        oi3 unit = oi3.a;
        EmptyMarker empty = ComposerEmptyValues.EMPTY;
        StateHolder expandedHolder = this.expanded;
        int index = this.index;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    List items = (List) payload;
                    String label = (String) extra;
                    StateHolder expanded = (nx1) expandedHolder;
                    MenuScope menuScope = (MenuScope) scope;
                    w21 composerValue = (w21) composer;
                    int changedBits = (Integer) changed;
                    menuScope.getClass();
                    if (composerValue.R(changedBits & 1, (changedBits & 0x11) != 16)) {
                        kr alignment = ChainKey.q;
                        BoxMeasureState boxMeasure = BoxLayout.a(ComposeHelpers2.a, alignment, composerValue, 48);
                        int hash = Long.hashCode(composerValue.T);
                        ChainState chainState = composerValue.l();
                        ChainDefaults defaults = ChainDefaults.a;
                        Modifier3 modifier = ArrayUtils.L(composerValue, defaults);
                        TorrentStatusHolder.c.getClass();
                        TorrentStatusSlot slot = TorrentStatusKeys.b;
                        composerValue.d0();
                        if (composerValue.S) {
                            composerValue.k(slot);
                        } else {
                            composerValue.m0();
                        }
                        CompositionKey layoutKey = TorrentStatusKeys.f;
                        ComposerSetter.D(layoutKey, composerValue, boxMeasure);
                        CompositionKey densityKey = TorrentStatusKeys.e;
                        ComposerSetter.D(densityKey, composerValue, chainState);
                        Integer integer = hash;
                        CompositionKey intKey = TorrentStatusKeys.g;
                        ComposerSetter.D(intKey, composerValue, integer);
                        ApplierHolder applierKey = TorrentStatusKeys.h;
                        ComposerSetter.w(applierKey, composerValue);
                        CompositionKey modifierKey = TorrentStatusKeys.d;
                        ComposerSetter.D(modifierKey, composerValue, modifier);
                        ig1 paddingValues = new ig1(1.0F, true);
                        BoxChain boxChain = ChainStateHolder.a(ComposeHelpers2.c, ChainKey.s, composerValue, 0);
                        int hash2 = Long.hashCode(composerValue.T);
                        ChainState chainState2 = composerValue.l();
                        Modifier3 modifier2 = ArrayUtils.L(composerValue, paddingValues);
                        composerValue.d0();
                        if (composerValue.S) {
                            composerValue.k(slot);
                        } else {
                            composerValue.m0();
                        }
                        ComposerSetter.D(layoutKey, composerValue, boxChain);
                        ComposerSetter.D(densityKey, composerValue, chainState2);
                        ComposeKeyValue.p(hash2, composerValue, intKey, composerValue, applierKey);
                        ComposerSetter.D(modifierKey, composerValue, modifier2);
                        String itemText = ((TorrentItem) items.get(index)).a;
                        LocalTypography localTypography = LocalColors.a;
                        ItemTheme textStyle = ItemTheme.a(((ThemeColors) composerValue.j(localTypography)).k, 0L, 0L, ColorValue.k, null, 0L, 0L, null, 16777211);
                        LocalTypography localTheme = LocalTheme.a;
                        IconTextRow.b(itemText, null, ((ThemeValues) composerValue.j(localTheme)).a, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composerValue, 0, 24960,
                                110586);
                        ItemTheme textStyle2 = ((ThemeColors) composerValue.j(localTypography)).l;
                        IconTextRow.b(label, null, ((ThemeValues) composerValue.j(localTheme)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerValue, 0, 0,
                                131066);
                        composerValue.q(true);
                        // The dropdown arrow turns upside down while expanded.
                        float angle = ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F;
                        lz2 spec = ButtonHelper2.I(0.0F, 200.0F, null, 5);
                        if (spec == AnimationDefaults.a) {
                            composerValue.a0(1144115775);
                            boolean specChanged = composerValue.c(0.01F);
                            Object specValue = composerValue.M();
                            if (specChanged || specValue == empty) {
                                specValue = ButtonHelper2.I(0.0F, 0.0F, 0.01F, 3);
                                composerValue.j0(specValue);
                            }
                            spec = (lz2) specValue;
                            composerValue.q(false);
                        } else {
                            composerValue.a0(1144225701);
                            composerValue.q(false);
                        }
                        StateHolder rotation = AnimationDefaults.b(angle, DialogOpener.P, spec, null, "rotation", composerValue, 24576, 0);
                        ImageBitmapHolder arrowIcon = hr3.E0;
                        if (arrowIcon == null) {
                            ImageVectorBuilder arrowBuilder = new ImageVectorBuilder("Rounded.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int iconColor = ColorTokens.a;
                            ItemClickHandler iconBrush = new ItemClickHandler(BlackColor.b);
                            ArrayList pathNodes = new ArrayList<>(32);
                            pathNodes.add(new k82(8.71F, 11.71F));
                            pathNodes.add(new r82(2.59F, 2.59F));
                            pathNodes.add(new p82(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F));
                            pathNodes.add(new r82(2.59F, -2.59F));
                            pathNodes.add(new p82(0.63F, -0.63F, 0.18F, -1.71F, -0.71F, -1.71F));
                            pathNodes.add(new HorizontalLineTo(9.41F));
                            pathNodes.add(new p82(-0.89F, 0.0F, -1.33F, 1.08F, -0.7F, 1.71F));
                            pathNodes.add(FixedSizeTag.DEFAULT);
                            ImageVectorBuilder.a(arrowBuilder, pathNodes, iconBrush);
                            arrowIcon = arrowBuilder.b();
                            hr3.E0 = arrowIcon;
                        }
                        String folderLabel = StringResources.x(R.string.new_folder, composerValue);
                        long labelColor = ((ThemeValues) composerValue.j(localTheme)).s;
                        Modifier3 iconModifier = SpacingModifier.j(defaults, 24.0F);
                        float rotationDegrees = ((Number) rotation.getValue()).floatValue();
                        IconButton.a(arrowIcon, folderLabel, rotationDegrees != 0.0F ? ModifierExtensions.A(iconModifier, 0.0F, rotationDegrees, null, 524031) : iconModifier, labelColor, composerValue, 0, 0);
                        composerValue.q(true);
                    } else {
                        composerValue.U();
                    }
                    return unit;
                }
            default:
                {
                    MainActivity activity = (MainActivity) payload;
                    Context context = (Context) extra;
                    MenuScope menuScope = (MenuScope) scope;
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
                            String searchLabel = StringResources.x(R.string.search_torrent, composerValue);
                            ImageBitmapHolder searchIcon = IconResources.M(R.drawable.ic_search_24_dp, composerValue, 6);
                            Object searchHandler = composerValue.M();
                            if (searchHandler == empty) {
                                searchHandler = new ActivityActionHandler(activity, 7);
                                composerValue.j0(searchHandler);
                            }
                            ClickAction searchClick = (ClickAction) searchHandler;
                            searchItem = new ActionItem(searchLabel, searchIcon, neverOverflow, searchClick);
                            composerValue.q(false);
                        } else {
                            composerValue.a0(-531348626);
                            composerValue.q(false);
                            searchItem = null;
                        }
                        String magnetLabel = StringResources.x(R.string.add_magnet_uri, composerValue);
                        ImageBitmapHolder magnetIcon = IconResources.M(R.drawable.ic_add_link_24dp, composerValue, 6);
                        Object magnetHandler = composerValue.M();
                        if (magnetHandler == empty) {
                            magnetHandler = new ActivityActionHandler(activity, 8);
                            composerValue.j0(magnetHandler);
                        }
                        ClickAction magnetClick = (ClickAction) magnetHandler;
                        ActionItem magnetItem = new ActionItem(magnetLabel, magnetIcon, neverOverflow, magnetClick);
                        String sortLabel = StringResources.x(R.string.sort_by, composerValue);
                        ImageBitmapHolder sortIcon = IconResources.M(R.drawable.ic_sort_desc_24dp, composerValue, 6);
                        Object sortHandler = composerValue.M();
                        if (sortHandler == empty) {
                            sortHandler = new ActivityActionHandler(activity, 9);
                            composerValue.j0(sortHandler);
                        }
                        ClickAction sortClick = (ClickAction) sortHandler;
                        ActionItem sortItem = new ActionItem(sortLabel, sortIcon, neverOverflow, sortClick);
                        String feedsLabel = StringResources.x(R.string.feeds, composerValue);
                        ImageBitmapHolder feedsIcon = IconResources.M(R.drawable.ic_rss_feed_24dp, composerValue, 6);
                        Object feedsHandler = composerValue.M();
                        if (feedsHandler == empty) {
                            feedsHandler = new ActivityNavAction(0, context, activity);
                            composerValue.j0(feedsHandler);
                        }
                        ClickAction feedsClick = (ClickAction) feedsHandler;
                        OverflowMode overflowMode;
                        ActionItem feedsItem = new ActionItem(feedsLabel, feedsIcon, overflowMode = OverflowMode.IF_NECESSARY, feedsClick);
                        String resumeLabel = StringResources.x(R.string.resume_all, composerValue);
                        ImageBitmapHolder resumeIcon = IconResources.M(R.drawable.ic_play_24dp, composerValue, 6);
                        Object resumeHandler = composerValue.M();
                        if (resumeHandler == empty) {
                            resumeHandler = new ContextAction(context, 4);
                            composerValue.j0(resumeHandler);
                        }
                        ClickAction resumeClick = (ClickAction) resumeHandler;
                        ActionItem resumeItem = new ActionItem(resumeLabel, resumeIcon, overflowMode, resumeClick);
                        String pauseLabel = StringResources.x(R.string.pause_all, composerValue);
                        ImageBitmapHolder pauseIcon = IconResources.M(R.drawable.ic_pause_24dp, composerValue, 6);
                        Object pauseHandler = composerValue.M();
                        if (pauseHandler == empty) {
                            pauseHandler = new ContextAction(context, 5);
                            composerValue.j0(pauseHandler);
                        }
                        ClickAction pauseClick = (ClickAction) pauseHandler;
                        ActionItem pauseItem = new ActionItem(pauseLabel, pauseIcon, overflowMode, pauseClick);
                        String queueLabel = StringResources.x(R.string.modify_queue, composerValue);
                        ImageBitmapHolder queueIcon = IconResources.M(R.drawable.low_priority_24px, composerValue, 6);
                        boolean hasActivity = composerValue.h(activity);
                        Object queueHandler = composerValue.M();
                        if (hasActivity || queueHandler == empty) {
                            v5 queueReference = new v5(0, activity, MainActivity.class, "startQueueModification",
                                    "startQueueModification()V", 0, 0, 15);
                            composerValue.j0(queueReference);
                            queueHandler = queueReference;
                        }
                        ClickAction queueClick = (ClickAction) (ActionCallback) queueHandler;
                        ActionItem queueItem = new ActionItem(queueLabel, queueIcon, overflowMode, queueClick);
                        String statusLabel = StringResources.x(R.string.session_status, composerValue);
                        ImageBitmapHolder statusIcon = IconResources.M(R.drawable.monitoring_24px, composerValue, 6);
                        Object statusHandler = composerValue.M();
                        if (statusHandler == empty) {
                            statusHandler = new ActivityNavAction(1, context, activity);
                            composerValue.j0(statusHandler);
                        }
                        ClickAction statusClick = (ClickAction) statusHandler;
                        ActionItem statusItem = new ActionItem(statusLabel, statusIcon, overflowMode, statusClick);
                        String settingsLabel = StringResources.x(R.string.settings, composerValue);
                        ImageBitmapHolder settingsIcon = IconResources.M(R.drawable.ic_settings_24dp, composerValue, 6);
                        Object settingsHandler = composerValue.M();
                        if (settingsHandler == empty) {
                            settingsHandler = new ActivityNavAction(2, context, activity);
                            composerValue.j0(settingsHandler);
                        }
                        ClickAction settingsClick = (ClickAction) settingsHandler;
                        ActionItem settingsItem = new ActionItem(settingsLabel, settingsIcon, overflowMode, settingsClick);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("rate_this_app_prefs", 0);
                        ActionItem rateItem;
                        if (!sharedPreferences.getBoolean("do_not_show", false)
                                && !sharedPreferences.getBoolean("already_rated", false)) {
                            composerValue.a0(-525052835);
                            String rateLabel = StringResources.x(R.string.rate_this_app, composerValue);
                            ImageBitmapHolder rateIcon = IconResources.M(R.drawable.ic_thumb_up_24dp, composerValue, 6);
                            Object rateHandler = composerValue.M();
                            if (rateHandler == empty) {
                                rateHandler = new ActivityActionHandler(activity, 10);
                                composerValue.j0(rateHandler);
                            }
                            ClickAction rateClick = (ClickAction) rateHandler;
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
                        String shutdownLabel = StringResources.x(R.string.shutdown, composerValue);
                        ImageBitmapHolder shutdownIcon = IconResources.M(R.drawable.ic_shutdown_notification, composerValue, 6);
                        Object shutdownHandler = composerValue.M();
                        if (shutdownHandler == empty) {
                            shutdownHandler = new ContextAction(context, 3);
                            composerValue.j0(shutdownHandler);
                        }
                        ActionItem[] menuItems = new ActionItem[13];
                        menuItems[0] = searchItem;
                        ClickAction shutdownClick = (ClickAction) shutdownHandler;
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
