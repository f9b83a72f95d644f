/*
 * Callbacks that CustomDialogWithOKCancel calls for its positive and negative buttons.
 */
package com.ixraro.customdialog;

public interface OkCancelInterface {

    public void positiveButtonTapped();

    void negativeButtonTapped();
}
