/*
 * Pairs an event name with a map of nullable values of any type.
 */
package com.valsarix.detailgallery.dataanalysis.model

/**
 * As a data class, equality compares the name and the map's entries.
 */
data class DataModel(val eventName:String,val map:Map<String,Any?>) {
}
