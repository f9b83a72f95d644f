/*
 * Row holder for a group header in an expandable list, caching the language name and
 * select-channel text views from the row view.
 */
package com.valsarix.expandableview;

import android.view.View;
import android.widget.TextView;

import com.valsarix.utility.AppLogsUtil;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.cyleren.alvanix.R;

public class ParentViewHolder extends GroupViewHolder {
    public TextView languageName;
    public TextView selectLanguageTv;

    public ParentViewHolder(View itemView) {
        super(itemView);
        this.languageName = (TextView) itemView.findViewById(R.id.language_name);
        this.selectLanguageTv = (TextView) itemView.findViewById(R.id.select_channel);
    }

    public void setGroupName(ExpandableGroup group) {
    }

    @Override
    public void collapse() {
        // When the expandable-list library calls collapse or expand as the group toggles, these
        // overrides only log, so they change no header view state here.
        AppLogsUtil.Companion.getINSTANCE().i("Adapter", "collapse");
    }

    @Override
    public void expand() {
        AppLogsUtil.Companion.getINSTANCE().i("Adapter", "expand");
    }
}
