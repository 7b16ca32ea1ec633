/*
 * Wraps an Android KeyEvent so it can be compared and printed as a value.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyEventWrapper)) {
            return false;
        }
        KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
        // Returns false for null and for other types. Otherwise the comparison of the two wrapped
        // events is left to ExtensionsHelper.j.
        return ExtensionsHelper.j(this.nativeKeyEvent, keyEvent);
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped KeyEvent's own hash code.
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
