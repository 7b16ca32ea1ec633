/*
 * Message type with two int fields whose default instance is registered with MessageBase when the
 * class loads, so the runtime can find it before any parsing.
 */
package unnamed;

public final class ProtoBaseMessage extends MessageBase {
    private static final ProtoBaseMessage DEFAULT_INSTANCE = new ProtoBaseMessage();
    private int primaryValue;
    private int secondaryValue;

    static {
        MessageBase.registerDefaultInstance(ProtoBaseMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's numbered requests: initialized flag, message info, new instance, parser, default instance.
    @Override
    public final Object dynamicMethod(int methodId) {
        // Request ids shift down by one, so id 1 returns byte 1. Id 2 and any id above 6 reach
        // throw null, which raises NullPointerException.
        int index = methodId - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultInstanceParser(DEFAULT_INSTANCE);
                }
                return new ProtoBaseMessage();
            }
            Object[] objects = {"", ""};
            ProtoBaseMessage defaultInstance = DEFAULT_INSTANCE;
            return new wy3(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
