/*
 * Mode 0 writes false to stateA and true to stateB; any other mode returns whether stateA's
 * TextInputValue has non-empty text while stateB is false.
 */
package unnamed;

public final class ToggleSearchState implements Producer {
    public final int mode;
    public final nx1 stateA;
    public final nx1 stateB;

    public ToggleSearchState(nx1 stateA, nx1 stateB, int n) {
        this.mode = n;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object compute() {
        nx1 expandedState = this.stateB;
        nx1 feedItemStateOb = this.stateA;
        switch (this.mode) {
            case 0: {
                feedItemStateOb.setValue(Boolean.FALSE);
                expandedState.setValue(Boolean.TRUE);
                return oi3.a;
            }
            default: {
                // Here stateA must hold a TextInputValue, while mode 0 writes a Boolean to it, so
                // each mode is built over different states.
                String query = ((TextInputValue) feedItemStateOb.getValue()).content.text;
                return query.length() > 0 && !(Boolean) expandedState.getValue();
            }
        }
    }
}
