// Stand-in for com.google.android.exoplayer2.video.DummySurface, removed in ExoPlayer 2.19 (renamed
// PlaceholderSurface): a Surface that hands on to 2.19.1's PlaceholderSurface (it takes over the
// placeholder's native surface through the Surface parcel and releases the placeholder with itself).
package com.google.android.exoplayer2.video;

import android.content.Context;
import android.os.Parcel;
import android.view.Surface;

public final class DummySurface extends Surface {

  private final PlaceholderSurface placeholderSurface;

  private DummySurface(PlaceholderSurface placeholderSurface) {
    this.placeholderSurface = placeholderSurface;
    Parcel parcel = Parcel.obtain();
    try {
      placeholderSurface.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      readFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  public static DummySurface newInstanceV17(Context context, boolean secure) {
    return new DummySurface(PlaceholderSurface.newInstanceV17(context, secure));
  }

  @Override
  public void release() {
    super.release();
    placeholderSurface.release();
  }
}
