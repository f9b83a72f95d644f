/*
 * Mutable holder for one home-screen click, with plain getters and setters. It stores the card's
 * news type, the item position, the card position and a response model of any type.
 */
package com.valsarix.utility;

public final class HomeClickHandler<MODEL> {
   /**
    * A value of -1 in the three int fields marks a value not yet set, and the model starts null.
    */
   private int mHomeCardNewsType = -1;

   private int mItemPosition = -1;

   private int mCardPosition = -1;

   private MODEL mResponseModel;

   public final int getMCardPosition() {
      return this.mCardPosition;
   }

   public final int getMHomeCardNewsType() {
      return this.mHomeCardNewsType;
   }

   public final int getMItemPosition() {
      return this.mItemPosition;
   }

   public final MODEL getMResponseModel() {
      return this.mResponseModel;
   }

   public final void setMCardPosition(int mCardPosition) {
      this.mCardPosition = mCardPosition;
   }

   public final void setMHomeCardNewsType(int mHomeCardNewsType) {
      this.mHomeCardNewsType = mHomeCardNewsType;
   }

   public final void setMItemPosition(int mItemPosition) {
      this.mItemPosition = mItemPosition;
   }

   public final void setMResponseModel(MODEL mResponseModel) {
      this.mResponseModel = mResponseModel;
   }
}
