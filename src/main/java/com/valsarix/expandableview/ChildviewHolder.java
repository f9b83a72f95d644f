/*
 * Row holder for a child item in an expandable list, caching the channel name text view and the
 * image view with id checkedIv.
 */
package com.valsarix.expandableview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.cyleren.alvanix.R;

public class ChildviewHolder extends ChildViewHolder {
    public TextView channelName;
    public ImageView selectImgvw;

    public ChildviewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the row layout lacks these ids, so either field may then
        // be null.
        this.channelName = (TextView) itemView.findViewById(R.id.channel_name);
        this.selectImgvw = (ImageView) itemView.findViewById(R.id.checkedIv);
    }
}
