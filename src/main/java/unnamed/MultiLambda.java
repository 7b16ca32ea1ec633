package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;
import com.welvano.flud.preferences.MainPreferenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One function object whose behaviour is picked by caseIndex; first and second hold the captured
 * values, and their types depend on the case, so each branch casts them back to what it expects.
 */
// R8 had merged library lambdas and the lambdas of several app screens into this class; here is the
// first-time Wi-Fi question's answer (0), the folder picked for the details pane's .torrent file
// (1, BigTorrentCoroutine 0) and the settings' folder pick (2), the others are in MultiLambdaCases.
@SuppressWarnings("rawtypes")
public final class MultiLambda implements Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public MultiLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes case 1 and stores the service in first and the activity in second, which is the order
     * the case 1 branch reads them.
     */
    public MultiLambda(MainActivity activity, TorrentDownloaderService service) {
        this.caseIndex = 1;
        this.second = activity;
        this.first = service;
    }

    @Override
    public final Object invoke(Object object) {
        // Anything thrown by a branch, checked or not, leaves this method unchanged through
        // rethrow.
        try {
            int caseIndex = this.caseIndex;
            if (caseIndex == 0) {
                SharedPreferences preferences = (SharedPreferences) this.first;
                MainActivity activity = (MainActivity) this.second;
                boolean wifiOnly = (Boolean) object;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("wifi_only", wifiOnly);
                editor.putBoolean("firstTimeWifiOnly", false);
                // apply updates the in-memory preferences at once and writes to disk later, so
                // reads that follow already see the new wifi_only value.
                editor.apply();
                activity.dispatchEffect(new TorrentServiceAction(wifiOnly, null, 0));
                MutableStateFlow flow = activity.getViewModel().dialogState;
                // Atomically reset the flag to false
                Object expected;
                // Retries when the value changes between the read and the compare, so the flag
                // ends up false whatever it held.
                do {
                    expected = flow.getValue();
                } while (!flow.compareAndSet(expected, Boolean.FALSE));
                return Unit.INSTANCE;
            } else if (caseIndex == 1) {
                MainActivity activity = (MainActivity) this.second;
                TorrentDownloaderService service = (TorrentDownloaderService) this.first;
                Uri uri = (Uri) object;
                Object result = UnitValue.INSTANCE;
                // A null Uri does nothing and still returns UnitValue.
                if (uri != null) {
                    String path = StorageVolumes.getStoragePathForUri(activity, uri);
                    if (path == null) {
                        // A Uri with no physical path is not saved.
                        Toast.makeText(activity, R.string.only_physical_storage_supported, Toast.LENGTH_LONG).show();
                    } else {
                        // Read and write access, taken before the Uri is saved so that access to
                        // the stored Uri is kept after a restart.
                        service.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        StorageVolumes.saveTreeUri(activity, uri, path);
                        EffectUtils.applySavePath(activity, service.getScopedStorage(), path);
                    }
                }
                return result;
            } else if (caseIndex == 2) {
                MainPreferenceActivity activity = (MainPreferenceActivity) this.first;
                BlockFunction onFilePicked = (BlockFunction) this.second;
                Uri uri = (Uri) object;
                Object result = UnitValue.INSTANCE;
                if (uri != null) {
                    String path = StorageVolumes.getStoragePathForUri(activity, uri);
                    if (path == null) {
                        Toast.makeText(activity, R.string.only_physical_storage_supported, Toast.LENGTH_LONG).show();
                    } else {
                        activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        StorageVolumes.saveTreeUri(activity, uri, path);
                        onFilePicked.invoke(path);
                    }
                }
                return result;
            }
            throw new IllegalArgumentException("no lambda of case " + caseIndex);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never throws ClassCastException. The declared
        // return type only lets callers write throw rethrow(...), since the method never returns.
        throw (T) thrown;
    }
}
