/*
 * Defines no constants or methods; the private constructor and the static initializer make
 * INSTANCE its only object.
 */
package com.valsarix.detailgallery.dataanalysis.firebaseconstant;

/**
 * Firebase Values constants
 */
public final class FirebaseEventValuesConstant {
  public static final FirebaseEventValuesConstant INSTANCE;

  private FirebaseEventValuesConstant() {
  }

  static {
    FirebaseEventValuesConstant instance = new FirebaseEventValuesConstant();
    INSTANCE = instance;
  }
}
