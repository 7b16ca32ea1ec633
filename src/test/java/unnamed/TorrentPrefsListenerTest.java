package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.preference.PreferenceManager;

import com.welvano.flud.receivers.BootReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The schedule settings' listener: alarms, the exact-alarm permission and the boot receiver. */
@RunWith(RobolectricTestRunner.class)
public class TorrentPrefsListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final ComponentName boot = new ComponentName(app, BootReceiver.class);
    private final Launcher startLauncher = new Launcher();
    private SharedPreferences prefs;
    /** Held here: preferences keep their listeners weakly. */
    private TorrentPrefsListener listener;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        listener = new TorrentPrefsListener(app, prefs, startLauncher, new Launcher());
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Test
    public void timesArmAndCancelTheirOwnAlarmAndTheBootReceiverFollows() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        prefs.edit().putBoolean("scheduled_start_time_enabled", true).putString("scheduled_start_time", "6:30").commit();
        prefs.edit().putBoolean("scheduled_shutdown_time_enabled", true).putString("scheduled_shutdown_time", "22:00").commit();
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(boot));

        // switching the shutdown off clears its time and cancels its alarm only
        prefs.edit().putBoolean("scheduled_shutdown_time_enabled", false).commit();
        assertNull(prefs.getString("scheduled_shutdown_time", null));
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals("com.welvano.flud.paid.START_SERVICE_ACTION",
                shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent().getAction());

        prefs.edit().putBoolean("scheduled_start_time_enabled", false).commit();
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(boot));
    }

    @Test
    public void withoutExactAlarmsTheScheduleIsOffAndTheirSettingsScreenIsOpened() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        prefs.edit().putBoolean("scheduled_start_time_enabled", true).putString("scheduled_start_time", "6:30").commit();
        assertFalse(prefs.getBoolean("scheduled_start_time_enabled", true));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(1, startLauncher.launched.size());
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", startLauncher.launched.get(0).getAction());
        assertEquals("package:com.welvano.flud.paid", startLauncher.launched.get(0).getDataString());
    }

    /** Records what the settings screen's result launcher would start. */
    private static final class Launcher extends ActivityResultLauncher<Intent> {
        final List<Intent> launched = new ArrayList<>();

        @Override
        public void launch(Intent input, ActivityOptionsCompat options) {
            launched.add(input);
        }

        @Override
        public void unregister() {
        }

        @Override
        public ActivityResultContract<Intent, ?> getContract() {
            return null;
        }
    }
}
