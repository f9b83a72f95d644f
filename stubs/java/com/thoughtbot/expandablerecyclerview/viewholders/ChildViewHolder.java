// Stand-in for com.thoughtbot:expandablerecyclerview 1.0 on androidx RecyclerView (the served 1.0 is built on support-v7):
// ChildViewHolder.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
