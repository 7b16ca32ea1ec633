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
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * An activity bound to the torrent service while it is started: it starts and binds the service
 * (ServiceUtils.startTorrentDownloaderService) in onStart; once bound and done starting
 * (bindServiceCoroutine) it runs the effects that waited for it (dispatchEffect) and hands it to
 * its view models (attachServiceToViewModels), and unbinds in onStop after handing them null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseActivity extends ComponentActivity implements ServiceConnection {
    /** The bound service; null while unbound. */
    public TorrentDownloaderService torrentService;
    /** True while the service is bound and handed to the view models. */
    public boolean ready;
    /** True while a system picker of the activity is up (ActivityPathChooser); its result clears it (ContentHolder 2). */
    public boolean isWaiting;
    /** True from onStop to the next onStart. */
    public boolean stopped;
    private boolean bound;
    /** What runs with the service once it is bound (bindServiceCoroutine), under lock. */
    public final ArrayList<Function1<TorrentDownloaderService, Unit>> runWhenBoundList = new ArrayList<>();
    public final ReentrantLock lock = new ReentrantLock();
    private Job bindJob;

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
            if (bindJob != null) {
                bindJob.cancel((java.util.concurrent.CancellationException) null);
            }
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
        bindJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                (Function2) (scope, continuation) -> ServiceRunCoroutineKt.bindServiceCoroutine(binder, this,
                        (Continuation) continuation), 3);
    }

    /** The service is bound and its waiting effects ran (bindServiceCoroutine): the view models get it. */
    public final void onServiceBound() {
        attachServiceToViewModels();
        onTorrentServiceConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        torrentService = null;
        ready = false;
        attachServiceToViewModels();
        onTorrentServiceDisconnected(name);
    }

    /** Hands torrentService (null once unbound) to the activity's view models. */
    public void attachServiceToViewModels() {
    }

    /** Runs once the service is bound and handed to the view models (FirstTimeSetupActivity's does nothing). */
    public void onTorrentServiceConnected() {
    }

    /** Runs when the bound service goes away (FirstTimeSetupActivity's does nothing). */
    public void onTorrentServiceDisconnected(ComponentName name) {
    }

    /**
     * Runs a suspend block (service, continuation) in the activity's lifecycle scope with the bound
     * service; while unbound, it waits for the binding.
     */
    public final void dispatchEffect(Function2 effect) {
        TorrentDownloaderService service = torrentService;
        if (service == null) {
            lock.lock();
            try {
                runWhenBoundList.add(boundService -> {
                    dispatchEffect(effect);
                    return Unit.INSTANCE;
                });
            } finally {
                lock.unlock();
            }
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
