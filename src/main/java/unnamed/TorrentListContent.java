/*
 * Renders each lazy-list row from the item index. Six per-row wrappers are remembered in composer
 * slots; each is rebuilt only when its source function or the row's status changes. The wrappers
 * then go with the shared listState, compact and label to TorrentListItems.torrentItem, followed
 * by a divider sized from the current density.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.welvano.libtorrent.SmallTorrentStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Draws one row of a lazy list: the torrent at the given index, then a thin divider. The field
 * names are the decompiler's; the row (TorrentListItems.torrentItem) takes the callbacks, in this
 * order, as tap, long press, pause/resume, checked change, queue up and queue down.
 */
@SuppressWarnings("rawtypes")
public final class TorrentListContent implements Function4 {
    /**
     * get(index) has no bounds check, so an index past the end throws IndexOutOfBoundsException,
     * and each entry is cast to SmallTorrentStatus.
     */
    public final List torrents;
    public final SelectionMode listState;
    public final boolean compact;
    public final String label;
    public final Function1 onPause;
    public final Function1 onResume;
    public final Function1 onRemove;
    public final Function2 decoration;
    public final Function1 onOpen;
    public final Function1 onDetails;

    public TorrentListContent(List list, SelectionMode listState, boolean z, String str, Function1 blockFunction, Function1 blockFunction2, Function1 blockFunction3, Function2 kSerialClassDesc, Function1 blockFunction4, Function1 blockFunction5) {
        this.torrents = list;
        this.listState = listState;
        this.compact = z;
        this.label = str;
        this.onPause = blockFunction;
        this.onResume = blockFunction2;
        this.onRemove = blockFunction3;
        this.decoration = kSerialClassDesc;
        this.onOpen = blockFunction4;
        this.onDetails = blockFunction5;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Mask 6 carries the scope's state and mask 0x30 the index's. When the caller leaves those
        // bits zero, the composer is asked: it records 4 or 32 when the value changed, and 2 or 16
        // when it did not. For example, changed = 0 with the scope unchanged and the index changed
        // gives dirty = 2 | 32 = 34.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when dirty & 0x93 equals 146. For example, dirty = 34 gives 34 &
        // 0x93 = 2, so the row is composed.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The status is fetched before the group starts so that every remember check below can
            // compare against it.
            SmallTorrentStatus status = (SmallTorrentStatus) this.torrents.get(index);
            composer.startReplaceGroup(-693097353);
            Function1 onPause = this.onPause;
            // Uses | rather than || so both changed() calls run on every pass, which keeps the
            // composer's slot reads the same each time.
            boolean pauseChanged = composer.changed(onPause) | composer.changed(status);
            Object pauseSlot = composer.rememberedValue();
            // Each wrapper below follows one pattern: read the next slot, and replace it when the
            // function or the status changed or the slot is still empty. The six slots are read in
            // a fixed order, so reordering or skipping one would shift every later slot.
            Object empty = Composer.Companion.getEmpty();
            if (pauseChanged || pauseSlot == empty) {
                // StatusCallback kinds 0 to 4 and StatusDecoration kind 5 keep the wrappers apart;
                // each wrapper binds one function to this row's status.
                pauseSlot = new StatusCallback(0, onPause, status);
                composer.updateRememberedValue(pauseSlot);
            }
            Function0 pauseAction = (Function0) pauseSlot;
            Function1 onResume = this.onResume;
            boolean resumeChanged = composer.changed(onResume) | composer.changed(status);
            Object resumeSlot = composer.rememberedValue();
            if (resumeChanged || resumeSlot == empty) {
                resumeSlot = new StatusCallback(1, onResume, status);
                composer.updateRememberedValue(resumeSlot);
            }
            Function0 resumeAction = (Function0) resumeSlot;
            Function1 onRemove = this.onRemove;
            boolean removeChanged = composer.changed(onRemove) | composer.changed(status);
            Object removeSlot = composer.rememberedValue();
            if (removeChanged || removeSlot == empty) {
                removeSlot = new StatusCallback(2, onRemove, status);
                composer.updateRememberedValue(removeSlot);
            }
            Function0 removeAction = (Function0) removeSlot;
            Function2 decoration = this.decoration;
            boolean decorationChanged = composer.changed(decoration) | composer.changed(status);
            Object decorationSlot = composer.rememberedValue();
            if (decorationChanged || decorationSlot == empty) {
                decorationSlot = new StatusDecoration(5, decoration, status);
                composer.updateRememberedValue(decorationSlot);
            }
            // The decoration wrapper is used as a Function1, while the other five are Function0.
            Function1 decorationAction = (Function1) decorationSlot;
            Function1 onOpen = this.onOpen;
            boolean openChanged = composer.changed(onOpen) | composer.changed(status);
            Object openSlot = composer.rememberedValue();
            if (openChanged || openSlot == empty) {
                openSlot = new StatusCallback(3, onOpen, status);
                composer.updateRememberedValue(openSlot);
            }
            Function0 openAction = (Function0) openSlot;
            Function1 onDetails = this.onDetails;
            boolean detailsChanged = composer.changed(onDetails) | composer.changed(status);
            Object detailsSlot = composer.rememberedValue();
            if (detailsChanged || detailsSlot == empty) {
                detailsSlot = new StatusCallback(4, onDetails, status);
                composer.updateRememberedValue(detailsSlot);
            }
            Function0 detailsAction = (Function0) detailsSlot;
            // Passing the remembered wrappers rather than the raw fields means an unchanged row
            // hands torrentItem the same instances as on the last pass.
            TorrentListItems.torrentItem(status, this.listState, this.compact, this.label, pauseAction, resumeAction, removeAction, decorationAction, openAction, detailsAction, composer, 0);
            // one-pixel separator below each row
            float thickness = 1.0F / ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            // Example: at density 3.0 the thickness is about 0.333.
            lc1.f(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), thickness, 0L, composer, 6, 4);
            // The replace group opened with key -693097353 is closed only on the composing path;
            // the skip path calls skipToGroupEnd instead.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
