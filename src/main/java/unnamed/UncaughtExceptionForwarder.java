/*
 * Registered under ContextKeys.exceptionHandlerKey, this handler passes each uncaught exception to
 * the pre-handler that Thread exposes on API 26 and 27, looked up by reflection and cached; on
 * other API levels, or when no handler is found, the method does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionForwarder extends ContextElement implements ErrorHandlerElement {
    public UncaughtExceptionForwarder() {
        super(ContextKeys.exceptionHandlerKey);
    }

    // Holds this instance until the pre-handler getter has been looked up, then the getter (or null)
    private volatile Object _preHandler = this;

    @Override
    public final void handleUncaughtException(ComposeNode context, Throwable exception)
            throws IllegalAccessException, InvocationTargetException {
        Method preHandlerGetter;
        Object preHandler;
        // Only API 26 and 27 expose Thread.getUncaughtExceptionPreHandler
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object cached = this._preHandler;
            // With this as the unset marker, a failed lookup is cached as null and not retried;
            // threads racing past this check may each run the lookup before one result is stored.
            if (cached != this) {
                preHandlerGetter = (Method) cached;
            } else {
                try {
                    Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);

                    // The getter is invoked with a null receiver, so a non-static or non-public
                    // method is rejected.
                    preHandlerGetter = Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers()) ? method : null;
                } catch (Throwable ex) {
                    preHandlerGetter = null;
                }
                this._preHandler = preHandlerGetter;
            }

            if (preHandlerGetter == null) {
                preHandler = null;
            } else {
                preHandler = preHandlerGetter.invoke(null, new Object[0]);
            }

            // A null or non-handler result means nothing is forwarded.
            Thread.UncaughtExceptionHandler handler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
