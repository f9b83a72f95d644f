/*
 * Supplies a CoroutineContext by calling the module's provideCorotineIOContext method, which
 * returns the IO dispatcher. No inputs are needed, so only the module is held.
 */
package com.garlero.di.module;

import kotlin.coroutines.CoroutineContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilAbstractModule_ProvideCorotineIOContextFactory implements Factory<CoroutineContext> {
  private final UtilAbstractModule module;

  public UtilAbstractModule_ProvideCorotineIOContextFactory(UtilAbstractModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCorotineIOContext(module);
  }

  public static UtilAbstractModule_ProvideCorotineIOContextFactory create(UtilAbstractModule module) {
    return new UtilAbstractModule_ProvideCorotineIOContextFactory(module);
  }

  public static CoroutineContext provideCorotineIOContext(UtilAbstractModule instance) {
    // If the module ever returned null, this check would throw a NullPointerException with the
    // message instead of passing the null on.
    return Preconditions.checkNotNull(instance.provideCorotineIOContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
