package com.cyleren.launcher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
        clearObservers(loader, "com.network.monitoring.NetworkEvents");
    }

    /**
     * Robolectric never destroys a test's activities, so without this every screen of the earlier tests
     * would still observe the process-wide live data and answer its events (each queueing a snackbar
     * ahead of the one the test watches).
     */
    private static void clearObservers(ClassLoader loader, String className) {
        try {
            Object liveData = Class.forName(className, true, loader).getField("INSTANCE").get(null);
            Class<?> liveDataClass = Class.forName("androidx.lifecycle.LiveData", true, loader);
            Field observers = liveDataClass.getDeclaredField("mObservers");
            observers.setAccessible(true);
            List<Object> all = new ArrayList<>();
            for (Object entry : (Iterable<?>) observers.get(liveData)) {
                all.add(((Map.Entry<?, ?>) entry).getKey());
            }
            Method remove = liveDataClass.getMethod("removeObserver", Class.forName("androidx.lifecycle.Observer", true, loader));
            for (Object observer : all) {
                remove.invoke(liveData, observer);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot clear the observers of " + className, e);
        }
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
