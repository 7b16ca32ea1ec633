package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A choice of the files page's priority chooser (IconLambda 0): hands its priority to content. */
public final class ByteSelectAction implements Function0 {
    public final Function1 content;
    public final byte value;

    public ByteSelectAction(Function1 content, byte value) {
        this.content = content;
        this.value = value;
    }

    @Override
    public Object invoke() {
        content.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
