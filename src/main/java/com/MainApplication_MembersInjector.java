/*
 * Assigns MainApplication's three injected fields (the preferences manager, the Activity injector
 * and the ad loader) from providers supplied at construction. The create factory and the
 * constructor only keep the providers, so nothing is fetched until injectMembers runs.
 * injectMembers then calls each provider's get once and passes the result to the matching static
 * setter. The static setters write the fields directly, so those fields must stay non-private and
 * reachable from package com. Each setter can also be called on its own to set a single field.
 */
package com;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import com.valsarix.ads.AlvanixAdLoader;
import com.valsarix.prefs.PreferencesManager;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<AlvanixAdLoader> alvanixAdLoaderProvider;

  public MainApplication_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<AlvanixAdLoader> alvanixAdLoaderProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.alvanixAdLoaderProvider = alvanixAdLoaderProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<AlvanixAdLoader> alvanixAdLoaderProvider) {
    return new MainApplication_MembersInjector(preferencesManagerProvider, dispatchingAndroidInjectorProvider, alvanixAdLoaderProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Values are fetched in order: preferences, then the Activity injector, then the ad loader. If
    // a provider throws, the fields after it stay unset.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAlvanixAdLoader(instance, alvanixAdLoaderProvider.get());
  }

  public static void injectPreferencesManager(MainApplication instance,
      PreferencesManager preferencesManager) {
    // Overwrites any earlier value without a null check.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectDispatchingAndroidInjector(MainApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectAlvanixAdLoader(MainApplication instance,
      AlvanixAdLoader alvanixAdLoader) {
    instance.alvanixAdLoader = alvanixAdLoader;
  }
}
