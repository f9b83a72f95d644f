package com.garlero.network.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

const val SINGLE_SOURCE_OF_TRUTH_STRATEGY = "SingleSourceOfTruthStrategy"

/**
 * Emits [AlvanixResult.Status.LOADING], then the result of [networkCall] (run on the IO dispatcher).
 */
fun <T> resultLiveData(networkCall: suspend () -> AlvanixResult<T>): LiveData<AlvanixResult<T>> =
    liveData(Dispatchers.IO) {
        emit(AlvanixResult.loading<T>())
        emit(networkCall.invoke())
    }
