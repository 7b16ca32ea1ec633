package unnamed;

import com.welvano.flud.fragments.SortByOption;
import com.welvano.flud.fragments.SortDirection;

/**
 * A row of the sort picker (SortPicker, its tap SwitchTask 25): an option and its direction, NONE
 * on every row but the chosen one.
 */
public final class SortItem {
    public final SortByOption option;
    public final SortDirection direction;

    public SortItem(SortByOption option, SortDirection direction) {
        this.option = option;
        this.direction = direction;
    }
}
