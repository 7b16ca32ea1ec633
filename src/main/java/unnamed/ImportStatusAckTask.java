package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.welvano.flud.TorrentDownloaderService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Tells the user what became of a file from the watched folder. */
public final class ImportStatusAckTask implements Function2 {
    public final TorrentDownloaderService service;
    public final CharSequence message;
    public final int kind;

    public ImportStatusAckTask(TorrentDownloaderService service, CharSequence message, Continuation continuation, int kind) {
        this.service = service;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        String text = message.toString();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(service, text, Toast.LENGTH_SHORT).show());
        return Unit.INSTANCE;
    }
}
