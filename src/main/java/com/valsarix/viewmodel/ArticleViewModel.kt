/*
 * Serves article data for a URL as LiveData of AlvanixResult by passing a repository call to
 * resultLiveData. It is also a coroutine scope on the main dispatcher, backed by an externally
 * assigned job that is cancelled on clearing.
 */
package com.valsarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.valsarix.model.article.ArticleResponse
import com.valsarix.repository.ArticleRepository

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ArticleViewModel: AndroidViewModel, CoroutineScope {

    /**
     * The context is rebuilt on each read from the current job, so job must be assigned before
     * anything uses this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    lateinit var job: Job

    lateinit var articleRepository: ArticleRepository

    constructor(application: Application):super(application)

    fun getArtcleData(url:String):LiveData<AlvanixResult<ArticleResponse>>{
        return resultLiveData{articleRepository.getArticleData(url)}
    }

    override fun onCleared() {
        super.onCleared()

        // The isInitialized check lets clearing pass when no job was ever assigned, and only a
        // still-active job is cancelled.
        if(::job.isInitialized && job.isActive && !job.isCancelled){
            job.cancel()
        }
    }

    private fun handleFailure(e:Throwable){
        val isJobCancelledException=e is CancellationException
    }

}
