/*
 * Connects a trending topics view model to a CustomTrendingTopicsLayout, and the request starts as
 * soon as the object is constructed. If a URL was given, it is first pushed to the view model. The
 * view model's LiveData is then observed under the lifecycle owner. Each emitted result goes to
 * the layout together with the click callback, which the layout later calls with a tapped topic's
 * URL. Because LiveData is tied to the owner, observation ends when that owner is destroyed.
 */
package com.valsarix.trendingtopics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garlero.network.api.AlvanixResult;
import com.valsarix.trendingtopics.customview.CustomTrendingTopicsLayout;
import com.valsarix.trendingtopics.model.TrendingTopicResponse;

public final class TrendingTopics {

    private final CustomTrendingTopicsLayout customLayout;

    private final LifecycleOwner lifecycleOwner;

    private final Function1<String, Unit> trendingTopicClickCallback;

    private final String trendingTopicUrl;

    private final TrendingTopicViewModelInterface trendingTopicViewModelInterface;

    /**
     * str may be null; in that case setTrendingTopicUrl is never called and the constructor only
     * starts observing.
     */
    public TrendingTopics(CustomTrendingTopicsLayout customLayout, LifecycleOwner lifecycleOwner, TrendingTopicViewModelInterface trendingTopicViewModelInterface, String str, Function1<? super String, Unit> trendingTopicClickCallback) {
        Intrinsics.checkNotNullParameter(customLayout, "customLayout");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(trendingTopicViewModelInterface, "trendingTopicViewModelInterface");
        Intrinsics.checkNotNullParameter(trendingTopicClickCallback, "trendingTopicClickCallback");
        this.customLayout = customLayout;
        this.lifecycleOwner = lifecycleOwner;
        this.trendingTopicViewModelInterface = trendingTopicViewModelInterface;
        this.trendingTopicUrl = str;
        // The cast only narrows the wildcard in the generic type; the callback still accepts a
        // String.
        this.trendingTopicClickCallback = (Function1<String, Unit>) trendingTopicClickCallback;
        // Runs last, so every field it reads has already been assigned.
        hitTrendingTopicsApi();
    }

    private final void handleResponse(AlvanixResult<TrendingTopicResponse> response) {
        this.customLayout.setTrendingTopics(response, this.trendingTopicClickCallback);
    }

    private final void hitTrendingTopicsApi() {
        String str = this.trendingTopicUrl;
        if (str != null) {
            this.trendingTopicViewModelInterface.setTrendingTopicUrl(str);
        }
        // LiveData delivers the value it already holds once the owner is at least started, then
        // delivers every later change. Each delivery goes through onTrendingTopicsResult to
        // handleResponse.
        this.trendingTopicViewModelInterface.getTrendintTopicListLiveData().observe(this.lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                TrendingTopics.onTrendingTopicsResult(TrendingTopics.this, (AlvanixResult) obj);
            }
        });
    }

    /**
     * Static bridge called from the anonymous observer; the instance it receives is the captured
     * outer TrendingTopics.
     */
    private static final void onTrendingTopicsResult(TrendingTopics topics, AlvanixResult alvanixResult) {
        Intrinsics.checkNotNullParameter(topics, "this$0");
        topics.handleResponse(alvanixResult);
    }

    public final CustomTrendingTopicsLayout getCustomLayout() {
        return this.customLayout;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final Function1<String, Unit> getTrendingTopicClickCallback() {
        return this.trendingTopicClickCallback;
    }

    public final String getTrendingTopicUrl() {
        return this.trendingTopicUrl;
    }

    public final TrendingTopicViewModelInterface getTrendingTopicViewModelInterface() {
        return this.trendingTopicViewModelInterface;
    }
}
