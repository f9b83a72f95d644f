/*
 * Serves gallery article details as LiveData by passing the repository call to resultLiveData, and
 * runs its coroutine scope on the main dispatcher under a Job that onCleared cancels. Both
 * lateinit fields must be assigned before use, because reading an unassigned lateinit throws.
 */
package com.valsarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.valsarix.model.videos.VideoDetails
import com.valsarix.repository.GalleryDetailsRepository

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class DetailedGalleryViewModel : AndroidViewModel, CoroutineScope {


    lateinit var galleryDetailsRepository: GalleryDetailsRepository

    lateinit var job: Job

    constructor(application: Application):super(application)

    override fun onCleared() {
        super.onCleared()

        // Only an active, uncancelled job is cancelled, so a job that has finished or was already
        // cancelled is left untouched.
        if (job.isActive && !job.isCancelled) {
            job.cancel()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private fun handleFailure(e: Throwable) {
        val isJobCancelledException = e is CancellationException
    }
    fun getGalleryArticleDetails(url:String):LiveData<AlvanixResult<VideoDetails>>{
        return resultLiveData{galleryDetailsRepository.getGalleryArticleDetails(url)}
    }

}
