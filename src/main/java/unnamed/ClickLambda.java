package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The interface screen's sound switch (SettingsScreenBlocks 3), written from its caller (kind 13):
 * the sound is the finished-torrent channel's, so the channel's system settings open (from
 * Android 8); back from them, NotificationSoundPrefLambda 0 reads the channel into
 * play_notif_sound.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClickLambda implements BlockFunction {
    private final Context context;
    private final ActivityResultLauncher launcher;

    public ClickLambda(Context context, ActivityResultLauncher launcher, SharedPreferences preferences, int kind) {
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object checked) {
        if (Build.VERSION.SDK_INT >= 26) {
            launcher.launch(new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                    .putExtra(Settings.EXTRA_CHANNEL_ID, "nc_torrent_completed"));
        }
        return UnitResult.INSTANCE;
    }
}
