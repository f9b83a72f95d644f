/*
 * Sets the activity's four screen-name fields for the privacy policy page, then logs four Firebase
 * events from them in one invoke call. The fields stay set on the activity, so a later
 * onBackPressed logs its back events under these same names.
 */
package com.ixraro.privacypolicy;

import com.ixraro.utility.AppConstant;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class PrivacyPolicyActivitySetToolbarTitleClosure1x1 extends Lambda implements Function0 {
    /**
     * Activity whose package-private fields and event method this closure uses.
     */
    final PrivacyPolicyActivity policyActivity;

    public PrivacyPolicyActivitySetToolbarTitleClosure1x1(PrivacyPolicyActivity activity) {
        // Arity 0 passed to the kotlin Lambda base matches Function0's argument-free invoke.
        super(0);
        this.policyActivity = activity;
    }

    @Override
    public Object invoke() {
        logScreenEvents();
        return Unit.INSTANCE;
    }

    public final void logScreenEvents() {
        // All fields are assigned before any event, so each event reads the new names; the first
        // event is named "PrivPol" plus _Settings_Hamburger_PostTap.
        this.policyActivity.currentScreenSettingsHamburgerPostTapEventName = "PrivPol";
        this.policyActivity.currentScreenHamburger = "PrivacyPolicy";
        this.policyActivity.currentScreenHamburgerPostTap = "PrivacyPolicy";
        this.policyActivity.currentScreenWebPage_SettingsHamburgerPostTap = "PrivacyPolicy";
        // Only this first event carries NA as its sub-sequence; the other three repeat the screen
        // name.
        this.policyActivity.addFireBaseEventForSubSequesntWebPages(this.policyActivity.currentScreenWebPage_SettingsHamburgerPostTap, AppConstant.FIREBASEKEYS.NA, this.policyActivity.currentScreenSettingsHamburgerPostTapEventName + AppConstant.FIREBASEKEYS._Settings_Hamburger_PostTap);
        this.policyActivity.addFireBaseEventForSubSequesntWebPages(this.policyActivity.currentScreenHamburgerPostTap, this.policyActivity.currentScreenHamburgerPostTap, AppConstant.FIREBASEKEYS.HAMBURGER_MENU);
        this.policyActivity.addFireBaseEventForSubSequesntWebPages(this.policyActivity.currentScreenHamburger, this.policyActivity.currentScreenHamburger, AppConstant.FIREBASEKEYS.HAMBARGER_MENU_POST_TAP);
        this.policyActivity.addFireBaseEventForSubSequesntWebPages(this.policyActivity.currentScreenHamburger, this.policyActivity.currentScreenHamburger, AppConstant.FIREBASEKEYS.SETTINGS_FROM_HAMBURGER_POST_TAP);
    }
}
