/*
 * Holds the table and name column strings that UserInterestEntity's annotations also spell out.
 */
package com.valsarix.userinterest.database;

public final class UserInterestEntityKt {
   public static final String USER_INTEREST_TABLE = "user_interest_table";
   public static final String USER_INTEREST_NAME = "name";
}
