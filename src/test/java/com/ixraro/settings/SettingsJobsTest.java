/*
 * Opens settings from the English home and checks its rows. The push toggle flips the stored flag
 * and AmazonPinPointConfiguration1's opt-out. Dark mode recreates the screen darker, and back then
 * restarts home in a cleared task. Each static page loads its URL under its title, and a font size
 * choice resizes both the settings text and an article headline. The diagnostics row copies JSON
 * to the clipboard, or, when a mail app that handles text/html SEND is installed, shows a dialog
 * offering a mail. The helpers read the theme background, the WebView's last URL, sp sizes in
 * pixels and the clipboard JSON.
 */
package com.ixraro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alvanix.pinpoint.AmazonPinPointConfiguration1;
import com.cyleren.alvanix.R;
import com.garlero.activities.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixraro.SharedPreferenceHelper;
import com.ixraro.privacypolicy.PrivacyPolicyActivity;
import com.ixraro.utility.AppConstant.WEBPAGE_TITLES;
import com.suke.widget.SwitchButton;
import com.valsarix.fontsize.screenfontsizeconstant.ArticleScreenFontSizeConstant;
import com.valsarix.fontsize.screenfontsizeconstant.SetttingUnderHamburgerMenuFontSizeConstant;
import com.valsarix.view.activities.ArticleDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settings (and its dialogs) and static pages, opened from home's hamburger menu. */
public class SettingsJobsTest extends SettingsHost {

    /**
     * Static pages are expected at this base plus the page name and ".html".
     */
    private static final String PAGES = "https://static.newsportal.example/app/regional/";

    @Test
    public void pushToggleFlipsTheStoredFlagAndThePinpointOptState() {
        SettingsActivity settings = openSettings(openHome(false));
        SharedPreferenceHelper prefs = SharedPreferenceHelper.getInstance(app());
        // Push starts enabled. Each real tap on the switch flips the stored flag and sets the
        // opt-out to its opposite.
        assertTrue(prefs.isPushEnabled());
        touch(settings.findViewById(R.id.pushswitch));
        assertFalse(prefs.isPushEnabled());
        assertTrue(AmazonPinPointConfiguration1.INSTANCE.isOptedOut());
        touch(settings.findViewById(R.id.pushswitch));
        assertTrue(prefs.isPushEnabled());
        assertFalse(AmazonPinPointConfiguration1.INSTANCE.isOptedOut());
    }

    @Test
    public void darkThemeRestartsTheScreensDarkAndBackRestartsHome() {
        HomeActivity home = openHome(false);
        SettingsActivity settings = openSettings(home);
        // The light theme's background colour is kept so the dark one can be compared against it.
        int light = background(settings);
        touch(settings.findViewById(R.id.nightMode));
        assertTrue(SharedPreferenceHelper.getInstance(app()).isDarkModeEnabled());
        // Turning on dark mode destroys this settings instance.
        assertTrue(settings.isDestroyed());                         // recreated

        SettingsActivity dark = openSettings(home);
        assertTrue(((SwitchButton) dark.findViewById(R.id.nightMode)).isChecked());
        assertNotEquals(light, background(dark));
        PrivacyPolicyActivity page = tapAndStart(dark.findViewById(R.id.privacy), PrivacyPolicyActivity.class);
        // In dark mode the page URL gains the "?mode=dark" query.
        assertEquals(PAGES + "privacy_policy.html?mode=dark", loaded(page));

        dark.onBackPressed();
        Intent restart = nextStartedActivity(LOAD_MILLIS);
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    private static int background(Activity activity) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so data holds the final colour value of appBgColor.
        activity.getTheme().resolveAttribute(R.attr.appBgColor, value, true);
        return value.data;
    }

    private static String loaded(PrivacyPolicyActivity page) {
        // Reads the URL that Robolectric's WebView shadow last recorded for the page.
        return shadowOf((WebView) page.findViewById(R.id.privacy)).getLastLoadedUrl();
    }

    @Test
    public void eachStaticPageOpensItsUrlUnderItsTitle() {
        SettingsActivity settings = openSettings(openHome(false));
        // These three arrays are parallel: entry i gives a row id, its expected toolbar title and
        // its page file name.
        int[] rows = {R.id.privacy, R.id.aboutus, R.id.contactus, R.id.termsofuse, R.id.disclaimer};
        String[] titles = {WEBPAGE_TITLES.PRIVACY_POLICY, WEBPAGE_TITLES.ABOUTUS, WEBPAGE_TITLES.CONTACTUS,
                WEBPAGE_TITLES.TERMSOFUSE, WEBPAGE_TITLES.DISCLAIMER};
        String[] pages = {"privacy_policy", "aboutus", "contactus", "terms_of_use", "disclaimer"};
        for (int i = 0; i < rows.length; i++) {
            PrivacyPolicyActivity page = tapAndStart(settings.findViewById(rows[i]), PrivacyPolicyActivity.class);
            assertEquals(PAGES + pages[i] + ".html", loaded(page));
            assertEquals(titles[i], text(page, R.id.toolbarTitle));
            page.findViewById(R.id.backbtn).performClick();
            // The page's own back button finishes it before the next row is tapped.
            assertTrue(page.isFinishing());
        }
        // the Kannada edition has its own about page
        HomeActivity home = openHome(false);
        // The app code changes after home is open but before settings is opened, so the settings
        // screen sees kannada and the about page uses the common URL.
        SharedPreferenceHelper.getInstance(app()).setAppcode("kannada");
        PrivacyPolicyActivity about = tapAndStart(openSettings(home).findViewById(R.id.aboutus), PrivacyPolicyActivity.class);
        assertEquals("https://static.newsportal.example/app/aboutus-common.html", loaded(about));
    }

    @Test
    public void fontSizeChoiceResizesTheSettingsAndTheArticleText() {
        SettingsActivity settings = openSettings(openHome(false));
        // Medium is the size shown before any choice is made.
        assertEquals("Medium", text(settings, R.id.changeDisplaySizeValueTextview));
        settings.findViewById(R.id.changeDisplaySizeRelativeLayout).performClick();
        settle(500);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("FontSizeDialogFragmentTag");
        ViewGroup sizes = dialog.requireView().findViewById(R.id.fontSizeRadioGroup);
        // The third radio child (index 2) is Large.
        assertEquals("Large", ((TextView) sizes.getChildAt(2)).getText().toString());
        sizes.getChildAt(2).performClick();
        settle(500);
        // Picking a size closes the dialog and stores position 2.
        assertFalse(dialog.isAdded());
        assertEquals(2, SharedPreferenceHelper.getInstance(app()).getSelectedFontTypePosition());
        assertEquals("Large", text(settings, R.id.changeDisplaySizeValueTextview));
        // The expected size is entry 2 of the settings size array in sp, converted to pixels,
        // within 0.01 px.
        assertEquals(sp(settings, SetttingUnderHamburgerMenuFontSizeConstant.LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY[2]),
                ((TextView) settings.findViewById(R.id.privacyPolicyTextView)).getTextSize(), 0.01);

        // back: the settings changed, so home starts again; search a story there and open it
        settings.onBackPressed();
        HomeActivity home = (HomeActivity) start(nextStartedActivity(LOAD_MILLIS));
        settle(1_000);
        // The first tap opens the search field; once the query is typed, the second tap runs the
        // search.
        home.findViewById(R.id.searchBtn).performClick();
        ((EditText) home.findViewById(R.id.searchEditText)).setText("Sensex");
        home.findViewById(R.id.searchBtn).performClick();
        String title = "Sensex hits record high as IT stocks rally";
        TextView[] found = new TextView[1];
        assertTrue(runUntil(() -> (found[0] = findShownText(home, TextView.class, title)) != null, LOAD_MILLIS));
        View row = found[0];
        // Climbs from the title text to the first ancestor with a click listener, which is the row
        // to tap.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        ArticleDetailsActivity article = tapAndStart(row, ArticleDetailsActivity.class);
        assertTrue(runUntil(() -> (found[0] = findShownText(article, TextView.class, title)) != null, LOAD_MILLIS));
        // The article headline uses entry 2 of the article size array, so the chosen size carries
        // into the article screen.
        assertEquals(sp(article, ArticleScreenFontSizeConstant.ARTICLE_HEADLINE_APPEARING_JUST_BELOW_ARTICLE_THUMBNAIL_SIZE_ARRAY[2]),
                found[0].getTextSize(), 0.01);
    }

    /**
     * Converts an sp size to pixels using the activity's display metrics.
     */
    private static float sp(Activity activity, float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
    }

    @Test
    public void diagnosticsGoToTheClipboardOrToAMailWhenGmailIsThere() {
        SettingsActivity settings = openSettings(openHome(false));
        // With no mail app installed, the row copies the diagnostics to the clipboard and shows a
        // toast.
        settings.findViewById(R.id.clipBoardLayout).performClick();
        settle(1_000);
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        JsonObject user = clip().getAsJsonObject("user");
        // notification is "1" while push is enabled; after the toggle below it becomes "0".
        assertEquals("1", user.get("notification").getAsString());
        assertEquals("english", user.get("activeLanguage").getAsString());
        assertEquals(app().getPackageName(), clip().getAsJsonObject("client").get("appId").getAsString());
        assertEquals(com.cyleren.alvanix.BuildConfig.VERSION_NAME, text(settings, R.id.appVersionNameTextView));

        // with Gmail there: a dialog copies them too and offers a mail to the config's feedback address
        PackageInfo gmail = new PackageInfo();
        gmail.packageName = "com.google.android.gm";
        // Registers the package and makes a SEND intent of type text/html resolve to its compose
        // activity.
        shadowOf(app().getPackageManager()).installPackage(gmail);
        ResolveInfo compose = new ResolveInfo();
        compose.activityInfo = new ActivityInfo();
        compose.activityInfo.packageName = gmail.packageName;
        compose.activityInfo.name = "com.google.android.gm.ComposeActivityGmail";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/html"), compose);
        // Push is switched off first, so the new diagnostics must report notification "0".
        touch(settings.findViewById(R.id.pushswitch));
        settings.findViewById(R.id.clipBoardLayout).performClick();
        settle(1_000);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals("0", clip().getAsJsonObject("user").get("notification").getAsString());
        dialog.requireView().findViewById(R.id.compose_email_button).performClick();
        Intent mail = nextStartedActivity(LOAD_MILLIS);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(gmail.packageName, mail.getComponent().getPackageName());
        // The recipient is the feedbackEmail from the config, and the body must parse to the same
        // JSON that was copied to the clipboard.
        assertEquals(serverData("config").get("feedbackEmail").getAsString(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(clip(), JsonParser.parseString(mail.getStringExtra(Intent.EXTRA_TEXT)));
    }

    /**
     * Parses the text of the primary clip's first item as a JSON object.
     */
    private static JsonObject clip() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return JsonParser.parseString(clipboard.getPrimaryClip().getItemAt(0).getText().toString()).getAsJsonObject();
    }
}
