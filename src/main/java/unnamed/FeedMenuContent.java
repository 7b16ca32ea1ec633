/*
 * A three-argument composable body whose variant selects what it draws for the feeds activity.
 * Variant 0 builds the refresh, edit and remove-old-items actions, variant 1 builds the add-feed
 * and refresh-all actions, and any other variant lays out a scaffold. The action variants read
 * string and icon resources, wrap a view-model method reference kept in the composer's remembered
 * slots, and pass the resulting ActionItem list to ActionMenu. Each reference is reused until
 * getViewModel returns a different instance. The scaffold variant combines a top-bar lambda built
 * from the activity with a body lambda that wraps the passed Function3.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.welvano.flud.FeedsMainActivity;
import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class FeedMenuContent implements Function3 {
    /**
     * Variants 0 and 1 expect a RowScope as the first argument of invoke, and any other value
     * expects a Function3. Passing the wrong kind fails at the cast.
     */
    public final int variant;
    public final FeedsMainActivity activity;

    public FeedMenuContent(FeedsMainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        OverflowMode overflowMode = OverflowMode.NEVER_OVERFLOW;
        Object empty = ComposerEmptyValues.EMPTY;
        Unit unit = Unit.INSTANCE;
        int unchangedFlag = 2;
        FeedsMainActivity feedsMainActivity = this.activity;
        boolean skipped = false;
        switch (variant) {
            case 0: {
                RowScope spacing = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                int requestCode = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                spacing.getClass();
                // The body runs unless bit 4 of changed is set and bit 0 is clear. With changed
                // 16, 16 & 0x11 equals 16, so it skips to the group end; changed 0 or 17 runs it.
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : skipped, changed & 1)) {
                    String refreshLabel = StringResources.stringResource(R.string.refresh, composer);
                    Painter refreshIcon = IconResources.M(R.drawable.ic_refresh_24dp, composer, 6);
                    FeedsMainActivity.FeedsViewModel viewModel = feedsMainActivity.getViewModel();
                    // The reference is recreated only when changedInstance sees a different view
                    // model than on the last pass, or when the slot is still empty. Until then,
                    // the refresh action stays bound to the instance it was created with.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object refresh = composer.rememberedValue();
                    if (viewModelChanged || refresh == empty) {
                        // The reference carries the view-model class, the target method's name and
                        // its JVM descriptor ()V, which denotes a no-argument void method. The
                        // cast below uses it as a Function0 that calls that method.
                        com.welvano.flud.UpdateSelectedFeedRef reference = new com.welvano.flud.UpdateSelectedFeedRef(
                                0, viewModel, FeedsMainActivity.FeedsViewModel.class, "updateSelectedFeed",
                                "updateSelectedFeed()V", 0, 0);
                        composer.updateRememberedValue(reference);
                        refresh = reference;
                    }
                    Function0 refreshAction = (Function0) (KFunction) refresh;
                    ActionItem actionItem = new ActionItem(refreshLabel, refreshIcon, overflowMode, refreshAction);
                    String editLabel = StringResources.stringResource(R.string.edit_feed, composer);
                    Painter editIcon = IconResources.M(R.drawable.ic_edit_24dp, composer, 6);
                    FeedsMainActivity.FeedsViewModel viewModel2 = feedsMainActivity.getViewModel();
                    boolean viewModel2Changed = composer.changedInstance(viewModel2);
                    // The composer hands out remembered values by position within the group, so
                    // the three actions read their slots in a fixed order. Adding or removing one
                    // action shifts which stored reference the later reads receive.
                    Object edit = composer.rememberedValue();
                    if (viewModel2Changed || edit == empty) {
                        edit = new com.welvano.flud.EditSelectedFeedRef(0, viewModel2,
                                FeedsMainActivity.FeedsViewModel.class, "showEditFeedDialogForSelectedFeed",
                                "showEditFeedDialogForSelectedFeed()V", 0, 0);
                        composer.updateRememberedValue(edit);
                    }
                    Function0 editAction = (Function0) (KFunction) edit;
                    ActionItem actionItem2 = new ActionItem(editLabel, editIcon, overflowMode, editAction);
                    String cleanLabel = StringResources.stringResource(R.string.remove_old_items, composer);
                    Painter cleanIcon = IconResources.M(R.drawable.ic_mop_24px, composer, 6);
                    FeedsMainActivity.FeedsViewModel viewModel3 = feedsMainActivity.getViewModel();
                    boolean viewModel3Changed = composer.changedInstance(viewModel3);
                    Object clean = composer.rememberedValue();
                    if (viewModel3Changed || clean == empty) {
                        com.welvano.flud.CleanSelectedFeedRef reference = new com.welvano.flud.CleanSelectedFeedRef(
                                0, viewModel3, FeedsMainActivity.FeedsViewModel.class, "cleanSelectedFeed",
                                "cleanSelectedFeed()V", 0, 0);
                        composer.updateRememberedValue(reference);
                        clean = reference;
                    }
                    Function0 cleanAction = (Function0) (KFunction) clean;
                    // Only the remove-old-items action uses OverflowMode.IF_NECESSARY; refresh and
                    // edit use the NEVER_OVERFLOW held in overflowMode.
                    ActionMenu.a(ComposeExtensions.listOf(new ActionItem[] { actionItem, actionItem2,
                            new ActionItem(cleanLabel, cleanIcon, OverflowMode.IF_NECESSARY, cleanAction) }), 2, null,
                            composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope spacing = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                int requestCode = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                spacing.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : skipped, changed & 1)) {
                    String addLabel = StringResources.stringResource(R.string.add_feed, composer);
                    Painter addIcon = IconResources.M(R.drawable.ic_add_24dp, composer, 6);
                    FeedsMainActivity.FeedsViewModel viewModel = feedsMainActivity.getViewModel();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object add = composer.rememberedValue();
                    // The same reuse rule applies here: a new ShowAddFeedDialogReference is
                    // created only when the view-model instance changes or the slot is empty.
                    if (viewModelChanged || add == empty) {
                        add = new com.welvano.flud.ShowAddFeedDialogReference(0, viewModel,
                                FeedsMainActivity.FeedsViewModel.class, "showAddFeedDialog", "showAddFeedDialog()V", 0,
                                0);
                        composer.updateRememberedValue(add);
                    }
                    Function0 addAction = (Function0) (KFunction) add;
                    ActionItem actionItem = new ActionItem(addLabel, addIcon, overflowMode, addAction);
                    String refreshAllLabel = StringResources.stringResource(R.string.refresh_all_feeds, composer);
                    Painter refreshAllIcon = IconResources.M(R.drawable.ic_refresh_24dp, composer, 6);
                    FeedsMainActivity.FeedsViewModel viewModel2 = feedsMainActivity.getViewModel();
                    boolean viewModel2Changed = composer.changedInstance(viewModel2);
                    Object refreshAll = composer.rememberedValue();
                    if (viewModel2Changed || refreshAll == empty) {
                        com.welvano.flud.UpdateAllFeedsReference reference = new com.welvano.flud.UpdateAllFeedsReference(0,
                                viewModel2, FeedsMainActivity.FeedsViewModel.class, "updateAllFeeds",
                                "updateAllFeeds()V", 0, 0);
                        composer.updateRememberedValue(reference);
                        refreshAll = reference;
                    }
                    Function0 refreshAllAction = (Function0) (KFunction) refreshAll;
                    // Both actions in this variant use NEVER_OVERFLOW.
                    ActionMenu.a(ComposeExtensions.listOf(new ActionItem[] { actionItem,
                            new ActionItem(refreshAllLabel, refreshAllIcon, overflowMode, refreshAllAction) }), 2, null,
                            composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Function3 actions = (Function3) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                int requestCode = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                actions.getClass();
                // When the caller left the actions slot (bits 1–2) empty, it is filled here with 4
                // if the Function3 instance differs from the last pass, or 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(actions) ? 4 : unchangedFlag;
                }
                // The body is skipped only when actions reads unchanged, bit 4 is set and bit 0 is
                // clear. For example, changed 16 with the same actions becomes 18, and 18 & 0x13
                // equals 18, so skipToGroupEnd runs. A new actions instance gives 20, and 20 &
                // 0x13 = 16, so the scaffold is laid out.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The top bar (FeedsActivityContent for this activity) and the body
                    // (BodyContentLambda over actions) are both created through
                    // rememberComposableLambda, each under its own fixed key.
                    ScreenLayout.scaffold(null,
                            ComposableLambdaKt.rememberComposableLambda(507959076, true,
                                    new FeedsActivityContent(feedsMainActivity, 0), composer, 0),
                            null, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-198031633, true, new BodyContentLambda(actions, 0),
                                    composer, 0),
                            composer, 805306416, 509);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
