/*
 * Holds the log tag used by the Pinpoint setup logging.
 */
package com.alvanix.pinpoint;

public final class AmazonPintPointConfiguration1Kt {
    public static final String PINPOINT_TAG1="PINPOINT_TAG1";

}
