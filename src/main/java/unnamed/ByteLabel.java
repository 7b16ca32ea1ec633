package unnamed;

import androidx.compose.runtime.Composer;

/** The text of a choice of the files page's priority chooser (IconLambda 0): the priority's name. */
@SuppressWarnings("rawtypes")
public final class ByteLabel implements kotlin.jvm.functions.Function3 {
    public final byte value;

    public ByteLabel(byte value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        FilesPage.priorityLabel(value, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
