package com.valsarix.notificationcenter.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.valsarix.notificationcenter.model.Article
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates a fresh [NotificationCenterDataSource] on each (re)load and publishes it, so the view model
 * can follow its network state and retry / invalidate it.
 */
class NotificationCenterDataSourceFactory @Inject constructor(
    private val notificationCenterDataSourceProvider: Provider<NotificationCenterDataSource>
) : DataSource.Factory<Int, Article>() {

    val postDataSourceLiveData = MutableLiveData<NotificationCenterDataSource>()

    override fun create(): DataSource<Int, Article> {
        val source = notificationCenterDataSourceProvider.get()
        postDataSourceLiveData.postValue(source)
        return source
    }
}
