/*
 * Holds process-wide default options atomically, starting from OptionDefaults.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DefaultOptionsHolder {
   public static final AtomicReference defaultOptions = new AtomicReference<>(OptionDefaults.INITIAL);
}
