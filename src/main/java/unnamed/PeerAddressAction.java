package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.Clipboard;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions R8 merged into one class, picked by kind, written from their caller; kind 1, the
 * tap on a peer row of a torrent's details (PeerAndFileRowContent 1), copies the peer's address to
 * the clipboard and says so.
 */
@SuppressWarnings("rawtypes")
public final class PeerAddressAction implements Function0 {
    public final Clipboard clipboard;
    public final String address;
    public final Context context;
    public final int kind;

    public PeerAddressAction(Clipboard clipboard, String address, Context context, int kind) {
        this.clipboard = clipboard;
        this.address = address;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        clipboard.getNativeClipboard().setPrimaryClip(ClipData.newPlainText(address, address));
        Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
