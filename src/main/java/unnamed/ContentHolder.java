package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import com.welvano.flud.MainActivity;
import com.welvano.libtorrent.SmallTorrentStatus;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One BlockFunction whose behaviour is picked by kind. The types of first, second and the invoke
 * argument depend on kind, and a mismatch fails with ClassCastException. Any kind above 28 runs
 * the default branch. Kind 28 is a tap on a torrent of the list (ShowTorrentScreen's onItemClick),
 * the default the add button's column measured (its size packed as a long, ComposeHelpers2.onPositioned).
 */
public final class ContentHolder implements BlockFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 28:
                MainActivity mainActivity = (MainActivity) firstValue;
                State stateHolder = (State) secondValue;
                int defaultFlag2 = MainActivity.DEFAULT_FLAG;
                // The mode is read separately for each check. A mode other than these two
                // dispatches nothing.
                if (((SelectionMode) stateHolder.getValue()) == SelectionMode.MODE_NORMAL) {
                    // The last argument differs by mode: 0 in normal mode, 1 in multi-select.
                    mainActivity.dispatchEffect(new TorrentItemAction(((SmallTorrentStatus) argument).getHash(), mainActivity, null, 0));
                } else if (((SelectionMode) stateHolder.getValue()) == SelectionMode.MODE_MULTI_SELECT) {
                    mainActivity.dispatchEffect(new TorrentItemAction(((SmallTorrentStatus) argument).getHash(), mainActivity, null, 1));
                }
                return unit;
            default:
                MainActivity mainActivity2 = (MainActivity) firstValue;
                Density density = (Density) secondValue;
                long position = (Long) argument;
                int defaultFlag3 = MainActivity.DEFAULT_FLAG;
                MutableStateFlow mutableFlow = mainActivity2.getViewModel().scrollOffsetState;
                // The low 32 bits are taken as an int pixel count and divided by density to get
                // dp. For example, 300 at density 2.0 gives 150.
                float scrollOffset = (int) (position & 0xffffffffL) / density.getDensity();
                Object current;
                // Compare-and-set retry: if another writer changes the value in between, the loop
                // reads again and retries. The previous value does not affect the result.
                do {
                    current = mutableFlow.getValue();
                    ((DpValue) current).getClass();
                } while (!mutableFlow.compareAndSet(current, new DpValue(scrollOffset)));
                return unit;
        }
    }
}
