/*
 * Gson model of an article's page template: its id, name and layoutId strings (defaulting to "")
 * and the list of its widgets.
 */
package com.valsarix.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page template of an article: its widgets.
 */
public final class Template {

    @SerializedName("id")
    @Expose
    private String id = "";
    @SerializedName("name")
    @Expose
    private String name = "";
    @SerializedName("layoutId")
    @Expose
    private String layoutId = "";
    /**
     * Null when the key is absent, and empty for a JSON []. Widgets keep the order they have in
     * the JSON.
     */
    @SerializedName("widgetConfig")
    @Expose
    private List<WidgetConfig> widgetConfig;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getLayoutId() {
        return this.layoutId;
    }

    public final void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public final List<WidgetConfig> getWidgetConfig() {
        return this.widgetConfig;
    }

    public final void setWidgetConfig(List<WidgetConfig> widgetConfig) {
        this.widgetConfig = widgetConfig;
    }
}
