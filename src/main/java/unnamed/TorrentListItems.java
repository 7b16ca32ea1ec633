package unnamed;

import android.content.Context;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.libtorrent.TorrentInfo;

import java.text.NumberFormat;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One torrent's row of the torrent list, under the name TorrentListContent calls it by. These are
 * the composables of TorrentUiUtils' drawTorrentListItem, drawTorrentSubtitle and
 * drawTransferSizes (that merged file stays out of the build), mended onto the real Compose and
 * the bridge holders. The row's inner content is TorrentRowContent.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TorrentListItems {
    private TorrentListItems() {
    }

    /**
     * The row uses the selected item color in two cases. Outside multi-select, highlightSelected
     * must be set and the hash must equal selectedHash. In multi-select, the item must be checked.
     * Otherwise it uses the surface color. A tap calls onClick, a long press onLongClick; the
     * content gets onPauseResume (its pause/resume control), onCheckedChange (its checkbox in
     * multi-select) and onQueueUp/onQueueDown (its arrows while the queue is edited). The roles
     * are those of the list's callers (the torrent list screen passes the view model's
     * pauseResumeTorrent third). smallTorrentStatus, selectionMode and all callbacks must be
     * non-null; selectedHash may be null.
     */
    public static void torrentItem(SmallTorrentStatus smallTorrentStatus, SelectionMode selectionMode, boolean highlightSelected,
            String selectedHash, Function0 onClick, Function0 onLongClick, Function0 onPauseResume, Function1 onCheckedChange,
            Function0 onQueueUp, Function0 onQueueDown, Composer composer, int changed) {
        smallTorrentStatus.getClass();
        selectionMode.getClass();
        onClick.getClass();
        onLongClick.getClass();
        onPauseResume.getClass();
        onCheckedChange.getClass();
        onQueueUp.getClass();
        onQueueDown.getClass();
        composer = composer.startRestartGroup(-212380803);
        // selectionMode is compared by ordinal, so only a move to another constant counts as a
        // change.
        int dirty = (composer.changed(smallTorrentStatus) ? 4 : 2) | changed | (composer.changed(selectionMode.ordinal()) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlightSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selectedHash) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPauseResume) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onQueueUp) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onQueueDown) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            SelectionMode multiSelect = SelectionMode.MODE_MULTI_SELECT;
            long background;
            if (highlightSelected && Objects.equals(smallTorrentStatus.getHash(), selectedHash) && selectionMode != multiSelect
                    || selectionMode == multiSelect && smallTorrentStatus.isChecked()) {
                composer.startReplaceGroup(-549019017);
                background = ((TextColor) composer.consume(DynamicColorTheme.viewColors)).selectedItemColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-548936340);
                background = AppTypography.surface(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            Indication ripple = ProgressSpecs.barSpec(Float.NaN, AppTypography.onSurface(composer.consume(ColorSchemeKt.getLocalColorScheme())), true);
            SurfaceHost.show(ComposeSupport.combinedClickable(Modifier.Companion, interactionSource, ripple, false, null, onLongClick, onClick, 444), null, background, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(178806658, true,
                            new SelectionItemContent(selectionMode, smallTorrentStatus, onPauseResume, onCheckedChange, onQueueUp, onQueueDown),
                            composer, 0),
                    composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                torrentItem(smallTorrentStatus, selectionMode, highlightSelected, selectedHash, onClick, onLongClick, onPauseResume,
                        onCheckedChange, onQueueUp, onQueueDown, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the state and progress, or the error string when hasError is set. Unless hideDetails
     * is set, it then adds the eta (unless hideEta is set) and done/total. The parts are joined by
     * two spaces, a bullet and two spaces. For example, with progress 0.4567, doneCount 3 and
     * totalCount 10, the tail reads "45.7%  •  <eta>  •  3/10".
     */
    public static void drawTorrentSubtitle(boolean hideEta, boolean hideDetails, byte state, float progress, boolean hasError,
            int totalCount, int doneCount, double eta, Composer composer, int changed) {
        composer = composer.startRestartGroup(1983797840);
        // 128 and 256 are the unchanged and changed codes for the third parameter; 4194304 and
        // 8388608 are the same codes for the eighth.
        int dirty = changed | (composer.changed(hideEta) ? 4 : 2) | (composer.changed(hideDetails) ? 32 : 16)
                | (composer.changed(state) ? 256 : 128) | (composer.changed(progress) ? 2048 : 1024)
                | (composer.changed(hasError) ? 16384 : 8192) | (composer.changed(totalCount) ? 131072 : 65536)
                | (composer.changed(doneCount) ? 1048576 : 524288) | (composer.changed(eta) ? 8388608 : 4194304);
        // Eight argument slots take part. The body is skipped only when bit 0 is clear and every
        // slot's unchanged bit is set, which is the value 4793490.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Context context = (Context) composer.consume(LocalContext.LocalContextKey);
            Object rememberedPercent = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedPercent == empty) {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                rememberedPercent = percentInstance;
                // Allows at most one fractional digit. In an English locale 0.4567 prints as
                // "45.7%" and 1.0 as "100%".
                percentInstance.setMaximumFractionDigits(1);
                composer.updateRememberedValue(rememberedPercent);
            }
            NumberFormat percentFormat = (NumberFormat) rememberedPercent;
            Object rememberedInteger = composer.rememberedValue();
            if (rememberedInteger == empty) {
                rememberedInteger = NumberFormat.getIntegerInstance();
                composer.updateRememberedValue(rememberedInteger);
            }
            NumberFormat integerFormat = (NumberFormat) rememberedInteger;
            StringBuilder sb = new StringBuilder();
            if (hasError) {
                sb.append(context.getString(R.string.error));
            } else {
                sb.append(context.getString(SmallTorrentStatus.getStateStringRes(state)));
                sb.append("  \u2022  ");
                sb.append(percentFormat.format(progress));
            }
            if (!hideDetails) {
                sb.append("  \u2022  ");
                if (!hideEta) {
                    sb.append(TorrentInfo.formatDuration(context, eta));
                    sb.append("  \u2022  ");
                }
                sb.append(integerFormat.format(doneCount));
                sb.append("/");
                sb.append(integerFormat.format(totalCount));
            }
            String text = sb.toString();
            TextStyle baseStyle = (TextStyle) composer.consume(TextKt.getLocalTextStyle());
            long fontSize = TextUnitKt.getSp(12);
            TextStyle style = t93.a(baseStyle, AppTypography.onSurface(composer.consume(ColorSchemeKt.getLocalColorScheme())), fontSize, null, null, 0L, TextUnitKt.getSp(16), null, 16646140);
            w83.b(text, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 48, 24960, 110588);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                drawTorrentSubtitle(hideEta, hideDetails, state, progress, hasError, totalCount, doneCount, eta, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows "done/total  •  rate" with only the rate in bold. The rate is the upload rate while
     * seeding and the download rate otherwise.
     */
    public static void drawTransferSizes(boolean isSeeding, int downloadRate, int uploadRate, long done, long total, Composer composer,
            int changed) {
        composer = composer.startRestartGroup(54673692);
        int dirty = changed | (composer.changed(isSeeding) ? 4 : 2) | (composer.changed(downloadRate) ? 32 : 16) | (composer.changed(uploadRate) ? 256 : 128)
                | (composer.changed(done) ? 2048 : 1024) | (composer.changed(total) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = (Context) composer.consume(LocalContext.LocalContextKey);
            AnnotatedString.Builder annotatedBuilder = new AnnotatedString.Builder(16);
            annotatedBuilder.append(TorrentInfo.formatSize(context, done));
            annotatedBuilder.append("/");
            annotatedBuilder.append(TorrentInfo.formatSize(context, total));
            annotatedBuilder.append("  \u2022  ");
            // The bold range starts at the current text length, after the sizes and the separator.
            // pop in finally closes it, keeping the style stack balanced even if formatting the
            // rate throws.
            int styleIndex = annotatedBuilder.pushStyle(TextSpanStyle.of(FontWeight.Companion.getBold()));
            try {
                if (isSeeding) {
                    annotatedBuilder.append(TorrentInfo.formatSpeed(context, uploadRate, false));
                } else {
                    annotatedBuilder.append(TorrentInfo.formatSpeed(context, downloadRate, true));
                }
            } finally {
                annotatedBuilder.pop(styleIndex);
            }
            AnnotatedString annotatedText = annotatedBuilder.toAnnotatedString();
            TextStyle baseStyle = (TextStyle) composer.consume(TextKt.getLocalTextStyle());
            long fontSize = TextUnitKt.getSp(12);
            TextStyle style = t93.a(baseStyle, AppTypography.onSurface(composer.consume(ColorSchemeKt.getLocalColorScheme())), fontSize, null, null, 0L, TextUnitKt.getSp(16), null, 16646140);
            TextComponent.annotatedText(annotatedText, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, style, composer, 48, 24960, 241660);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                drawTransferSizes(isSeeding, downloadRate, uploadRate, done, total, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
