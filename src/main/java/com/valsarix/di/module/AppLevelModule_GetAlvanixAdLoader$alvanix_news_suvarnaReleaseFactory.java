/*
 * Lets Dagger obtain an AlvanixAdLoader by calling AppLevelModule's provider method on the stored
 * module each time get is invoked.
 */
package com.valsarix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.valsarix.ads.AlvanixAdLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLevelModule_GetAlvanixAdLoader$alvanix_news_suvarnaReleaseFactory implements Factory<AlvanixAdLoader> {
  private final AppLevelModule module;

  public AppLevelModule_GetAlvanixAdLoader$alvanix_news_suvarnaReleaseFactory(
      AppLevelModule module) {
    this.module = module;
  }

  @Override
  public AlvanixAdLoader get() {
    // Nothing is cached, so every call runs the module method again and, given that method, yields
    // a new PubMaticAdLoader.
    return getAlvanixAdLoader$alvanix_news_suvarnaRelease(module);
  }

  public static AppLevelModule_GetAlvanixAdLoader$alvanix_news_suvarnaReleaseFactory create(
      AppLevelModule module) {
    return new AppLevelModule_GetAlvanixAdLoader$alvanix_news_suvarnaReleaseFactory(module);
  }

  public static AlvanixAdLoader getAlvanixAdLoader$alvanix_news_suvarnaRelease(
      AppLevelModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // null never reaches injected fields.
    return Preconditions.checkNotNull(instance.getAlvanixAdLoader$alvanix_news_suvarnaRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
