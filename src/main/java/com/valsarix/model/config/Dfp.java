/*
 * Carries string codes for several banner slots plus a tap count. Gson's @SerializedName binds
 * each field to a snake_case JSON key, so Gson reads and writes that key instead of the field
 * name. Every field is an object type, so a key absent from the JSON leaves its field null.
 * Parceling drops all fields: writeToParcel writes the single int 1, and Creator consumes that int
 * and returns a fresh instance with every field null.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Dfp implements Parcelable {
    @SerializedName("category_listing_banner_code")
    @Expose
    private String categoryListingBannerCode;

    @SerializedName("home_listing_banner_code")
    @Expose
    private String homeListingBannerCode;

    @SerializedName("interstitial_banner_code")
    @Expose
    private String interstitialBannerCode;

    @SerializedName("300x250_banner_code")
    @Expose
    private String BannerCode300x250BannerCode;

    @SerializedName("300x250_pg_banner_code")
    @Expose
    private String BannerCode_PG_300x250;

    /**
     * Integer rather than int, so a missing key is seen as null instead of 0. Callers that unbox
     * it must check for null first.
     */
    @SerializedName("interstitial_tap_count")
    @Expose
    private Integer interstitialTapCount;

    @SerializedName("sticky_banner_code")
    @Expose
    private String stickyBannerCode;

    /**
     * Explicit no-argument constructor. Creator calls it to build the empty instance it returns.
     */
    public Dfp() {
    }


    public String getBannerCode300x250BannerCode() {
        return BannerCode300x250BannerCode;
    }

    public void setBannerCode300x250BannerCode(String bannerCode300x250BannerCode) {
        BannerCode300x250BannerCode = bannerCode300x250BannerCode;
    }

    public void setCategoryListingBannerCode(String categoryListingBannerCode) {
        this.categoryListingBannerCode = categoryListingBannerCode;
    }

    public String getCategoryListingBannerCode() {
        return categoryListingBannerCode;
    }


    public void setHomeListingBannerCode(String homeListingBannerCode) {
        this.homeListingBannerCode = homeListingBannerCode;
    }

    public String getHomeListingBannerCode() {
        return homeListingBannerCode;
    }


    public void setInterstitialBannerCode(String interstitialBannerCode) {
        this.interstitialBannerCode = interstitialBannerCode;
    }

    public String getInterstitialBannerCode() {
        return interstitialBannerCode;
    }

    public Integer getInterstitialTapCount() {
        return interstitialTapCount;
    }

    public void setInterstitialTapCount(Integer interstitialTapCount) {
        this.interstitialTapCount = interstitialTapCount;
    }

    public String getStickyBannerCode() {
        return stickyBannerCode;
    }

    public void setStickyBannerCode(String stickyBannerCode) {
        this.stickyBannerCode = stickyBannerCode;
    }

    public String getBannerCode_PG_300x250() {
        return BannerCode_PG_300x250;
    }

    public void setBannerCode_PG_300x250(String bannerCode_PG_300x250) {
        BannerCode_PG_300x250 = bannerCode_PG_300x250;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only a marker value is written; the fields are not parceled.
        dest.writeInt(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Dfp> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Dfp> {
        @Override
        public Dfp createFromParcel(Parcel in) {
            in.readInt();
            return new Dfp();
        }

        @Override
        public Dfp[] newArray(int size) {
            return new Dfp[size];
        }
    }
}
