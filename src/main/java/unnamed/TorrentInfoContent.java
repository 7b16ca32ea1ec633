/*
 * Composes two sections of a torrent details screen inside a flow row. Kind 0 shows the v1 and v2
 * info-hash rows as clickable rows whose action captures the scope, clipboard and context; any
 * other kind shows transfer statistics. The three untyped constructor objects and torrent are cast
 * per kind inside invoke. In compact mode, paired rows use 0.49-width modifiers and the spacer
 * between the two rows of a pair is dropped. Otherwise every paired row fills the width and is
 * followed by a spacer.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.Clipboard;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.BigTorrentStatus;
import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.libtorrent.TorrentDetails;
import com.welvano.libtorrent.TorrentInfo;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class TorrentInfoContent implements ScopedComposable {
    /**
     * 0 selects the hash rows; any other value selects the statistics rows.
     */
    public final int kind;

    /**
     * Cast to a CoroutineScope for kind 0 and to the NumberFormat used for counts otherwise.
     */
    public final Object first;

    /**
     * When true, paired rows use the 0.49-width modifiers and the spacers inside each pair are
     * left out.
     */
    public final boolean compact;

    /**
     * Cast to a Clipboard for kind 0 and to the NumberFormat for the share ratio otherwise.
     */
    public final Object second;

    /**
     * Cast to a Context for kind 0 and to the NumberFormat for availability otherwise.
     */
    public final Object third;

    /**
     * A TorrentDetails for kind 0 and a BigTorrentStatus otherwise; the cast happens in invoke, so
     * a mismatched type fails only there.
     */
    public final Parcelable torrent;

    public TorrentInfoContent(Parcelable parcelable, boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.torrent = parcelable;
        this.compact = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean compact = this.compact;
        Modifier modifier = Modifier.Companion;
        switch (kind) {
            case 0: {
                TorrentDetails torrentDetails = (TorrentDetails) this.torrent;
                CoroutineScope contextHolder = (CoroutineScope) this.first;
                Clipboard repository = (Clipboard) this.second;
                Context context = (Context) this.third;
                FlowRowScope columnScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The body runs unless bits 0 and 4 of the change flags mark it skippable and the
                // composer agrees.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String sha1 = torrentDetails.getHashes().getSha1();
                    Object emptyKey = ComposerEmptyValues.EMPTY;
                    // A missing SHA-1 hash skips the v1 row but still opens and closes an empty
                    // group, keeping the group structure matched between the two cases.
                    if (sha1 != null) {
                        composer.startReplaceGroup(-1519946139);
                        // The row goes half width only when compact and a SHA-256 hash also
                        // exists; a compact torrent with only SHA-1 still fills the width.
                        boolean fullWidth = !(compact && torrentDetails.getHashes().getSha256() != null);
                        // The title is the plain hash label for a v1-only torrent, and the v1
                        // label when a v2 hash is also shown.
                        String title = StringResources.stringResource(torrentDetails.getHashes().getSha256() == null ? R.string.hash
                                : R.string.info_hash_v1, composer);
                        Modifier rowModifier = fullWidth ? CoroutineDispatchers.fillMaxWidth(modifier, 1.0f)
                                : ec0.R(CoroutineDispatchers.fillMaxWidth(modifier, 0.49f), 0.0f, 0.0f, 20.0f, 0.0f, 11);
                        // The click action is remembered only while the slot is EMPTY, so it keeps
                        // the details, scope and context captured at first composition; the v1 row
                        // passes 0 and the v2 row passes 1.
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyKey) {
                            HashRowClick click = new HashRowClick(contextHolder, repository, torrentDetails, context, 0);
                            composer.updateRememberedValue(click);
                            remembered = click;
                        }
                        Function0 function0 = (Function0) remembered;
                        // A second remembered slot holds RememberedObject(21), which is passed to
                        // clickable as its second Function0.
                        Object rememberedObject = composer.rememberedValue();
                        if (rememberedObject == emptyKey) {
                            rememberedObject = new RememberedObject(21);
                            composer.updateRememberedValue(rememberedObject);
                        }
                        // The value content is a remembered composable lambda built from
                        // DetailsBlock variant 2, paired with the SHA-1 trailing lambda.
                        ComposeStateSetter.detailRow(CollectAsState.clickable(rowModifier, function0, (Function0) rememberedObject), title, null, 1.0f,
                                ComposableLambdaKt.rememberComposableLambda(-905319152, true, new DetailsBlock(torrentDetails, 2), composer, 0),
                                HashRowLambdas.sha1Trailing, composer, 224256, 4);
                        // A spacer follows the v1 row only when that row is full width. For
                        // example, compact with both hashes gives a 0.49 v1 row with no spacer,
                        // then a 0.49 v2 row that is followed by the spacer.
                        if (fullWidth) {
                            composer.startReplaceGroup(-1517893164);
                            SpacerComposable.spacer(0, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1517823972);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1517802148);
                        composer.endReplaceGroup();
                    }
                    // The v2 row mirrors the v1 row, using the other half-width modifier
                    // arguments, DetailsBlock variant 3 and the SHA-256 trailing lambda, and is
                    // always followed by a spacer.
                    if (torrentDetails.getHashes().getSha256() != null) {
                        composer.startReplaceGroup(-1517683263);
                        boolean fullWidth = !(compact && torrentDetails.getHashes().getSha1() != null);
                        String title = StringResources.stringResource(R.string.info_hash_v2, composer);
                        Modifier rowModifier = fullWidth ? CoroutineDispatchers.fillMaxWidth(modifier, 1.0f)
                                : ec0.R(CoroutineDispatchers.fillMaxWidth(modifier, 0.49f), 20.0f, 0.0f, 0.0f, 0.0f, 14);
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyKey) {
                            remembered = new HashRowClick(contextHolder, repository, torrentDetails, context, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 function02 = (Function0) remembered;
                        Object rememberedObject = composer.rememberedValue();
                        if (rememberedObject == emptyKey) {
                            rememberedObject = new RememberedObject(21);
                            composer.updateRememberedValue(rememberedObject);
                        }
                        ComposeStateSetter.detailRow(CollectAsState.clickable(rowModifier, function02, (Function0) rememberedObject), title, null, 1.0f,
                                ComposableLambdaKt.rememberComposableLambda(549937209, true, new DetailsBlock(torrentDetails, 3), composer, 0),
                                HashRowLambdas.sha256Trailing, composer, 224256, 4);
                        SpacerComposable.spacer(0, composer);
                        composer.endReplaceGroup();
                    } else {
                        // With no SHA-256 hash, an empty group keeps the group structure aligned.
                        composer.startReplaceGroup(-1515750692);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                BigTorrentStatus status = (BigTorrentStatus) this.torrent;
                NumberFormat numberFormat = (NumberFormat) this.first;
                NumberFormat ratioFormat = (NumberFormat) this.second;
                NumberFormat availabilityFormat = (NumberFormat) this.third;
                FlowRowScope columnScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The same change-flag check guards the statistics rows.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    CompositionLocal contextKey = LocalContext.LocalContextKey;
                    // The downloaded text is the done size and the total size, each formatted with
                    // the current Context and joined by a slash.
                    String downloaded = ComposeKeyValue.concat(TorrentInfo.formatSize((Context) composer.consume(contextKey), status.getDoneSize()), "/",
                            TorrentInfo.formatSize((Context) composer.consume(contextKey), status.getTotalSize()));
                    // A paused torrent passes -1.0 to formatDuration instead of its ETA.
                    double d = status.isPaused() ? -1.0d : status.getEta();
                    String eta = TorrentInfo.formatDuration((Context) composer.consume(contextKey), d);
                    String downloadedLabel = StringResources.stringResource(R.string.downloaded, composer);
                    String etaLabel = StringResources.stringResource(R.string.eta, composer);
                    // Rows one and three use the first half-width variant and rows two and four
                    // the second, matching the v1 and v2 hash rows when compact.
                    ComposeStateSetter.detailRow(compact ? ec0.R(CoroutineDispatchers.fillMaxWidth(modifier, 0.49f), 0.0f, 0.0f, 20.0f, 0.0f, 11)
                                    : CoroutineDispatchers.fillMaxWidth(modifier, 1.0f), downloadedLabel, etaLabel, 0.6f,
                            ComposableLambdaKt.rememberComposableLambda(1373897915, true, new TextContent(downloaded, 24, (byte) 0), composer, 0),
                            ComposableLambdaKt.rememberComposableLambda(1366517594, true, new TextContent(eta, 25, (byte) 0), composer, 0), composer, 224256, 0);
                    // A spacer follows rows one and three only when not compact, while rows two
                    // and four always get one, so compact mode has one spacer per pair.
                    if (!compact) {
                        composer.startReplaceGroup(-470046142);
                        SpacerComposable.spacer(0, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-469984638);
                        composer.endReplaceGroup();
                    }
                    // formatCount receives the connected count and then the total count, once for
                    // incomplete peers and once for complete peers.
                    String leechersValue = TorrentInfo.formatCount(numberFormat, status.getNumConIncomplete(), status.getNumIncomplete());
                    String seedersValue = TorrentInfo.formatCount(numberFormat, status.getNumConComplete(), status.getNumComplete());
                    String leechers = StringResources.stringResource(R.string.leechers, composer);
                    String seeders = StringResources.stringResource(R.string.seeders, composer);
                    ComposeStateSetter.detailRow(compact ? ec0.R(CoroutineDispatchers.fillMaxWidth(modifier, 0.49f), 20.0f, 0.0f, 0.0f, 0.0f, 14)
                                    : CoroutineDispatchers.fillMaxWidth(modifier, 1.0f), leechers, seeders, 0.49f,
                            ComposableLambdaKt.rememberComposableLambda(-2027502094, true, new TextContent(leechersValue, 26, (byte) 0), composer, 0),
                            ComposableLambdaKt.rememberComposableLambda(-530055983, true, new TextContent(seedersValue, 27, (byte) 0), composer, 0), composer, 224256, 0);
                    SpacerComposable.spacer(0, composer);
                    String uploaded = TorrentInfo.formatSize((Context) composer.consume(contextKey), status.getUploaded());
                    // The share ratio uses the second NumberFormat, availability the third, and
                    // the piece counts the first.
                    String shareRatio = ratioFormat.format(status.getShareRatio());
                    String uploaded2 = StringResources.stringResource(R.string.uploaded, composer);
                    String shareRatio2 = StringResources.stringResource(R.string.share_ratio, composer);
                    ComposeStateSetter.detailRow(compact ? ec0.R(CoroutineDispatchers.fillMaxWidth(modifier, 0.49f), 0.0f, 0.0f, 20.0f, 0.0f, 11)
                                    : CoroutineDispatchers.fillMaxWidth(modifier, 1.0f), uploaded2, shareRatio2, 0.49f,
                            ComposableLambdaKt.rememberComposableLambda(-804899469, true, new TextContent(uploaded, 28, (byte) 0), composer, 0),
                            ComposableLambdaKt.rememberComposableLambda(692546642, true, new TextContent(shareRatio, 19, (byte) 0), composer, 0), composer, 224256, 0);
                    if (!compact) {
                        composer.startReplaceGroup(-468066110);
                        SpacerComposable.spacer(0, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-468004606);
                        composer.endReplaceGroup();
                    }
                    // Active and seeding times go through the same duration formatter as the ETA.
                    String activeTime = TorrentInfo.formatDuration((Context) composer.consume(contextKey), status.getActiveTime());
                    String seedingTime = TorrentInfo.formatDuration((Context) composer.consume(contextKey), status.getSeedingTime());
                    String activeTimeDescription = StringResources.stringResource(R.string.active_time, composer);
                    String seedingTimeDescription = StringResources.stringResource(R.string.seeding_time, composer);
                    ComposeStateSetter.detailRow(compact ? ec0.R(CoroutineDispatchers.fillMaxWidth(modifier, 0.49f), 20.0f, 0.0f, 0.0f, 0.0f, 14)
                                    : CoroutineDispatchers.fillMaxWidth(modifier, 1.0f), activeTimeDescription, seedingTimeDescription, 0.5f,
                            ComposableLambdaKt.rememberComposableLambda(417703156, true, new TextContent(activeTime, 20, (byte) 0), composer, 0),
                            ComposableLambdaKt.rememberComposableLambda(1915149267, true, new TextContent(seedingTime, 21, (byte) 0), composer, 0), composer, 224256, 0);
                    SpacerComposable.spacer(0, composer);
                    SmallTorrentStatus.Companion companion = SmallTorrentStatus.Companion;
                    // For example, state 0x66 clears to 6 and shows 1.0 through the availability
                    // format whatever the reported availability is, while 0x03 stays 3 and uses
                    // getAvailability().
                    byte state = status.getState();
                    companion.getClass();
                    // the state is compared with its 0x60 flag bits cleared
                    String availability = (byte) (state & ~0x60) == 6 ? availabilityFormat.format(1.0)
                            : availabilityFormat.format(status.getAvailability());
                    // The completed and total piece counts are joined with a slash, followed by
                    // the formatted piece size in parentheses; for example, 120 and 400 give
                    // "120/400 (", then the size, then ")".
                    String pieces = numberFormat.format(status.getNumberOfCompletedPieces()) + "/"
                            + numberFormat.format(status.getTotalPieceCount()) + " ("
                            + TorrentInfo.formatSize((Context) composer.consume(contextKey), status.getPieceSize()) + ")";
                    String availabilityDescription = StringResources.stringResource(R.string.availability, composer);
                    String piecesDescription = StringResources.stringResource(R.string.pieces, composer);
                    // The availability and pieces row always fills the width, even in compact
                    // mode, and has no spacer after it.
                    ComposeStateSetter.detailRow(CoroutineDispatchers.fillMaxWidth(modifier, 1.0f), availabilityDescription, piecesDescription, 0.5f,
                            ComposableLambdaKt.rememberComposableLambda(1640305781, true, new TextContent(availability, 22, (byte) 0), composer, 0),
                            ComposableLambdaKt.rememberComposableLambda(-1157215404, true, new TextContent(pieces, 23, (byte) 0), composer, 0), composer, 224262, 0);
                } else {
                    // A skipped recomposition leaves the earlier statistics output in place.
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Both kinds return Unit once composition or skipping is done.
        return unit;
    }
}
