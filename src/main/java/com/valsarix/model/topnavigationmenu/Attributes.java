/*
 * Holds the list of ParentCategory entries; the field starts null and the getter returns the same
 * list object the setter stored.
 */
package com.valsarix.model.topnavigationmenu;

import java.util.ArrayList;

public final class Attributes {

    private ArrayList<ParentCategory> parentCategories;

    public final ArrayList<ParentCategory> getParentCategories()
    {
        return this.parentCategories;
    }

    public final void setParentCategories(ArrayList<ParentCategory> parentCategories)
    {
        this.parentCategories = parentCategories;
    }
}
