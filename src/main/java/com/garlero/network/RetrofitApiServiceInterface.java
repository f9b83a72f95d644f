/*
 * Declares the GET endpoints for the home feed, configuration, articles, live blogs, galleries,
 * videos, search, trending topics, user interests and notifications. Retrofit generates the
 * implementation. Each method is a Kotlin suspend call, so coroutines supply the trailing
 * Continuation and Kotlin callers pass only the URL.
 */
package com.garlero.network;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.Response;
import retrofit2.http.Url;
import com.google.gson.JsonArray;
import com.valsarix.NetworkApiResponse.NetCoreNotificationCenterResponse;
import com.valsarix.model.article.ArticleResponse;
import com.valsarix.model.config.AppConfiguaration;
import com.valsarix.model.home.HomeResponse;
import com.valsarix.model.liveblog.LiveBlogResponse;
import com.valsarix.model.search.SearchArticle;
import com.valsarix.model.topnavigationmenu.TopNavigationResponse;
import com.valsarix.model.videos.VideoDetails;
import com.valsarix.notificationcenter.model.NotificationCenterResponse;
import com.valsarix.trendingtopics.model.TrendingTopicResponse;
import com.valsarix.userinterest.model.UserInterestResponse;

import java.util.ArrayList;

public interface RetrofitApiServiceInterface {

    /**
     * Wrapping the model in Response means an HTTP error status does not throw; callers check
     * isSuccessful, and body() is null on failure.
     */
    @GET
    Object getHomeApi(@Url String url, Continuation<? super Response<HomeResponse>> continuation);

    @GET
    Object getConfigData(@Url String url, Continuation<? super Response<AppConfiguaration>> continuation);

    /**
     * Expects a top-level JSON array, read into a list.
     */
    @GET
    Object getAllLiveBlogData(@Url String url, Continuation<? super Response<ArrayList<LiveBlogResponse>>> continuation);

    @GET
    Object getArticlesData(@Url String url, Continuation<? super Response<ArticleResponse>> continuation);

    @GET
    Object getUserInterest(@Url String url, Continuation<? super Response<UserInterestResponse>> continuation);

    @GET
    Object getTopNaviationMenuApi(@Url String url, Continuation<? super Response<TopNavigationResponse>> continuation);

    @GET
    Object getGalleryListData(@Url String url, Continuation<? super Response<ArrayList<SearchArticle>>> continuation);

    /**
     * Gallery details and video details share the VideoDetails model.
     */
    @GET
    Object getGalleryArticleDetailsData(@Url String url, Continuation<? super Response<VideoDetails>> continuation);


    @GET
    Object getVideoDetailsData(@Url String url, Continuation<? super Response<VideoDetails>> continuation);

    @GET
    Object getNetCoreNotificationCenterData(@Url String url, Continuation<? super Response<NetCoreNotificationCenterResponse>> continuation);

    /**
     * Keeps the notification body as a raw Gson JsonArray for the caller to parse.
     */
    @GET
    Object getNetCoreNotificationCenterDataInJsonArray(@Url String url, Continuation<? super Response<JsonArray>> continuation);


    @GET
    Object getSearchData(@Url String url, Continuation<? super Response<ArrayList<SearchArticle>>> continuation);


    @GET
    Object getTrendingTopicListApi(@Url String url, Continuation<? super Response<TrendingTopicResponse>> continuation);

    @GET
    Object getNotificationCenterResponse(@Url String url, Continuation<? super Response<NotificationCenterResponse>> continuation);

}
