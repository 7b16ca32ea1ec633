/*
 * Renders one of two Compose row contents, selected by the kind set in the constructor. Kind 0
 * shows a selected storage volume as a weighted column with the volume name and a caption,
 * followed by a 24 dp dropdown arrow whose angle animates from a Boolean state. Kind 1 builds the
 * toolbar actions from string and drawable resources and remembers one click handler per action in
 * the composer. It leaves out entries that do not apply and passes the list, with the given index,
 * to ActionMenu.a. Both paths skip their work when the composer reports nothing to redo, and both
 * return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import com.welvano.flud.MainActivity;
import com.welvano.flud.paid.R;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowDropDownKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.reflect.KFunction;

// R8 had merged the content lambdas of the folder chooser's volume button (0: the volume's name,
// the folder and an arrow that turns while the menu is open) and the main screen's top bar menu (1)
// into this class.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionBarContent implements Function3 {
    // Picks the branch in invoke: the list constructor sets 0 and the activity constructor sets 1,
    // which takes the default case.
    public final int kind;
    // Holds the list of FolderChooser.Volume entries for kind 0, or the MainActivity that the
    // toolbar click handlers capture for kind 1.
    public final Object payload;
    // Holds the caption shown under the volume name for kind 0, or the Context used for
    // preferences and for the navigation and context handlers for kind 1.
    public final Object extra;
    // For kind 0, the position of the volume to show, which must stay inside the list or get
    // throws during composition. For kind 1, passed unchanged to ActionMenu.a.
    public final int index;
    // Despite its name, holds a Boolean for kind 0, which drives the arrow angle. For kind 1 it
    // holds an Integer or null, where a value above zero adds the search action.
    public final State expanded;

    // Toolbar variant; the state must yield an Integer or null, because invoke casts its value to
    // Integer.
    public ActionBarContent(MainActivity payload, Context extra, int index, State expanded) {
        kind = 1;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
        this.expanded = expanded;
    }

    // Volume button variant; the state is read as a Boolean on each pass, so writing it recomposes
    // the row and animates the arrow to the new angle.
    public ActionBarContent(List payload, int index, String extra, MutableState expanded) {
        kind = 0;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Fields are copied into locals first; each branch then casts them to the types its own
        // constructor stored.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written; every remember block
        // below compares against it to build its value only once.
        Object empty = ComposerEmptyValues.EMPTY;
        State expandedHolder = this.expanded;
        int index = this.index;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    List items = (List) payload;
                    String label = (String) extra;
                    State expanded = expandedHolder;
                    RowScope menuScope = (RowScope) scope;
                    Composer composerValue = (Composer) composer;
                    int changedBits = (Integer) changed;
                    menuScope.getClass();
                    // The composer decides from the changed bits whether this body must run; when
                    // it may skip, skipToGroupEnd keeps the output from the previous pass.
                    if (composerValue.shouldExecute((changedBits & 0x11) != 16, changedBits & 1)) {
                        Alignment.Vertical alignment = ChainKey.q;
                        // Outer layout node with start arrangement and the vertical alignment from
                        // ChainKey.q; its children are the text column and the arrow icon.
                        MeasurePolicy boxMeasure = BoxLayout.box(Arrangement.INSTANCE.getStart(), alignment, composerValue, 48);
                        // Every emitted layout node needs the current composite key hash,
                        // composition locals and materialized modifier before it is created or
                        // reused.
                        int hash = Long.hashCode(composerValue.getCompositeKeyHashCode());
                        CompositionLocalMap chainState = composerValue.getCurrentCompositionLocalMap();
                        Modifier defaults = Modifier.Companion;
                        Modifier modifier = ComposedModifierKt.materializeModifier(composerValue, defaults);
                        ComposeUiNode.Companion.getClass();
                        Function0 slot = ComposeUiNode.Companion.getConstructor();
                        // A node is created only while the composer is inserting; on recomposition
                        // the existing node is reused, and the setters below push only values that
                        // differ.
                        composerValue.startReusableNode();
                        if (composerValue.getInserting()) {
                            composerValue.createNode(slot);
                        } else {
                            composerValue.useNode();
                        }
                        Function2 layoutKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerSetter.D(layoutKey, composerValue, boxMeasure);
                        Function2 densityKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerSetter.D(densityKey, composerValue, chainState);
                        Integer integer = hash;
                        Function2 intKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerSetter.D(intKey, composerValue, integer);
                        Function1 applierKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerSetter.w(applierKey, composerValue);
                        Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                        ComposerSetter.D(modifierKey, composerValue, modifier);
                        // Weight 1 with fill gives the text column all the width the arrow does
                        // not use, so the arrow stays at the end of the row.
                        Modifier paddingValues = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy boxChain = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ChainKey.s, composerValue, 0);
                        int hash2 = Long.hashCode(composerValue.getCompositeKeyHashCode());
                        CompositionLocalMap chainState2 = composerValue.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composerValue, paddingValues);
                        composerValue.startReusableNode();
                        if (composerValue.getInserting()) {
                            composerValue.createNode(slot);
                        } else {
                            composerValue.useNode();
                        }
                        ComposerSetter.D(layoutKey, composerValue, boxChain);
                        ComposerSetter.D(densityKey, composerValue, chainState2);
                        // Same setter sequence as for the outer node, with the composite key and
                        // the deactivated-node assertion folded into one helper call.
                        ComposeKeyValue.p(hash2, composerValue, intKey, composerValue, applierKey);
                        ComposerSetter.D(modifierKey, composerValue, modifier2);
                        // Throws if index is outside the list, so callers must keep it in range
                        // whenever the list shrinks.
                        String itemText = ((FolderChooser.Volume) items.get(index)).name;
                        ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                        // The name uses bodyMedium at medium weight and the caption plain
                        // bodySmall; both take the primary color from the current color scheme.
                        TextStyle textStyle = t93.a(((Typography) composerValue.consume(localTypography)).getBodyMedium(), 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0L, null, 16777211);
                        ProvidableCompositionLocal localTheme = ColorSchemeKt.getLocalColorScheme();
                        IconTextRow.render(itemText, null, LocalThemeValues.primaryColor(composerValue.consume(localTheme)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composerValue, 0, 24960,
                                110586);
                        TextStyle textStyle2 = ((Typography) composerValue.consume(localTypography)).getBodySmall();
                        IconTextRow.render(label, null, LocalThemeValues.primaryColor(composerValue.consume(localTheme)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerValue, 0, 0,
                                131066);
                        // Closes the text column, so the arrow that follows becomes the outer
                        // node's second child.
                        composerValue.endNode();
                        // The dropdown arrow turns upside down while expanded.
                        float angle = ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F;
                        // Rotation spec; when the helper returns the shared default spec, a spec
                        // built with 0.01 is remembered instead and rebuilt only if that constant
                        // changes, so the same instance is reused across passes.
                        AnimationSpec spec = MaterialButtonHelpers.I(0.0F, 200.0F, null, 5);
                        if (spec == AnimationDefaults.a) {
                            // The two branches open groups with different keys so the slot table
                            // stays aligned whichever branch runs.
                            composerValue.startReplaceGroup(1144115775);
                            boolean specChanged = composerValue.changed(0.01F);
                            Object specValue = composerValue.rememberedValue();
                            if (specChanged || specValue == empty) {
                                specValue = MaterialButtonHelpers.I(0.0F, 0.0F, 0.01F, 3);
                                composerValue.updateRememberedValue(specValue);
                            }
                            spec = (AnimationSpec) specValue;
                            composerValue.endReplaceGroup();
                        } else {
                            composerValue.startReplaceGroup(1144225701);
                            composerValue.endReplaceGroup();
                        }
                        // Animates toward the target angle of 0 or 180; because the state holds
                        // the in-between value, toggling mid-animation continues from the current
                        // angle.
                        State rotation = AnimateAsStateKt.animateValueAsState(angle, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), spec, null, "rotation", null, composerValue, 24576, 0);
                        ImageVector arrowIcon = ArrowDropDownKt.getArrowDropDown(Icons.Rounded.INSTANCE);
                        // The arrow's content description comes from the new_folder string
                        // resource.
                        String folderLabel = StringResources.stringResource(R.string.new_folder, composerValue);
                        long labelColor = LocalThemeValues.onSurfaceVariantColor(composerValue.consume(localTheme));
                        Modifier iconModifier = SizeModifiers.size(defaults, 24.0F);
                        float rotationDegrees = ((Number) rotation.getValue()).floatValue();
                        // The rotation modifier is added only while the angle is non-zero, so at
                        // rest the icon carries just the 24 dp size.
                        IconButton.a(arrowIcon, folderLabel, rotationDegrees != 0.0F ? ModifierExtensions.A(iconModifier, 0.0F, rotationDegrees, null, 524031) : iconModifier, labelColor, composerValue, 0, 0);
                        // Closes the outer node opened before the text column.
                        composerValue.endNode();
                    } else {
                        composerValue.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    MainActivity activity = (MainActivity) payload;
                    Context context = (Context) extra;
                    RowScope menuScope = (RowScope) scope;
                    Composer composerValue = (Composer) composer;
                    int changedBits = (Integer) changed;
                    int defaultFlag = MainActivity.DEFAULT_FLAG;
                    menuScope.getClass();
                    // Same skip check as the volume branch, using this call's changed bits.
                    if (composerValue.shouldExecute((changedBits & 0x11) != 16, changedBits & 1)) {
                        // A null state value counts as 0, which hides search; a value of 3, for
                        // example, shows it.
                        Integer value = (Integer) expandedHolder.getValue();
                        int count = value != null ? value.intValue() : 0;
                        OverflowMode neverOverflow = OverflowMode.NEVER_OVERFLOW;
                        ActionItem searchItem;
                        // Search is conditional, so it sits in its own replace group, and the else
                        // branch opens an empty group with another key; later remembered slots
                        // then sit at matching positions either way.
                        if (count > 0) {
                            composerValue.startReplaceGroup(-532272456);
                            String searchLabel = StringResources.stringResource(R.string.search_torrent, composerValue);
                            Painter searchIcon = IconResources.M(R.drawable.ic_search_24_dp, composerValue, 6);
                            // Each remember step reads the next slot in order, and handlers are
                            // created on first composition and reused afterwards. Keep the calls
                            // in this order, and wrap any new conditional one in its own group.
                            Object searchHandler = composerValue.rememberedValue();
                            if (searchHandler == empty) {
                                searchHandler = new ActivityActionHandler(activity, 7);
                                composerValue.updateRememberedValue(searchHandler);
                            }
                            Function0 searchClick = (Function0) searchHandler;
                            // Search, add magnet and sort are marked NEVER_OVERFLOW; every later
                            // item uses IF_NECESSARY.
                            searchItem = new ActionItem(searchLabel, searchIcon, neverOverflow, searchClick);
                            composerValue.endReplaceGroup();
                        } else {
                            composerValue.startReplaceGroup(-531348626);
                            composerValue.endReplaceGroup();
                            searchItem = null;
                        }
                        String magnetLabel = StringResources.stringResource(R.string.add_magnet_uri, composerValue);
                        Painter magnetIcon = IconResources.M(R.drawable.ic_add_link_24dp, composerValue, 6);
                        Object magnetHandler = composerValue.rememberedValue();
                        if (magnetHandler == empty) {
                            magnetHandler = new ActivityActionHandler(activity, 8);
                            composerValue.updateRememberedValue(magnetHandler);
                        }
                        Function0 magnetClick = (Function0) magnetHandler;
                        ActionItem magnetItem = new ActionItem(magnetLabel, magnetIcon, neverOverflow, magnetClick);
                        String sortLabel = StringResources.stringResource(R.string.sort_by, composerValue);
                        Painter sortIcon = IconResources.M(R.drawable.ic_sort_desc_24dp, composerValue, 6);
                        Object sortHandler = composerValue.rememberedValue();
                        if (sortHandler == empty) {
                            sortHandler = new ActivityActionHandler(activity, 9);
                            composerValue.updateRememberedValue(sortHandler);
                        }
                        Function0 sortClick = (Function0) sortHandler;
                        ActionItem sortItem = new ActionItem(sortLabel, sortIcon, neverOverflow, sortClick);
                        String feedsLabel = StringResources.stringResource(R.string.feeds, composerValue);
                        Painter feedsIcon = IconResources.M(R.drawable.ic_rss_feed_24dp, composerValue, 6);
                        Object feedsHandler = composerValue.rememberedValue();
                        if (feedsHandler == empty) {
                            // Feeds, session status and settings share ActivityNavAction with 0, 1
                            // and 2 as the first argument; each captures the context and activity
                            // from the first composition.
                            feedsHandler = new ActivityNavAction(0, context, activity);
                            composerValue.updateRememberedValue(feedsHandler);
                        }
                        Function0 feedsClick = (Function0) feedsHandler;
                        OverflowMode overflowMode;
                        ActionItem feedsItem = new ActionItem(feedsLabel, feedsIcon, overflowMode = OverflowMode.IF_NECESSARY, feedsClick);
                        String resumeLabel = StringResources.stringResource(R.string.resume_all, composerValue);
                        Painter resumeIcon = IconResources.M(R.drawable.ic_play_24dp, composerValue, 6);
                        Object resumeHandler = composerValue.rememberedValue();
                        if (resumeHandler == empty) {
                            // Resume all, pause all and shutdown share ContextAction with 4, 5 and
                            // 3, each bound to the context seen on first composition.
                            resumeHandler = new ContextAction(context, 4);
                            composerValue.updateRememberedValue(resumeHandler);
                        }
                        Function0 resumeClick = (Function0) resumeHandler;
                        ActionItem resumeItem = new ActionItem(resumeLabel, resumeIcon, overflowMode, resumeClick);
                        String pauseLabel = StringResources.stringResource(R.string.pause_all, composerValue);
                        Painter pauseIcon = IconResources.M(R.drawable.ic_pause_24dp, composerValue, 6);
                        Object pauseHandler = composerValue.rememberedValue();
                        if (pauseHandler == empty) {
                            pauseHandler = new ContextAction(context, 5);
                            composerValue.updateRememberedValue(pauseHandler);
                        }
                        Function0 pauseClick = (Function0) pauseHandler;
                        ActionItem pauseItem = new ActionItem(pauseLabel, pauseIcon, overflowMode, pauseClick);
                        String queueLabel = StringResources.stringResource(R.string.modify_queue, composerValue);
                        Painter queueIcon = IconResources.M(R.drawable.low_priority_24px, composerValue, 6);
                        // Unlike the other handlers, this one is rebuilt when the activity
                        // instance changes, because the function reference is bound to that
                        // activity's startQueueModification.
                        boolean hasActivity = composerValue.changedInstance(activity);
                        Object queueHandler = composerValue.rememberedValue();
                        if (hasActivity || queueHandler == empty) {
                            ActionReference queueReference = new ActionReference(0, activity, MainActivity.class, "startQueueModification",
                                    "startQueueModification()V", 0, 0, 15);
                            composerValue.updateRememberedValue(queueReference);
                            queueHandler = queueReference;
                        }
                        Function0 queueClick = (Function0) (KFunction) queueHandler;
                        ActionItem queueItem = new ActionItem(queueLabel, queueIcon, overflowMode, queueClick);
                        String statusLabel = StringResources.stringResource(R.string.session_status, composerValue);
                        Painter statusIcon = IconResources.M(R.drawable.monitoring_24px, composerValue, 6);
                        Object statusHandler = composerValue.rememberedValue();
                        if (statusHandler == empty) {
                            statusHandler = new ActivityNavAction(1, context, activity);
                            composerValue.updateRememberedValue(statusHandler);
                        }
                        Function0 statusClick = (Function0) statusHandler;
                        ActionItem statusItem = new ActionItem(statusLabel, statusIcon, overflowMode, statusClick);
                        String settingsLabel = StringResources.stringResource(R.string.settings, composerValue);
                        Painter settingsIcon = IconResources.M(R.drawable.ic_settings_24dp, composerValue, 6);
                        Object settingsHandler = composerValue.rememberedValue();
                        if (settingsHandler == empty) {
                            settingsHandler = new ActivityNavAction(2, context, activity);
                            composerValue.updateRememberedValue(settingsHandler);
                        }
                        Function0 settingsClick = (Function0) settingsHandler;
                        ActionItem settingsItem = new ActionItem(settingsLabel, settingsIcon, overflowMode, settingsClick);
                        // The preferences are read on every pass of this body. The rate action
                        // appears only while both do_not_show and already_rated are false or
                        // unset.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("rate_this_app_prefs", 0);
                        ActionItem rateItem;
                        if (!sharedPreferences.getBoolean("do_not_show", false)
                                && !sharedPreferences.getBoolean("already_rated", false)) {
                            composerValue.startReplaceGroup(-525052835);
                            String rateLabel = StringResources.stringResource(R.string.rate_this_app, composerValue);
                            Painter rateIcon = IconResources.M(R.drawable.ic_thumb_up_24dp, composerValue, 6);
                            Object rateHandler = composerValue.rememberedValue();
                            if (rateHandler == empty) {
                                rateHandler = new ActivityActionHandler(activity, 10);
                                composerValue.updateRememberedValue(rateHandler);
                            }
                            Function0 rateClick = (Function0) rateHandler;
                            rateItem = new ActionItem(rateLabel, rateIcon, overflowMode, rateClick);
                            composerValue.endReplaceGroup();
                        } else {
                            composerValue.startReplaceGroup(-524072306);
                            composerValue.endReplaceGroup();
                            rateItem = null;
                        }
                        composerValue.startReplaceGroup(-522078386);
                        composerValue.endReplaceGroup();
                        composerValue.startReplaceGroup(-521484178);
                        composerValue.endReplaceGroup();
                        String shutdownLabel = StringResources.stringResource(R.string.shutdown, composerValue);
                        Painter shutdownIcon = IconResources.M(R.drawable.ic_shutdown_notification, composerValue, 6);
                        Object shutdownHandler = composerValue.rememberedValue();
                        if (shutdownHandler == empty) {
                            shutdownHandler = new ContextAction(context, 3);
                            composerValue.updateRememberedValue(shutdownHandler);
                        }
                        // Sets the fixed toolbar order: search in slot 0 and rate in slot 9 may be
                        // null, and slots 10 and 11 are always null. The whole array goes to
                        // ListUtils.W.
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
                        // The index from the constructor is forwarded unchanged together with the
                        // built list.
                        ActionMenu.a(ListUtils.W(menuItems), index, null, composerValue, 0);
                    } else {
                        composerValue.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
