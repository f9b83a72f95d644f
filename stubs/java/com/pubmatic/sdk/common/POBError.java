// Stand-in for PubMatic OpenWrap SDK (com.pubmatic.sdk; not served):
// POBError, what every load of this stand-in reports (code 1002: no ads available).
package com.pubmatic.sdk.common;

public class POBError {

    private final int errorCode;
    private final String errorMessage;

    public POBError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** The failure every load of this stand-in ends in. */
    public static POBError noAds() {
        return new POBError(1002, "No ads available: the PubMatic OpenWrap stand-in loads no ads");
    }

    @Override
    public String toString() {
        return "POBError{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
