package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import com.welvano.flud.paid.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The power screen's battery limit switch (PreferenceBinder's row), written from its caller: off
 * while downloads run only when charging; a change is shown and stored, then onChange has the
 * running service look at the battery again.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TargetSettingsComposable implements Function3 {
    private final SharedPreferences preferences;
    private final Function0 onChange;
    private final MutableState enableBatteryLimit;
    private final State onlyWhenCharging;

    public TargetSettingsComposable(SharedPreferences preferences, Function0 onChange, State enableBatteryLimit,
            State onlyWhenCharging) {
        this.preferences = preferences;
        this.onChange = onChange;
        this.enableBatteryLimit = (MutableState) enableBatteryLimit;
        this.onlyWhenCharging = onlyWhenCharging;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Function1 onCheckedChange = value -> {
                enableBatteryLimit.setValue(value);
                preferences.edit().putBoolean("enable_battery_limit", (Boolean) value).apply();
                return onChange.invoke();
            };
            AlertDialogs.switchPreference(StringResources_androidKt.stringResource(R.string.pref_enable_battery_limit, composer, 0),
                    (Boolean) enableBatteryLimit.getValue(), onCheckedChange, null, null,
                    !(Boolean) onlyWhenCharging.getValue(), composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
