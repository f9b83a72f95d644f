/*
 * Plain model of a home or section page: id, name and layoutId strings that start as "", plus the
 * page's widgets in order.
 */
package com.valsarix.model.home;

import java.util.List;

/**
 * A home / section page (webApiEndpoint[/categoryUrl][?page=n]): its template's widgets, top to bottom.
 */
public final class HomeResponse {

    private String id = "";
    private String name = "";
    private String layoutId = "";
    /**
     * Null until set; callers must check it before iterating the widgets.
     */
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
