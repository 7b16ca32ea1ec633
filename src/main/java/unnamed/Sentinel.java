/*
 * One shared instance, INSTANCE, usable as a marker; the class is Serializable.
 */
package unnamed;

import java.io.Serializable;

public final class Sentinel implements Serializable {
    public static final Sentinel INSTANCE = new Sentinel();
}
