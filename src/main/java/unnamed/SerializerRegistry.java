/*
 * Holds two maps keyed by Class. The serializers map is filled with entries for String, Boolean
 * and Date.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class SerializerRegistry {
    /**
     * Both of these come from the same factory code but are separate instances.
     */
    public static final Utils stringSerializer = new Utils(10);
    public static final Utils booleanSerializer = new Utils(10);
    public static final DateSerializer dateSerializer = new DateSerializer();
    public final HashMap deserializers;
    public final HashMap serializers;

    public SerializerRegistry() {
        HashMap map = new HashMap();
        this.deserializers = map;
        HashMap map2 = new HashMap();
        this.serializers = map2;
        // Each put into serializers is paired with a remove of the same class from deserializers.
        // On these fresh maps the removes change nothing.
        map2.put(String.class, stringSerializer);
        map.remove(String.class);
        map2.put(Boolean.class, booleanSerializer);
        map.remove(Boolean.class);
        map2.put(Date.class, dateSerializer);
        map.remove(Date.class);
    }
}
