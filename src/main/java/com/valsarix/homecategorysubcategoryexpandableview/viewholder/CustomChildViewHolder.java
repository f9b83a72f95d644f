/*
 * Bare RecyclerView holder for child rows that adds nothing to the base class.
 */
package com.valsarix.homecategorysubcategoryexpandableview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomChildViewHolder extends RecyclerView.ViewHolder {

    public CustomChildViewHolder(View itemView) {
        super(itemView);
    }
}
