/*
 * Sets up one of five info pages in the privacy-policy activity when invoked as a no-argument
 * Kotlin function. invoke delegates to loadPage, which compares the stored title with the
 * WEBPAGE_TITLES constants in turn. On a match it puts the title on the activity's toolbar, passes
 * a page-specific helper bound to the activity to CommonUtilsKt.runCodeInTryCatch, and then loads
 * into the activity's WebView the URL that getSettingUrl builds from a page key. A title matching
 * none of the constants leaves the activity untouched.
 */
package com.ixraro.privacypolicy;

import android.webkit.WebView;
import android.widget.TextView;

import com.ixraro.utility.AppConstant;
import com.alvanix.pinpoint.utils.CommonUtilsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

final class PrivacyPolicyActivitySetToolbarTitleClosure extends Lambda implements Function0 {
    /**
     * Compared against each WEBPAGE_TITLES value; on a match it becomes the toolbar text and
     * selects the page key.
     */
    final String toolbarTitle;
    final PrivacyPolicyActivity activity;

    public PrivacyPolicyActivitySetToolbarTitleClosure(String str, PrivacyPolicyActivity privacyPolicyActivity) {
        // The 0 passed to Lambda is the arity, matching Function0's no-argument invoke.
        super(0);
        this.toolbarTitle = str;
        this.activity = privacyPolicyActivity;
    }

    /**
     * Runs the page setup and returns Unit.INSTANCE, the Kotlin value for a function with no
     * result.
     */
    @Override
    public Object invoke() {
        loadPage();
        return Unit.INSTANCE;
    }

    public final void loadPage() {
        WebView htmlWebView;
        String pageKey;
        // Intrinsics.areEqual is a null-safe equals, so a null title matches no branch and ends at
        // the early return in the last branch.
        if (Intrinsics.areEqual(this.toolbarTitle, AppConstant.WEBPAGE_TITLES.Companion.getPRIVACY_POLICY())) {
            TextView toolBarTitle = this.activity.getToolBarTitle();
            // The toolbar text and helper run before the WebView check, so with no WebView the
            // title still changes but no page loads.
            if (toolBarTitle != null) {
                toolBarTitle.setText(this.toolbarTitle);
            }
            CommonUtilsKt.runCodeInTryCatch(new PrivacyPolicyActivitySetToolbarTitleClosure1x1(activity));
            htmlWebView = this.activity.getHtmlWebView();
            if (htmlWebView == null) {
                return;
            }
            pageKey = "privacyPolicy";
        } else if (Intrinsics.areEqual(this.toolbarTitle, AppConstant.WEBPAGE_TITLES.Companion.getTERMSOFUSE())) {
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
        } else if (Intrinsics.areEqual(this.toolbarTitle, AppConstant.WEBPAGE_TITLES.Companion.getCONTACTUS())) {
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
        } else if (Intrinsics.areEqual(this.toolbarTitle, AppConstant.WEBPAGE_TITLES.Companion.getABOUTUS())) {
            TextView toolBarTitle = this.activity.getToolBarTitle();
            if (toolBarTitle != null) {
                toolBarTitle.setText(this.toolbarTitle);
            }
            CommonUtilsKt.runCodeInTryCatch(new PrivacyPolicyActivitySetToolbarTitleClosure1x4(activity));
            // Case-insensitive and null-safe: a language of "Malayalam" or "KANNADA" picks the
            // aboutUskannadaMalayalam key, while any other value, null included, picks aboutUs.
            if (StringsKt.equals(this.activity.language, "malayalam", true) || StringsKt.equals(this.activity.language, "kannada", true)) {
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
            // Disclaimer is checked last; a title equal to none of the five constants returns here
            // without touching the toolbar or the WebView.
            if (!Intrinsics.areEqual(this.toolbarTitle, AppConstant.WEBPAGE_TITLES.Companion.getDISCLAIMER())) {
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
        // Reached only from a branch that found a non-null WebView and set pageKey; for example,
        // the terms title gives the key termsAndCondition.
        htmlWebView.loadUrl(com.valsarix.utility.CommonUtilsKt.getSettingUrl(pageKey, this.activity));
    }
}
