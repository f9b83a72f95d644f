package com.ixraro.privacypolicy;

import android.webkit.WebView;
import android.widget.TextView;

import com.ixraro.utility.AppConstant;
import com.alvanix.pinpoint.utils.CommonUtilsKt;
import com.example.LambdaBase;
import com.example.NoArgFunction;
import com.example.NullSafeEquality;
import com.example.StringMatching;
import com.example.UnitValue;

final class PrivacyPolicyActivitySetToolbarTitleClosure extends LambdaBase implements NoArgFunction {
    final String toolbarTitle;
    final PrivacyPolicyActivity activity;

    public PrivacyPolicyActivitySetToolbarTitleClosure(String str, PrivacyPolicyActivity privacyPolicyActivity) {
        super(0);
        this.toolbarTitle = str;
        this.activity = privacyPolicyActivity;
    }

    @Override
    public Object invoke() {
        loadPage();
        return UnitValue.INSTANCE;
    }

    public final void loadPage() {
        WebView htmlWebView;
        String pageKey;
        if (NullSafeEquality.areEqual(this.toolbarTitle, AppConstant.WEBPAGE_TITLES.Companion.getPRIVACY_POLICY())) {
            TextView toolBarTitle = this.activity.getToolBarTitle();
            if (toolBarTitle != null) {
                toolBarTitle.setText(this.toolbarTitle);
            }
            CommonUtilsKt.runCodeInTryCatch(new PrivacyPolicyActivitySetToolbarTitleClosure1x1(activity));
            htmlWebView = this.activity.getHtmlWebView();
            if (htmlWebView == null) {
                return;
            }
            pageKey = "privacyPolicy";
        } else if (NullSafeEquality.areEqual(this.toolbarTitle, AppConstant.WEBPAGE_TITLES.Companion.getTERMSOFUSE())) {
            TextView toolBarTitle = this.activity.getToolBarTitle();
            if (toolBarTitle != null) {
                toolBarTitle.setText(this.toolbarTitle);
            }
            CommonUtilsKt.runCodeInTryCatch(new PrivacyPolicyActivitySetToolbarTitleClosure1x2(activity));
            htmlWebView = this.activity.getHtmlWebView();
            if (htmlWebView == null) {
                return;
            }
            pageKey = "termsAndCondition";
        } else if (NullSafeEquality.areEqual(this.toolbarTitle, AppConstant.WEBPAGE_TITLES.Companion.getCONTACTUS())) {
            TextView toolBarTitle = this.activity.getToolBarTitle();
            if (toolBarTitle != null) {
                toolBarTitle.setText(this.toolbarTitle);
            }
            CommonUtilsKt.runCodeInTryCatch(new PrivacyPolicyActivitySetToolbarTitleClosure1x3(activity));
            htmlWebView = this.activity.getHtmlWebView();
            if (htmlWebView == null) {
                return;
            }
            pageKey = "contactUs";
        } else if (NullSafeEquality.areEqual(this.toolbarTitle, AppConstant.WEBPAGE_TITLES.Companion.getABOUTUS())) {
            TextView toolBarTitle = this.activity.getToolBarTitle();
            if (toolBarTitle != null) {
                toolBarTitle.setText(this.toolbarTitle);
            }
            CommonUtilsKt.runCodeInTryCatch(new PrivacyPolicyActivitySetToolbarTitleClosure1x4(activity));
            if (StringMatching.equals(this.activity.language, "malayalam", true) || StringMatching.equals(this.activity.language, "kannada", true)) {
                htmlWebView = this.activity.getHtmlWebView();
                if (htmlWebView == null) {
                    return;
                }
                pageKey = "aboutUskannadaMalayalam";
            } else {
                htmlWebView = this.activity.getHtmlWebView();
                if (htmlWebView == null) {
                    return;
                }
                pageKey = "aboutUs";
            }
        } else {
            if (!NullSafeEquality.areEqual(this.toolbarTitle, AppConstant.WEBPAGE_TITLES.Companion.getDISCLAIMER())) {
                return;
            }
            TextView toolBarTitle = this.activity.getToolBarTitle();
            if (toolBarTitle != null) {
                toolBarTitle.setText(this.toolbarTitle);
            }
            CommonUtilsKt.runCodeInTryCatch(new PrivacyPolicyActivitySetToolbarTitleClosure1x5(activity));
            htmlWebView = this.activity.getHtmlWebView();
            if (htmlWebView == null) {
                return;
            }
            pageKey = "disclaimer";
        }
        htmlWebView.loadUrl(com.valsarix.utility.CommonUtilsKt.getSettingUrl(pageKey, this.activity));
    }
}
