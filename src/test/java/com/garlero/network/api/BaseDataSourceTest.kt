/*
 * Runs BaseDataSource's getResult on three calls: one returns a body, one returns an HTTP 404
 * response, and one throws UnknownHostException. It checks the AlvanixResult status and data each
 * call yields. The same three loads are then passed through resultLiveData, which must emit
 * LOADING and then that status. The Robolectric runner supplies the main looper that LiveData
 * dispatches on.
 */
package com.garlero.network.api

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import java.net.UnknownHostException

/**
 * BaseDataSource.getResult and resultLiveData with fake Retrofit calls: a body, an HTTP error, no network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDataSourceTest {

    /**
     * Gives access to getResult through load, wrapping whatever suspend lambda a test supplies as
     * the call.
     */
    private class FakeRepository(private val call: suspend () -> Response<String>) : BaseDataSource() {
        suspend fun load(): AlvanixResult<String> = getResult(call)
    }

    private val ok = FakeRepository { Response.success("headline") }
    private val notFound = FakeRepository { Response.error(404, "missing".toResponseBody("text/plain".toMediaType())) }
    /**
     * Throwing UnknownHostException is how "no network" is produced, so no host is ever contacted.
     */
    private val offline = FakeRepository { throw UnknownHostException("app.news-portal.example") }

    @Test
    fun getResultWrapsBodyHttpErrorAndMissingNetwork() = runBlocking {
        val success = ok.load()
        assertEquals(AlvanixResult.Status.SUCCESS, success.status)
        assertEquals("headline", success.data)

        val error = notFound.load()
        assertEquals(AlvanixResult.Status.ERROR, error.status)
        assertNull(error.data)
        // The status code must show up in the message; if message is null, the safe call gives
        // null, which is not equal to true, so the assertion fails.
        assertEquals(true, error.message?.contains("404"))

        assertEquals(AlvanixResult.Status.NETWORK_NOT_AVAILABLE, offline.load().status)
    }

    @Test
    fun resultLiveDataEmitsLoadingThenTheResult() {
        for ((repository, status) in listOf(ok to AlvanixResult.Status.SUCCESS, notFound to AlvanixResult.Status.ERROR,
                offline to AlvanixResult.Status.NETWORK_NOT_AVAILABLE)) {
            val received = ArrayList<AlvanixResult<String>>()
            // Each loop pass builds a fresh LiveData around one repository, so every case starts
            // from its own LOADING emission.
            val liveData = resultLiveData { repository.load() }
            val observer = Observer<AlvanixResult<String>> { received.add(it) }
            liveData.observeForever(observer)
            // The loop polls for up to 5 s. Each pass idles the main looper so posted values reach
            // the observer, then sleeps 10 ms because the load may finish on another thread. It
            // stops once LOADING and the result have both arrived.
            val end = System.currentTimeMillis() + 5000
            while (received.size < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // Detaching before the assertion stops this LiveData from adding more values to
            // received after the case ends.
            liveData.removeObserver(observer)
            assertEquals(listOf(AlvanixResult.Status.LOADING, status), received.map { it.status })
        }
    }
}
