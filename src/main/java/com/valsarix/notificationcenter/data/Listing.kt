package com.valsarix.notificationcenter.data

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * Immutable objects that are passed to the UI.
 * Hold the data object, network, refresh and retry action holder.
 */
data class Listing<T>(val pagedList : LiveData<PagedList<T>>, val initialNetworkState : LiveData<NetworkState>,
                      val secondOrLaterNetworkRequestState: LiveData<NetworkState>, val refresh : () -> Unit, val retry : () -> Unit, val clearCoroutineJobs : () -> Unit)
