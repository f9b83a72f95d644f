/*
 * Supplies top-navigation menu data to the UI: getTopNavigationData logs the URL and hands the
 * fetch to a repository inside resultLiveData, while the scope runs on the main thread under a job
 * cancelled in onCleared.
 */
package com.valsarix.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.ixraro.utility.AppConstant
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.valsarix.model.topnavigationmenu.TopNavigationResponse
import com.valsarix.repository.TopNavigationMenuRepository
import com.valsarix.utility.AppLogsUtil
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class TopNavigationViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {

    /**
     * Must be assigned before coroutineContext is read or onCleared runs, or the lateinit read
     * throws.
     */
    lateinit var job: Job

    /**
     * Must be set before the resultLiveData block runs, since the block reads it.
     */
    lateinit var topNavigationMenuRepository: TopNavigationMenuRepository

    /**
     * Coroutines on this scope run on the main thread and stop once the job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private fun handleFailure(e: Throwable) {
        e is CancellationException
    }

    /**
     * getTopNavigationData to fetch Top Navigation Data with the help of a repository
     *
     */
    fun getTopNavigationData(url: String): LiveData<AlvanixResult<TopNavigationResponse>> {
        return resultLiveData {
            AppLogsUtil.INSTANCE.i(
                AppConstant.API_OPTIMIZATION_TAG,
                "call top navigation from HomePageFragment $url"
            )
            topNavigationMenuRepository.getTopNavigationData(url)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only a job that is still active and not already cancelled.
        if (job.isActive && !job.isCancelled) {
            job.cancel()
        }
    }
}
