// Stand-in for com.ethanhua:skeleton (not served):
// RecyclerViewSkeletonScreen: show() puts an adapter of `count` placeholder rows (the given layout)
// on the RecyclerView (frozen if asked); hide() puts the real adapter back. The shimmer animation
// (shimmer/angle/duration) is not drawn: the rows stay still.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * show() swaps in an adapter that inflates the loaded layout for each of count rows and binds
 * nothing, then freezes layout when frozen was set; hide() unfreezes and restores the adapter
 * given to the Builder. Builder.show() builds and shows in one call, and the screen holds both
 * adapters for its whole life.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> skeletonAdapter;
    private final boolean frozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        frozen = builder.frozen;
        final int layoutRes = builder.layoutRes;
        final int count = builder.count;
        skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Override
    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
        recyclerView.suppressLayout(frozen);
    }

    @Override
    public void hide() {
        recyclerView.suppressLayout(false);
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter actualAdapter;
        private boolean shimmer = true;
        private int angle = 20;
        private boolean frozen = true;
        private int duration = 1000;
        private int count = 10;
        private int layoutRes;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
