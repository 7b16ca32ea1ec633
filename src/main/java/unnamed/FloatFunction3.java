/*
 * Float functions of a time and three values; evaluateAt gets the time from findTime and passes it
 * to evaluate, and a wraps this object in a gb.
 */
package unnamed;

public interface FloatFunction3 extends vi {
    @Override
    default kk3 a(jh3 valueType) {
        return new gb(this);
    }

    float evaluateA(long time, float v1, float v2, float durationNanos);

    float evaluate(long v1, float v2, float v3, float v4);

    long findTime(float v1, float v2, float v3);

    default float evaluateAt(float v1, float v2, float v3) {
        long time = findTime(v1, v2, v3);
        return evaluate(time, v1, v2, v3);
    }
}
