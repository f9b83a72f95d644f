/*
 * Returns all live blog entries for a URL as LiveData, wrapping the repository call in
 * resultLiveData. liveBlogRepository must be set before that block runs, and job must be set
 * before coroutineContext is read or the ViewModel is cleared.
 */
package com.valsarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.valsarix.model.liveblog.LiveBlogResponse
import com.valsarix.repository.LiveBlogAllDataRepository

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class LiveBlogAllContentViewModel: AndroidViewModel, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    lateinit var job: Job

    lateinit var liveBlogRepository: LiveBlogAllDataRepository

    constructor(application: Application):super(application)

    fun getLiveBlogAllData(url:String):LiveData<AlvanixResult<ArrayList<LiveBlogResponse>>>{
        return resultLiveData{liveBlogRepository.getLiveBlogAllData(url)}
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels only a job that is still live; cancelling also cancels every child coroutine
        // launched in this scope.
        if(job.isActive && !job.isCancelled){
            job.cancel()
        }
    }

}
