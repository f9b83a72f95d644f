/*
 * Room entity for the rows of user_interest_table: each holds an interest name, which is the
 * primary key, an optional id and a selected flag. Inserting a second entity with the same name
 * replaces the existing row.
 */
package com.valsarix.userinterest.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(
   tableName = "user_interest_table"
)
public final class UserInterestEntity {
   @ColumnInfo(
      name = "name"
   )
   @PrimaryKey
   private String name = "";
   @ColumnInfo(
      name = "id"
   )
   private String id;
   @ColumnInfo(
      name = "isSelected"
   )
   private boolean isSelected;

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      // Throws at once when given null, because name is declared non-null.
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final String getId() {
      return this.id;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final void setSelected(boolean isSelected) {
      this.isSelected = isSelected;
   }
}
