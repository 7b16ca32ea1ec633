/*
 * Builds a static int table, sized by the length of zd2.z(16), in which six fixed indices get the
 * values 1 to 6 and every other index stays 0.
 */
package unnamed;

public abstract class IndexMap {
    // Maps enum ordinals to the case labels of a switch.
    public static final int[] switchMap;

    static {
        // zd2.z(16) must return at least 15 entries. Index 14 is written, and only
        // NoSuchFieldError is caught.
        int[] is = new int[zd2.z(16).length];
        try {
            is[13] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[14] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[12] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        switchMap = is;
    }
}
