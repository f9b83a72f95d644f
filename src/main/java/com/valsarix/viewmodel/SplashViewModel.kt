/*
 * Loads the app status for a function name as LiveData through resultLiveData and
 * SplashRepository. splashRepository must be set before the request block runs, and job before
 * onCleared(), or Kotlin throws UninitializedPropertyAccessException.
 */
package com.valsarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.ixraro.apiArticles.ApiResponse
import com.valsarix.repository.SplashRepository

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SplashViewModel: AndroidViewModel, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    lateinit var job: Job

    lateinit var splashRepository: SplashRepository

    constructor(application: Application):super(application)

    /**
     * getSplashData : app status from the content partner service (AppController/ClientService.php?functionType=name)
     */
    fun getSplashData(name:String):LiveData<AlvanixResult<ApiResponse>>{
        return resultLiveData{splashRepository.getSplashData(name)}
    }

    override fun onCleared() {
        super.onCleared()

        // Only a job that is still active is cancelled, which also cancels the children launched
        // in this scope.
        if(job.isActive && !job.isCancelled){
            job.cancel()
        }
    }

}
