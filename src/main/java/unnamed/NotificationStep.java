package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * The first-run setup's notification step (FirstTimeSetupActivity queues it from API 33 while
 * the notification permission is missing and was not dismissed): its key on the setup screen's
 * back stack.
 */
public final class NotificationStep implements NavKey {
    public static final NotificationStep INSTANCE = new NotificationStep();

    private NotificationStep() {
    }

    @Override
    public String toString() {
        return "NotificationStep";
    }
}
