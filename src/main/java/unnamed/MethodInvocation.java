/*
 * Immutable bundle of a reflective Method, the receiver it would be called on and its argument
 * object.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvocation {
    public final Method method;
    public final Object args;
    public final Object receiver;

    public MethodInvocation(Method method, Object receiver, Object args) {
        this.method = method;
        this.receiver = receiver;
        this.args = args;
    }
}
