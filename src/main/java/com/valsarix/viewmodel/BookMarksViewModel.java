/*
 * Holds bookmark LiveData for a screen and acts as a coroutine scope tied to the view model's
 * lifetime. Coroutines launched in it run on the main dispatcher under the injected job, and
 * onCleared cancels that job when the view model is discarded. The job must be set, by
 * BookMarksViewModel_MembersInjector or setJob, before the coroutine context is read or the view
 * model is cleared.
 */
package com.valsarix.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import com.valsarix.database.entities.BookmarkEntity;

import java.util.concurrent.CancellationException;

public final class BookMarksViewModel extends AndroidViewModel implements CoroutineScope {
   private LiveData<BookmarkEntity> bookMarksLiveData;
   public Job job;

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.getJob().plus(Dispatchers.getMain());
   }

   public final Job getJob() {
      Job job = this.job;
      // Reading the job before it is set throws an UninitializedPropertyAccessException rather
      // than returning null.
      if (job == null) {
         Intrinsics.throwUninitializedPropertyAccessException("job");
      }

      return job;
   }

   public final void setJob(Job job) {
      Intrinsics.checkNotNullParameter(job, "<set-?>");
      this.job = job;
   }

   @Override
   public void onCleared() {
      super.onCleared();
      if (this.getJob().isActive() && !this.getJob().isCancelled()) {
         this.getJob().cancel(null);
      }

   }

   private final void handleFailure(Throwable e) {
      if (!(e instanceof CancellationException)) {
         ;
      }
   }

   public final LiveData<BookmarkEntity> getBookMarksLiveData() {
      return this.bookMarksLiveData;
   }

   public final void setBookMarksLiveData(LiveData<BookmarkEntity> bookMarksLiveData) {
      this.bookMarksLiveData = bookMarksLiveData;
   }

   public BookMarksViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
