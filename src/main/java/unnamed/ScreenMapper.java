/*
 * Maps one input to a result according to a fixed kind. Most kinds return the input's toString.
 * Kinds 9 and 10 filter a list of SmallTorrentStatus, and kinds 7 and 8 only unbox a Number and
 * return null. Kinds 0, 3 and 11 reject every input with IllegalStateException. The shared
 * constants give one reusable instance per kind, so callers pick a constant and pass it wherever a
 * Function1 is expected.
 */
package unnamed;

import com.welvano.libtorrent.SmallTorrentStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A function chosen by kind. The constants cover kinds 0 to 24; kind 24 (a Boolean or Int to a
 * colour) is not in the build yet, and it and any other kind throw.
 */
@SuppressWarnings("rawtypes")
public final class ScreenMapper implements Function1 {
    /**
     * The constants are declared out of numeric order; only the number each one passes decides its
     * branch.
     */
    public static final ScreenMapper SCREEN_0 = new ScreenMapper(0);
    public static final ScreenMapper SCREEN_1 = new ScreenMapper(1);
    public static final ScreenMapper SCREEN_10 = new ScreenMapper(10);
    public static final ScreenMapper SCREEN_11 = new ScreenMapper(11);
    public static final ScreenMapper SCREEN_12 = new ScreenMapper(12);
    public static final ScreenMapper SCREEN_13 = new ScreenMapper(13);
    public static final ScreenMapper SCREEN_14 = new ScreenMapper(14);
    public static final ScreenMapper SCREEN_15 = new ScreenMapper(15);
    public static final ScreenMapper SCREEN_16 = new ScreenMapper(16);
    public static final ScreenMapper SCREEN_17 = new ScreenMapper(17);
    public static final ScreenMapper SCREEN_18 = new ScreenMapper(18);
    public static final ScreenMapper SCREEN_19 = new ScreenMapper(19);
    public static final ScreenMapper SCREEN_2 = new ScreenMapper(2);
    public static final ScreenMapper SCREEN_20 = new ScreenMapper(20);
    public static final ScreenMapper SCREEN_21 = new ScreenMapper(21);
    public static final ScreenMapper SCREEN_22 = new ScreenMapper(22);
    public static final ScreenMapper SCREEN_23 = new ScreenMapper(23);
    public static final ScreenMapper SCREEN_24 = new ScreenMapper(24);
    public static final ScreenMapper SCREEN_3 = new ScreenMapper(3);
    public static final ScreenMapper SCREEN_4 = new ScreenMapper(4);
    public static final ScreenMapper SCREEN_5 = new ScreenMapper(5);
    public static final ScreenMapper SCREEN_6 = new ScreenMapper(6);
    public static final ScreenMapper SCREEN_7 = new ScreenMapper(7);
    public static final ScreenMapper SCREEN_8 = new ScreenMapper(8);
    public static final ScreenMapper SCREEN_9 = new ScreenMapper(9);
    /**
     * Set once in the constructor and read on each invoke; any value outside 0 to 23 reaches the
     * default branch.
     */
    public final int kind;

    /**
     * The toString kinds call screen.toString() directly, so a null input throws
     * NullPointerException there.
     */
    @Override
    public final Object invoke(Object screen) {
        int i = this.kind;
        switch (i) {
            // Kinds 0, 3 and 11 never return; the message holds the input's string form, for
            // example "Unknown screen null" for a null input.
            case 0:
                throw new IllegalStateException("Unknown screen " + screen);
            case 1:
                return screen.toString();
            case 2:
                return screen.toString();
            case 3:
                throw new IllegalStateException("Unknown screen " + screen);
            case 4:
                return screen.toString();
            case 5:
                return screen.toString();
            case 6:
                return screen.toString();
            // The intValue result is discarded and the call only forces the cast: a non-Number
            // input throws ClassCastException, while any Number yields null.
            case 7:
                ((Number) screen).intValue();
                return null;
            case 8:
                ((Number) screen).intValue();
                return null;
            case 9:
                // Builds a new list and leaves the input untouched; an empty input gives an empty
                // list.
                Iterable iterable = (List) screen;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    SmallTorrentStatus smallTorrentStatus = (SmallTorrentStatus) obj;
                    // A status is kept only if it is unfinished and its getOnlyState is nonzero;
                    // for example, [finished, unfinished with state 0, unfinished with state 3]
                    // yields just the third.
                    if (!smallTorrentStatus.isFinished() && smallTorrentStatus.getOnlyState() != 0) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            // Keeps only finished statuses, so an unfinished status with state 0 appears in
            // neither kind 9's result nor kind 10's.
            case 10:
                Iterable iterable2 = (List) screen;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable2) {
                    if (((SmallTorrentStatus) obj2).isFinished()) {
                        arrayList2.add(obj2);
                    }
                }
                return arrayList2;
            case 11:
                throw new IllegalStateException("Unknown screen " + screen);
            case 12:
                return screen.toString();
            case 13:
                return screen.toString();
            case 14:
                return screen.toString();
            case 15:
                return screen.toString();
            case 16:
                return screen.toString();
            case 17:
                return screen.toString();
            case 18:
                return screen.toString();
            case 19:
                return screen.toString();
            case 20:
                return screen.toString();
            case 21:
                return screen.toString();
            case 22:
                return screen.toString();
            case 23:
                return screen.toString();
            // Throws IllegalArgumentException, unlike the IllegalStateException of kinds 0, 3 and
            // 11, so a bad kind and a rejected input fail with different types.
            default:
                throw new IllegalArgumentException("no function of kind " + i);
        }
    }

    public ScreenMapper(int i) {
        this.kind = i;
    }
}
