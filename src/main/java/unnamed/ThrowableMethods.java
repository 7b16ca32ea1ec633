/*
 * Finds Throwable's addSuppressed(Throwable) and getSuppressed through reflection, once, at class
 * initialization. Each field is left null when no matching public method exists.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method method;
        Method method2;
        // getMethods lists only public methods, including inherited ones.
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (ExtensionsHelper.equal(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                // Only the single-parameter overload taking exactly Throwable matches. Any other
                // arity compares null with Throwable, and the scan continues.
                if (ExtensionsHelper.equal(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                method2 = null;
                break;
            } else {
                method2 = methods[i2];
                // This one is matched by name alone, so the first public method named
                // getSuppressed is kept.
                if (ExtensionsHelper.equal(method2.getName(), "getSuppressed")) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        getSuppressedMethod = method2;
    }
}
