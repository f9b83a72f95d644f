/*
 * Holds two string codes, one for the home card and one for the article card, behind plain
 * accessors. writeToParcel writes only the int 1, and Creator reads it and returns a new instance.
 * Both codes therefore come back null after a parcel round trip.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class Fb implements Parcelable {

    private String home_fb_card_code;
    private String article_fb_card_code;

    public String getHome_fb_card_code() {
        return home_fb_card_code;
    }

    public void setHome_fb_card_code(String home_fb_card_code) {
        this.home_fb_card_code = home_fb_card_code;
    }

    public String getArticle_fb_card_code() {
        return article_fb_card_code;
    }

    public void setArticle_fb_card_code(String article_fb_card_code) {
        this.article_fb_card_code = article_fb_card_code;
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

    public static final Parcelable.Creator<Fb> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Fb> {
        @Override
        public Fb createFromParcel(Parcel in) {
            // Reading the int keeps the parcel position in step with the single value
            // writeToParcel wrote.
            in.readInt();
            return new Fb();
        }

        @Override
        public Fb[] newArray(int size) {
            return new Fb[size];
        }
    }
}
