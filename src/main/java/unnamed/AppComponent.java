package unnamed;

import com.welvano.flud.AdViewHelper;
import com.welvano.flud.MainActivity;
import com.welvano.flud.storage.ScopedStorageFactory;

/**
 * The torrent list activity's component, a plain object (no DI framework): inject() fills the
 * activity's injected fields once, getHandle() gives the application's component.
 */
public final class AppComponent {
    public final MainActivity activity;
    /** The holder of the activity's retained state; cleared when the activity is destroyed. */
    public final FetchListener fetchListener = new FetchListener();
    private boolean injected;

    public AppComponent(MainActivity activity) {
        this.activity = activity;
    }

    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        activity.adViewHelper = new AdViewHelper(activity);
        activity.storageFactory = new ScopedStorageFactory(activity.getApplicationContext(), new ScopedDocumentCacheFactory());
    }

    public Object getHandle() {
        return ((ActionHandler) activity.getApplication()).getComponentHandle();
    }
}
