/*
 * Auto-advances a ViewPager2 gallery one page at a time on a fixed period, wrapping from the last
 * page back to the first. autoStartPager schedules a Timer whose task calls this object's run, and
 * run posts the page change through a Handler, so the pager is only touched on the Handler's
 * thread. A drag restarts the schedule with a separate manual-swipe delay. stopTimer and
 * cancelTimerTask run the same teardown of the Handler and the Timer, and also cancel this task.
 */
package com.valsarix.detailgallery.timer;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import com.ixraro.utility.AppConstant;
import com.valsarix.detailgallery.view.DetailGalleryAdapter;
import com.valsarix.utility.AppLogsUtil;

import java.util.Timer;
import java.util.TimerTask;

import static com.valsarix.detailgallery.timer.GalleryDetailAutoSwipeTimerTaskKt.GALLERY_DETAIL_AUTO_SWIPER_TIMER_TASK;

public final class GalleryDetailAutoSwipeTimerTask extends TimerTask {
    private Timer engageAutoSwipeTimer;
    private GalleryDetailAutoSwipeTimerTask engageAutoSwipeTimerTask;
    private Handler engageAutoSwipeHandler;
    private int bannerAdapterCount;
    private ViewPager2 viewPager;

    /**
     * @param delayInterval   delay before the first swipe
     * @param adapterCount    number of items in the gallery adapter
     * @param viewPager       pager to swipe
     */
    private void startPagerAutoSwipe(long delayInterval, int adapterCount, ViewPager2 viewPager) {
        try {
            this.viewPager = viewPager;
            // A no-argument Handler binds to the calling thread's Looper, so the posted swipes run
            // on the thread that started auto-swipe, and any failure to create it is logged by the
            // catch below.
            if (this.engageAutoSwipeHandler == null)
                this.engageAutoSwipeHandler = new Handler();
            if (this.engageAutoSwipeTimer == null)
                this.engageAutoSwipeTimer = new Timer();
            // Kept so run can tell when the pager is on its last page and must wrap.
            setBannerAdapterCount$alvanix_news_suvarnaRelease(adapterCount);
            if (this.engageAutoSwipeTimer != null)
                this.engageAutoSwipeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        GalleryDetailAutoSwipeTimerTask.this.run();
                    }
                }, delayInterval, AppConstant.EngageView.Companion.getENGAGE_VIEW_SWIPE_PERIOD_INTERVAL());
        } catch (Exception ex) {
            AppLogsUtil.Companion.getINSTANCE().exception(GALLERY_DETAIL_AUTO_SWIPER_TIMER_TASK, ex);
        }
    }

    public void autoStartPager(DetailGalleryAdapter adapter, ViewPager2 viewPager) {
        try {
            startPagerAutoSwipe(AppConstant.EngageView.Companion.getENGAGE_VIEW_SWIPE_DELAY_INTERVAL(), adapter.getItemCount(), viewPager);
        } catch (Exception ex) {
            AppLogsUtil.Companion.getINSTANCE().exception( GALLERY_DETAIL_AUTO_SWIPER_TIMER_TASK, ex);
        }
    }

    public void cancelTimerTask() {
        try {
            if (this.engageAutoSwipeHandler != null)
                this.engageAutoSwipeHandler.removeCallbacksAndMessages(null);
            // Nulling the Handler makes run skip posting afterwards and makes the next start
            // create a new one.
            this.engageAutoSwipeHandler = null;
            if (this.engageAutoSwipeTimer != null)
                this.engageAutoSwipeTimer.cancel();
            if (this.engageAutoSwipeTimer != null)
                this.engageAutoSwipeTimer.purge();
            // A cancelled Timer rejects new schedules, so it is dropped here and the next start
            // builds a new Timer.
            this.engageAutoSwipeTimer = null;
            cancel();
        } catch (Exception ex) {
            AppLogsUtil.Companion.getINSTANCE().exception(GALLERY_DETAIL_AUTO_SWIPER_TIMER_TASK, ex);
        }
    }


    public void stopTimer() {
        try {
            if (this.engageAutoSwipeHandler != null)
                this.engageAutoSwipeHandler.removeCallbacksAndMessages(null);
            this.engageAutoSwipeHandler = null;
            if (this.engageAutoSwipeTimer != null)
                this.engageAutoSwipeTimer.cancel();
            if (this.engageAutoSwipeTimer != null)
                this.engageAutoSwipeTimer.purge();
            this.engageAutoSwipeTimer = null;
            cancel();
        } catch (Exception ex) {
            AppLogsUtil.Companion.getINSTANCE().exception(GALLERY_DETAIL_AUTO_SWIPER_TIMER_TASK, ex);
        }
    }

    /**
     * @param state pagescroll state
     */
    public void onPageScrollStateChanged(int state, DetailGalleryAdapter adapter) {
        // Dragging restarts the countdown with the manual-swipe delay, reusing the pager saved by
        // an earlier autoStartPager call.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            stopTimer();
            startPagerAutoSwipe(AppConstant.EngageView.Companion.getENGAGE_VIEW_MANUALLY_SWIPE_DELAY_INTERVAL(), adapter.getItemCount(), viewPager);
        }
    }

    @Override
    public void run() {
        try {
            if (this.engageAutoSwipeHandler != null)
                // advance to the next page on the handler's thread, wrapping to the first after the last
                this.engageAutoSwipeHandler.post(() -> {
                    AppLogsUtil.Companion.getINSTANCE().i(GALLERY_DETAIL_AUTO_SWIPER_TIMER_TASK, "bannerAdapterCount==" + bannerAdapterCount);
                    // With 5 items, page 4 wraps to 0 and page 2 moves to 3.
                    if (this.viewPager.getCurrentItem() == this.bannerAdapterCount - 1) {
                        this.viewPager.setCurrentItem(0);
                    } else {
                        this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1);
                    }
                });
        } catch (Exception ex) {
            AppLogsUtil.Companion.getINSTANCE().exception(GALLERY_DETAIL_AUTO_SWIPER_TIMER_TASK, ex);
        }
    }

    public void setBannerAdapterCount$alvanix_news_suvarnaRelease(int bannerAdapterCount) {
        this.bannerAdapterCount = bannerAdapterCount;
    }
}
