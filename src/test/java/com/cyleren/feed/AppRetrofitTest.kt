/*
 * Builds the app's own Retrofit client by hand from NetworkModule's providers and queries
 * SearchRepository against the server. The test checks that a search URL succeeds with the
 * expected video titles, and that an unknown path returns an ERROR result instead of throwing.
 */
package com.cyleren.feed

import com.cyleren.launcher.AppHost
import com.garlero.di.NetworkModule
import com.garlero.network.RetrofitApiServiceInterface
import com.garlero.network.api.AlvanixResult
import com.valsarix.repository.SearchRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's own Retrofit client (NetworkModule, as DaggerAppComponent joins it) through SearchRepository to the server. */
class AppRetrofitTest : AppHost() {

    /**
     * Gson and the OkHttp client are provided first, because provideRetrofit takes both.
     */
    private val repository = NetworkModule().let { module ->
        val client = module.`okHttpClient$alvanix_news_suvarnaRelease`(app())
        val retrofit = module.`provideRetrofit$alvanix_news_suvarnaRelease`(module.`provideGson$alvanix_news_suvarnaRelease`(), client)
        SearchRepository(retrofit.create(RetrofitApiServiceInterface::class.java))
    }

    @Test
    fun searchReachesTheServerAndAMissingPathIsAnError() = runBlocking {
        val found = repository.getSearchData("https://app.newsportal.example/search?key=ig&type=video&page=1")
        assertEquals(AlvanixResult.Status.SUCCESS, found.status)
        // The expected titles are the English stories of type video whose title holds "ig". They
        // are compared as lists, so order matters.
        assertEquals(FeedHost.titles("video", "ig"), found.data!!.map { it.title })

        // A path the server does not serve has to come back as an ERROR status, not as an
        // exception out of runBlocking.
        assertEquals(AlvanixResult.Status.ERROR, repository.getSearchData("https://app.newsportal.example/no-such-path").status)
    }
}
