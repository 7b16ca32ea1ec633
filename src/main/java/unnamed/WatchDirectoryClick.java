package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The storage screen's watched folder row's tap (SettingsScreenBlocks's default), written from its
 * caller: the folder chooser opens with the row's title and the folder watched now; the folder
 * chosen is stored and handed with the watch switch's value to onChanged (DispatchCallback 14).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WatchDirectoryClick implements Function0 {
    private final ScopedComposable chooser;
    private final String title;
    private final State folder;
    private final SharedPreferences preferences;
    private final Function2 onChanged;
    private final State watch;

    public WatchDirectoryClick(ScopedComposable chooser, String title, State folder, SharedPreferences preferences,
            Function2 onChanged, State watch) {
        this.chooser = chooser;
        this.title = title;
        this.folder = folder;
        this.preferences = preferences;
        this.onChanged = onChanged;
        this.watch = watch;
    }

    @Override
    public Object invoke() {
        return chooser.invoke(title, folder.getValue(), new DispatchCallback(preferences, onChanged, watch, folder, 14));
    }
}
