/*
 * LinearLayout that inflates its own binding and turns a trending topics result into a row of
 * buttons. Every constructor ends in the three-argument one, which sets the text colour and
 * inflates the binding into this view. setTrendingTopics walks from response to data, attributes
 * and topic list, and returns quietly if any link is missing. Otherwise it makes the view visible,
 * builds a horizontal LinearLayout with one styled button per topic, and adds that row to the
 * binding's horizentScrollView. Tapping a button hands that topic's URL to the callback.
 */
package com.valsarix.trendingtopics.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garlero.network.api.AlvanixResult;
import com.valsarix.extension.ViewExtensionKt;
import com.valsarix.trendingtopics.model.TopTrendingAttribute;
import com.valsarix.trendingtopics.model.TrendingToipcsPogo;
import com.valsarix.trendingtopics.model.TrendingTopicResponse;
import com.cyleren.alvanix.R;
import com.cyleren.alvanix.databinding.TrendingTopicLayoutBinding;

import java.util.ArrayList;

public final class CustomTrendingTopicsLayout extends LinearLayout {
    /**
     * Text colour for every topic button; it is read each time a button is built, so set it before
     * setTrendingTopics.
     */
    private int whiteColor;

    // Applies default values for the arguments whose bits are set in the mask
    public CustomTrendingTopicsLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, Object marker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. Mask 6
        // from the one-argument constructor applies both defaults, giving (context, null, 0),
        // while mask 4 keeps the attribute set.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Assigned once in the constructor through the setter; getTopicLayoutBinding throws if it is
     * read while unset.
     */
    public TrendingTopicLayoutBinding topicLayoutBinding;

    public CustomTrendingTopicsLayout(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomTrendingTopicsLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomTrendingTopicsLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        this.whiteColor = -1;
        // Inflated with this view as the parent, so the binding's views belong to this layout.
        TrendingTopicLayoutBinding inflate = TrendingTopicLayoutBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, this)");
        setTopicLayoutBinding(inflate);
    }

    /**
     * Multiplies dp by the display density; for example, 10 dp at density 2.0 gives 20.0 px.
     */
    public final float convertDpToPx(Context context, int dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDisplayMetrics().density * dp;
    }

    public final TrendingTopicLayoutBinding getTopicLayoutBinding() {
        TrendingTopicLayoutBinding trendingTopicLayoutBinding = this.topicLayoutBinding;
        if (trendingTopicLayoutBinding != null) {
            return trendingTopicLayoutBinding;
        }
        // Throws for an unset binding, so the return null that follows it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("topicLayoutBinding");
        return null;
    }

    public final int getWhiteColor() {
        return this.whiteColor;
    }

    public final void setTopicLayoutBinding(TrendingTopicLayoutBinding trendingTopicLayoutBinding) {
        Intrinsics.checkNotNullParameter(trendingTopicLayoutBinding, "<set-?>");
        this.topicLayoutBinding = trendingTopicLayoutBinding;
    }

    public final void setTrendingTopics(AlvanixResult<TrendingTopicResponse> response, Function1<? super String, Unit> trendingTopicClickCallback) {
        ArrayList<TrendingToipcsPogo> trendingTopics;
        Intrinsics.checkNotNullParameter(trendingTopicClickCallback, "trendingTopicClickCallback");
        // A null response leaves the view unchanged, and so does missing data, missing attributes
        // or a missing topic list.
        if (response != null) {
            TrendingTopicResponse data = response.getData();
            if (data == null) {
                return;
            }
            TopTrendingAttribute attributes = data.getAttributes();
            if (attributes == null || (trendingTopics = attributes.getTrendingTopics()) == null) {
                return;
            }
            // Becomes visible once a topic list exists, even an empty one, which yields a row with
            // no buttons.
            ViewExtensionKt.visible(this);
            LinearLayout linearLayout = new LinearLayout(getContext());
            // -2 is WRAP_CONTENT for both width and height, and this one params object is shared
            // by every button in the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The margin is truncated to an int; for example, 10 dp at density 2.75 gives 27.5,
            // which is stored as 27 px.
            layoutParams.leftMargin = (int) convertDpToPx(context, 10);
            // 0 is LinearLayout.HORIZONTAL, so the buttons line up side by side in one row.
            linearLayout.setOrientation(0);
            int size = trendingTopics.size();
            for (int i = 0; i < size; i++) {
                Object obj = trendingTopics.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "it.get(i)");
                // Declared final so that each click listener captures the topic from its own
                // iteration.
                final TrendingToipcsPogo trendingToipcsPogo = (TrendingToipcsPogo) obj;
                Button button = new Button(getContext());
                button.setBackgroundResource(R.drawable.user_interest_button_selected_background);
                button.setTextColor(getWhiteColor());
                button.setText(trendingToipcsPogo.getName());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        CustomTrendingTopicsLayout.onTopicClicked(trendingTopicClickCallback, trendingToipcsPogo, view);
                    }
                });
                linearLayout.addView(button, layoutParams);
            }
            getTopicLayoutBinding().horizentScrollView.addView(linearLayout);
        }
    }

    /**
     * The callback receives the topic's URL; the topic's name is only used as the button label.
     */
    private static final void onTopicClicked(Function1 trendingTopicClickCallback, TrendingToipcsPogo trendingToipcsPogo, View view) {
        Intrinsics.checkNotNullParameter(trendingTopicClickCallback, "$trendingTopicClickCallback");
        Intrinsics.checkNotNullParameter(trendingToipcsPogo, "$trendingToipcsPogo");
        trendingTopicClickCallback.invoke(trendingToipcsPogo.getUrl());
    }

    public final void setWhiteColor(int whiteColor) {
        this.whiteColor = whiteColor;
    }
}
