package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import com.welvano.flud.preferences.MainPreferenceActivity;

import kotlin.jvm.functions.Function0;

/**
 * The IP filter file row's tap (SettingsScreenBlocks 4), written from that caller: the system's
 * document picker opens (the launcher's result, SwitchAction 6, imports the file picked).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IpFilterFilePicker implements Function0 {
    private final ActivityResultLauncher launcher;

    public IpFilterFilePicker(Context context, ActivityResultLauncher launcher, String title, MainPreferenceActivity activity,
            SharedPreferences preferences, MutableState path, MutableState shown) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        launcher.launch(new String[] {"*/*"});
        return kotlin.Unit.INSTANCE;
    }
}
