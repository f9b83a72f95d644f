/*
 * Fetches search results for a URL as LiveData through resultLiveData and SearchRepository. Both
 * lateinit fields are assigned from outside, and onCleared() throws if job never was.
 */
package com.valsarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.valsarix.model.search.SearchArticle
import com.valsarix.repository.SearchRepository

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SearchViewModel: AndroidViewModel, CoroutineScope {

    /**
     * Recomputed on each read from job plus Dispatchers.Main, so work launched here runs on the
     * main thread and ends when job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    lateinit var job: Job

    lateinit var searchRepository: SearchRepository

    constructor(application: Application):super(application)

    fun getSearchData(url:String):LiveData<AlvanixResult<ArrayList<SearchArticle>>>{
        return resultLiveData{searchRepository.getSearchData(url)}
    }

    override fun onCleared() {
        super.onCleared()

        if(job.isActive && !job.isCancelled){
            job.cancel()
        }
    }

}
