/*
 * Builds and exposes the paged notification list for the UI. The constructor sets both size
 * settings to 20 and immediately assembles a Listing. The Listing holds a LiveData of paged
 * Articles built from the data source factory and two network-state LiveData that follow whichever
 * data source the factory currently holds. It also holds three actions that invalidate, retry, or
 * clear jobs on that same current source. The public accessors and retry() delegate to the
 * Listing, and onCleared() clears the current source's coroutine jobs when the view model is
 * discarded.
 */
package com.valsarix.notificationcenter.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.valsarix.notificationcenter.data.Listing;
import com.valsarix.notificationcenter.data.NetworkState;
import com.valsarix.notificationcenter.data.NotificationCenterDataSource;
import com.valsarix.notificationcenter.data.NotificationCenterDataSourceFactory;
import com.valsarix.notificationcenter.model.Article;

public final class NotificationCenterViewModel extends ViewModel {
  /**
   * Hint for how many articles the first load requests; the constructor sets it to 20.
   */
  private final int INITIAL_RECORD_LOAD_SIZE;
  /**
   * Items per later page, also 20, so with the equal hint the first load and each following page
   * both ask for about 20 articles.
   */
  private final int RECORDS_PER_PAGE;

  private final NotificationCenterDataSourceFactory notificationCenterDataSourceFactory;

  /**
   * Assigned by initializePagingConfigSetting, which the constructor calls, so the null checks in
   * the accessors below cannot fire on a constructed instance.
   */
  private Listing<Article> listing;

  public final NotificationCenterDataSourceFactory getNotificationCenterDataSourceFactory() {
    return notificationCenterDataSourceFactory;
  }

  public final LiveData<NetworkState> initialNetworkState() {
    Listing<Article> listing = this.listing;
    if (listing == null) {
      Intrinsics.throwUninitializedPropertyAccessException("listing");
    }

    return listing.getInitialNetworkState();
  }

  public final void initializePagingConfigSetting() {
    // Placeholders are off, so the list holds only loaded items and grows as pages arrive instead
    // of reserving slots for a full count.
    PagedList.Config pagedListConfig = ((PagedList.Config.Builder) (new PagedList.Config.Builder()))
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(INITIAL_RECORD_LOAD_SIZE)
        .setPageSize(RECORDS_PER_PAGE)
        .build();
    // The builder asks the factory for a new data source each time the current one is invalidated,
    // and the resulting LiveData then emits a fresh PagedList.
    LiveData pagedList = ((LivePagedListBuilder) (new LivePagedListBuilder(this.notificationCenterDataSourceFactory, pagedListConfig))).build();
    // switchMap re-subscribes whenever the factory's data-source LiveData changes, so after an
    // invalidate the initial state comes from the new source rather than the old one.
    LiveData initialLoadState = Transformations.switchMap(NotificationCenterViewModel.this.notificationCenterDataSourceFactory.getPostDataSourceLiveData(), InitialNetworkStateSelector.INSTANCE::invoke);
    // Same pattern for loads after the first page, using the other selector.
    LiveData afterLoadState = Transformations.switchMap(NotificationCenterViewModel.this.notificationCenterDataSourceFactory.getPostDataSourceLiveData(), SecondOrLaterNetworkStateSelector.INSTANCE::invoke);
    // Each action reads the factory's current data source when invoked, not when created, so it
    // acts on the source held at that moment.
    NotificationCenterViewModel.InvalidateAction invalidateAction = NotificationCenterViewModel.this.new InvalidateAction();
    NotificationCenterViewModel.RetryFailedAction retryFailedAction = NotificationCenterViewModel.this.new RetryFailedAction();
    NotificationCenterViewModel.ClearJobsAction clearJobsAction = NotificationCenterViewModel.this.new ClearJobsAction();
    this.listing = new Listing(pagedList, initialLoadState, afterLoadState, invalidateAction, retryFailedAction, clearJobsAction);
  }

  public final LiveData<PagedList<Article>> notificationCenterResponseLiveData() {
    Listing<Article> listing = this.listing;
    if (listing == null) {
      Intrinsics.throwUninitializedPropertyAccessException("listing");
    }

    return listing.getPagedList();
  }

  @Override
  public void onCleared() {
    super.onCleared();
    Listing<Article> listing = this.listing;
    if (listing == null) {
      Intrinsics.throwUninitializedPropertyAccessException("listing");
    }

    // Clears the current source's coroutine jobs; when the factory's LiveData holds no source, the
    // action does nothing.
    listing.getClearCoroutineJobs().invoke();
  }

  public final LiveData<NetworkState> secondOrLaterNetworkState() {
    Listing<Article> listing = this.listing;
    if (listing == null) {
      Intrinsics.throwUninitializedPropertyAccessException("listing");
    }

    return listing.getSecondOrLaterNetworkRequestState();
  }

  public final void retry() {
    Listing<Article> listing = this.listing;
    if (listing == null) {
      Intrinsics.throwUninitializedPropertyAccessException("listing");
    }

    // Asks the current data source to retry every failed load; this does nothing while no source
    // is held.
    listing.getRetry().invoke();
  }

  public NotificationCenterViewModel(NotificationCenterDataSourceFactory notificationCenterDataSourceFactory) {
    super();
    Intrinsics.checkNotNullParameter(notificationCenterDataSourceFactory, "notificationCenterDataSourceFactory");
    this.notificationCenterDataSourceFactory = notificationCenterDataSourceFactory;
    this.INITIAL_RECORD_LOAD_SIZE = 20;
    this.RECORDS_PER_PAGE = 20;
    // Must run after both size fields are assigned, because the paging config reads them.
    this.initializePagingConfigSetting();
  }

  private final class ClearJobsAction extends Lambda implements Function0 {
    public final void doClearCoroutineJobs() {
      // The LiveData value can be null, and then the guard skips the call, so nothing is cleared.
      NotificationCenterDataSource value = (NotificationCenterDataSource) NotificationCenterViewModel.this.getNotificationCenterDataSourceFactory().getPostDataSourceLiveData().getValue();
      if (value != null) {
        value.clearCoroutineJobs();
      }

    }

    @Override
    public Object invoke() {
      doClearCoroutineJobs();
      return Unit.INSTANCE;
    }

    public ClearJobsAction() {
      super(0);
    }
  }

  private final class RetryFailedAction extends Lambda implements Function0 {
    public final void doRetryAllFailed() {
      NotificationCenterDataSource value = (NotificationCenterDataSource) NotificationCenterViewModel.this.getNotificationCenterDataSourceFactory().getPostDataSourceLiveData().getValue();
      if (value != null) {
        value.retryAllFailed();
      }

    }

    @Override
    public Object invoke() {
      doRetryAllFailed();
      return Unit.INSTANCE;
    }

    public RetryFailedAction() {
      super(0);
    }
  }

  private final class InvalidateAction extends Lambda implements Function0 {
    public final void doInvalidate() {
      NotificationCenterDataSource value = (NotificationCenterDataSource) NotificationCenterViewModel.this.getNotificationCenterDataSourceFactory().getPostDataSourceLiveData().getValue();
      if (value != null) {
        // Invalidating makes the paged-list builder request a new source from the factory, which
        // the switchMaps above follow once the factory's LiveData holds it.
        value.invalidate();
      }

    }

    @Override
    public Object invoke() {
      doInvalidate();
      return Unit.INSTANCE;
    }

    public InvalidateAction() {
      super(0);
    }
  }
}
