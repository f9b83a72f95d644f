/*
 * Gson model of the JSON items array; items stays null if the key is missing. Item here is
 * com.ixraro.videomodel.Item, since nothing is imported for it.
 */
package com.ixraro.videomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The videos of a category (video-data.json).
 */
public class Articles implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("items")
    @Expose
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }
}
