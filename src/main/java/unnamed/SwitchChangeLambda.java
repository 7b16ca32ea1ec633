package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The power screen's only-when-charging switch (SettingsComposable 5), written from its caller: the
 * change is shown and stored, then onChange has the running service look at the battery again.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SwitchChangeLambda implements BlockFunction {
    private final SharedPreferences preferences;
    private final Function0 onChange;
    private final MutableState state;

    public SwitchChangeLambda(SharedPreferences preferences, Function0 onChange, MutableState state, int kind) {
        this.preferences = preferences;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        preferences.edit().putBoolean("only_when_charging", (Boolean) value).apply();
        return onChange.invoke();
    }
}
