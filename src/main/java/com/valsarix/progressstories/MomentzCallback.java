/*
 * Callback contract with a completion hook and an indexed advance hook.
 */
package com.valsarix.progressstories;

import android.view.View;

public interface MomentzCallback {
  public void done();

  public void onNextCalled(View view, Momentz momentz, int index);
}
