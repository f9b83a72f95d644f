package com.valsarix.trendingtopics.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.KotlinDefaultConstructorMarker;
import com.example.KotlinFunction1;
import com.example.KotlinIntrinsics;
import com.example.KotlinUnit;
import com.garlero.network.api.AlvanixResult;
import com.valsarix.extension.ViewExtensionKt;
import com.valsarix.trendingtopics.model.TopTrendingAttribute;
import com.valsarix.trendingtopics.model.TrendingToipcsPogo;
import com.valsarix.trendingtopics.model.TrendingTopicResponse;
import com.cyleren.alvanix.R;
import com.cyleren.alvanix.databinding.TrendingTopicLayoutBinding;

import java.util.ArrayList;

public final class CustomTrendingTopicsLayout extends LinearLayout {
    private int whiteColor;

    // Applies default values for the arguments whose bits are set in the mask
    public CustomTrendingTopicsLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, KotlinDefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TrendingTopicLayoutBinding topicLayoutBinding;

    public CustomTrendingTopicsLayout(Context context) {
        this(context, null, 0, 6, null);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    public CustomTrendingTopicsLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    public CustomTrendingTopicsLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        this.whiteColor = -1;
        TrendingTopicLayoutBinding inflate = TrendingTopicLayoutBinding.inflate(LayoutInflater.from(context), this);
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, this)");
        setTopicLayoutBinding(inflate);
    }

    public final float convertDpToPx(Context context, int dp) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDisplayMetrics().density * dp;
    }

    public final TrendingTopicLayoutBinding getTopicLayoutBinding() {
        TrendingTopicLayoutBinding trendingTopicLayoutBinding = this.topicLayoutBinding;
        if (trendingTopicLayoutBinding != null) {
            return trendingTopicLayoutBinding;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("topicLayoutBinding");
        return null;
    }

    public final int getWhiteColor() {
        return this.whiteColor;
    }

    public final void setTopicLayoutBinding(TrendingTopicLayoutBinding trendingTopicLayoutBinding) {
        KotlinIntrinsics.checkNotNullParameter(trendingTopicLayoutBinding, "<set-?>");
        this.topicLayoutBinding = trendingTopicLayoutBinding;
    }

    public final void setTrendingTopics(AlvanixResult<TrendingTopicResponse> response, KotlinFunction1<? super String, KotlinUnit> trendingTopicClickCallback) {
        ArrayList<TrendingToipcsPogo> trendingTopics;
        KotlinIntrinsics.checkNotNullParameter(trendingTopicClickCallback, "trendingTopicClickCallback");
        if (response != null) {
            TrendingTopicResponse data = response.getData();
            if (data == null) {
                return;
            }
            TopTrendingAttribute attributes = data.getAttributes();
            if (attributes == null || (trendingTopics = attributes.getTrendingTopics()) == null) {
                return;
            }
            ViewExtensionKt.visible(this);
            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            Context context = getContext();
            KotlinIntrinsics.checkNotNullExpressionValue(context, "context");
            layoutParams.leftMargin = (int) convertDpToPx(context, 10);
            linearLayout.setOrientation(0);
            int size = trendingTopics.size();
            for (int i = 0; i < size; i++) {
                Object obj = trendingTopics.get(i);
                KotlinIntrinsics.checkNotNullExpressionValue(obj, "it.get(i)");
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

    private static final void onTopicClicked(KotlinFunction1 trendingTopicClickCallback, TrendingToipcsPogo trendingToipcsPogo, View view) {
        KotlinIntrinsics.checkNotNullParameter(trendingTopicClickCallback, "$trendingTopicClickCallback");
        KotlinIntrinsics.checkNotNullParameter(trendingToipcsPogo, "$trendingToipcsPogo");
        trendingTopicClickCallback.invoke(trendingToipcsPogo.getUrl());
    }

    public final void setWhiteColor(int whiteColor) {
        this.whiteColor = whiteColor;
    }
}
