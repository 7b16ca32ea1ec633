/*
 * Passes a ro state's a value to the i53 listener when its b code is 3, 4 or 5, and returns true
 * in that case. Other codes return false, and so does every failure.
 */
package unnamed;

public final class ResultListener implements h03 {
    public final i53 listener;

    public ResultListener(i53 listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onFailure(Exception exc) {
        return false;
    }

    @Override
    public final boolean onStateChanged(ro state) {
        int i = state.b;
        if (i == 3 || i == 4 || i == 5) {
            this.listener.b(state.a);
            return true;
        }
        return false;
    }
}
