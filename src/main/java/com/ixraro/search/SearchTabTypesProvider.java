/*
 * A Kotlin function object that takes no arguments, shared through INSTANCE and handed to the
 * search tab layout for styling.
 */
package com.ixraro.search;

import com.ixraro.utility.AppConstant;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

// Supplies the type names of the search result tabs.
final class SearchTabTypesProvider extends Lambda<List<String>> implements Function0<List<String>> {

    public SearchTabTypesProvider(){
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }

    @Override
    public final List<String> invoke(){
        // Builds a new list on each call, in the order ALL, NEWS, VIDEO, GALLERY.
        List<String> searchTabs = new ArrayList<>();
        searchTabs.add(AppConstant.SEARCH_TYPES.ALL);
        searchTabs.add(AppConstant.SEARCH_TYPES.NEWS);
        searchTabs.add(AppConstant.SEARCH_TYPES.VIDEO);
        searchTabs.add(AppConstant.SEARCH_TYPES.GALLERY);
        return searchTabs;
    }

    public static final SearchTabTypesProvider INSTANCE = new SearchTabTypesProvider();
    
}
