package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 4: the content of the first-run setup's Scaffold (FirstTimeSetupActivity.screenScaffold):
 * a Box filling the space inside the scaffold's padding, holding the step's content (kind 5, the
 * Box's content).
 */
@SuppressWarnings("rawtypes")
public final class SetupContentLambda implements Function3 {
    public final int kind;
    public final Function2 content;

    public SetupContentLambda(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
        if (kind == 5) {
            content.invoke(composerObject, 0);
            return Unit.INSTANCE;
        }
        PaddingValues padding = (PaddingValues) paddingObject;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (!composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = WindowInsetsPaddingKt.consumeWindowInsets(
                PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), padding);
        // contentAlignment and propagateMinConstraints take their defaults ($default bits 1, 2).
        BoxKt.Box(modifier, null, false, new SetupContentLambda(5, content), composer, 0, 6);
        return Unit.INSTANCE;
    }
}
