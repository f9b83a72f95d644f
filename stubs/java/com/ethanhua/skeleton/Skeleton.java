// Stand-in for com.ethanhua:skeleton (not served):
// Skeleton.bind(RecyclerView) starts the builder of a RecyclerViewSkeletonScreen.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
