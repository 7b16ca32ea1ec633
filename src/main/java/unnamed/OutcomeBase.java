/*
 * Base for serializable outcomes; exceptionOrNull returns a Failure's exception and null for any
 * other value.
 */
package unnamed;

import java.io.Serializable;

public abstract class OutcomeBase implements Serializable {
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public abstract Object resume(Object value);
}
