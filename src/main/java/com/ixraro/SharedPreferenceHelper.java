/*
 * Keeps app settings in one private preference file named appPref, through a single eagerly
 * created instance handed out by getInstance. getInstance stores the caller's context and opens
 * the file and an editor once, in static fields that every method shares. Each getter reads one
 * key with a fixed default, reopening the file from the stored context if the static reference is
 * null. Each setter takes a fresh editor, writes one key and commits it synchronously before
 * returning.
 */
package com.ixraro;

import android.content.Context;
import android.content.SharedPreferences;

import com.MainApplication;
import com.ixraro.utility.AppConstant;
import com.valsarix.fontsize.FontTypeConstant;

/**
 * @Singleton Class To Store App Related Settings In Shared Preference
 */
public class SharedPreferenceHelper {
    /**
     * Name of the preference file every method opens in private mode, so all keys below live in
     * the same file.
     */
    private static final String appPref = "appPref";
    /**
     * The key embeds the current app version code, so each version code has its own skip flag, and
     * after a version code change the flag reads false again until it is set. Building it calls
     * MainApplication.getInstance() when this class is loaded, so the application instance must
     * exist by then.
     */
    private static final String SKIP_COACH_MARKS = "Skip" + MainApplication.getInstance().getAppVersionCode();
    private static final String RATING_SHOWN_DATE = "RATING_SHOWN_DATE";
    private static final String accountId = "accountId";
    private static final String isPushEnable = "isPushEnable";
    private static final String isTheSettingsChanged = "isTheSettingsChanged";
    private static final String isUserInterestSelected = "isUserInterestSelected";
    private static final String darkMode = "darkMode";
    private static final String appRating = "appRating";
    private static final String appCount = "appCount";
    private static final String appCode = "appCode";
    private static final String appConfig = "appConfig";
    private static final String appUpdateShowTime = "appUpdateShowTime";
    private static final String isGalleryViewPagerAutoPlayEnabled = "isGalleryViewPagerAutoPlayEnabled";

    private static final String SELECTED_FONT_TYPE_POSITION = "selectedFontTypePosition";
    private static final String isFirst = "isFirst";
    /**
     * Created eagerly at class load; the constructor is private and holds no state, so this is the
     * only instance and all data lives in the static fields below.
     */
    private static SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper();
    /**
     * Shared by every call; set by the first getInstance and never cleared here, so later contexts
     * do not reopen the file.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Each setter replaces this with a new editor, so the one made in getInstance is only a
     * starting value.
     */
    private static SharedPreferences.Editor editor;
    /**
     * Overwritten by every getInstance call; accessors use it only to reopen the file when
     * sharedPreferences is null, so getInstance must have been called with a usable context first.
     */
    private static Context mContext;

    private SharedPreferenceHelper() {

    }

    /**
     * Returns the same instance for any context; only the first call opens the file, and later
     * calls just replace the stored context. Example: a call from an activity followed by a call
     * from a service keeps the file opened by the first call but leaves the service's context
     * stored.
     */
    public static SharedPreferenceHelper getInstance(Context context) {
        mContext = context;
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        return sharedPreferenceHelper;
    }

    public String getAccountId() {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        // When no account id was ever saved, the Malayalam language constant from AppConstant
        // comes back instead of an empty string or null.
        return sharedPreferences.getString(accountId, AppConstant.LANGUAGE.MALAYALAM);
    }

    public String getAppCode() {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        // Same default as getAccountId: an unset app code reads as the Malayalam language
        // constant.
        return sharedPreferences.getString(appCode, AppConstant.LANGUAGE.MALAYALAM);
    }

    /**
     * Returns the text saved by setAppConfigJson, or an empty string if none was saved; both
     * branches read the same key, the second only after reopening the file.
     */
    public String getAppCongig() {
        if (sharedPreferences != null) {
            return sharedPreferences.getString(appConfig, "");
        } else {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            return sharedPreferences.getString(appConfig, "");
        }
    }

    public int getAppOpeningCount() {
        if (sharedPreferences != null) {
            // Returns -1 until setAppOpeningCount has stored a value, which lets callers tell a
            // missing count from a stored count of zero.
            return sharedPreferences.getInt(appCount, -1);
        } else {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            return sharedPreferences.getInt(appCount, -1);
        }
    }

    public int getAppRating() {
        if (sharedPreferences != null) {
            // -1 marks that setAppRating has not stored a rating yet.
            return sharedPreferences.getInt(appRating, -1);
        } else {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            return sharedPreferences.getInt(appRating, -1);
        }
    }

    public long getAppUpdateShowTime() {
        if (sharedPreferences != null) {
            // 0 means no time has been stored yet; the value is whatever long setAppUpdateShowTime
            // was given, so its unit is decided by the caller.
            return sharedPreferences.getLong(appUpdateShowTime, 0);
        } else {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            return sharedPreferences.getLong(appUpdateShowTime, 0);
        }
    }

    public boolean getAutoPlayIsEnabled() {
        if (sharedPreferences != null) {
            // Gallery auto play reads as off until setAutoPlayIsEnabled stores true.
            return sharedPreferences.getBoolean(isGalleryViewPagerAutoPlayEnabled, false);
        } else {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(isGalleryViewPagerAutoPlayEnabled, false);
        }
    }

    public long getRatingShownDate() {
        if (sharedPreferences != null) {
            // Same 0-when-unset rule as getAppUpdateShowTime, for the key written by
            // setRatingShownDate.
            return sharedPreferences.getLong(RATING_SHOWN_DATE, 0);
        } else {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            return sharedPreferences.getLong(RATING_SHOWN_DATE, 0);
        }
    }

    public int getSelectedFontTypePosition() {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        // Falls back to FontTypeConstant.DEFAULT_FONT_TYPE_POSITION when no position has been
        // saved.
        return sharedPreferences.getInt(SELECTED_FONT_TYPE_POSITION, FontTypeConstant.DEFAULT_FONT_TYPE_POSITION);
    }

    public boolean getUserInterestSelected() {
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(isUserInterestSelected, false);
        } else {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(isUserInterestSelected, false);
        }
    }

    public boolean isDarkModeEnabled() {
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(darkMode, false);
        } else {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(darkMode, false);
        }
    }

    public boolean isFirstTimeLaunch() {
        if (sharedPreferences != null) {
            // Defaults to true, so a fresh install reads as a first launch until
            // setFirstTimeLaunchTag(false) is stored.
            return sharedPreferences.getBoolean(isFirst, true);
        } else {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(isFirst, true);
        }
    }

    public boolean isPushEnabled() {
        if (sharedPreferences != null) {
            // Push counts as enabled unless setPushStatus(false) has been stored.
            return sharedPreferences.getBoolean(isPushEnable, true);
        } else {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(isPushEnable, true);
        }
    }

    public boolean isSkippedCoachMarksGlobally() {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        // Reads the version-specific key, so a skip saved under an older version code is not seen
        // here.
        return sharedPreferences.getBoolean(SKIP_COACH_MARKS, false);
    }

    public boolean isTheSettingsChanged() {
        if (sharedPreferences != null) {
            // False until setIsTheSettingsChanged stores true; the flag then stays set until a
            // caller stores false.
            return sharedPreferences.getBoolean(isTheSettingsChanged, false);
        } else {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(isTheSettingsChanged, false);
        }
    }

    public void setAccountId(String accountId) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        // A new editor per write keeps each setter's change to its single key; the static editor
        // field is overwritten rather than reused.
        editor = sharedPreferences.edit();
        // The class-qualified name is needed because the parameter shadows the key constant of the
        // same name.
        editor.putString(SharedPreferenceHelper.accountId, accountId);
        // commit() writes to disk synchronously on the calling thread and returns a boolean that
        // is not checked here; every setter below follows the same edit-put-commit order.
        editor.commit();
    }

    public void setAppConfigJson(String appConfigJson) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        // Stores the string as given; getAppCongig returns it unchanged.
        editor.putString(appConfig, appConfigJson);
        editor.commit();
    }

    public void setAppOpeningCount(int appOpeningCount) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        // Only stores the given value; any increment has to be done by the caller from
        // getAppOpeningCount.
        editor.putInt(appCount, appOpeningCount);
        editor.commit();
    }

    public void setAppRating(int appRatingt) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        editor.putInt(appRating, appRatingt);
        editor.commit();
    }

    public void setAppUpdateShowTime(long timestamp) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        editor.putLong(appUpdateShowTime, timestamp);
        editor.commit();
    }

    public void setAppcode(String appCode) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        // Qualified for the same reason as in setAccountId: the parameter hides the key constant.
        editor.putString(SharedPreferenceHelper.appCode, appCode);
        editor.commit();
    }

    public void setAutoPlayIsEnabled(boolean mAutoPlay) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        editor.putBoolean(isGalleryViewPagerAutoPlayEnabled, mAutoPlay);
        editor.commit();
    }

    public void setCoachMarkSkippedStatus(boolean hasClicked) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        // Writes under the version-specific key, so the flag affects only the current version
        // code.
        editor.putBoolean(SKIP_COACH_MARKS, hasClicked);
        editor.commit();
    }

    public void setDarkMode(boolean isEnabled) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        editor.putBoolean(darkMode, isEnabled);
        editor.commit();
    }

    public void setFirstTimeLaunchTag(boolean isFirst) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        // Qualified because the parameter named isFirst hides the key constant.
        editor.putBoolean(SharedPreferenceHelper.isFirst, isFirst);
        editor.commit();
    }

    public void setIsTheSettingsChanged(boolean status) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        editor.putBoolean(isTheSettingsChanged, status);
        editor.commit();
    }

    public void setPushStatus(boolean isEnabled) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        editor.putBoolean(isPushEnable, isEnabled);
        editor.commit();
    }

    public void setRatingShownDate(long timeStamp) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        editor.putLong(RATING_SHOWN_DATE, timeStamp);
        editor.commit();
    }

    public void setSelectedFontTypePosition(int selectedFontTypePosition) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        // The position is committed to the file first, so it is already stored before the
        // application instance below is updated.
        editor.putInt(SELECTED_FONT_TYPE_POSITION, selectedFontTypePosition);
        editor.commit();
        // Also keep the position on the application instance
        MainApplication.getInstance().setSelectedFontTypePosition(selectedFontTypePosition);
    }

    public void setUserInterestSelected(boolean isInterestSelected) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(appPref, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
        editor.putBoolean(isUserInterestSelected, isInterestSelected);
        editor.commit();
    }
}
