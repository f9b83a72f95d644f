/*
 * Single-method listener told which index has ended through onEnd.
 */
package com.valsarix.progressstories;

public interface ProgressTimeWatcher {
  void onEnd(int index);
}
