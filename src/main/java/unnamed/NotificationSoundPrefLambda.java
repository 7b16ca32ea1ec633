/*
 * Activity-result callback that, for classId 0, copies whether a notification channel makes sound
 * into the play_notif_sound preference; the result itself is never read.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.result.ActivityResult;

public final class NotificationSoundPrefLambda implements BlockFunction {
    public final int classId;
    public final Context context;
    public final SharedPreferences prefs;

    public NotificationSoundPrefLambda(Context context, SharedPreferences sharedPreferences, int i) {
        this.classId = i;
        this.context = context;
        this.prefs = sharedPreferences;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = UnitResult.INSTANCE;
        int i = this.classId;
        SharedPreferences sharedPreferences = this.prefs;
        Context context = this.context;
        // obj is cast for every classId, so a non-ActivityResult argument throws even in the cases
        // that never use it.
        ActivityResult addOrUpdateCallback = (ActivityResult) obj;
        switch (i) {
            case 0:
                // Notification channels exist from API 26; on older versions the preference is
                // left unchanged.
                if (Build.VERSION.SDK_INT >= 26) {
                    Object systemService = context.getSystemService("notification");
                    NotificationChannel torrentCompletedChannel = NotificationChannels.getTorrentCompletedChannel((NotificationManager) systemService);
                    // A null channel leaves the stored preference untouched rather than clearing
                    // it.
                    if (torrentCompletedChannel != null) {
                        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, the lowest level
                        // that plays sound: importance 4 stores true, importance 2 stores false.
                        boolean z = torrentCompletedChannel.getImportance() >= 3;
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("play_notif_sound", z);
                        // apply writes asynchronously, so the in-memory preference changes at once
                        // while the disk write happens later.
                        edit.apply();
                    }
                }
                return unit;
            default:
                // Kinds 1 and 2 (ChannelPrefsHelper, which exists nowhere) are in NotificationSoundPrefLambdaCases.
                throw new IllegalArgumentException("no action of kind " + i);
        }
    }
}
