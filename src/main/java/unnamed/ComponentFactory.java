/*
 * Several interface methods share one implementation here, and the type given to the constructor
 * decides what c and g return. c maps a double through the sRGB encode or decode curve, or through
 * one of r00's functions. g returns a component for a km1 container: the result of AbtRegistrar.a,
 * a ProductTokenHolder built from every registered po, or an executor from ExecutorsRegistrar.
 * Each static helper concatenates its arguments into a message and throws, so it never returns
 * normally.
 */
package unnamed;

import com.welvano.flud.FeedsMainActivity;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.KotlinNothingValueException;

import org.jdom2.IllegalAddException;

public final class ComponentFactory implements l20, iw, wh0, dl0, l4 {
    /**
     * Has type 0, so c and g take their default branches.
     */
    public static final ComponentFactory INSTANCE = new ComponentFactory(0);
    /**
     * Only c and g read this; a, b and cancel ignore it.
     */
    public final int type;

    public ComponentFactory(int i) {
        this.type = i;
    }

    public static void throwKotlinNothing() {
        throw new KotlinNothingValueException();
    }

    /**
     * Appends the index to the message the caller has already started. For example, a builder
     * holding "index: " with i = 5 produces the message "index: 5".
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        sb.append(i);
        String string = sb.toString();
        throw new IndexOutOfBoundsException(string);
    }

    public static void throwIllegalAdd(Object obj, Object obj2, String str) {
        String string = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalAddException(string);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalState(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * The final int is appended as a char, not as a number. For example, 41 adds ')'.
     */
    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3, int i) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) i).toString());
    }

    public static void throwIllegalStateMessage(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalStateWith(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwIllegalArgumentWith(String str, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIndexOutOfBoundsMessage(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    @Override
    public void a(Object obj) {
        k4 k4Var = (k4) obj;
        int i = FeedsMainActivity.REQUEST_CODE_DEFAULT;
        // Throws NullPointerException for a null argument and does nothing else. A non-k4 argument
        // has already failed at the cast above.
        k4Var.getClass();
    }

    @Override
    public float b(float f) {
        // Returns its input unchanged for every type.
        return f;
    }

    @Override
    public double c(double d) {
        switch (this.type) {
            case 6:
                // sRGB encoding (linear to gamma), sign preserved
                double magnitude = d < 0.0d ? -d : d;
                // Inputs below 0.0031308 use the linear part of the curve: 0.001 / 0.0773994 ≈
                // 0.01292. copySign then gives the output the input's sign.
                return Math.copySign(magnitude >= 0.0031308049535603718 ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 : magnitude / 0.07739938080495357, d);
            case 7:
                // sRGB decoding (gamma to linear), sign preserved
                double magnitude2 = d < 0.0d ? -d : d;
                // Worked example: 0.5 is at least 0.04045, so the result is pow(0.9478673 × 0.5 +
                // 0.0521327, 2.4) = pow(0.52606, 2.4) ≈ 0.214. An input of -0.5 gives about
                // -0.214.
                return Math.copySign(magnitude2 >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude2 + 0.05213270142180095, 2.4) : magnitude2 * 0.07739938080495357, d);
            case 8:
                float[] table = r00.a;
                // Cases 8 to 10 and the default each call a different r00 function, passing r00.c
                // or r00.d as the first argument.
                return r00.b(r00.c, d);
            case 9:
                float[] table2 = r00.a;
                return r00.a(r00.c, d);
            case 10:
                float[] table3 = r00.a;
                return r00.d(r00.d, d);
            default:
                float[] table4 = r00.a;
                return r00.c(r00.d, d);
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Object g(km1 container) {
        switch (this.type) {
            case 1:
                return AbtRegistrar.a(container);
            case 15:
                // Collects every po registered in the container. ProductTokenHolder joins them
                // into its user-agent string.
                Set products = container.e(lg2.a(po.class));
                TypedWrapper typedWrapper = TypedWrapper.instance;
                // The TypedWrapper is created lazily with a double check. Reads after the first
                // skip the lock. The second read, under the class lock, stops two threads from
                // each creating an instance.
                if (typedWrapper == null) {
                    synchronized (TypedWrapper.class) {
                        typedWrapper = TypedWrapper.instance;
                        if (typedWrapper == null) {
                            typedWrapper = new TypedWrapper(0);
                            TypedWrapper.instance = typedWrapper;
                        }
                    }
                }
                return new ProductTokenHolder(products, typedWrapper);
            case 24:
                // Cases 24, 25 and 26 each return a different executor, read with get() from
                // ExecutorsRegistrar's a, c and b.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 25:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 26:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                lg1 executor = ExecutorsRegistrar.a;
                // Any type not listed above returns fi3.INSTANCE.
                return fi3.INSTANCE;
        }
    }
}
