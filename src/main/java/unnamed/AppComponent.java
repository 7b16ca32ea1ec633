package unnamed;

import com.welvano.flud.AdViewHelper;
import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.MainActivity;
import com.welvano.flud.storage.ScopedStorageFactory;

/**
 * The torrent list's (or the add screen's) activity component, a plain object (no DI framework): inject() fills the
 * activity's injected fields once, getHandle() gives the application's component.
 */
public final class AppComponent {
    public final MainActivity activity;
    public final AddTorrentActivity addActivity;
    /** The holder of the activity's retained state; cleared when the activity is destroyed. */
    public final FetchListener fetchListener = new FetchListener();
    private boolean injected;

    public AppComponent(MainActivity activity) {
        this.activity = activity;
        this.addActivity = null;
    }

    public AppComponent(AddTorrentActivity activity) {
        this.activity = null;
        this.addActivity = activity;
    }

    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        if (addActivity != null) {
            addActivity.scopedStorageFactory = new ScopedStorageFactory(addActivity.getApplicationContext(), new ScopedDocumentCacheFactory());
            return;
        }
        activity.adViewHelper = new AdViewHelper(activity);
        activity.storageFactory = new ScopedStorageFactory(activity.getApplicationContext(), new ScopedDocumentCacheFactory());
    }

    public Object getHandle() {
        return ((ActionHandler) (activity != null ? activity : addActivity).getApplication()).getComponentHandle();
    }
}
