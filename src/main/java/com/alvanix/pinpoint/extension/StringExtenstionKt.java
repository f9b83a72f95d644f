/*
 * Tests a string for zero length; a null string counts as not empty.
 */
package com.alvanix.pinpoint.extension;

public final class StringExtenstionKt {
   public static final boolean isStringEmpty(String string) {
      return string != null ? Integer.valueOf(string.length()).equals(0) : false;
   }
}
