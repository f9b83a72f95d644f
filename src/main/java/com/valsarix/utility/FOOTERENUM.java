/*
 * Four footer tab identifiers, in order: Home, Videos, Live, Gallery.
 */
package com.valsarix.utility;

public enum FOOTERENUM {
   Home,
   Videos,
   Live,
   Gallery
}
