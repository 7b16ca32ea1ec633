/*
 * Composable item content for a lazy list. It is called with the item scope, the item index, the
 * composer and the caller's changed mask, and it emits a row for items.get(index). Both branches
 * first widen the changed mask into a dirty mask and let the composer skip the row when nothing
 * relevant changed. Click handlers are kept with rememberedValue and rebuilt only when their
 * inputs change. Each emitted row is wrapped in a replace group that is closed before returning.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.TextStyle;

import com.welvano.libtorrent.PeerInfo;
import com.welvano.libtorrent.TorrentInfo;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

/**
 * Lazy list row content: kind 0 renders a file row and any other kind a peer row. For peers,
 * filter is the fragment, argument is the context and fileState is the list whose last index
 * decides the divider. Kind 0 is the in-app .torrent browser's row (MainListDialogs), kind 1 a peer
 * row of a torrent's details (PeersPage).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PeerAndFileRowContent implements kotlin.jvm.functions.Function4 {
    // Selects the branch in invoke. What argument, filter, numberFormat and fileState hold depends
    // on it.
    public final int kind;
    public final Object argument;
    public final Object filter;
    public final Object fileState;
    public final List items;
    public final Object numberFormat;

    public PeerAndFileRowContent(List items, Object filter, Object argument, Object numberFormat, Object fileState, int kind) {
        this.kind = kind;
        this.items = items;
        this.filter = filter;
        this.argument = argument;
        this.numberFormat = numberFormat;
        this.fileState = fileState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        List list = this.items;
        // Dirty value for a scope the composer reports as changed; 2 is used when the scope is
        // unchanged.
        int changedBit = 4;
        Object filter = this.filter;
        Object empty = ComposerEmptyValues.EMPTY;
        Object fileState = this.fileState;
        Object numberFormat = this.numberFormat;
        Object argument = this.argument;
        if (kind != 0) {
            LazyItemScope scope = (LazyItemScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Clipboard peersFragment = (Clipboard) filter;
            Context context = (Context) argument;
            int dirty;
            // When bits 2 and 4 are both clear, the caller left the scope's state open, so the
            // composer is asked. Bits 16 and 32 do the same for the index.
            if ((changed & 6) == 0) {
                dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
            } else {
                dirty = changed;
            }
            if ((changed & 48) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            // The row is skipped only when dirty masked with 147 equals 146 and the composer
            // agrees. For example, changed 0 with an unchanged scope and a changed index gives
            // dirty 34, masked 2, so the row runs.
            if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                composer.skipToGroupEnd();
            } else {
                PeerInfo peerInfo = (PeerInfo) list.get(index);
                composer.startReplaceGroup(-623480160);
                // IPv6 addresses are put in brackets before the port is appended
                String address = (StringSplitUtils.contains(peerInfo.getIpAddress(), ":", false)
                        ? ComposeKeyValue.concat("[", peerInfo.getIpAddress(), "]")
                        : peerInfo.getIpAddress()) + ":" + peerInfo.getPort();
                Modifier modifier = Modifier.Companion;
                Modifier fullWidth = CoroutineDispatchers.fillMaxWidth(modifier, 1.0f);
                // The non-short-circuit | runs every changed check on each pass, which keeps the
                // composer's slot reads in the same order. The action is rebuilt when the
                // fragment, address or context changes.
                boolean actionChanged = composer.changedInstance(peersFragment) | composer.changed(address) | composer.changedInstance(context);
                Object action = composer.rememberedValue();
                if (actionChanged || action == empty) {
                    action = new PeerAddressAction(peersFragment, address, context, 1);
                    composer.updateRememberedValue(action);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) action;
                // A second remembered slot, created once and never rebuilt, passed to clickable
                // alongside the click action.
                Object fallback = composer.rememberedValue();
                if (fallback == empty) {
                    fallback = new RememberedObject(21);
                    composer.updateRememberedValue(fallback);
                }
                Modifier clickable = CollectAsState.clickable(fullWidth, onClick, (kotlin.jvm.functions.Function0) fallback);
                // The row is a column node emitted by hand. createNode runs while the composer is
                // inserting, otherwise useNode reuses the existing node, and the setters below
                // then update its measure policy, locals, key hash and modifier before endNode.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ChainKey.START, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ArrayUtils.materialize(composer, clickable);
                kotlin.jvm.functions.Function0 token = ComposeNodeSlots.nodeConstructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(token);
                } else {
                    composer.useNode();
                }
                ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, columnPolicy);
                ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, locals);
                Integer keyHash = hashCode;
                ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, composer, keyHash);
                ComposeStateSetter.applyKeyHash(ComposeNodeSlots.applyCompositeKey, composer);
                ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, materialized);
                CompositionLocal textStyles = ThemeLocals.typography;
                // First line: the address in the theme's bodyLarge style with the primary text
                // color.
                TextStyle primaryStyle = ((Typography) composer.consume(textStyles)).getBodyLarge();
                CompositionLocal colors = DynamicColorTheme.viewColors;
                TextStyle addressStyle = t93.a(primaryStyle, ((TextColor) composer.consume(colors)).primaryText, 0L, null, null, 0L, 0L, null, 16777214);
                TextComponent.render(address, ec0.R(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        addressStyle, composer, 48, 0, 131068);
                SpacerKt.Spacer(rw2.e(modifier, 3.0f), composer, 0);
                // Second line: the progress formatted by numberFormat, then the download and
                // upload speeds, then the client when its string is non-empty, separated by
                // bullets, in bodyMedium with the secondary color.
                TextComponent.render(((NumberFormat) numberFormat).format(peerInfo.getProgress()) + "  \u2022  "
                        + TorrentInfo.formatSpeed(context, peerInfo.getDownloadRate(), true) + " "
                        + TorrentInfo.formatSpeed(context, peerInfo.getUploadRate(), false)
                        + (peerInfo.getClient().length() == 0 ? "" : "  \u2022  " + peerInfo.getClient()), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0,
                        t93.a(((Typography) composer.consume(textStyles)).getBodyMedium(), ((TextColor) composer.consume(colors)).secondaryText, 0L, null, null, 0L, 0L, null, 16777214),
                        composer, 0, 0, 131070);
                SpacerKt.Spacer(ec0.R(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer, 0);
                // every row except the last one is followed by a divider
                if (index < ((java.util.List) fileState).size() - 1) {
                    // With a list of size 3, indices 0 and 1 get a divider and index 2 gets a
                    // 12-unit bottom spacer instead.
                    composer.startReplaceGroup(1278140117);
                    Dividers.horizontalDivider(0.8f, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // The two branches use different group keys, so switching from divider to
                    // spacer replaces the content rather than reusing it.
                    composer.startReplaceGroup(1278221213);
                    SpacerKt.Spacer(ec0.R(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the column node before the outer group opened at the start of the row.
                composer.endNode();
                composer.endReplaceGroup();
            }
            return unit;
        }
        // File branch, with the same dirty computation as the peer branch.
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            File file = (File) list.get(index);
            composer.startReplaceGroup(1394137512);
            String name = file.getName();
            boolean isDirectory = file.isDirectory();
            // Marked only for a regular file whose name passes EffectUtils.hasExtension with
            // filter. Directories and other entries are never marked.
            boolean matches;
            if (file.isFile()) {
                String fileName = file.getName();
                if (EffectUtils.hasExtension(fileName, (String) filter)) {
                    matches = true;
                } else {
                    matches = false;
                }
            } else {
                matches = false;
            }
            // For file rows, argument is the click callback, numberFormat is the list's coroutine
            // scope and fileState is the list's state.
            Function2 onFileClick = (Function2) argument;
            CoroutineScope contextHolder = (CoroutineScope) numberFormat;
            LazyListState selectionState = (LazyListState) fileState;
            // the click action is recreated when any of its inputs changed
            boolean clickChanged = composer.changed(onFileClick)
                    | ((((dirty & 112) ^ 48) <= 32 || !composer.changed(index)) && (dirty & 48) != 32 ? false : true)
                    | composer.changedInstance(file) | composer.changedInstance(contextHolder) | composer.changed(selectionState);
            // The index counts as changed when its dirty bits hold 32, or when they leave its
            // state open and composer.changed(index) reports a change. The remaining checks always
            // run because | does not short-circuit.
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                // The action captures the callback, index, file, coroutine scope and list state
                // that are current when it is created.
                onClick = new FileRowClickAction(onFileClick, index, file, contextHolder, selectionState);
                composer.updateRememberedValue(onClick);
            }
            FileBrowserComponents.fileRow(name, isDirectory, matches, (kotlin.jvm.functions.Function0) onClick, composer, 0);
            composer.endReplaceGroup();
        } else {
            // Skipping leaves the previously emitted row in place.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
