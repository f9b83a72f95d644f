package com.cyleren.launcher;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's part of starting the app process, as a device does it: the manifest's content
 * providers (FirebaseInitProvider, ProcessLifecycleOwnerInitializer, ...) are created and attached,
 * highest initOrder first, before Application.onCreate. Robolectric itself skips that step.
 * Retrofit also chooses its Android platform here (see chooseRetrofitPlatformAsOnDevice).
 */
@Implements(Instrumentation.class)
public class ShadowAppHostInstrumentation extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        chooseRetrofitPlatformAsOnDevice(app.getClassLoader());
        installManifestProviders(app);
        app.onCreate();
    }

    /**
     * Retrofit picks its platform once, by the VM's name: on the device (Dalvik) enqueued calls call
     * back on the main looper; on this JVM they would call back on OkHttp's threads. The app runs on
     * a device's terms, so Retrofit is made to see the device's VM name while it picks.
     */
    private static void chooseRetrofitPlatformAsOnDevice(ClassLoader loader) {
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, loader);
        } catch (ClassNotFoundException e) {
            // no Retrofit in the app
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }

    private static void installManifestProviders(Application app) {
        PackageInfo packageInfo;
        try {
            packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (packageInfo.providers == null) {
            return;
        }
        List<ProviderInfo> providers = new ArrayList<>(Arrays.asList(packageInfo.providers));
        providers.sort((a, b) -> Integer.compare(b.initOrder, a.initOrder));
        for (ProviderInfo info : providers) {
            ContentProvider provider;
            try {
                provider = (ContentProvider) Class.forName(info.name, true, app.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create provider " + info.name, e);
            }
            provider.attachInfo(app, info);
            for (String authority : info.authority.split(";")) {
                ShadowContentResolver.registerProviderInternal(authority, provider);
            }
        }
    }
}
