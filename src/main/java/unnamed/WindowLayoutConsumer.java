/*
 * Forwards each WindowLayoutInfo it is invoked with to the MulticastConsumer held as its receiver,
 * then returns Unit.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

public final class WindowLayoutConsumer extends SuspendLambdaBase implements BlockFunction {
    /**
     * All arguments pass unchanged to the base. The receiver must be a MulticastConsumer for the
     * cast in invoke to succeed.
     */
    public WindowLayoutConsumer(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }

    @Override
    public final Object invoke(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        ((MulticastConsumer) this.receiver).accept(windowLayoutInfo);
        return Unit.INSTANCE;
    }
}
