/*
 * Pages a ViewPager2 automatically on a timer. startPagerAutoSwipe schedules GalleryRunnable at a
 * fixed rate on a one-thread executor, and each run builds a GalleryRunnableStep that posts the
 * page change to engageAutoSwipeHandler. The constructor registers the instance with
 * SchedularLifeCycleObserver as an ActionHandler. Its onStop cancels the ticks, onStart resumes
 * them only after such a stop, and onDestroy shuts the executor down for good. Swiping begins only
 * once autoStartPager is called, and a user drag restarts the timer with the manual delay.
 */
package com.valsarix.detailgallery.timer;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import com.ixraro.utility.AppConstant;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.valsarix.detailgallery.scheularhandler.ActionHandler;
import com.valsarix.detailgallery.scheularhandler.SchedularLifeCycleObserver;
import com.valsarix.detailgallery.view.DetailGalleryAdapter;
import com.valsarix.utility.AppLogsUtil;
import com.valsarix.utility.CommonUtilsKt;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import static com.valsarix.detailgallery.timer.GallerySchedulerKt.GALLERY_SCHEDULAR;

public final class GalleryScheduler implements ActionHandler {
    private final DetailGalleryAdapter detailGalleryAdapter;
    private final ViewPager2 viewPager;
    /**
     * Set only by StopAction and cleared by onStart and DestroyAction. It starts false, so an
     * onStart before any onStop schedules nothing and cannot add a second task beside the one from
     * autoStartPager.
     */
    private boolean isComingFromBackground;
    private final ScheduledExecutorService scheduledExecutorService;
    /**
     * Holds only the latest schedule, and each start overwrites it. A running task must therefore
     * be cancelled before starting again, as onPageScrollStateChanged does.
     */
    private ScheduledFuture<?> scheduledFuture;
    /**
     * Wall-clock milliseconds of the most recent tick, written by GalleryRunnableStep.
     */
    private long swipDifference;
    /**
     * Package-private so GalleryRunnableStep can post to it. It is created on the first start and
     * cleared on destroy.
     */
    Handler engageAutoSwipeHandler;
    /**
     * The adapter item count is captured at each start, not on each tick. GalleryRunnableStep
     * wraps to page 0 when the current item equals this count minus one.
     */
    int bannerAdapterCount;

    public GalleryScheduler(DetailGalleryAdapter detailGalleryAdapter, ViewPager2 viewPager) {
        this.detailGalleryAdapter = detailGalleryAdapter;
        this.viewPager = viewPager;
        // Lifecycle callbacks now reach this instance, but nothing is scheduled until
        // autoStartPager runs.
        SchedularLifeCycleObserver.INSTANCE.registerActionHandler(this);
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1);
        this.scheduledExecutorService = newScheduledThreadPool;
        isComingFromBackground = false;
    }

    /**
     * The same delay serves as both the first delay and the period. With 3000 ms, swipes come 3 s,
     * 6 s, 9 s and so on after the call.
     */
    private final void startPagerAutoSwipe(final long delayInterval) {
        CommonUtilsKt.runCodeInTryCatch(GALLERY_SCHEDULAR, new GalleryScheduler.StartPagerAutoSwipeAction(delayInterval));
    }

    /**
     * Uses cancel(false), so a tick that is already running finishes, but no further tick starts.
     */
    private final void stopScheduler() {
        CommonUtilsKt.runCodeInTryCatch(GALLERY_SCHEDULAR, new GalleryScheduler.StopSchedulerAction());
    }

    public final void autoStartPager() {
        CommonUtilsKt.runCodeInTryCatch(GALLERY_SCHEDULAR, new GalleryScheduler.AutoStartPagerAction());
    }

    public final DetailGalleryAdapter getDetailGalleryAdapter() {
        return this.detailGalleryAdapter;
    }

    public final ScheduledExecutorService getScheduledExecutorService() {
        return this.scheduledExecutorService;
    }

    public final long getSwipDifference() {
        return this.swipDifference;
    }

    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }

    @Override
    public void onDestroy() {
        CommonUtilsKt.runCodeInTryCatch(GALLERY_SCHEDULAR, new GalleryScheduler.DestroyAction());
    }

    @Override
    public void onStart() {
        AppLogsUtil.Companion.getINSTANCE().i(GALLERY_SCHEDULAR, "isComingFromBackground= " + this.isComingFromBackground);
        AppLogsUtil.Companion.getINSTANCE().i(GALLERY_SCHEDULAR, "GallerySchedular= " + this);
        // Resumes with the normal interval, then clears the flag so that a repeated onStart does
        // not schedule a second task.
        if (this.isComingFromBackground) {
            this.startPagerAutoSwipe(AppConstant.EngageView.Companion.getENGAGE_VIEW_SWIPE_DELAY_INTERVAL());
            this.isComingFromBackground = false;
        }
    }

    @Override
    public void onStop() {
        CommonUtilsKt.runCodeInTryCatch(GALLERY_SCHEDULAR, new GalleryScheduler.StopAction());
    }

    public final void setBannerAdapterCount$alvanix_news_suvarnaRelease(int bannerAdapterCount) {
        this.bannerAdapterCount = bannerAdapterCount;
    }

    public final void setSwipDifference(long swipDifference) {
        this.swipDifference = swipDifference;
    }

    /**
     * shutdownNow interrupts the worker and drops pending ticks. The executor cannot be reused,
     * and scheduleAtFixedRate on it throws RejectedExecutionException.
     */
    public final void shutDownSchedular() {
        if (!this.scheduledExecutorService.isShutdown()) {
            this.scheduledExecutorService.shutdownNow();
        }
    }

    public final void onPageScrollStateChanged(int state, DetailGalleryAdapter adapter) {
        // State 1 is ViewPager2.SCROLL_STATE_DRAGGING. When the user starts dragging, the old task
        // is cancelled and a new one starts with the manual-swipe delay, timed from the start of
        // the drag.
        if (state == 1) {
            GalleryScheduler.this.stopScheduler();
            GalleryScheduler.this.startPagerAutoSwipe(AppConstant.EngageView.Companion.getENGAGE_VIEW_MANUALLY_SWIPE_DELAY_INTERVAL());
        }
    }
    public final class StartPagerAutoSwipeAction extends Lambda implements Function0 {
        final long delayInterval;

        public StartPagerAutoSwipeAction(long delayInterval) {
            super(0);
            this.delayInterval = delayInterval;
        }

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            // new Handler() binds to the Looper of the thread running this action, so later page
            // changes are posted to that thread.
            if (engageAutoSwipeHandler == null) {
                engageAutoSwipeHandler = new Handler();
            }
            DetailGalleryAdapter detailGalleryAdapter = getDetailGalleryAdapter();
            if (detailGalleryAdapter != null) {
                int itemCount = detailGalleryAdapter.getItemCount();
                setBannerAdapterCount$alvanix_news_suvarnaRelease(itemCount);
            }
            scheduledFuture = getScheduledExecutorService().scheduleAtFixedRate(new GalleryRunnable(), delayInterval, delayInterval, TimeUnit.MILLISECONDS);
        }
    }

    public final class StopSchedulerAction extends Lambda implements Function0 {
        public StopSchedulerAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            ScheduledFuture<?> future = scheduledFuture;
            // Only a live future is cancelled; a null or already cancelled one is left as it is.
            boolean isActive = future != null && !future.isCancelled();
            if (isActive) {
                ScheduledFuture<?> future2 = scheduledFuture;
                if (future2 != null) {
                    future2.cancel(false);
                }
            }
        }
    }

    public final class AutoStartPagerAction extends Lambda implements Function0 {
        public AutoStartPagerAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            startPagerAutoSwipe(AppConstant.EngageView.Companion.getENGAGE_VIEW_SWIPE_DELAY_INTERVAL());
        }
    }

    public final class StopAction extends Lambda implements Function0 {
        public StopAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            // Cancels the ticks without shutting down the executor, and marks the instance so that
            // the next onStart resumes swiping.
            ScheduledFuture<?> future = GalleryScheduler.this.scheduledFuture;
            if (future != null) {
                future.cancel(false);
            }
            GalleryScheduler.this.isComingFromBackground = true;
        }
    }

    public final class DestroyAction extends Lambda implements Function0 {
        public DestroyAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            // Shuts down the executor and drops the Handler, so a tick that reads the Handler
            // after this finds null and moves no page.
            shutDownSchedular();
            scheduledFuture = null;
            engageAutoSwipeHandler = null;
            isComingFromBackground = false;
            AppLogsUtil.Companion.getINSTANCE().i("GalleryScheduler", "onDestroy called in GallerySchedular");
        }
    }
    /**
     * This is the executor's entry point for each tick. An exception escaping run would suppress
     * all later executions of a fixed-rate task.
     */
    public final class GalleryRunnable implements Runnable {
        @Override
        public void run() {
            CommonUtilsKt.runCodeInTryCatch(GALLERY_SCHEDULAR, new GalleryRunnableStep(GalleryScheduler.this));
        }
    }
}
