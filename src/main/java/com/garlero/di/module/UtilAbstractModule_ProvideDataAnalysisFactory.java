/*
 * Supplies the DataAnalysis type by calling the module's provideDataAnalysis method, which builds
 * a new FirebaseAnalysis on each call. The factory needs no other inputs.
 */
package com.garlero.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.valsarix.detailgallery.dataanalysis.DataAnalysis;

public final class UtilAbstractModule_ProvideDataAnalysisFactory implements Factory<DataAnalysis> {
  private final UtilAbstractModule module;

  public UtilAbstractModule_ProvideDataAnalysisFactory(UtilAbstractModule module) {
    this.module = module;
  }

  @Override
  public DataAnalysis get() {
    // Each get call reaches the module, so each call yields a new FirebaseAnalysis unless
    // something caches this factory's result.
    return provideDataAnalysis(module);
  }

  public static UtilAbstractModule_ProvideDataAnalysisFactory create(UtilAbstractModule module) {
    return new UtilAbstractModule_ProvideDataAnalysisFactory(module);
  }

  public static DataAnalysis provideDataAnalysis(UtilAbstractModule instance) {
    return Preconditions.checkNotNull(instance.provideDataAnalysis(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
