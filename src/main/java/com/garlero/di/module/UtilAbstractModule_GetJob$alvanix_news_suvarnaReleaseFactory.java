/*
 * Supplies a kotlinx Job by calling the module's getJob$alvanix_news_suvarnaRelease method, which
 * builds a new parentless Job on every call. The factory keeps no state besides the module
 * reference.
 */
package com.garlero.di.module;

import dagger.internal.Factory;
import kotlinx.coroutines.Job;
import dagger.internal.Preconditions;

public final class UtilAbstractModule_GetJob$alvanix_news_suvarnaReleaseFactory implements Factory<Job> {
  private final UtilAbstractModule module;

  public UtilAbstractModule_GetJob$alvanix_news_suvarnaReleaseFactory(UtilAbstractModule module) {
    this.module = module;
  }

  @Override
  public Job get() {
    // Because the module creates a new Job each time, every get call returns a distinct Job unless
    // the caller caches it.
    return getJob$alvanix_news_suvarnaRelease(module);
  }

  public static UtilAbstractModule_GetJob$alvanix_news_suvarnaReleaseFactory create(
      UtilAbstractModule module) {
    return new UtilAbstractModule_GetJob$alvanix_news_suvarnaReleaseFactory(module);
  }

  public static Job getJob$alvanix_news_suvarnaRelease(UtilAbstractModule instance) {
    // A null Job from the module would surface here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getJob$alvanix_news_suvarnaRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
