package com.ixraro.privacypolicy;

import com.ixraro.utility.AppConstant;
import com.example.AbstractLambda;
import com.example.Function0;
import com.example.KotlinUnit;

final class PrivacyPolicyActivitySetToolbarTitleClosure1x3 extends AbstractLambda implements Function0 {
    final PrivacyPolicyActivity policyActivity;

    public PrivacyPolicyActivitySetToolbarTitleClosure1x3(PrivacyPolicyActivity activity) {
        super(0);
        this.policyActivity = activity;
    }

    @Override
    public Object invoke() {
        logScreenEvents();
        return KotlinUnit.INSTANCE;
    }

    public final void logScreenEvents() {
        this.policyActivity.currentScreenSettingsHamburgerPostTapEventName = "ContactUs";
        this.policyActivity.currentScreenWebPage_SettingsHamburgerPostTap = "ContactUs";
        this.policyActivity.currentScreenHamburger = "ContactUs";
        this.policyActivity.currentScreenHamburgerPostTap = "ContactUs";
        this.policyActivity.addFireBaseEventForSubSequesntWebPages(this.policyActivity.currentScreenWebPage_SettingsHamburgerPostTap, AppConstant.FIREBASEKEYS.NA, this.policyActivity.currentScreenSettingsHamburgerPostTapEventName + AppConstant.FIREBASEKEYS._Settings_Hamburger_PostTap);
        this.policyActivity.addFireBaseEventForSubSequesntWebPages(this.policyActivity.currentScreenHamburgerPostTap, this.policyActivity.currentScreenHamburgerPostTap, AppConstant.FIREBASEKEYS.HAMBURGER_MENU);
        this.policyActivity.addFireBaseEventForSubSequesntWebPages(this.policyActivity.currentScreenHamburger, this.policyActivity.currentScreenHamburger, AppConstant.FIREBASEKEYS.HAMBARGER_MENU_POST_TAP);
        this.policyActivity.addFireBaseEventForSubSequesntWebPages(this.policyActivity.currentScreenHamburger, this.policyActivity.currentScreenHamburger, AppConstant.FIREBASEKEYS.SETTINGS_FROM_HAMBURGER_POST_TAP);
    }
}
