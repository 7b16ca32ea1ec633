package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.welvano.flud.MainActivity;
import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The link dialog's buttons (MainActivity.ScreenContent), by kind: 12 OK, which opens the typed
 * link in the add-torrent screen as a VIEW link is opened and closes the dialog (the body of
 * ComposeLambda2 case 12); 23 Cancel, which closes it (the body of ComposeContentLambda case 23).
 * Those two classes stay out of the build with the other bodies merged into them.
 */
@SuppressWarnings("rawtypes")
public final class LinkDialogButton implements Function2 {
    public final int kind;
    public final MutableState text;
    public final MainActivity activity;
    public final Function0 onDismiss;

    /** Kind 12: the link's text, the activity, and what closes the dialog. */
    public LinkDialogButton(MutableState text, MainActivity activity, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.text = text;
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    /** Kind 23: what closes the dialog. */
    public LinkDialogButton(int kind, Function0 onDismiss) {
        this(null, null, onDismiss, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changed).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (kind == 12) {
                // The click is rebuilt whenever the text changes.
                String link = (String) text.getValue();
                boolean textChanged = composer.changed(link);
                Object click = composer.rememberedValue();
                if (textChanged || click == Composer.Companion.getEmpty()) {
                    click = (NoArgFunction) () -> open(link);
                    composer.updateRememberedValue(click);
                }
                MainScreenContent.DialogTextButton((Function0) click, android.R.string.ok, composer, 0);
            } else {
                MainScreenContent.DialogTextButton(onDismiss, android.R.string.cancel, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object open(String link) {
        String trimmed = link.trim();
        if (!trimmed.isEmpty()) {
            // AddTorrentActivity is not in the build yet: named by its class name
            Intent addIntent = new Intent(activity, com.welvano.flud.AddTorrentActivity.class);
            addIntent.putExtra("t_input", new UriTorrentInput(Uri.parse(trimmed)));
            activity.addTorrentLauncher.launch(addIntent);
        }
        return onDismiss.invoke();
    }
}
