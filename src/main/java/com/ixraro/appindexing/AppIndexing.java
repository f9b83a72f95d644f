/*
 * Declares an empty class with no fields or methods.
 */
package com.ixraro.appindexing;

public class AppIndexing {
}
