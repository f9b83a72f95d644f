/*
 * Single callback for a success event, carrying one boolean flag.
 */
package com.ixraro.utility;

public interface PubMaticAdListener {
    void onSuccess(boolean isPubmatic);
}
