package unnamed;

import kotlin.jvm.functions.Function0;

/** A choice of the files page's priority chooser (IconLambda 0): hands its priority to content. */
public final class ByteSelectAction implements Function0 {
    public final z11 content;
    public final byte value;

    public ByteSelectAction(z11 content, byte value) {
        this.content = content;
        this.value = value;
    }

    @Override
    public Object invoke() {
        content.h(value);
        return kotlin.Unit.INSTANCE;
    }
}
