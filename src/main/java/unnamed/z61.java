package unnamed;

import kotlin.ranges.RangesKt;

/** Static members the shrinker merged under one obfuscated name (kotlin.ranges, ...). */
public final class z61 {
    private z61() {
    }

    public static float n(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
