package com.evvolin.networkcheck;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A factory responsible for producing instances of {@link Monitor} for a given Android
 * context.
 */
public interface MonitorFactory {

  /**
   * Returns a new connectivity monitor for the current context.
   *
   * @param context The android context, this should be application context to avoid unintentional
   *     leaks.
   */
  @NonNull
  Monitor create(@NonNull Context context,
                 int networkId,
                 @NonNull Monitor.ConnectivityListener listener);

}
