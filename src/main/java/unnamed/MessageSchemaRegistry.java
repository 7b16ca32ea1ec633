/*
 * Caches one schema object per protobuf message class in a process-wide singleton. On a cache
 * miss, messageInfoFor checks the class against the two accepted base types and asks the
 * MessageInfoFactory inside schemaFactory for its MessageInfo. It then builds the schema from the
 * message's flags and syntax, picking lite or full runtime helpers by whether the class extends e.
 * The new schema is published with putIfAbsent, so concurrent callers end up sharing a single
 * instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry instance = new MessageSchemaRegistry();
    /**
     * Maps a message Class to its StateSetter schema; the code here only adds entries and never
     * removes them.
     */
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
    public final TypedWrapper schemaFactory = new TypedWrapper(1);

    public final StateSetter messageInfoFor(Class messageType) {
        ConcurrentHashMap messageInfoCache = this.messageInfoCache;
        StateSetter stateSetter = (StateSetter) messageInfoCache.get(messageType);
        if (stateSetter == null) {
            TypedWrapper typedWrapper = schemaFactory;
            Class generatedMessageClass = androidx.datastore.preferences.protobuf.i.a;
            // Classes extending e pass. Otherwise the class must be assignable to i.a, and when
            // i.a is null this check lets every class through.
            if (!androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(messageType)) {
                Class cls = androidx.datastore.preferences.protobuf.i.a;
                if (cls != null && !cls.isAssignableFrom(messageType)) {
                    Errors.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            MessageInfo info = ((MessageInfoFactory) typedWrapper.delegate).infoFor(messageType);
            StateSetter asMessage;
            // Bit value 2 of info.flags selects the h construction; for example, flags 3 take this
            // path and flags 1 go to g.w.
            if ((info.flags & 2) == 2) {
                if (androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(messageType)) {
                    // Lite classes pair i.c with ExtensionSchemaSet.LITE; full classes use i.b and
                    // need ExtensionSchemaSet.FULL to be present.
                    asMessage = new androidx.datastore.preferences.protobuf.h(androidx.datastore.preferences.protobuf.i.c,
                            ExtensionSchemaSet.LITE, info.defaultInstance);
                } else {
                    androidx.datastore.preferences.protobuf.j unknownFields = androidx.datastore.preferences.protobuf.i.b;
                    ExtensionHandler extensionHandler = ExtensionSchemaSet.FULL;
                    if (extensionHandler == null) {
                        Failures.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    asMessage = new androidx.datastore.preferences.protobuf.h(unknownFields, extensionHandler,
                            info.defaultInstance);
                }
            } else if (androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(messageType)) {
                InstanceFactory instanceFactory = InstanceFactories.LITE;
                ListHandler listHandler = ListHandlers.LITE;
                androidx.datastore.preferences.protobuf.l unknownFields = androidx.datastore.preferences.protobuf.i.c;
                // Syntax ordinal 1 gets no extension handler; every other syntax gets the lite
                // one.
                ExtensionHandler extensionHandler = SyntaxKinds.ordinalOf(info.getSyntax()) != 1 ? ExtensionSchemaSet.LITE : null;
                MapHandler mapHandler = MapHandlers.LITE;
                if (!(info instanceof MessageInfo)) {
                    int[] iArr = androidx.datastore.preferences.protobuf.g.n;
                    Errors.fail();
                    return null;
                }
                asMessage = androidx.datastore.preferences.protobuf.g.w(info, instanceFactory, listHandler, unknownFields,
                        extensionHandler, mapHandler);
            } else {
                InstanceFactory instanceFactory = InstanceFactories.FULL;
                ListHandler listHandler = ListHandlers.FULL;
                androidx.datastore.preferences.protobuf.j unknownFields = androidx.datastore.preferences.protobuf.i.b;
                ExtensionHandler extensionHandler;
                // Same syntax rule as the lite branch, but the full handler must be loaded, or
                // illegalState is raised.
                if (SyntaxKinds.ordinalOf(info.getSyntax()) != 1) {
                    extensionHandler = ExtensionSchemaSet.FULL;
                    if (extensionHandler == null) {
                        Failures.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensionHandler = null;
                }
                MapHandler mapHandler = MapHandlers.FULL;
                if (!(info instanceof MessageInfo)) {
                    int[] iArr = androidx.datastore.preferences.protobuf.g.n;
                    Errors.fail();
                    return null;
                }
                asMessage = androidx.datastore.preferences.protobuf.g.w(info, instanceFactory, listHandler, unknownFields,
                        extensionHandler, mapHandler);
            }
            // If another thread stored a schema between the get and this point, its value is
            // returned and the freshly built one is dropped, so callers share the first stored
            // instance.
            StateSetter existing = (StateSetter) messageInfoCache.putIfAbsent(messageType, asMessage);
            if (existing != null) {
                return existing;
            }
            return asMessage;
        }
        return stateSetter;
    }
}
