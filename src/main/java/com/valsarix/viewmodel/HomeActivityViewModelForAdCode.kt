/*
 * Returns the ad-code request for a URL as LiveData, wrapping the repository call in
 * resultLiveData. job and homeRepository are lateinit and set from outside; onCleared() reads job,
 * so it throws if job was never assigned.
 */
package com.valsarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.valsarix.model.AdCodeResponse
import com.valsarix.repository.HomeActivityRepository

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class HomeActivityViewModelForAdCode: AndroidViewModel, CoroutineScope {

    /**
     * Read fresh each time from job plus the main dispatcher, so coroutines in this scope run on
     * the main thread and stop when job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    lateinit var job: Job

    lateinit var homeRepository: HomeActivityRepository

    constructor(application: Application):super(application)

    /**
     * getAdCodeDetails : ad codes of the selected language (url from getGoogleAdCodeUrl(language))
     */
    fun getAdCodeDetails(url:String):LiveData<AlvanixResult<AdCodeResponse>>{
        return resultLiveData{homeRepository.getAdCodeDetails(url)}
    }

    override fun onCleared() {
        super.onCleared()

        if(job.isActive && !job.isCancelled){
            job.cancel()
        }
    }

}
