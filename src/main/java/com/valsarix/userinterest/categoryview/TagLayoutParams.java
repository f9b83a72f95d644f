/*
 * Layout parameters that size a view to wrap its content in both directions, since -2 is the
 * WRAP_CONTENT constant, and carry fixed horizontal and vertical spacing values that can be read
 * back through the getters.
 */
package com.valsarix.userinterest.categoryview;

import android.widget.LinearLayout;

public final class TagLayoutParams extends LinearLayout.LayoutParams {
   private final int horizontalSpacing;
   private final int verticalSpacing;

   public final int getHorizontalSpacing() {
      return this.horizontalSpacing;
   }

   public final int getVerticalSpacing() {
      return this.verticalSpacing;
   }

   public TagLayoutParams(int horizontalSpacing, int verticalSpacing) {
      super(-2, -2);
      this.horizontalSpacing = horizontalSpacing;
      this.verticalSpacing = verticalSpacing;
   }
}
