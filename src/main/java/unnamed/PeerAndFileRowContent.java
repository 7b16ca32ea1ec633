package unnamed;

import android.content.Context;

import com.welvano.libtorrent.PeerInfo;
import com.welvano.libtorrent.TorrentInfo;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

/**
 * Lazy list row content: kind 0 renders a file row and any other kind a peer row. For peers,
 * filter is the fragment, argument is the context and fileState is the list whose last index
 * decides the divider.
 */
public final class PeerAndFileRowContent implements FourArgFunction {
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

    @Override // unnamed.FourArgFunction
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        List list = this.items;
        int changedBit = 4;
        Object filter = this.filter;
        EmptySlot empty = SlotMarkers.EMPTY;
        Object fileState = this.fileState;
        Object numberFormat = this.numberFormat;
        Object argument = this.argument;
        if (kind != 0) {
            ListItemScope scope = (ListItemScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Number) changedArg).intValue();
            PeersFragment peersFragment = (PeersFragment) filter;
            Context context = (Context) argument;
            int dirty;
            // Bits 1-2 of changed hold the scope's change state. When they are 0 the composer is
            // asked: 4 means changed and 2 means the same.
            if ((changed & 6) == 0) {
                dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
            } else {
                dirty = changed;
            }
            // Bits 4-5 do the same for the index: 32 means changed and 16 means the same.
            if ((changed & 48) == 0) {
                dirty |= composer.changedIndex(index) ? 32 : 16;
            }
            // (dirty & 147) == 146 means both parameters are unchanged and the force bit is clear;
            // only then may the composer skip the row.
            if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                composer.skipToGroupEnd();
            } else {
                PeerInfo peerInfo = (PeerInfo) list.get(index);
                composer.startReplaceGroup(-623480160);
                // IPv6 addresses are put in brackets before the port is appended
                String address = (StringSplitUtils.contains(peerInfo.getIpAddress(), ":", false)
                        ? ComposeKeyValue.concat("[", peerInfo.getIpAddress(), "]")
                        : peerInfo.getIpAddress()) + ":" + peerInfo.getPort();
                Modifier2 modifier = Modifier2.EMPTY;
                Modifier3 fullWidth = CoroutineDispatchers.fillMaxWidth(modifier, 1.0f);
                // The remembered click action is rebuilt when the fragment, the address or the
                // context changes, and is reused otherwise.
                boolean actionChanged = composer.changedInstance(peersFragment) | composer.changed(address) | composer.changedInstance(context);
                Object action = composer.rememberedValue();
                if (actionChanged || action == empty) {
                    action = new PeerAddressAction(peersFragment, address, context, 1);
                    composer.updateRememberedValue(action);
                }
                NoArgFunction onClick = (NoArgFunction) action;
                // The second remembered slot is created once and never refreshed.
                Object fallback = composer.rememberedValue();
                if (fallback == empty) {
                    fallback = ValueSupplier.UnitFallbackProvider;
                    composer.updateRememberedValue(fallback);
                }
                Modifier3 clickable = CollectAsState.withClickHandlers(fullWidth, onClick, (NoArgFunction) fallback);
                RememberedState columnPolicy = RememberHelper.measurePolicy(ComposeHelpers2.TOP, LayoutAlignments.START, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap locals = composer.currentLocals();
                Modifier3 materialized = ArrayUtils.materializeModifier(composer, clickable);
                ColorToken token = ComposeNodeSlots.factory;
                // The node is created on first insertion and reused afterwards; the setters below
                // must keep this order.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(token);
                } else {
                    composer.useNode();
                }
                ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, columnPolicy);
                ComposeStateSetter.set(ComposeNodeSlots.setLocals, composer, locals);
                Integer keyHash = hashCode;
                ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, composer, keyHash);
                ComposeStateSetter.apply(ComposeNodeSlots.compositeUpdate, composer);
                ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, materialized);
                CompositionLocalKey textStyles = TextStyleLocals.LOCAL;
                ShapeSpec primaryStyle = ((TextStyles) composer.consume(textStyles)).primaryStyle;
                CompositionLocalKey colors = AppColorLocals.LOCAL;
                ShapeSpec addressStyle = ShapeSpec.withColor(primaryStyle, ((AppTypography) composer.consume(colors)).primaryColor, 0L, null, null, 0L, 0L, null, 16777214);
                TextComponent.render(address, ComposeHelpers.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        addressStyle, composer, 48, 0, 131068);
                LifecycleScopes.space(composer, ComposeHelpers.addIcon(modifier, 0.0f, 3.0f, 1));
                // Secondary line: progress and rates, plus the client name only when it is
                // non-empty.
                TextComponent.render(((NumberFormat) numberFormat).format(peerInfo.getProgress()) + "  \u2022  "
                        + TorrentInfo.formatSpeed(context, peerInfo.getDownloadRate(), true) + " "
                        + TorrentInfo.formatSpeed(context, peerInfo.getUploadRate(), false)
                        + (peerInfo.getClient().length() == 0 ? "" : "  \u2022  " + peerInfo.getClient()), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0,
                        ShapeSpec.withColor(((TextStyles) composer.consume(textStyles)).secondaryStyle, ((AppTypography) composer.consume(colors)).secondaryColor, 0L, null, null, 0L, 0L, null, 16777214),
                        composer, 0, 0, 131070);
                LifecycleScopes.space(composer, ComposeHelpers.padding(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7));
                // every row except the last one is followed by a divider
                if (index < ArrayUtils.lastIndex((ObservableList) fileState)) {
                    // Each branch uses its own group key, so switching between a divider and a
                    // spacer replaces the group.
                    composer.startReplaceGroup(1278140117);
                    Sizes.divider(null, 0.8f, 0L, composer, 48, 5);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1278221213);
                    LifecycleScopes.space(composer, ComposeHelpers.padding(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7));
                    composer.end(false);
                }
                // end(true) closes the node opened by startReusableNode, and the last end closes
                // the replace group.
                composer.end(true);
                composer.end(false);
            }
            return unit;
        }
        ListItemScope scope = (ListItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedIndex(index) ? 32 : 16;
        }
        // Same dirty-bit handling as the peer row.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            File file = (File) list.get(index);
            composer.startReplaceGroup(1394137512);
            String name = file.getName();
            boolean isDirectory = file.isDirectory();
            boolean matches;
            // Only regular files whose name passes the filter match; directories never do.
            if (file.isFile()) {
                String fileName = file.getName();
                if (FileBrowserComponents.matchesFilter(fileName, (String) filter)) {
                    matches = true;
                } else {
                    matches = false;
                }
            } else {
                matches = false;
            }
            // For file rows, argument is the click callback, numberFormat is a context holder and
            // fileState is the selection state.
            FileClickCallback onFileClick = (FileClickCallback) argument;
            ContextHolder contextHolder = (ContextHolder) numberFormat;
            SelectionState selectionState = (SelectionState) fileState;
            // the click action is recreated when any of its inputs changed
            boolean clickChanged = composer.changed(onFileClick)
                    | ((((dirty & 112) ^ 48) <= 32 || !composer.changedIndex(index)) && (dirty & 48) != 32 ? false : true)
                    | composer.changedInstance(file) | composer.changedInstance(contextHolder) | composer.changed(selectionState);
            // The index term above is true when its dirty bits mark it changed (32), or when the
            // other bits allow asking the composer and the composer reports a change.
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new FileRowClickAction(onFileClick, index, file, contextHolder, selectionState);
                composer.updateRememberedValue(onClick);
            }
            FileBrowserComponents.fileRow(name, isDirectory, matches, (NoArgFunction) onClick, composer, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
