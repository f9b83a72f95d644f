/*
 * Holds a template's identifiers, name, update time and widget configuration as a mutable bean
 * that Android can pass between components through a Parcel. writeToParcel and the nested Creator
 * mirror each other: one writes a leading int and then five strings in a fixed order, and the
 * other skips that int and reads the strings back in the same order into a fresh instance.
 */
package com.valsarix.model.videos;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Template implements Parcelable {

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final String getAccountId()
    {
        return this.accountId;
    }

    public final String getId()
    {
        return this.id;
    }

    public final String getLayoutId()
    {
        return this.layoutId;
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getUpdatedAt()
    {
        return this.updatedAt;
    }

    public final List<WidgetConfig> getWidgetConfig()
    {
        return this.widgetConfig;
    }

    public final void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    public final void setId(String id)
    {
        this.id = id;
    }

    public final void setLayoutId(String layoutId)
    {
        this.layoutId = layoutId;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    public final void setUpdatedAt(String updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    public final void setWidgetConfig(List<WidgetConfig> widgetConfig)
    {
        this.widgetConfig = widgetConfig;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        // Leading int marker that createFromParcel reads and discards; adding or removing it on
        // only one side would shift every string that follows.
        out.writeInt(1);
        out.writeString(this.accountId);
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.layoutId);
        out.writeString(this.updatedAt);
    }

    private List<WidgetConfig> widgetConfig;
    /**
     * String fields start as empty strings, but createFromParcel overwrites them with whatever
     * readString returns, which is null when null was written.
     */
    private String accountId = "";
    private String id = "";
    private String name = "";
    private String layoutId = "";
    private String updatedAt = "";

    /**
     * Android looks up this static field by name when it rebuilds a Template from a Parcel.
     */
    public static final Parcelable.Creator<Template> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Template>
    {
        @Override
        public final Template createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Creator is nested, so it assigns the private fields directly; the assignment order
            // must match the write order in writeToParcel.
            Template template = new Template();
            template.accountId = parcel.readString();
            template.id = parcel.readString();
            template.name = parcel.readString();
            template.layoutId = parcel.readString();
            template.updatedAt = parcel.readString();
            return template;
        }

        @Override
        public final Template[] newArray(int size)
        {
            return new Template[size];
        }
    }
}
