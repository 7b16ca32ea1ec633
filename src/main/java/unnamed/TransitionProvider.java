/*
 * Declares an enabled check and a factory that builds a Transition for a container view and a
 * Density.
 */
package unnamed;

import android.view.View;

public interface TransitionProvider {
    boolean isEnabled();

    Transition createTransition(View container, Density density);
}
