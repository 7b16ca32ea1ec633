/*
 * Creates a DatabaseImpl from its four arguments, cast in order to ComposeNode, Context,
 * SettingsStore and DatabaseLogger.
 */
package unnamed;

import android.content.Context;

public final class DatabaseFactory implements ComposeContentFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return new DatabaseImpl((ComposeNode) obj, (Context) obj2, (SettingsStore) obj3, (DatabaseLogger) obj4);
    }
}
