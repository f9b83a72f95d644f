/*
 * Shows two ways to run suspend work from a view model: a hand-built main-dispatcher scope tied to
 * its own Job, and the library's viewModelScope. Each suspend function moves its block onto the
 * Default or IO dispatcher with withContext, then resumes on the caller's thread.
 */
package com.test.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlvanixTest2ViewModel : ViewModel() {

    private val viewModelJob = Job()
    /**
     * Coroutines launched here are children of viewModelJob, so cancelling that job in onCleared
     * stops them all.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    fun launchDataLoad() {
        uiScope.launch {
        sortList()

        }
    }
    fun launchDataLoad1() {
        // viewModelScope is cancelled by the lifecycle library when the view model is cleared, so
        // no manual job is needed here.
        viewModelScope.launch {  sortList1() }
    }
   suspend fun sortList() {
        withContext(Dispatchers.Default) {
        }
    }

    suspend fun networkOrDatabaseCall() {
        withContext(Dispatchers.IO) {
        }
    }

    suspend fun sortList1() {
        withContext(Dispatchers.Default) {
        }
    }
    suspend fun networkOrDatabaseCall1() {
        withContext(Dispatchers.IO) {
        }
    }
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
