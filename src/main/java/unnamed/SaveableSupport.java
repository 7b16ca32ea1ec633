package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;

/** compose-runtime-saveable's rememberSaveable under the name the settings screens call it by. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SaveableSupport {
    private SaveableSupport() {
    }

    /** rememberSaveable(inputs, init): the value survives the activity's recreation. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** rememberSaveable(inputs, stateSaver = TextFieldValue.Saver, init): a text field's state. */
    public static MutableState rememberSaveableText(Object[] inputs, Function0 init, Composer composer) {
        return RememberSaveableKt.<TextFieldValue>rememberSaveable(inputs, TextFieldValue.Companion.getSaver(),
                (Function0<MutableState<TextFieldValue>>) init, composer, 0);
    }
}
