/*
 * Serves the search articles for a gallery url as LiveData, built by handing the repository call
 * to resultLiveData. Its coroutine scope pairs a lateinit Job with the main dispatcher, and
 * onCleared cancels that job. The repository and job must be assigned before getGalleryListData,
 * coroutineContext or onCleared runs.
 */
package com.valsarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.valsarix.model.search.SearchArticle
import com.valsarix.repository.GalleryListRepository

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class GalleryListViewModel : AndroidViewModel, CoroutineScope {


    lateinit var galleryListRespository: GalleryListRepository

    lateinit var job: Job

    constructor(application: Application) : super(application)

    /**
     * The getter is evaluated on each read, so a reassigned job takes effect at once.
     */
    override val coroutineContext: CoroutineContext
        get() = job+Dispatchers.Main



    fun getGalleryListData(url:String):LiveData<AlvanixResult<ArrayList<SearchArticle>>>{

        return resultLiveData {  galleryListRespository.getGalleryListData(url)  }
    }

    override fun onCleared() {
        super.onCleared()
        if (job.isActive && !job.isCancelled) {
            job.cancel()
        }
    }

    private fun handleFailure(e: Throwable) {
        val isJobCancelledException = e is CancellationException
    }


}
