// Stand-in for Google Mobile Ads SDK 19.7 (com.google.android.gms:play-services-ads; no served version fits):
// formats.NativeAd (a parameter type only; no native ad is ever loaded).
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
}
