package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The pause/resume button's content: its label, with the resume icon while paused and the pause icon otherwise. */
@SuppressWarnings("rawtypes")
public final class PauseResumeContent implements Function3 {
    public final int label;
    public final boolean paused;

    public PauseResumeContent(int label, boolean paused) {
        this.label = label;
        this.paused = paused;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changed).intValue();
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            Object icon = paused ? PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE) : (Object) R.drawable.ic_pause_24dp;
            MainActivityScreen.ActionContent(label, icon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
