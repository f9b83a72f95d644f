package com.cyleren.launcher;

import java.lang.reflect.Field;

/**
 * A device starts every launch in a new process; Robolectric runs every test of a class in the same
 * class loader, so the app's process-wide singletons would carry the previous test's application,
 * preferences and database into the next one. Clearing them once a test is over gives the next test
 * the state a new process has.
 */
final class FreshProcess {
    private FreshProcess() {
    }

    static void clearAppSingletons(ClassLoader loader) {
        clearStatic(loader, "com.ixraro.SharedPreferenceHelper", "sharedPreferences", "editor", "mContext");
        clearStatic(loader, "com.valsarix.database.AlvanixDatabase", "INSTANCE");
    }

    private static void clearStatic(ClassLoader loader, String className, String... fieldNames) {
        Class<?> cls;
        try {
            cls = Class.forName(className, true, loader);
        } catch (ClassNotFoundException | ExceptionInInitializerError e) {
            return;
        }
        for (String name : fieldNames) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot clear " + className + "." + name, e);
            }
        }
    }
}
