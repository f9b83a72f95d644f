/*
 * Integer ids for binding variables; _all, zero, marks every property.
 */
package com.cyleren.alvanix;

public class BR {
  public static final int _all = 0;

  public static final int article = 1;
}
