/*
 * Declares an ad loader. One call sets up ad configuration and another shows an interstitial for
 * an activity. Three more place banners (320x50, 300x250 or bottom sticky) into a given container,
 * with a position and a list of keys.
 */
package com.valsarix.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public interface AlvanixAdLoader {

    void initiliazeAdConfiguration();

    void displayInterstialAd(Activity mContext, String addUnitId);

    void display320x50BannerAd(Context mContext, String addUnitId, ViewGroup view, String adPosition, ArrayList<String> mKeyArray);

    void displayBottomStickyBannerAd(Context mContext, String addUnitId, ViewGroup view, String adPosition, ArrayList<String> mKeyArray);

    void display300x250BannerAd(Context mContext, String addUnitId, ViewGroup view, String adPosition, ArrayList<String> mKeyArray);

}
