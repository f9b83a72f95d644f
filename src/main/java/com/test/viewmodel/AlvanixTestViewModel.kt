/*
 * Exposes home data from HomeRepository as LiveData of AlvanixResult, built by resultLiveData
 * around the repository call. The view model is its own CoroutineScope on the main dispatcher,
 * driven by the lateinit job, so job must be assigned before coroutineContext or onCleared is
 * used.
 */
package com.test.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.valsarix.model.home.HomeResponse
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.valsarix.repository.HomeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class AlvanixTestViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {
    lateinit var job: Job
    private val context: CoroutineContext = Job() + Dispatchers.Main
    private val viewModelJob = Job()
    lateinit var  homeRepository : HomeRepository
    /**
     * Kotlin's CancellationException is an alias of the java.util.concurrent class imported here,
     * so this check also matches coroutine cancellation.
     */
    private fun handleFailure(t: Throwable) {
        when (t) {
            is CancellationException -> {
            }
            else -> {
            }
        }
    }

    /**
     * A new context is built from the current job on each read; reading it before job is set
     * throws UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * getHomeData  : api used for getting home data
     */
    fun getHomeData(url: String): LiveData<AlvanixResult<HomeResponse>>? {
       // The repository call is passed as a lambda, so it runs only when resultLiveData invokes
       // it, not at this line.
       val data = resultLiveData ({ homeRepository.getHomeData(url)})
        System.out.print(data)
        return data
    }


    override fun onCleared() {
        super.onCleared()
        // The check skips cancelling a job that has already completed or been cancelled.
        if(job.isActive && !job.isCancelled) {
            job.cancel()
        }
    }

}
