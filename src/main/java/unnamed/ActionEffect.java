package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 3: the link dialog's text, the link's text field (focused through the focus requester). */
@SuppressWarnings("rawtypes")
public final class ActionEffect implements Function2 {
    public final FocusRequester focusRequester;
    public final MutableState text;
    public final int kind;

    public ActionEffect(FocusRequester focusRequester, MutableState text, int kind) {
        this.focusRequester = focusRequester;
        this.text = text;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object composerArg, Object changed) {
        if (kind != 3) {
            throw new IllegalArgumentException("no content of kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changed).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MainActivityScreen.LinkTextField(focusRequester, text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
