package unnamed;

import android.app.Application;

/**
 * The view model of the torrent details pane beside the list on screens at least 900 dp wide
 * (MainActivity creates it there and hands it the bound service).
 */
public final class PreferenceStore extends ServiceBoundViewModel {
    public PreferenceStore(Application application) {
        super(application);
    }
}
