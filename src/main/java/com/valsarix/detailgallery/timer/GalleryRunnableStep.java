/*
 * Runs one auto-swipe tick. It records the tick time on the scheduler, then posts to the
 * scheduler's Handler so the ViewPager2 page change happens on that Handler's thread rather than
 * on the executor thread. Pages advance by one and wrap to the first page after the last.
 */
package com.valsarix.detailgallery.timer;

import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.valsarix.utility.AppLogsUtil;

import static com.valsarix.detailgallery.timer.GallerySchedulerKt.GALLERY_SCHEDULAR;

final class GalleryRunnableStep extends Lambda implements Function0 {
    final GalleryScheduler scheduler;

    public GalleryRunnableStep(GalleryScheduler galleryScheduler) {
        super(0);
        this.scheduler = galleryScheduler;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        GalleryScheduler galleryScheduler = this.scheduler;
        // The time is stamped before the null checks, so a tick after onDestroy still updates it
        // even though it moves no page.
        galleryScheduler.setSwipDifference(System.currentTimeMillis());
        if (galleryScheduler.engageAutoSwipeHandler != null) {
            Handler engageAutoSwipeHandler = galleryScheduler.engageAutoSwipeHandler;
            if (engageAutoSwipeHandler != null) {
                engageAutoSwipeHandler.post(() -> {
                    if (galleryScheduler.getViewPager() != null) {
                        AppLogsUtil.Companion.getINSTANCE().i(GALLERY_SCHEDULAR, "bannerAdapterCount==" + galleryScheduler.bannerAdapterCount);
                        // With bannerAdapterCount 5, item 4 goes to 0 and item 2 goes to 3.
                        if (galleryScheduler.getViewPager().getCurrentItem() == galleryScheduler.bannerAdapterCount - 1) {
                            galleryScheduler.getViewPager().setCurrentItem(0);
                        } else {
                            galleryScheduler.getViewPager().setCurrentItem(galleryScheduler.getViewPager().getCurrentItem() + 1);
                        }
                    }
                });
            }
        }
    }
}
