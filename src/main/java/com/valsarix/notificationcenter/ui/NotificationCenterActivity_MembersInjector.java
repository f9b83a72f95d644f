/*
 * Field injector for the notification-centre activity: it holds providers for the fragment
 * injector, the ViewModel factory and the executor, and injectMembers pulls one value from each
 * and writes it into the activity. The base-class field is written through the base activity's own
 * injector before the two fields this activity declares, so base setup comes first.
 */
package com.valsarix.notificationcenter.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import com.garlero.activities.KotlinBaseActivity_MembersInjector;
import com.valsarix.notificationcenter.NotificationCenterExecutor;

public final class NotificationCenterActivity_MembersInjector implements MembersInjector<NotificationCenterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NotificationCenterExecutor> notificationCenterExecutorProvider;

  public NotificationCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationCenterExecutor> notificationCenterExecutorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.notificationCenterExecutorProvider = notificationCenterExecutorProvider;
  }

  public static MembersInjector<NotificationCenterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationCenterExecutor> notificationCenterExecutorProvider) {
    return new NotificationCenterActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, notificationCenterExecutorProvider);
  }

  @Override
  public void injectMembers(NotificationCenterActivity instance) {
    // Each provider is queried here, at injection time, so the activity receives the values
    // current when it is injected, not when this injector was built.
    KotlinBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNotificationCenterExecutor(instance, notificationCenterExecutorProvider.get());
  }

  public static void injectViewModelFactory(NotificationCenterActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package and cannot
    // be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNotificationCenterExecutor(NotificationCenterActivity instance,
      NotificationCenterExecutor notificationCenterExecutor) {
    // Direct write like the one above, so the notificationCenterExecutor field cannot be private
    // either.
    instance.notificationCenterExecutor = notificationCenterExecutor;
  }
}
