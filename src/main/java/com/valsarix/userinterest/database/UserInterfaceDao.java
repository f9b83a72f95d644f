/*
 * Room data access for the interest table. Inserts replace any row with the same name, since
 * onConflict 1 is the REPLACE strategy. Reads come back sorted by name, and deleteAll empties the
 * table.
 */
package com.valsarix.userinterest.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public abstract interface UserInterfaceDao {
   @Insert(
      onConflict = 1
   )
   public abstract void insert(UserInterestEntity countryDbModel);

   @Insert(
      onConflict = 1
   )
   public abstract void insertAll(List<UserInterestEntity> userInterestList);

   @Query("SELECT * from user_interest_table ORDER BY name ASC")
   public abstract List<UserInterestEntity> getUserInterestList();

   @Query("DELETE FROM user_interest_table")
   public abstract void deleteAll();
}
