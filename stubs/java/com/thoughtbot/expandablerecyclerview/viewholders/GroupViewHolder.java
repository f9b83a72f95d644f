// Stand-in for com.thoughtbot:expandablerecyclerview 1.0 on androidx RecyclerView (the served 1.0 is built on support-v7):
// GroupViewHolder: a click on the group row toggles the group; expand()/collapse() are then called.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Told the flat position of a clicked group; returns true if the group is expanded afterwards. */
    public interface OnGroupClickListener {
        boolean onGroupClick(int flatPosition);
    }

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (listener.onGroupClick(getAdapterPosition())) {
                expand();
            } else {
                collapse();
            }
        }
    }

    public void expand() {
    }

    public void collapse() {
    }
}
