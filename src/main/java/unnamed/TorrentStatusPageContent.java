package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;

import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.BigTorrentStatus;
import com.welvano.libtorrent.PieceProgressStatus;
import com.welvano.libtorrent.TorrentDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Renders one page of the torrent status pager. The second invoke argument is the page index, the
 * third is the composer, and the first and fourth are not read. Pages 0 and 2 to 5 are in
 * TorrentStatusPageContentCases until their composables are in the build.
 */
@SuppressWarnings("rawtypes")
public final class TorrentStatusPageContent implements ComposeContentFunction {
    public final int selectedIndex;
    public final State detailsFlow;
    public final Function1 onFolderPicked;
    public final CoroutineScope scope;
    public final PaddingValues density;
    public final PagerState torrentRef;
    public final Function1 onAction;
    public final PreferenceStore torrentVm;
    public final State hashFlow;
    public final Lifecycle host;
    public final FludAnalytics analytics;

    public TorrentStatusPageContent(
        Lifecycle torrentDataSource,
        PreferenceStore torrentVm,
        PaddingValues contentPadding,
        PagerState torrentRef2,
        Function1 onActionHashScreen,
        int selectedIndex,
        State state,
        State state2,
        FludAnalytics fludAnalytics,
        Function1 onFolderPicked,
        CoroutineScope scope
    ) {
        this.host = torrentDataSource;
        this.torrentVm = torrentVm;
        this.density = contentPadding;
        this.torrentRef = torrentRef2;
        this.onAction = onActionHashScreen;
        this.selectedIndex = selectedIndex;
        this.hashFlow = state;
        this.detailsFlow = state2;
        this.analytics = fludAnalytics;
        this.onFolderPicked = onFolderPicked;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object it, Object obj, Object obj2, Object obj3) {
        int intValue = (Integer) obj;
        Composer composer = (Composer) obj2;
        MeasurePolicy measurePolicy = BoxLayouts.policyFor(Alignments.topStart, false);
        // Hashing the compound key ties this node's saved state to its position in the
        // composition.
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ModifierMaterializer.materialize(composer, Modifier.Companion);
        Function0 block = ComposeNodeSlots.nodeConstructor;
        // The node must be created or reused before the setters below, because each setter targets
        // the node that is currently open.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(block);
        } else {
            composer.useNode();
        }
        ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, measurePolicy);
        ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, currentCompositionLocalMap);
        Integer valueOf = keyHash;
        ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, composer, valueOf);
        ComposeStateSetter.applyKeyHash(ComposeNodeSlots.applyCompositeKey, composer);
        ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, modifier);
        Context context2 = (Context) composer.consume(ContextLocals.context);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.layoutDirection);
        Lifecycle host = this.host;
        StateFlow flow = host.getCurrentStateFlow();
        State lifecycleState = CollectAsState.collectAsState(flow, composer);
        // Remembered slots are read by position, so the order of rememberedValue calls must stay
        // the same on every recomposition. EMPTY marks a slot that has not been filled yet.
        Object preferences = composer.rememberedValue();
        Object emptyKey = ComposerEmptyValues.EMPTY;
        if (preferences == emptyKey) {
            preferences = PreferencesProvider.getPreferences(context2);
            composer.updateRememberedValue(preferences);
        }
        SharedPreferences sharedPreferences = (SharedPreferences) preferences;
        Density localDensity = (Density) composer.consume(UiLocals.density);
        PreferenceStore viewModel = this.torrentVm;
        StateFlow extraPaddingFlow = viewModel.extraPaddingPx;
        StateFlow fileStateFlow = viewModel.fileState;
        // The extra padding arrives in pixels and is divided by density to get dp. For example, 48
        // px at density 2.0 gives 24 dp.
        float floatValue = ((Number) CollectAsState.collectAsState(extraPaddingFlow, composer).getValue()).floatValue()
                / localDensity.getDensity();
        PaddingValues padding = this.density;
        // Every page receives this value as its bottom padding, so content clears both the
        // container padding and the extra offset.
        float bottomPadding = PaddingHelpers.bottom(padding) + floatValue;
        float internalHorizontalMargin = IconResources.dimension(R.dimen.torrent_status_fragment_internal_horizontal_margin, composer);
        // Both sides use the largest of the combined margins, the start padding and the end
        // padding. For example, with margins 16 + 8 = 24, start 0 and end 32, both sides get 32.
        float horizontalInsets = Math.max(Math.max(
                IconResources.dimension(R.dimen.torrent_status_fragment_horizontal_margin, composer) + internalHorizontalMargin,
                PaddingHelpers.start(padding, layoutDirection)), PaddingHelpers.end(padding, layoutDirection));
        float internalVerticalMargin = IconResources.dimension(R.dimen.torrent_status_fragment_internal_vertical_margin, composer);
        // The two vertical margins are summed. Only page 1 adds bottomPadding on top of this.
        float verticalInsets = IconResources.dimension(R.dimen.torrent_status_fragment_vertical_margin, composer) + internalVerticalMargin;
        // intValue must be a valid position in StatusPage.entries. The branch is chosen by that
        // entry's ordinal.
        int ordinal = ((StatusPage) StatusPage.entries.get(intValue)).ordinal();
        PagerState pagerState = this.torrentRef;
        State hashFlow = this.hashFlow;
        // Each ordinal renders one page of the status pager.
        switch (ordinal) {
            case 1: {
                composer.startReplaceGroup(-1515313161);
                // The bottom inset adds bottomPadding to the vertical inset. For example, insets
                // of 24 and 12 with bottomPadding 56 give 24, 12, 24, 68.
                ComposeStateSetter.StatusSection((BigTorrentStatus) this.detailsFlow.getValue(),
                        PaddingHelpers.of(horizontalInsets, verticalInsets, horizontalInsets, verticalInsets + bottomPadding),
                        composer, 0);
                composer.endReplaceGroup();
                break;
            }
            default:
                // An empty group is opened and closed before failing, so the group calls stay
                // paired.
                composer.startReplaceGroup(782328015);
                composer.endReplaceGroup();
                Errors.noWhenBranch();
                return null;
        }
        // This closes the node opened before the switch.
        composer.endNode();
        return UnitValue.INSTANCE;
    }
}
