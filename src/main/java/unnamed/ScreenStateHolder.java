/*
 * Holds a single State reference for a screen.
 */
package unnamed;

public final class ScreenStateHolder {
    public final State state;

    public ScreenStateHolder(State state) {
        this.state = state;
    }
}
