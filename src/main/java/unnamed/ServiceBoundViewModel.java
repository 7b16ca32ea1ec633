package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welvano.flud.TorrentDownloaderService;

import java.lang.ref.WeakReference;

/** A view model that works through the torrent service its activity has bound. */
public abstract class ServiceBoundViewModel extends AndroidViewModel {
    /** The bound service; empty before the binding and after it is gone. */
    public WeakReference<TorrentDownloaderService> serviceRef = new WeakReference<>(null);

    public ServiceBoundViewModel(Application application) {
        super(application);
    }

    /** Takes the service once it is bound, and null once it is gone. */
    public void bindService(TorrentDownloaderService service) {
        serviceRef = new WeakReference<>(service);
    }

    /** Takes the service as bindService does, and lets the view model start on a bound one. */
    public final void setService(TorrentDownloaderService service) {
        bindService(service);
        if (service != null) {
            onServiceConnected(service);
        }
    }

    /** The service is bound: the view model may start its work on it. */
    public void onServiceConnected(TorrentDownloaderService service) {
    }
}
