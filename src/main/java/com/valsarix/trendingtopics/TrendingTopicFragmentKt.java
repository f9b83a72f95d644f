/*
 * Holds a single string constant used as the trending topic fragment's tag.
 */
package com.valsarix.trendingtopics;

public final class TrendingTopicFragmentKt {

    public static final String TRENDING_TOPIC_FRAGMENT_TAG = "trendingTopicFragmentTag";
}
