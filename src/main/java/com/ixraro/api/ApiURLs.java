/*
 * Keeps one account ID in a static field shared by every caller through the singleton INSTANCE,
 * and maps an account ID to a channel constant from AppConstant. The mapping reads its argument,
 * not the stored field, so a caller wanting the current account passes getAccountID() itself.
 */
package com.ixraro.api;

import com.ixraro.utility.AppConstant;
import kotlin.jvm.internal.Intrinsics;

public final class ApiURLs {
    public static final ApiURLs INSTANCE = new ApiURLs();

    private static String accountID;

    private ApiURLs() {}

    public final String getAccountID() {
        return accountID;
    }

    public final void setAccountID(String accountID) {
        ApiURLs.accountID = accountID;
    }

    public final String getChannelNameByAccountId(String accountID) {
        String id;

        AppConstant.ACCOUNT_IDS.Companion companion = AppConstant.ACCOUNT_IDS.Companion;
        if (Intrinsics.areEqual(accountID, companion.getTAMIL())) {
            id = AppConstant.CHANNEL.TAMIL_CHANNEL;
        } else if (Intrinsics.areEqual(accountID, companion.getKANNADA())) {
            id = AppConstant.CHANNEL.KANNADA_CHANNEL;
        } else if (Intrinsics.areEqual(accountID, companion.getTELUGU())) {
            id = AppConstant.CHANNEL.TELUGU_CHANNEL;
        } else if (Intrinsics.areEqual(accountID, companion.getMALAYALAM())) {
            id = AppConstant.CHANNEL.MALAYALAM_CHANNEL;
        } else if (Intrinsics.areEqual(accountID, companion.getBANGLA())) {
            id = AppConstant.CHANNEL.BANGLA_CHANNEL;
        } else if (Intrinsics.areEqual(accountID, companion.getHINDI())) {
            id = AppConstant.CHANNEL.HINDI_CHANNEL;
        } else {
            // A null or unmatched ID falls back to the Malayalam channel, the same value the
            // Malayalam branch returns; Intrinsics.areEqual compares null without throwing, so a
            // null ID ends up here.
            id = AppConstant.CHANNEL.MALAYALAM_CHANNEL;
        }
        return id;
    }
}
