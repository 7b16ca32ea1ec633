package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.utils.ServiceUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * An activity bound to the torrent service while it is started: it starts and binds the service
 * (ServiceUtils.startTorrentDownloaderService) in onStart and hands it to its view models
 * (attachServiceToViewModels), and unbinds in onStop after handing them null. Effects that need
 * the service (dispatchEffect) run once it is bound.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseActivity extends ComponentActivity implements ServiceConnection {
    /** The bound service; null while unbound. */
    public TorrentDownloaderService torrentService;
    /** True while the service is bound and handed to the view models. */
    public boolean ready;
    /** True from onStop to the next onStart. */
    public boolean stopped;
    private boolean bound;
    private final ArrayList<Function2> pendingEffects = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        if (!bound) {
            bound = true;
            ServiceUtils.startTorrentDownloaderService(this, this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
        if (bound) {
            bound = false;
            TorrentDownloaderService service = torrentService;
            if (service != null) {
                service.unregisterListener(this);
            }
            torrentService = null;
            ready = false;
            attachServiceToViewModels();
            unbindService(this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        torrentService = ((TorrentDownloaderService.LocalBinder) binder).getService();
        ready = true;
        attachServiceToViewModels();
        ArrayList<Function2> effects = new ArrayList<>(pendingEffects);
        pendingEffects.clear();
        for (Function2 effect : effects) {
            dispatchEffect(effect);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        torrentService = null;
        ready = false;
        attachServiceToViewModels();
    }

    /** Hands torrentService (null once unbound) to the activity's view models. */
    public void attachServiceToViewModels() {
    }

    /**
     * Runs a suspend block (service, continuation) in the activity's lifecycle scope with the bound
     * service; while unbound, it waits for the binding.
     */
    public final void dispatchEffect(Function2 effect) {
        TorrentDownloaderService service = torrentService;
        if (service == null) {
            pendingEffects.add(effect);
            return;
        }
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                (Function2) (scope, continuation) -> effect.invoke(service, continuation), 3);
    }

    /** registerForActivityResult, the callback first. */
    public final ActivityResultLauncher registerLauncher(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final ViewModelStore viewModelStoreHolder() {
        return getViewModelStore();
    }

    /** The factory of the app's view models (their constructors take more than the defaults give). */
    public final ViewModelProvider.Factory viewModelProvider() {
        return AppViewModelFactory.INSTANCE;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewModelProvider();
    }

    /** The dispatcher the activity's back callbacks go to. */
    public final OnBackPressedDispatcher getActivityScope() {
        return getOnBackPressedDispatcher();
    }
}
