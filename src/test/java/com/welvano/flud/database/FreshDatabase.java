package com.welvano.flud.database;

import java.lang.reflect.Field;

/**
 * Robolectric gives every test a new application and closes its databases, while the app keeps
 * one FludDatabase per process: a test that opens it through getInstance starts from none.
 */
public final class FreshDatabase {
    private FreshDatabase() {
    }

    public static void reset() throws ReflectiveOperationException {
        Field instance = FludDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
