/*
 * Holds the fields of a push notification payload, read from a string key/value map, so Android
 * can pass it between components as a Parcelable. The constructor copies nine known keys into
 * fields and also keeps the whole map. writeToParcel writes the map and then the nine fields. The
 * nested Creator reads them back in exactly that order, so the two methods must always be changed
 * together.
 */
package com.alvanix.pinpoint;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PinPointNotificationDao implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it rebuilds an instance from a
     * Parcel.
     */
    public static final Parcelable.Creator<PinPointNotificationDao> CREATOR = new Creator();
    /**
     * Keeps the same map object that was passed in, not a copy, so later changes made through the
     * caller's reference show up here and in the parcel.
     */
    private final Map<String, String> remoteMessageDataMap;
    private String thumbnailUrl = "";
    private String title = "";
    private String time = "";
    private String message = "";
    private String url = "";
    private String campaignReferenceID = "";
    private String siteId = "";
    private String type = "";
    private String categoryId = "";

    /**
     * Rejects a null map. For each of the nine keys, a missing key or a null value becomes an
     * empty string, so fields filled here are never null; for example, a map holding only title=Hi
     * leaves every field except title as "".
     */
    public PinPointNotificationDao(Map<String, String> remoteMessageDataMap) {
        Intrinsics.checkNotNullParameter(remoteMessageDataMap, "remoteMessageDataMap");
        this.remoteMessageDataMap = remoteMessageDataMap;
        thumbnailUrl = remoteMessageDataMap.get("thumbnailUrl") != null ? remoteMessageDataMap.get("thumbnailUrl") : "";
        title = remoteMessageDataMap.get("title") != null ? remoteMessageDataMap.get("title") : "";
        time = remoteMessageDataMap.get("time") != null ? remoteMessageDataMap.get("time") : "";
        message = remoteMessageDataMap.get("message") != null ? remoteMessageDataMap.get("message") : "";
        url = remoteMessageDataMap.get("url") != null ? remoteMessageDataMap.get("url") : "";
        campaignReferenceID = remoteMessageDataMap.get("campaignReferenceID") != null ? remoteMessageDataMap.get("campaignReferenceID") : "";
        siteId = remoteMessageDataMap.get("siteId") != null ? remoteMessageDataMap.get("siteId") : "";
        type = remoteMessageDataMap.get("type") != null ? remoteMessageDataMap.get("type") : "";
        categoryId = remoteMessageDataMap.get("categoryId") != null ? remoteMessageDataMap.get("categoryId") : "";
    }

    public final String getCampaignReferenceID() {
        return this.campaignReferenceID;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Map<String, String> getRemoteMessageDataMap() {
        return this.remoteMessageDataMap;
    }

    public final String getSiteId() {
        return this.siteId;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * None of the setters check for null, so after a setter call a getter can return null even
     * though the constructor never gives one.
     */
    public final void setCampaignReferenceID(String str) {
        this.campaignReferenceID = str;
    }

    public final void setCategoryId(String str) {
        this.categoryId = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setSiteId(String str) {
        this.siteId = str;
    }

    public final void setThumbnailUrl(String str) {
        this.thumbnailUrl = str;
    }

    public final void setTime(String str) {
        this.time = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only an int and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the layout that createFromParcel expects: the entry count, then key and value
        // pairs in the map's iteration order, then the nine fields in a fixed order. Fields are
        // written from their current values, so a value changed by a setter after construction
        // travels with the object even when it differs from the map.
        Map<String, String> dataMap = this.remoteMessageDataMap;
        parcel.writeInt(dataMap.size());
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.time);
        parcel.writeString(this.message);
        parcel.writeString(this.url);
        parcel.writeString(this.campaignReferenceID);
        parcel.writeString(this.siteId);
        parcel.writeString(this.type);
        parcel.writeString(this.categoryId);

    }

    public static final class Creator implements android.os.Parcelable.Creator<PinPointNotificationDao> {
        @Override
        public PinPointNotificationDao createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // Uses a LinkedHashMap so the entries keep the order in which they were written.
            LinkedHashMap<String, String> map = new LinkedHashMap<>(size);

            for(int i = 0; i != size; ++i) {
                // The key is read before the value because Java evaluates the arguments left to
                // right, which matches the order in writeToParcel.
                map.put(parcel.readString(), parcel.readString());
            }

            // The constructor first fills the fields from the map. The setters below then replace
            // them with the written values. For example, a map with title=A and a written title of
            // B gives getTitle() == "B".
            PinPointNotificationDao dao = new PinPointNotificationDao(map);
            dao.setThumbnailUrl(parcel.readString());
            dao.setTitle(parcel.readString());
            dao.setTime(parcel.readString());
            dao.setMessage(parcel.readString());
            dao.setUrl(parcel.readString());
            dao.setCampaignReferenceID(parcel.readString());
            dao.setSiteId(parcel.readString());
            dao.setType(parcel.readString());
            dao.setCategoryId(parcel.readString());
            return dao;
        }

        @Override
        public PinPointNotificationDao[] newArray(int size) {
            return new PinPointNotificationDao[size];
        }
    }
}
