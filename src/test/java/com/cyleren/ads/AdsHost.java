package com.cyleren.ads;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;
import com.cyleren.launcher.AppHost;
import com.garlero.activities.HomeActivity;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.ixraro.SharedPreferenceHelper;
import com.ixraro.utility.AppConstant;
import com.valsarix.model.AdCodeResponse;
import com.valsarix.utility.CommonUtilsKt;
import com.valsarix.view.adapters.HomeAdapter;
import com.valsarix.view.fragments.HomeFragment;
import com.valsarix.view.fragments.HomePageFragment;

import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The English home screen, the ad codes the stand-in server serves for it, the ad slots and the analytics log. */
abstract class AdsHost extends AppHost {

    static final long LOAD_MILLIS = 8_000;

    /** HomeActivity of the English edition (or the account's), as the app opens it once the language is chosen. */
    static HomeActivity openHome() {
        return openHome("site/ENGLISH_ACCOUNT_ID_PLACEHOLDER");
    }

    static HomeActivity openHome(String accountId) {
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        SharedPreferenceHelper.getInstance(app()).setAccountId(accountId);
        return (HomeActivity) start(new Intent(app(), HomeActivity.class));
    }

    /** The server's answer at the ad-code URL the app builds for English, read as the app reads it. */
    static AdCodeResponse servedAdCodes() throws Exception {
        try (InputStream in = new URL(CommonUtilsKt.getGoogleAdCodeUrl("English")).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), AdCodeResponse.class);
        }
    }

    static HomePageFragment homePage(HomeActivity home) {
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
        return shown instanceof HomePageFragment ? (HomePageFragment) shown : null;
    }

    /** The home page's own (sticky) ad slot, below its tabs. */
    static ViewGroup stickySlot(HomePageFragment page) {
        ViewGroup root = (ViewGroup) page.requireView();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.adManagerAdView) {
                return (ViewGroup) root.getChildAt(i);
            }
        }
        throw new AssertionError("no sticky slot");
    }

    /** The Home tab's feed, once it holds rows. */
    static RecyclerView homeFeed(HomeActivity home) {
        return feedOf(home, "");
    }

    /** The feed of the tab (or sub-category tab) with this category URL, once it holds rows. */
    static RecyclerView feedOf(HomeActivity home, String categoryUrl) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("no feed " + categoryUrl, runUntil(() -> {
            HomePageFragment page = homePage(home);
            if (page == null) {
                return false;
            }
            for (Fragment child : descendants(page)) {
                if (child instanceof HomeFragment && child.getView() != null
                        && categoryUrl.equals(child.requireArguments().getString(AppConstant.BundleKey.CATEGORY_URL))) {
                    list[0] = child.requireView().findViewById(R.id.recyclerview);
                }
            }
            return list[0] != null && list[0].getAdapter() instanceof HomeAdapter && list[0].getAdapter().getItemCount() > 0;
        }, LOAD_MILLIS));
        return list[0];
    }

    private static List<Fragment> descendants(Fragment parent) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            all.add(child);
            all.addAll(descendants(child));
        }
        return all;
    }

    /** Each row of the list bound into a fresh holder, as the list binds it when it scrolls into view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<View> boundRows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The Ad Manager banners shown in the view (every ancestor up to it visible). */
    static List<AdManagerAdView> banners(View view) {
        List<AdManagerAdView> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof AdManagerAdView) {
            found.add((AdManagerAdView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(banners(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** What Firebase Analytics wrote to the log (tag FA) so far. */
    static List<String> analyticsLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            lines.add(item.msg);
        }
        return lines;
    }
}
