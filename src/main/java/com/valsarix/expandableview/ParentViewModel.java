/*
 * A titled group for the expandable list whose child rows are the given LanguageMetaInfo list,
 * handed to the library's base class.
 */
package com.valsarix.expandableview;

import com.valsarix.model.config.LanguageMetaInfo;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ParentViewModel extends ExpandableGroup<LanguageMetaInfo> {
    public ParentViewModel(String title, List<LanguageMetaInfo> items) {
        super(title, items);
    }
}
