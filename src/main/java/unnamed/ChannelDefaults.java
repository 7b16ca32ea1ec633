/*
 * Sets the default coroutine channel buffer size from the
 * kotlinx.coroutines.channels.defaultBuffer setting, with default 64 and bounds 1 to 2147483646.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER = (int) u81.S(
            "kotlinx.coroutines.channels.defaultBuffer",
            64L,
            1L,
            2147483646L
    );
}
