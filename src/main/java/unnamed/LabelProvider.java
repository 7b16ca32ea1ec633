package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.Composer;

import com.welvano.flud.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 10: for a label (a string resource id), the remembered long-press action of a details
 * action button, which shows that label in a short toast.
 */
@SuppressWarnings("rawtypes")
public final class LabelProvider implements Function3 {
    public final int kind;
    public final Context context;
    public final MainActivity activity;

    public LabelProvider(int kind, Context context, MainActivity activity) {
        this.kind = kind;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object label, Object composerArg, Object changed) {
        if (kind != 10) {
            throw new IllegalArgumentException("no label provider of kind " + kind);
        }
        int labelId = ((Number) label).intValue();
        Composer composer = (Composer) composerArg;
        // rebuilt only when the label or the context changes
        boolean inputsChanged = composer.changed(labelId) | composer.changedInstance(context);
        Object action = composer.rememberedValue();
        if (inputsChanged || action == Composer.Companion.getEmpty()) {
            action = (NoArgFunction) () -> {
                Toast.makeText(context, labelId, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(action);
        }
        return action;
    }
}
