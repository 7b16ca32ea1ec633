package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 7: the link dialog's OK (ComposeLambda2 case 12), written from that caller: the first
 * commit has no body for it. The typed link goes to the add screen as a VIEW link does
 * (MainActivity.handleIncomingIntent), then the dialog closes.
 */
@SuppressWarnings("rawtypes")
public final class LinkDialogConfirmClick implements Function0 {
    private final MainActivity activity;
    private final Function0 onDismiss;
    private final MutableState text;
    private final int kind;

    public LinkDialogConfirmClick(MainActivity activity, Function0 onDismiss, MutableState text, int kind) {
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String link = ((String) text.getValue()).trim();
        if (!link.isEmpty()) {
            Intent addIntent = new Intent(activity, AddTorrentActivity.class);
            addIntent.putExtra("t_input", new UriTorrentInput(Uri.parse(link)));
            activity.addTorrentLauncher.launch(addIntent);
        }
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
