/*
 * Single-method callback handing over the clicked view and a HomeClickHandler for one home section
 * card.
 */
package com.valsarix.listener;

import android.view.View;

import com.valsarix.utility.HomeClickHandler;

public interface OnHomeSectionCardClickListener {
    void onClickHomeSectionCardItem(View view, HomeClickHandler clickHandler);
}
