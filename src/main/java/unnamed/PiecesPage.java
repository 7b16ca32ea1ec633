package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.BigTorrentStatus;
import com.welvano.libtorrent.PieceProgressStatus;
import com.welvano.libtorrent.TorrentInfo;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The pieces page of a torrent's details, moved out of TorrentUiUtils (a merged grab-bag that stays
 * out of the build) and mended onto the real Compose; its pager (TorrentStatusPageContent) calls it
 * as PageStates.PiecesPage.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PiecesPage {
    private PiecesPage() {
    }

    /**
     * With a piece array, shows a scrollable column with completed/total pieces, the piece size
     * and the piece map. Without one, it shows a centred hint: select_a_torrent when
     * bigTorrentStatus is null, otherwise downloading_metadata. A non-null status whose
     * getProgresses returns null also takes the hint path.
     */
    public static void drawPieceProgress(PieceProgressStatus pieceProgressStatus, int pieceMapKey, BigTorrentStatus bigTorrentStatus,
            float bottomInset, Composer composer, int changed) {
        composer.startRestartGroup(-997744417);
        int dirty = changed | (composer.changedInstance(pieceProgressStatus) ? 4 : 2) | (composer.changed(pieceMapKey) ? 32 : 16)
                | (composer.changed(bigTorrentStatus) ? 256 : 128) | (composer.changed(bottomInset) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(LocalContext.LocalContextKey);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmptyValues.EMPTY) {
                // The format is created on first composition and reused from the slot afterwards.
                remembered = NumberFormat.getIntegerInstance();
                composer.updateRememberedValue(remembered);
            }
            NumberFormat numberFormat = (NumberFormat) remembered;
            float internalHorizontal = IconResources.dimension(R.dimen.torrent_status_fragment_internal_horizontal_margin, composer);
            // Each side's padding is the outer margin dimen plus the internal one, and the bottom
            // also adds bottomInset. For example, vertical dimens of 16 and 8 with an inset of 48
            // give 24 at the top and 72 at the bottom.
            float horizontalMargin = IconResources.dimension(R.dimen.torrent_status_fragment_horizontal_margin, composer) + internalHorizontal;
            float internalVertical = IconResources.dimension(R.dimen.torrent_status_fragment_internal_vertical_margin, composer);
            float verticalMargin = IconResources.dimension(R.dimen.torrent_status_fragment_vertical_margin, composer) + internalVertical;
            boolean[] progresses = pieceProgressStatus != null ? pieceProgressStatus.getProgresses() : null;
            Modifier base = Modifier.Companion;
            if (progresses != null) {
                composer.startReplaceGroup(1665504856);
                int pieceSize = pieceProgressStatus.getPieceSize();
                int numberOfCompletedPieces = pieceProgressStatus.getNumberOfCompletedPieces();
                int totalPieceCount = pieceProgressStatus.getTotalPieceCount();
                // Counts use the default locale's integer format. In an English locale, 1234
                // completed of 5678 reads "1,234/5,678".
                String piecesText = ComposeKeyValue.concat(numberFormat.format(numberOfCompletedPieces), "/", numberFormat.format(totalPieceCount));
                String pieceSizeText = TorrentInfo.formatSize(context, pieceSize);
                ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                Modifier columnModifier = ec0.R(SizeModifiers.fillMaxWidth(ScrollKt.verticalScroll(ScrollbarModifier.scrollbar(base, scrollState), scrollState, true, null, false), 1.0F),
                        horizontalMargin, verticalMargin, horizontalMargin, verticalMargin + bottomInset, 0);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ChainKey.START, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeExtensions.materializeModifier(composer, columnModifier);
                Function0 constructor = TorrentStatusKeys.NODE_FACTORY;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeStateSetter.set(TorrentStatusKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                ComposeStateSetter.set(TorrentStatusKeys.SET_LOCALS, composer, slotTable);
                Integer keyHashValue = keyHash;
                ComposeStateSetter.set(TorrentStatusKeys.SET_KEY_HASH, composer, keyHashValue);
                ComposeStateSetter.applyKeyHash(TorrentStatusKeys.INIT_NODE, composer);
                ComposeStateSetter.set(TorrentStatusKeys.SET_MODIFIER, composer, materialized);
                String piecesLabel = StringResources.stringResource(R.string.pieces, composer);
                String pieceSizeLabel = StringResources.stringResource(R.string.piece_size, composer);
                ComposeStateSetter.detailRow(SizeModifiers.fillMaxWidth(base, 1.0F), piecesLabel, pieceSizeLabel, 0.5F,
                        ComposableLambdaKt.rememberComposableLambda(621445931, true, new TextContent(piecesText, 7, (byte) 0), composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(1214934602, true, new TextContent(pieceSizeText, 8, (byte) 0), composer, 0), composer, 224262, 0);
                SpacerComposable.spacer(0, composer);
                String pieceMapLabel = StringResources.stringResource(R.string.piece_map, composer);
                ComposeStateSetter.detailRow(SizeModifiers.fillMaxWidth(base, 1.0F), pieceMapLabel, null, 1.0F,
                        ComposableLambdaKt.rememberComposableLambda(-144817950, true, new PieceMapContent(pieceMapKey, pieceProgressStatus), composer, 0),
                        HashRowLambdas.none, composer, 224262, 4);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1667670578);
                Modifier boxModifier = ec0.R(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(base, 1.0F), 1.0F),
                        horizontalMargin, verticalMargin, horizontalMargin, verticalMargin + bottomInset, 0);
                MeasurePolicy boxPolicy = BoxLayouts.policyFor(ChainKey.TOP_START, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeExtensions.materializeModifier(composer, boxModifier);
                Function0 constructor = TorrentStatusKeys.NODE_FACTORY;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeStateSetter.set(TorrentStatusKeys.SET_MEASURE_POLICY, composer, boxPolicy);
                ComposeStateSetter.set(TorrentStatusKeys.SET_LOCALS, composer, slotTable);
                Integer keyHashValue = keyHash;
                ComposeStateSetter.set(TorrentStatusKeys.SET_KEY_HASH, composer, keyHashValue);
                ComposeStateSetter.applyKeyHash(TorrentStatusKeys.INIT_NODE, composer);
                ComposeStateSetter.set(TorrentStatusKeys.SET_MODIFIER, composer, materialized);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                String message = StringResources.stringResource(bigTorrentStatus == null ? R.string.select_a_torrent : R.string.downloading_metadata, composer);
                TextStyle style = t93.a(((Typography) composer.consume(ThemeLocals.typography)).getBodyMedium(),
                        ((TextColor) composer.consume(DynamicColorTheme.viewColors)).secondaryText, 0L, null, null, 0L, 0L, null, 16777214);
                TextComponent.text(message, boxScope.align(base, Alignment.Companion.getCenter()), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                drawPieceProgress(pieceProgressStatus, pieceMapKey, bigTorrentStatus, bottomInset, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
