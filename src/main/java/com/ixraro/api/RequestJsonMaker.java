/*
 * Builds the JSON request bodies the API layer posts, one static factory per query shape, sharing
 * no state between calls. Most list queries use one layout: the account ID, the field list from
 * getRequiredFileds, a filters array of name/values objects, sometimes a not-filters array, a
 * single sort on published date descending, and a pagination object of page number and page size.
 * Each method creates its root before any put, so if a put throws JSONException the trace is
 * printed and the partly filled object is returned rather than null.
 */
package com.ixraro.api;

import com.ixraro.utility.AppConstant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestJsonMaker {

    /**
     * Widget request carrying only the ID key set to the mobile banner widget name; unlike every
     * other builder here it sends no account ID.
     */
    public static JSONObject get() {
        JSONObject postData = null;
        try {
            postData = new JSONObject();
            postData.put(AppConstant.WidgetName.ID, AppConstant.WidgetName.MOBILE_BANNER);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return postData;
    }

    /**
     * Same widget shape as get() but names the exchange widget and adds the caller's account ID.
     */
    public static JSONObject getMoneyExchangeBanner(String accountID) {
        JSONObject postData = null;
        try {
            postData = new JSONObject();
            postData.put(AppConstant.WidgetName.ID, AppConstant.WidgetName.UAE_EXCHANGE);
            postData.put(AppConstant.JsonKey.ACCOUNTID, accountID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return postData;
    }

    /**
     * Article list for one category, newest first, 15 items per page; page_number is passed
     * through unchanged, so the caller owns the numbering scheme and its starting value.
     */
    public static JSONObject getNormalArticleModuleJsonLat(String category, int page_number, String accountID) {
        JSONObject root = null;
        try {
            root = new JSONObject();
            JSONArray filterArr;
            JSONObject filterItem;
            JSONArray sortArr;
            JSONObject sortItem;
            JSONObject pagination;

            // With org.json, putting a null value removes the key, so a null accountID leaves the
            // account field out of the request instead of sending null.
            root.put(AppConstant.JsonKey.ACCOUNTID, accountID);
            root.put(AppConstant.JsonKey.FIELDS, getRequiredFileds());

            // Filter
            filterArr = new JSONArray();

            // The single filter matches the category field against a one-element values array;
            // every filter and not-filter in this class uses this same name plus values-array
            // shape.
            filterItem = new JSONObject();
            filterItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.CATEGORY);
            JSONArray valuesArr = new JSONArray();
            valuesArr.put(category);
            filterItem.put(AppConstant.JsonKey.VALUES, valuesArr);
            filterArr.put(filterItem);

            root.put(AppConstant.JsonKey.FILTERS, filterArr);

            // Sort
            sortArr = new JSONArray();

            sortItem = new JSONObject();
            sortItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.PUBLISHED_DATE);
            sortItem.put(AppConstant.JsonKey.ORDER, AppConstant.JsonKey.DESC);
            sortArr.put(sortItem);

            root.put(AppConstant.JsonKey.SORT, sortArr);
            // Pagination
            pagination = new JSONObject();
            // The pagination object holds the caller's page number and the fixed size, e.g.
            // page_number 3 gives the pair 3 and 15.
            pagination.put(AppConstant.JsonKey.PAGENUMBER, page_number);
            pagination.put(AppConstant.JsonKey.PAGESIZE, 15);
            root.put(AppConstant.JsonKey.PAGINATION, pagination);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Search request: an optional type or category filter chosen by newsType, then a text filter
     * carrying query, newest first, 10 items per page.
     */
    public static JSONObject getVideoArticleModuleJsonForSearch(String newsType, String query, int page_number, String accountID) {
        JSONObject root = null;


        try {
            root = new JSONObject();
            JSONArray filterArr = new JSONArray();
            root.put(AppConstant.JsonKey.ACCOUNTID, accountID);
            root.put(AppConstant.JsonKey.FIELDS, getRequiredFileds());

            // Filter
            JSONObject item = new JSONObject();
            JSONArray valuesArr = new JSONArray();

            // Matching is exact and case-sensitive: "News", "Video" and "Gallery" add a type
            // filter with the article, video or photo-news constant, "All" adds a category filter
            // with one empty-string value, and any other string adds no filter here. newsType must
            // not be null, because switching on a null String throws NullPointerException, which
            // the JSONException handler does not catch.
            switch (newsType) {
                case "News":
                    item.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.TYPE);
                    valuesArr.put(AppConstant.NewsType.ARTICLE);
                    item.put(AppConstant.JsonKey.VALUES, valuesArr);
                    filterArr.put(item);
                    break;
                case "Video":
                    item.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.TYPE);
                    valuesArr.put(AppConstant.NewsType.VIDEO);
                    item.put(AppConstant.JsonKey.VALUES, valuesArr);
                    filterArr.put(item);
                    break;
                case "Gallery":
                    item.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.TYPE);
                    valuesArr.put(AppConstant.NewsType.PHOTO_NEWS);
                    item.put(AppConstant.JsonKey.VALUES, valuesArr);
                    filterArr.put(item);
                    break;
                case "All":
                    item.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.CATEGORY);
                    valuesArr.put("");
                    item.put(AppConstant.JsonKey.VALUES, valuesArr);
                    filterArr.put(item);
                    break;
            }


            // The text filter is appended after the switch in every case, so filters holds two
            // entries for a recognized newsType and one otherwise; e.g. "Video" with query "rain"
            // yields the video type filter followed by a text filter whose values are ["rain"].
            JSONObject textitem = new JSONObject();
            textitem.put(AppConstant.JsonKey.NAME, "text");
            JSONArray vArr = new JSONArray();
            vArr.put(query);
            textitem.put(AppConstant.JsonKey.VALUES, vArr);
            filterArr.put(textitem);
            root.put(AppConstant.JsonKey.FILTERS, filterArr);

            // Sort
            JSONArray sortArr = new JSONArray();
            JSONObject sortItem = new JSONObject();
            sortItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.PUBLISHED_DATE);
            sortItem.put(AppConstant.JsonKey.ORDER, AppConstant.JsonKey.DESC);
            sortArr.put(sortItem);

            root.put(AppConstant.JsonKey.SORT, sortArr);

            // Pagination
            JSONObject pagination = new JSONObject();
            pagination.put(AppConstant.JsonKey.PAGENUMBER, page_number);
            pagination.put(AppConstant.JsonKey.PAGESIZE, 10);
            root.put(AppConstant.JsonKey.PAGINATION, pagination);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Photo-news list with no category or page arguments: it always asks for page 1 with 60 items,
     * newest first, so results past the first 60 are never requested through this builder.
     */
    public static JSONObject getGalleryArticleModuleJsonForList(String accountID) {
        JSONObject root = null;
        try {
            root = new JSONObject();
            JSONArray filterArr;
            JSONObject filterItem;
            JSONArray sortArr;
            JSONObject sortItem;
            JSONObject pagination;

            root.put(AppConstant.JsonKey.ACCOUNTID, accountID);
            root.put(AppConstant.JsonKey.FIELDS, getRequiredFileds());

            // Filter
            filterArr = new JSONArray();
            filterItem = new JSONObject();
            filterItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.TYPE);
            JSONArray valuesArr = new JSONArray();
            valuesArr.put(AppConstant.NewsType.PHOTO_NEWS);
            filterItem.put(AppConstant.JsonKey.VALUES, valuesArr);
            filterArr.put(filterItem);
            root.put(AppConstant.JsonKey.FILTERS, filterArr);

            // Sort
            sortArr = new JSONArray();
            sortItem = new JSONObject();
            sortItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.PUBLISHED_DATE);
            sortItem.put(AppConstant.JsonKey.ORDER, AppConstant.JsonKey.DESC);
            sortArr.put(sortItem);
            root.put(AppConstant.JsonKey.SORT, sortArr);


            // Pagination
            pagination = new JSONObject();
            pagination.put(AppConstant.JsonKey.PAGENUMBER, 1);
            pagination.put(AppConstant.JsonKey.PAGESIZE, 60);
            root.put(AppConstant.JsonKey.PAGINATION, pagination);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Videos in one category: two filters sent together, type set to the video constant and
     * category set to the argument, newest first, 10 items per page.
     */
    public static JSONObject getVideoArticleModuleBasedOnCatageory(int page_number, String category, String accountID) {
        JSONObject root = null;
        try {
            root = new JSONObject();
            JSONArray filterArr;
            JSONArray sortArr;
            root.put(AppConstant.JsonKey.ACCOUNTID, accountID);
            root.put(AppConstant.JsonKey.FIELDS, getRequiredFileds());

            // Filter
            filterArr = new JSONArray();
            JSONObject filterItem = new JSONObject();
            filterItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.TYPE);
            JSONArray valuesArr = new JSONArray();
            valuesArr.put(AppConstant.NewsType.VIDEO);
            filterItem.put(AppConstant.JsonKey.VALUES, valuesArr);
            filterArr.put(filterItem);

            JSONObject filterItemCat = new JSONObject();
            filterItemCat.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.CATEGORY);
            JSONArray catArr = new JSONArray();
            catArr.put(category);
            filterItemCat.put(AppConstant.JsonKey.VALUES, catArr);
            filterArr.put(filterItemCat);
            root.put(AppConstant.JsonKey.FILTERS, filterArr);

            // Sort
            sortArr = new JSONArray();
            JSONObject sortItem = new JSONObject();
            sortItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.PUBLISHED_DATE);
            sortItem.put(AppConstant.JsonKey.ORDER, AppConstant.JsonKey.DESC);
            sortArr.put(sortItem);
            root.put(AppConstant.JsonKey.SORT, sortArr);

            // Pagination
            JSONObject pagination = new JSONObject();
            pagination.put(AppConstant.JsonKey.PAGENUMBER, page_number);
            pagination.put(AppConstant.JsonKey.PAGESIZE, 10);
            root.put(AppConstant.JsonKey.PAGINATION, pagination);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Overload chosen by passing urlpath; it adds a not-filters array naming the URL path field
     * with urlpath as its single value, while filters, sort and the page size of 10 match the
     * three-argument version.
     */
    public static JSONObject getVideoArticleModuleBasedOnCatageory(int page_number, String category, String urlpath, String accountID) {
        JSONObject root = null;
        try {
            root = new JSONObject();
            JSONArray filterArr;
            JSONArray sortArr;
            JSONArray notFilterArr;

            root.put(AppConstant.JsonKey.ACCOUNTID, accountID);
            root.put(AppConstant.JsonKey.FIELDS, getRequiredFileds());

            // not Filter
            notFilterArr = new JSONArray();
            JSONObject notFilterItem = new JSONObject();
            notFilterItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.URLPATH);
            JSONArray notFilterValuesArr = new JSONArray();
            notFilterValuesArr.put(urlpath);
            notFilterItem.put(AppConstant.JsonKey.VALUES, notFilterValuesArr);
            notFilterArr.put(notFilterItem);

            root.put(AppConstant.JsonKey.NOTFILTERS, notFilterArr);


            // Filter
            filterArr = new JSONArray();
            JSONObject filterItem = new JSONObject();
            filterItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.TYPE);
            JSONArray valuesArr = new JSONArray();
            valuesArr.put(AppConstant.NewsType.VIDEO);
            filterItem.put(AppConstant.JsonKey.VALUES, valuesArr);
            filterArr.put(filterItem);

            JSONObject filterItemCat = new JSONObject();
            filterItemCat.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.CATEGORY);
            JSONArray catArr = new JSONArray();
            catArr.put(category);
            filterItemCat.put(AppConstant.JsonKey.VALUES, catArr);
            filterArr.put(filterItemCat);
            root.put(AppConstant.JsonKey.FILTERS, filterArr);


            // Sort
            sortArr = new JSONArray();
            JSONObject sortItem = new JSONObject();
            sortItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.PUBLISHED_DATE);
            sortItem.put(AppConstant.JsonKey.ORDER, AppConstant.JsonKey.DESC);
            sortArr.put(sortItem);
            root.put(AppConstant.JsonKey.SORT, sortArr);

            // Pagination
            JSONObject pagination = new JSONObject();
            pagination.put(AppConstant.JsonKey.PAGENUMBER, page_number);
            pagination.put(AppConstant.JsonKey.PAGESIZE, 10);
            root.put(AppConstant.JsonKey.PAGINATION, pagination);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }


    /**
     * Photo-news query in one category with a page size of 1, so each page_number addresses a
     * single item in newest-first order. The value passed as secondCategory is sent as the
     * not-filter value for the URL path field, not as a category.
     */
    public static JSONObject getGalleryArticleModuleJson1(int page_number, String category, String secondCategory, String accountID) {
        JSONObject root = null;
        try {
            root = new JSONObject();
            JSONArray filterArr;
            JSONObject filterItem;
            JSONArray sortArr;
            JSONObject sortItem;
            JSONObject pagination;

            root.put(AppConstant.JsonKey.ACCOUNTID, accountID);
            root.put(AppConstant.JsonKey.FIELDS, getRequiredFileds());
            // not Filter on url path
            JSONArray notfilterArr = new JSONArray();
            JSONObject notfilterItem = new JSONObject();
            notfilterItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.URLPATH);
            JSONArray notvaluesArr = new JSONArray();
            notvaluesArr.put(secondCategory);
            notfilterItem.put(AppConstant.JsonKey.VALUES, notvaluesArr);
            notfilterArr.put(notfilterItem);
            root.put(AppConstant.JsonKey.NOTFILTERS, notfilterArr);

            filterArr = new JSONArray();


            filterItem = new JSONObject();
            filterItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.TYPE);
            JSONArray typevaluesArr = new JSONArray();
            typevaluesArr.put(AppConstant.NewsType.PHOTO_NEWS);
            filterItem.put(AppConstant.JsonKey.VALUES, typevaluesArr);
            filterArr.put(filterItem);

            // Assigning a fresh object keeps the type filter already in filterArr intact; writing
            // the category keys into the old object would overwrite its name and values, since the
            // array holds a reference to that same object.
            filterItem = new JSONObject();
            filterItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.CATEGORY);
            JSONArray valuesArr = new JSONArray();
            valuesArr.put(category);
            filterItem.put(AppConstant.JsonKey.VALUES, valuesArr);
            filterArr.put(filterItem);

            root.put(AppConstant.JsonKey.FILTERS, filterArr);

            // Sort
            sortArr = new JSONArray();

            sortItem = new JSONObject();
            sortItem.put(AppConstant.JsonKey.NAME, AppConstant.JsonKey.PUBLISHED_DATE);
            sortItem.put(AppConstant.JsonKey.ORDER, AppConstant.JsonKey.DESC);
            sortArr.put(sortItem);
            root.put(AppConstant.JsonKey.SORT, sortArr);


            // Pagination
            pagination = new JSONObject();
            pagination.put(AppConstant.JsonKey.PAGENUMBER, page_number);
            pagination.put(AppConstant.JsonKey.PAGESIZE, 1);
            root.put(AppConstant.JsonKey.PAGINATION, pagination);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Detail lookup by URL path: only the account ID and the path are sent, with no field list,
     * filters, sort or pagination.
     */
    public static JSONObject getDetailedArticleByUrl(String url, String accountID) {
        JSONObject root = null;
        try {
            root = new JSONObject();

            root.put(AppConstant.JsonKey.ACCOUNTID, accountID);
            root.put(AppConstant.JsonKey.URLPATH, url);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Returns a new array of 15 field names on every call, so each request root gets its own
     * instance and a change to one request's field list cannot reach another's. A field added here
     * reaches every list and search request in this class, but not the URL detail request or the
     * two widget requests.
     */
    private static JSONArray getRequiredFileds() {
        JSONArray arr = new JSONArray();
        arr.put(AppConstant.JsonKey.ARTICLE_TITLE);
        arr.put(AppConstant.JsonKey.MAINCATEGORYID);
        arr.put(AppConstant.JsonKey.UPDATEDAT);
        arr.put(AppConstant.JsonKey.CATEGORY_NAME);
        arr.put(AppConstant.JsonKey.TYPE);
        arr.put(AppConstant.JsonKey.IMAGES);
        arr.put(AppConstant.JsonKey.PUBLISHED_DATE);
        arr.put(AppConstant.JsonKey.VIDEOS);
        arr.put(AppConstant.JsonKey.URLPATH);
        arr.put(AppConstant.JsonKey.BODY);
        arr.put(AppConstant.JsonKey.BYLINE_USERNAME);

        arr.put(AppConstant.JsonKey.AUTHOR_ID);
        arr.put(AppConstant.JsonKey.TAGS);
        arr.put(AppConstant.JsonKey.SEO_METADATA);
        arr.put(AppConstant.JsonKey.ENGLISH_TITLE);
        return arr;
    }

}
