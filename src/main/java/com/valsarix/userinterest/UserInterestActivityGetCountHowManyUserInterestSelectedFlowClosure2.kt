package com.valsarix.userinterest

import kotlinx.coroutines.flow.FlowCollector

// emits a zero count when the upstream flow fails
internal class UserInterestActivityGetCountHowManyUserInterestSelectedFlowClosure2 :
    suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable) {
        collector.emit(0);
    }
}
