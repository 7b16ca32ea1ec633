package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/** The session's listen port from the settings (port_number, enable_random_port). */
public final class PortSettings {
    private PortSettings() {
    }

    public static int getPortNumber(Context context) {
        SharedPreferences shared = PreferencesProvider.getDefaultPreferences(context);
        int portNumber;
        // Random mode picks a new port on every call, so two calls can return different ports.
        if (shared.getBoolean("enable_random_port", true)) {
            // Random port in the dynamic range 49152..65535
            portNumber = new Random().nextInt(16384) + 49152;
        } else try {

            portNumber = Integer.parseInt(shared.getString("port_number", "55623"));

        } catch (NumberFormatException e) {
            portNumber = Integer.parseInt("55623");

            SharedPreferences.Editor ke = shared.edit();

            ke.putString("port_number", "55623");

            ke.apply();
        }

        return portNumber;
    }
}
