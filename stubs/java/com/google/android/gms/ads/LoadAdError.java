// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// LoadAdError, what every load of this stand-in reports: no ad (code 3 = no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    static final String NO_FILL = "No ad: the Google Mobile Ads stand-in loads no ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The failure every load of this stand-in ends in. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, NO_FILL, "com.google.android.gms.ads");
    }
}
