/*
 * Captures the arguments of one of two composable calls and replays them in g. $arity 0, set by
 * the String constructor, calls xs1.i; $arity 1, set by the MainActivity constructor, calls
 * mainActivity.MainScreen. The slots item6, item7 and item8 are typed Object because each form
 * stores different kinds in them, which g casts back.
 */
package unnamed;

import com.welvano.flud.MainActivity;

public final class ScreenLambda implements d21 {
    public final int $arity;
    public final Object item6;
    public final boolean flag;
    public final o11 onFirst;
    public final o11 onSecond;
    public final o11 onThird;
    public final o11 onFourth;
    public final o11 onFifth;
    public final Object item7;
    public final Object item8;
    public final uu1 modifier;

    /**
     * In this form, item7 and item8 hold the two callbacks that follow onFifth in the MainScreen
     * call.
     */
    public ScreenLambda(MainActivity mainActivity, boolean flag, o11 onFirst, o11 onSecond, o11 onThird, o11 onFourth, o11 onFifth, o11 item7, o11 item8, uu1 modifier, int changed) {
        this.$arity = 1;
        this.item6 = mainActivity;
        this.flag = flag;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.item7 = item7;
        this.item8 = item8;
        this.modifier = modifier;
    }

    /**
     * In this form, item7 is a second String and item8 an in3, passed to xs1.i right after the
     * first String.
     */
    public ScreenLambda(String item6, String item7, in3 item8, boolean flag, o11 onFirst, o11 onSecond, o11 onThird, o11 onFourth, o11 onFifth, uu1 modifier, int changed) {
        this.$arity = 0;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.flag = flag;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.modifier = modifier;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Any $arity other than 0 falls to the MainActivity branch; the constructors only ever set
        // 0 or 1.
        int arity = this.$arity;
        oi3 unit = oi3.a;
        Object eighth = this.item8;
        Object seventh = this.item7;
        Object sixth = this.item6;
        switch (arity) {
            case 0: {
                String str = (String) sixth;
                String str2 = (String) seventh;
                in3 value = (in3) eighth;
                w21 composer = (w21) obj;
                ((Integer) obj2).getClass();
                int changed = d81.K(1);
                xs1.i(str, str2, value, this.flag, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.modifier, composer, changed);
                return unit;
            }
            default: {
                MainActivity mainActivity = (MainActivity) sixth;
                o11 seventhAction = (o11) seventh;
                o11 eighthAction = (o11) eighth;
                w21 composer = (w21) obj;
                ((Integer) obj2).getClass();
                int stable = MainActivity.$stable;
                int changed = d81.K(12610993);
                mainActivity.MainScreen(this.flag, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, seventhAction, eighthAction, this.modifier, composer, changed);
                return unit;
            }
        }
    }
}
