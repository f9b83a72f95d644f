/*
 * Shows and hides a shimmering skeleton placeholder over a RecyclerView. Each show overload sets
 * the given layout manager, binds the list and adapter through the Skeleton builder, and keeps the
 * resulting SkeletonScreen. The shimmer, angle, duration, item count and placeholder layout all
 * come from the caller. hide later dismisses that stored screen. The stored screen is the only
 * shared state, so a second show replaces the reference without hiding the first screen.
 */
package com.valsarix.skeleton;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import kotlin.jvm.internal.Intrinsics;
import com.valsarix.adapter.DetailedVideoPlayerAdapter;
import com.valsarix.view.adapters.HomeAdapter;

public final class CustomSkeleton {

    /**
     * Holds the screen from the latest show call or setSkeletonScreen, and is null before either
     * runs.
     */
    private SkeletonScreen skeletonScreen;

    public final SkeletonScreen getSkeletonScreen() {
        return this.skeletonScreen;
    }

    /**
     * Does nothing when no screen is stored, so it may be called before any show.
     */
    public final void hide() {
        SkeletonScreen skeletonScreen = this.skeletonScreen;
        if (skeletonScreen == null) {
            return;
        }
        skeletonScreen.hide();
    }

    public final void setSkeletonScreen(SkeletonScreen skeletonScreen) {
        this.skeletonScreen = skeletonScreen;
    }

    public final void show$alvanix_news_suvarnaRelease(RecyclerView recyclerView, HomeAdapter adapter, Context context, boolean shimmer, int shimmer_angle, boolean shimmer_reverse, int shimmer_duration, int item_count, int listitem_skeleton, LinearLayoutManager mLayoutManager) {
        // A null mLayoutManager fails here at once. A null recyclerView only skips setting the
        // layout manager, and is still passed to Skeleton.bind.
        Intrinsics.checkNotNullParameter(mLayoutManager, "mLayoutManager");
        if (recyclerView != null) {
            recyclerView.setLayoutManager(mLayoutManager);
        }
        SkeletonScreen show = Skeleton.bind(recyclerView).adapter(adapter).shimmer(shimmer).angle(shimmer_angle).frozen(shimmer_reverse).duration(shimmer_duration).count(item_count).load(listitem_skeleton).show();
        this.skeletonScreen = show;
        System.out.print(show);
    }

    /**
     * Runs the same steps as the HomeAdapter overload, for a list backed by a
     * DetailedVideoPlayerAdapter.
     */
    public final void show$alvanix_news_suvarnaRelease(RecyclerView view, DetailedVideoPlayerAdapter adapter, Context context, boolean shimmer, int shimmer_angle, boolean shimmer_reverse, int shimmer_duration, int item_count, int listitem_skeleton, LinearLayoutManager mLayoutManager) {
        Intrinsics.checkNotNullParameter(mLayoutManager, "mLayoutManager");
        if (view != null) {
            view.setLayoutManager(mLayoutManager);
        }
        SkeletonScreen show = Skeleton.bind(view).adapter(adapter).shimmer(shimmer).angle(shimmer_angle).frozen(shimmer_reverse).duration(shimmer_duration).count(item_count).load(listitem_skeleton).show();
        this.skeletonScreen = show;
        System.out.print(show);
    }
}
