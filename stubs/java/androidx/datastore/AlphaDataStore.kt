// Stand-in for the DataStore 1.0.0-alpha API (androidx.datastore.DataStore; not served):
// the served datastore-core 1.0.0 interface under its alpha name.
package androidx.datastore

typealias DataStore<T> = androidx.datastore.core.DataStore<T>
