/*
 * Holds the fixed strings, numbers and flags that the rest of the program compares against, sends
 * or uses as keys, grouped by topic into nested interfaces. Most groups follow one pattern: a
 * nested Companion class keeps the values, usually as private static finals, and returns them
 * through getters called on a shared INSTANCE, while the interface copies some of them into public
 * fields so callers can use either form. No member changes after class initialization, and no
 * method takes input, so there is no call order to keep. The shimmer layout id is the only value
 * not written as a literal; it comes from the generated resource class R. A value that is private
 * to its Companion and has no interface field can only be read through that Companion's getter.
 */
package com.ixraro.utility;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.cyleren.alvanix.R;

/**
 * Top-level holder. Its flat constants are public, except NAVIGIATION_SUBCATEGORY_CLICK, which
 * callers can only reach through Companion.getNAVIGIATION_SUBCATEGORY_CLICK().
 */
public final class AppConstant {
    /**
     * Built eagerly when AppConstant is initialized. The constructor that takes a marker ignores
     * its argument, so passing null is enough to reach the private no-argument constructor from
     * here.
     */
    public static final Companion companion = new Companion(null);
    public static final String API_OPTIMIZATION_TAG = "apiOptimizationTag";
    public static final String TOP_VIEW_PAGER_CLICK = "topViewPagerClick";
    public static final String VIEW_MORE_CLICK = "viewMoreClick";
    public static final String NAVIGIATION_CATEGORY_CLICK = "navigationCategoryClick";
    /**
     * Private, unlike the click keys above it, so code outside this class must use the Companion
     * getter to read it.
     */
    private static final String NAVIGIATION_SUBCATEGORY_CLICK = "navigationSubCategoryClick";
    public static final String ASIA_NET_NEWS = "asianetnews";

    /**
     * Text meant for the user when there is no connection; equality checks against this exact
     * string are case- and space-sensitive.
     */
    public static final String NO_INTERNET_CONNECTION = "No Internet Connection";
    public static final String SERVER_API_VERSION = "v1";

    /**
     * Ends with a colon and a space so a reason can be appended directly, e.g. this prefix +
     * "timeout" gives "Network call has failed for a following reason: timeout".
     */
    public static final String API_PREFIX_ERROR_MESSAGE = "Network call has failed for a following reason: ";

    /**
     * Same value as RequestApiEndPoint.CONFIG_API_END_POINT, so a change to one does not change
     * the other.
     */
    public static final String ANDROID_ASSEST_FOLDER_CONFIG_JSON_FILE_NAME = "config.json";
    public static final String ANDROID_ASSEST_FOLDER_DECRYPTED_CONFIG1_JSON_FILE_NAME = "LatestDecryptedConfig.json";
    public static final String ANDROID_ASSEST_FOLDER_ENCRYPTED_CONFIG_JSON_FILE_NAME = "encrypted_config1.json";
    public static final String ANDROID_ASSEST_FOLDER_DECRYPTED_CONFIG1_JSON_FILE_STGAING_NAME = "LatestDecryptedConfig_Staging.json";
    public static final String ANDROID_ASSEST_FOLDER_ENCRYPTED_CONFIG_STAGING_JSON_FILE_NAME = "encrypted_staging_config.json";
    public static final String COME_FROM_SCREEN = "comeFromScreen";
    public static final String DEEP_LINK = "DeepLink";

    /**
     * Getter holder for the top-level click keys; each getter returns the matching AppConstant
     * field, including the private subcategory key.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the Kotlin runtime's DefaultConstructorMarker only to tell this constructor apart
         * from the private one; the argument is never read.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getAPI_OPTIMIZATION_TAG() {
            return AppConstant.API_OPTIMIZATION_TAG;
        }

        public final String getTOP_VIEW_PAGER_CLICK() {
            return AppConstant.TOP_VIEW_PAGER_CLICK;
        }

        public final String getVIEW_MORE_CLICK() {
            return AppConstant.VIEW_MORE_CLICK;
        }

        /**
         * Static, unlike its neighbours, so it can be called as
         * AppConstant.Companion.getNAVIGIATION_CATEGORY_CLICK() without an instance.
         */
        public static final String getNAVIGIATION_CATEGORY_CLICK() {
            return AppConstant.NAVIGIATION_CATEGORY_CLICK;
        }

        /**
         * The only route from outside AppConstant to the private NAVIGIATION_SUBCATEGORY_CLICK
         * value.
         */
        public final String getNAVIGIATION_SUBCATEGORY_CLICK() {
            return AppConstant.NAVIGIATION_SUBCATEGORY_CLICK;
        }
    }

    /**
     * Holds the string key "photo_gallery" under the name PHOTO_GALLERY_CARD; HomeNewsWidgetID has
     * an int with the same name (4), so the enclosing interface decides which type a caller gets.
     */
    public interface HomeFeaturedKeys {
        public static final Companion companion = Companion.INSTANCE;
        public static final String PHOTO_GALLERY_CARD = Companion.PHOTO_GALLERY_CARD;

        public static final class Companion {
            private Companion() {
            }

            public final String getPHOTO_GALLERY_CARD() {
                return PHOTO_GALLERY_CARD;
            }

            static final Companion INSTANCE = new Companion();
            private static final String PHOTO_GALLERY_CARD = "photo_gallery";

        }
    }

    /**
     * Integer ids for home-screen widget kinds, one per constant, with matching getters on
     * Companion.
     */
    public interface HomeNewsWidgetID {
        /**
         * Inside this interface the simple name Companion refers to this field rather than the
         * nested class, because Java prefers a variable over a type with the same name; the
         * initializers below read the static values through this instance.
         */
        public static final Companion Companion = new Companion();
        public static final int BANNER_IFRAME = Companion.BANNER_IFRAME;
        public static final int MOBILE_ELECTION_BANNER = Companion.MOBILE_ELECTION_BANNER;
        /**
         * -1 lies outside the 1 to 11 range used by the other ids, so it can serve as a "none"
         * value that never equals a real widget id.
         */
        public static final int NO_VERTICLE_PAGINATOR = Companion.NO_VERTICLE_PAGINATOR;
        public static final int PHOTO_GALLERY_CARD = Companion.PHOTO_GALLERY_CARD;
        public static final int SECTION_HEADER = Companion.SECTION_HEADER;
        public static final int SECTION_NEWS = Companion.SECTION_NEWS;
        public static final int TOP_MOBILE_BANNER_VIEW_PAGER = Companion.TOP_MOBILE_BANNER_VIEW_PAGER;
        public static final int VERTICLE_LIST_PAGINATOR = Companion.VERTICLE_LIST_PAGINATOR;
        public static final int VERTICLE_LIST_PAGINATOR_2x2 = Companion.VERTICLE_LIST_PAGINATOR_2x2;
        public static final int VIDEO_CARD = Companion.VIDEO_CARD;
        public static final int VIDEO_CARD_VIEW_MORE = Companion.VIDEO_CARD_VIEW_MORE;

        public static final class Companion {
            private Companion() {
            }

            public final int getNO_VERTICLE_PAGINATOR() {
                return NO_VERTICLE_PAGINATOR;
            }

            public final int getTOP_MOBILE_BANNER_VIEW_PAGER() {
                return TOP_MOBILE_BANNER_VIEW_PAGER;
            }

            public final int getSECTION_NEWS() {
                return SECTION_NEWS;
            }

            public final int getSECTION_HEADER() {
                return SECTION_HEADER;
            }

            public final int getPHOTO_GALLERY_CARD() {
                return PHOTO_GALLERY_CARD;
            }

            public final int getVIDEO_CARD() {
                return VIDEO_CARD;
            }

            public final int getVIDEO_CARD_VIEW_MORE() {
                return VIDEO_CARD_VIEW_MORE;
            }

            /**
             * VERTICLE_LIST_AD_VIEW has no public field on the interface, so this getter is the
             * only way to read the value 7.
             */
            public final int getVERTICLE_LIST_AD_VIEW() {
                return VERTICLE_LIST_AD_VIEW;
            }

            public final int getMOBILE_ELECTION_BANNER() {
                return MOBILE_ELECTION_BANNER;
            }

            public final int getBANNER_IFRAME() {
                return BANNER_IFRAME;
            }

            public final int getVERTICLE_LIST_PAGINATOR_2x2() {
                return VERTICLE_LIST_PAGINATOR_2x2;
            }

            public final int getVERTICLE_LIST_PAGINATOR() {
                return VERTICLE_LIST_PAGINATOR;
            }

            static final Companion INSTANCE = new Companion();
            /**
             * The twelve ids are -1 and 1 through 11, all different, and 0 is unused; a new id
             * must avoid every existing value, or two widget kinds would compare equal.
             */
            private static final int NO_VERTICLE_PAGINATOR = -1;
            private static final int TOP_MOBILE_BANNER_VIEW_PAGER = 1;
            private static final int SECTION_NEWS = 2;
            private static final int SECTION_HEADER = 3;
            private static final int PHOTO_GALLERY_CARD = 4;
            private static final int VIDEO_CARD = 5;
            private static final int VIDEO_CARD_VIEW_MORE = 6;
            private static final int VERTICLE_LIST_AD_VIEW = 7;
            private static final int MOBILE_ELECTION_BANNER = 8;
            private static final int BANNER_IFRAME = 9;
            private static final int VERTICLE_LIST_PAGINATOR_2x2 = 10;
            private static final int VERTICLE_LIST_PAGINATOR = 11;

        }
    }

    /**
     * String names for home widgets. Seven constants here share their names with HomeNewsWidgetID.
     * NO_VERTICLE_PAGINATOR, SECTION_HEADER, PHOTO_GALLERY_CARD, VIDEO_CARD_VIEW_MORE and
     * VERTICLE_LIST_AD_VIEW have no string name here.
     */
    public interface HomeNewsWidgetName {
        public static final Companion companion = Companion.INSTANCE;
        public static final String TOP_MOBILE_BANNER_VIEW_PAGER = Companion.TOP_MOBILE_BANNER_VIEW_PAGER;
        public static final String SECTION_NEWS = Companion.SECTION_NEWS;
        public static final String VIDEO_CARD = Companion.VIDEO_CARD;
        public static final String MOBILE_ELECTION_BANNER = Companion.MOBILE_ELECTION_BANNER;
        public static final String BANNER_IFRAME = Companion.BANNER_IFRAME;
        public static final String VERTICLE_LIST_PAGINATOR_2x2 = Companion.VERTICLE_LIST_PAGINATOR_2x2;
        public static final String VERTICLE_LIST_PAGINATOR = Companion.VERTICLE_LIST_PAGINATOR;

        public static final class Companion {
            private Companion() {
            }

            public final String getTOP_MOBILE_BANNER_VIEW_PAGER() {
                return TOP_MOBILE_BANNER_VIEW_PAGER;
            }

            public final String getSECTION_NEWS() {
                return SECTION_NEWS;
            }

            public final String getVIDEO_CARD() {
                return VIDEO_CARD;
            }

            public final String getMOBILE_ELECTION_BANNER() {
                return MOBILE_ELECTION_BANNER;
            }

            public final String getBANNER_IFRAME() {
                return BANNER_IFRAME;
            }

            public final String getVERTICLE_LIST_PAGINATOR_2x2() {
                return VERTICLE_LIST_PAGINATOR_2x2;
            }

            public final String getVERTICLE_LIST_PAGINATOR() {
                return VERTICLE_LIST_PAGINATOR;
            }

            static final Companion INSTANCE = new Companion();
            /**
             * Matching by String.equals is exact: "Vertical-list-Wpaginator" starts with a capital
             * V while "vertical-list-row" does not, so incoming names must use this same case.
             */
            private static final String TOP_MOBILE_BANNER_VIEW_PAGER = "carousel-text-Wimage";
            private static final String SECTION_NEWS = "vertical-list-row";
            private static final String VIDEO_CARD = "card-Hslider-TxtOverImage";
            private static final String MOBILE_ELECTION_BANNER = "banner-image-Wlink";
            private static final String BANNER_IFRAME = "banner-iframe";
            private static final String VERTICLE_LIST_PAGINATOR_2x2 = "2-col-Vlist";
            private static final String VERTICLE_LIST_PAGINATOR = "Vertical-list-Wpaginator";

        }
    }

    /**
     * Tags for fragments; HOME is "Home" in mixed case while the other seven match their constant
     * names in upper case. The nested Companion holds no values or getters.
     */
    public interface FragmentTagNames {
        public static final Companion companion = Companion.INSTANCE;
        public static final String HOME = "Home";
        public static final String VIDEOS = "VIDEOS";
        public static final String CHILD_CAT_VIDEOS = "CHILD_CAT_VIDEOS";
        public static final String LIVE = "LIVE";
        public static final String CATEGORIES = "CATEGORIES";

        public static final String SEARCH = "SEARCH";
        public static final String NOTIFICATION_CENTER = "NOTIFICATION_CENTER";
        public static final String TRENDING_TOPIC = "TRENDING_TOPIC";

        public static final class Companion {
            private Companion() {
            }

            static final Companion INSTANCE = new Companion();

        }
    }

    /**
     * Timing values for an auto-swiping view, exposed both as interface fields and through
     * Companion getters.
     */
    public interface EngageView {
        /**
         * As in HomeNewsWidgetID, the name Companion below means this field, not the nested class,
         * so the three long fields are read through this instance.
         */
        public static final Companion Companion = new Companion();
        public static final long ENGAGE_VIEW_MANUALLY_SWIPE_DELAY_INTERVAL = Companion.ENGAGE_VIEW_MANUALLY_SWIPE_DELAY_INTERVAL;
        public static final long ENGAGE_VIEW_SWIPE_DELAY_INTERVAL = Companion.ENGAGE_VIEW_SWIPE_DELAY_INTERVAL;
        public static final long ENGAGE_VIEW_SWIPE_PERIOD_INTERVAL = Companion.ENGAGE_VIEW_SWIPE_PERIOD_INTERVAL;

        public static final class Companion {
            private Companion() {
            }

            public final long getENGAGE_VIEW_SWIPE_DELAY_INTERVAL() {
                return ENGAGE_VIEW_SWIPE_DELAY_INTERVAL;
            }

            public final long getENGAGE_VIEW_MANUALLY_SWIPE_DELAY_INTERVAL() {
                return ENGAGE_VIEW_MANUALLY_SWIPE_DELAY_INTERVAL;
            }

            public final long getENGAGE_VIEW_SWIPE_PERIOD_INTERVAL() {
                return ENGAGE_VIEW_SWIPE_PERIOD_INTERVAL;
            }

            /**
             * SCROLL_DURATION has no interface field and is an int, unlike the three long
             * intervals, so only this getter returns it.
             */
            public final int getSCROLL_DURATION() {
                return SCROLL_DURATION;
            }

            static final Companion INSTANCE = new Companion();
            /**
             * The first automatic delay and the repeat period are both 5000, while the delay after
             * a manual swipe is 7000, i.e. 2000 longer; if a swipe restarts the timer with the
             * manual delay, the next automatic swipe comes later than usual.
             */
            private static final long ENGAGE_VIEW_SWIPE_DELAY_INTERVAL = 5000L;
            private static final long ENGAGE_VIEW_MANUALLY_SWIPE_DELAY_INTERVAL = 7000L;
            private static final long ENGAGE_VIEW_SWIPE_PERIOD_INTERVAL = 5000L;
            private static final int SCROLL_DURATION = 1200;

        }
    }

    /**
     * The two values are lower case, and String.equals is case-sensitive, so "Enabled" from
     * LIVETV_ATTRIBUTES would not match ENABLED here.
     */
    public interface WIDGET_VISIBLITY_STATE {
        public static final Companion companion = Companion.INSTANCE;
        public static final String DISABLED = Companion.DISABLED;
        public static final String ENABLED = Companion.ENABLED;

        public static final class Companion {
            private Companion() {
            }

            public final String getENABLED() {
                return ENABLED;
            }

            public final String getDISABLED() {
                return DISABLED;
            }

            static final Companion INSTANCE = new Companion();
            private static final String ENABLED = "enabled";
            private static final String DISABLED = "disabled";

        }
    }

    /**
     * Single screen name; the Companion exists only to give the interface a shared INSTANCE.
     */
    public interface ScreenName {
        public static final Companion companion = Companion.INSTANCE;
        public static final String SPLASH_SCREEN = "splashScreen";

        public static final class Companion {
            private Companion() {
            }

            static final Companion INSTANCE = new Companion();

        }
    }

    /**
     * ARTICLE, PHOTO_NEWS and VIDEO hold the same strings as SEARCH_TYPES.ARTICLE_TYPE,
     * PHOTO_NEWS_TYPE and VIDEO_NEWS_TYPE. EDITORIAL is the plural "editorials" and REVIEWS the
     * singular "review", so match on the values, not the names.
     */
    public interface NewsType {
        public static final Companion companion = Companion.INSTANCE;
        public static final String ARTICLE = "article";
        public static final String LIVE_BLOGS = "live_blogs";
        public static final String EDITORIAL = "editorials";
        public static final String REVIEWS = "review";
        public static final String VIDEO = "video";
        public static final String PHOTO_NEWS = "photo_news";

        public static final class Companion {
            private Companion() {
            }

            static final Companion INSTANCE = new Companion();

        }
    }

    /**
     * Widget name strings and the "id" key; the two APP_HOME values each begin with "app-home-",
     * unlike MOBILE_BANNER and UAE_EXCHANGE.
     */
    public interface WidgetName {
        public static final Companion companion = Companion.INSTANCE;
        public static final String MOBILE_BANNER = "mobile-banner";
        public static final String UAE_EXCHANGE = "uae-exchange-widget-mobile";
        public static final String ID = "id";
        public static final String APP_HOME_MOBILE_BANNER = "app-home-mobile-banner";
        public static final String APP_HOME_UAE_EXCHANGE = "app-home-uae-exchange";

        public static final class Companion {
            private Companion() {
            }

            static final Companion INSTANCE = new Companion();

        }
    }

    /**
     * Image size suffixes. Five are public fields, three are reachable through static interface
     * methods, and the rest only through Companion getters.
     */
    public interface ImageResolution {
        /**
         * Here too the name Companion below refers to this field, so the public fields and the
         * static methods read through this instance.
         */
        public static final Companion Companion = new Companion();
        public static final String _100x75xt = Companion._100x75xt;
        public static final String _200x150xt = Companion._200x150xt;
        public static final String _350x197xt = Companion._350x197xt;
        public static final String _400x300xt = Companion._400x300xt;
        public static final String _608x342xt = Companion._608x342xt;
        /**
         * Static interface methods, so callers write ImageResolution.get_120x90xt() without going
         * through the Companion; only the 120x90, 160x120 and 200x150 sizes have this form.
         */
        public static String get_120x90xt() {
            return Companion.get_120x90xt();
        }
        public static String get_160x120xt() {
            return Companion.get_160x120xt();
        }
        public static String get_200x150xt() {
            return Companion.get_200x150xt();
        }

        public static final class Companion {
            private Companion() {
            }


            public final String get_350x197xt() {
                return _350x197xt;
            }

            /**
             * No interface field exists for 256x144, 224x126 or 25x25, so their getters are the
             * only way to read them.
             */
            public final String get_256x144xt() {
                return _256x144xt;
            }

            public final String get_100x75xt() {
                return _100x75xt;
            }

            public final String get_120x90xt() {
                return _120x90xt;
            }

            public final String get_160x120xt() {
                return _160x120xt;
            }

            public final String get_200x150xt() {
                return _200x150xt;
            }

            public final String get_224x126xt() {
                return _224x126xt;
            }

            public final String get_25x25xt() {
                return _25x25xt;
            }

            public final String get_400x300xt() {
                return _400x300xt;
            }

            public final String get_608x342xt() {
                return _608x342xt;
            }

            static final Companion INSTANCE = new Companion();
            /**
             * Each value starts with "_" and ends with ".", so appending an extension completes
             * it: "_100x75xt." + "jpg" gives "_100x75xt.jpg". Two values carry other dimensions
             * than their field names: _224x126xt holds "_240x135xt." and _608x342xt holds
             * "_640x480xt."; callers get these values.
             */
            private static final String _350x197xt = "_350x197xt.";
            private static final String _256x144xt = "_256x144xt.";
            private static final String _224x126xt = "_240x135xt.";
            private static final String _100x75xt = "_100x75xt.";
            private static final String _200x150xt = "_200x150xt.";
            private static final String _120x90xt = "_120x90xt.";
            private static final String _400x300xt = "_400x300xt.";
            private static final String _160x120xt = "_160x120xt.";
            private static final String _25x25xt = "_25x25xt.";
            private static final String _608x342xt = "_640x480xt.";

        }
    }

    /**
     * View type numbers for article list items, readable as interface fields or through getters.
     */
    public interface ArticleViewType {
        public static final Companion companion = Companion.INSTANCE;
        public static final int CARD_AD_VIEW = Companion.CARD_AD_VIEW;
        public static final int EMPTY_VIEW = Companion.EMPTY_VIEW;
        public static final int NEWS_VIEW = Companion.NEWS_VIEW;

        public static final class Companion {
            private Companion() {
            }

            public final int getNEWS_VIEW() {
                return NEWS_VIEW;
            }

            public final int getCARD_AD_VIEW() {
                return CARD_AD_VIEW;
            }

            public final int getEMPTY_VIEW() {
                return EMPTY_VIEW;
            }

            static final Companion INSTANCE = new Companion();
            /**
             * The three codes are 0, 1 and -1, all different; a new type needs a fresh number, or
             * two item kinds would be treated as one.
             */
            private static final int NEWS_VIEW = 0;
            private static final int CARD_AD_VIEW = 1;
            private static final int EMPTY_VIEW = -1;

        }
    }

    /**
     * Filter names and query fragments for search. ALL, NEWS, VIDEO and GALLERY are labels, while
     * the *_TYPE values are the content type strings shared with NewsType.
     */
    public interface SEARCH_TYPES {
        public static final Companion companion = Companion.INSTANCE;
        public static final String ALL = "All";
        public static final String NEWS = "News";
        public static final String VIDEO = "Video";
        public static final String GALLERY = "Gallery";
        /**
         * Only SEARCH_KEY carries the "?", so it must come first: "?key=" + "cricket" + "&type=" +
         * "News" + "&page=" + 2 gives "?key=cricket&type=News&page=2".
         */
        public static final String SEARCH_KEY = "?key=";
        public static final String TYPE = "&type=";
        public static final String PAGE = "&page=";
        public static final String ARTICLE_TYPE = "article";
        public static final String PHOTO_NEWS_TYPE = "photo_news";
        public static final String VIDEO_NEWS_TYPE = "video";

        public static final class Companion {
            private Companion() {
            }

            static final Companion INSTANCE = new Companion();

        }
    }

    /**
     * Has no interface field for RELEASE, so callers read it as BUILD_TYPE.companion.getRELEASE().
     */
    public interface BUILD_TYPE {
        public static final Companion companion = Companion.INSTANCE;

        public static final class Companion {
            private Companion() {
            }

            public final String getRELEASE() {
                return RELEASE;
            }

            static final Companion INSTANCE = new Companion();
            private static final String RELEASE = "release";

        }
    }

    /**
     * Settings for skeleton placeholders shown while lists load, exposed both as fields and
     * through getters.
     */
    public interface SHIMMER_CONSTANT {
        public static final Companion companion = Companion.INSTANCE;
        public static final int CHILD_COUNT_IN_RECYCLERVIEW = Companion.CHILD_COUNT_IN_RECYCLERVIEW;
        public static final boolean IS_RECYLERVIEW_FROZEN_DURING_SHIMMER_SHOWN = Companion.IS_RECYLERVIEW_FROZEN_DURING_SHIMMER_SHOWN;
        public static final boolean IS_SHIMMER_ANIMATION_SHOWN = Companion.IS_SHIMMER_ANIMATION_SHOWN;
        public static final int SHIMMER_ANGLE = Companion.SHIMMER_ANGLE;
        public static final int SHIMMER_ANIMATION_DURATION = Companion.SHIMMER_ANIMATION_DURATION;
        public static final int SHIMMER_LAYOUT_ID = Companion.SHIMMER_LAYOUT_ID;

        public static final class Companion {
            private Companion() {
            }

            public final int getSHIMMER_ANGLE() {
                return SHIMMER_ANGLE;
            }

            public final boolean getIS_SHIMMER_ANIMATION_SHOWN() {
                return IS_SHIMMER_ANIMATION_SHOWN;
            }

            public final boolean getIS_RECYLERVIEW_FROZEN_DURING_SHIMMER_SHOWN() {
                return IS_RECYLERVIEW_FROZEN_DURING_SHIMMER_SHOWN;
            }

            public final int getSHIMMER_ANIMATION_DURATION() {
                return SHIMMER_ANIMATION_DURATION;
            }

            public final int getCHILD_COUNT_IN_RECYCLERVIEW() {
                return CHILD_COUNT_IN_RECYCLERVIEW;
            }

            public final int getSHIMMER_LAYOUT_ID() {
                return SHIMMER_LAYOUT_ID;
            }

            static final Companion INSTANCE = new Companion();
            /**
             * Both flags are false, so code that checks them sees no shimmer animation and no
             * frozen list; the count of 5 sets how many placeholder rows are built, and the angle
             * is 20 and the duration 600.
             */
            private static final int SHIMMER_ANGLE = 20;
            private static final boolean IS_SHIMMER_ANIMATION_SHOWN = false;
            private static final boolean IS_RECYLERVIEW_FROZEN_DURING_SHIMMER_SHOWN = false;
            private static final int SHIMMER_ANIMATION_DURATION = 600;
            private static final int CHILD_COUNT_IN_RECYCLERVIEW = 5;
            /**
             * A generated resource id from R, not a literal, so its number is fixed at build time
             * by the resource compiler.
             */
            private static final int SHIMMER_LAYOUT_ID = R.layout.item_skeleton_news;

        }
    }

    /**
     * Two application package identifiers, exposed as fields and through getters.
     */
    public interface APP_PACKAGE_NAMES {
        /**
         * The fields on the next two lines are read through this instance, because the name
         * Companion means this field here.
         */
        public static final Companion Companion = new Companion();
        public static final String ALVANIX = Companion.ALVANIX;
        public static final String SUVARNA = Companion.SUVARNA;

        public static final class Companion {
            private Companion() {
            }


            public final String getALVANIX() {
                return ALVANIX;
            }

            public final String getSUVARNA() {
                return SUVARNA;
            }

            static final Companion INSTANCE = new Companion();
            private static final String ALVANIX = "com.cyleren.alvanix";
            private static final String SUVARNA = "com.anopl.suvarnanews";

        }
    }

    /**
     * Holds its strings only through getters; there are no interface fields for them.
     */
    public interface ACCOUNT_IDS {
        /**
         * The two fields hold different objects: Companion is a new instance, while companion is
         * the shared INSTANCE read through it. The getters return static values, so both give the
         * same strings.
         */
        public static final Companion Companion = new Companion();
        public static final Companion companion = Companion.INSTANCE;

        public static final class Companion {
            private Companion() {
            }


            public final String getMALAYALAM() {
                return MALAYALAM;
            }

            public final String getKANNADA() {
                return KANNADA;
            }

            public final String getTAMIL() {
                return TAMIL;
            }

            public final String getTELUGU() {
                return TELUGU;
            }

            public final String getHINDI() {
                return HINDI;
            }

            public final String getBANGLA() {
                return BANGLA;
            }

            static final Companion INSTANCE = new Companion();
            /**
             * Every id starts with "site/", one per language: Malayalam, Kannada, Tamil, Telugu,
             * Hindi and Bangla.
             */
            private static final String MALAYALAM = "site/MALAYALAM_ACCOUNT_ID_PLACEHOLDER";
            private static final String KANNADA = "site/KANNADA_ACCOUNT_ID_PLACEHOLDER";
            private static final String TAMIL = "site/TAMIL_ACCOUNT_ID_PLACEHOLDER";
            private static final String TELUGU = "site/TELUGU_ACCOUNT_ID_PLACEHOLDER";
            private static final String HINDI = "site/HINDI_ACCOUNT_ID_PLACEHOLDER";
            private static final String BANGLA = "site/BANGLA_ACCOUNT_ID_PLACEHOLDER";

        }
    }

    /**
     * Log tags and an account key. HOME_ACTIVITY has no interface field and is reachable only
     * through getHOME_ACTIVITY().
     */
    public interface LOG_TAG_NAME {
        public static final Companion companion = Companion.INSTANCE;
        public static final String ACCOUNT_ID = Companion.ACCOUNT_ID;
        public static final String HOME_FRAGMENT = Companion.HOME_FRAGMENT;

        public static final class Companion {
            private Companion() {
            }


            public final String getHOME_FRAGMENT() {
                return HOME_FRAGMENT;
            }

            public final String getHOME_ACTIVITY() {
                return HOME_ACTIVITY;
            }

            public final String getACCOUNT_ID() {
                return ACCOUNT_ID;
            }

            static final Companion INSTANCE = new Companion();
            private static final String HOME_FRAGMENT = "HomeFragment";
            private static final String HOME_ACTIVITY = "HomeActivity";
            private static final String ACCOUNT_ID = "accountId";

        }
    }

    /**
     * Key names for stored values, exposed as fields and through getters.
     */
    public interface DB_KEYS {
        public static final Companion Companion = new Companion();
        public static final String APP_CONFIG = Companion.APP_CONFIG;
        public static final String LANGUAGE_CONFIG = Companion.LANGUAGE_CONFIG;
        public static final String SELECTED_LANGUAGE_POSITION = Companion.SELECTED_LANGUAGE_POSITION;

        public static final class Companion {
            private Companion() {
            }


            public final String getAPP_CONFIG() {
                return APP_CONFIG;
            }

            public final String getSELECTED_LANGUAGE_POSITION() {
                return SELECTED_LANGUAGE_POSITION;
            }

            public final String getLANGUAGE_CONFIG() {
                return LANGUAGE_CONFIG;
            }

            static final Companion INSTANCE = new Companion();
            private static final String APP_CONFIG = "application_config";
            /**
             * Lookups compare the string exactly, so it must stay "selected_language_postion" with
             * this spelling for entries written under it to be found again.
             */
            private static final String SELECTED_LANGUAGE_POSITION = "selected_language_postion";
            private static final String LANGUAGE_CONFIG = "language_config";

        }
    }

    /**
     * Base addresses for configuration and menu images.
     */
    public interface CONFIGURATION {
        public static final Companion Companion = new Companion();
        public static final String CONFIG_FILE_URL = Companion.CONFIG_FILE_URL;
        public static final String CONFIG_FILE_URL_STAGING = Companion.CONFIG_FILE_URL_STAGING;
        public static final String LEFT_MENU_IMG_URL_PATH = Companion.LEFT_MENU_IMG_URL_PATH;

        public static final class Companion {
            private Companion() {
            }


            public final String getCONFIG_FILE_URL() {
                return CONFIG_FILE_URL;
            }

            public final String getCONFIG_FILE_URL_STAGING() {
                return CONFIG_FILE_URL_STAGING;
            }

            public final String getLEFT_MENU_IMG_URL_PATH() {
                return LEFT_MENU_IMG_URL_PATH;
            }

            static final Companion INSTANCE = new Companion();
            /**
             * Each base ends with "/", so a relative path such as
             * RequestApiEndPoint.CONFIG_API_END_POINT can be appended with no separator added.
             */
            private static final String CONFIG_FILE_URL = "https://app.news-portal.example/v4/";
            private static final String CONFIG_FILE_URL_STAGING = "https://staging-app.news-portal.example/";
            private static final String LEFT_MENU_IMG_URL_PATH =
                    "https://static.news-portal.example/mobile/menu/";

        }
    }

    /**
     * Path parts that are joined to a base address.
     */
    public interface RequestApiEndPoint {
        public static final Companion companion = Companion.INSTANCE;
        public static final String CONFIG_API_END_POINT = Companion.CONFIG_API_END_POINT;
        public static final String NOTIFICATION_API_END_POINT = Companion.NOTIFICATION_API_END_POINT;
        public static final String TRENDING_TOPIC_LIST_ENDPOINT_URL = Companion.TRENDING_TOPIC_LIST_ENDPOINT_URL;

        public static final class Companion {
            private Companion() {
            }


            public final String getCONFIG_API_END_POINT() {
                return CONFIG_API_END_POINT;
            }

            public final String getTRENDING_TOPIC_LIST_ENDPOINT_URL() {
                return TRENDING_TOPIC_LIST_ENDPOINT_URL;
            }

            public final String getNOTIFICATION_API_END_POINT() {
                return NOTIFICATION_API_END_POINT;
            }

            static final Companion INSTANCE = new Companion();
            /**
             * CONFIG_API_END_POINT has no leading slash, while the trending and notification paths
             * start with "/", so each needs a different join with a base that already ends in "/".
             */
            private static final String CONFIG_API_END_POINT = "config.json";
            private static final String TRENDING_TOPIC_LIST_ENDPOINT_URL = "/trending-now";
            private static final String NOTIFICATION_API_END_POINT = "/notifications";

        }
    }

    /**
     * Flat set of event names, parameter keys and values for analytics; the Companion holds
     * nothing, so these fields are the only access.
     */
    public interface FIREBASEKEYS {
        public static final Companion companion = Companion.INSTANCE;
        public static final String CURRENT_LANGUAGE = "Current_Language";
        public static final String LANGUAGE = "Language";
        public static final String SCREEN = "Screen";
        public static final String CURRENT_SCREEN = "Current_Screen";
        public static final String CURRENT_THEME = "CurrentTheme";
        public static final String SOURCE = "Source";
        public static final String INTEREST = "Interest";
        public static final String SUB_SEQ_INTER = "Subsequent_Interactions";
        public static final String DESTINATION_URL = "Destination_Url";
        public static final String VIDEO_SCREEN = "VideoSreen";
        public static final String VIDEO_SCREENS = "Video_Screens";
        /**
         * Holds the same string as VideosHome further down, so a receiver cannot tell the two
         * apart by value.
         */
        public static final String VIDEOS_HOME = "VideosHome";
        /**
         * Used as a prefix, a category name follows directly: "VidCat" + "Sports" gives
         * "VidCatSports". VidCat below holds the same string.
         */
        public static final String VID_CAT_PREFIX = "VidCat";
        public static final String TRENDING_NEWS = "Trending_News";
        public static final String VIDEOSOURCE = "VideoSource";
        public static final String SUBSECTION = "SubSection";
        /**
         * "Section" is also the value of SECTION_APP_LONG_PRESS, so those two compare equal.
         */
        public static final String VIDEOSECTION = "Section";
        public static final String VIDEO_PLAY_BACK = "Video_Playback";
        public static final String DM_PLAY_BACK = "DM_Video_Playback";
        public static final String LIVE_PLAY_BACK = "LIVE_Video_Playback";
        public static final String LiveTVFullScreenActivity = "LiveTVFullScreenActivity";
        public static final String LIVE_AD_PLAY = "LIVE_Ad_Play";
        public static final String LIVE_AD_PAUSE = "LIVE_Ad_Pause";
        public static final String JW_PLAY_BACK = "JW_Video_Playback";
        public static final String JW_PLAY_END = "JW_Video_END";
        public static final String YT_PLAY_BACK = "YT_Video_Playback";
        public static final String YOUTUBE = "YouTube";
        public static final String JWPLAYER = "JwPlayer";
        public static final String DailyMotionPlayer = "DmPlayer";
        public static final String VideosHome = "VideosHome";
        public static final String VIDEO_ERROR = "VideoError";
        public static final String VIDEO_END = "VideoEnd";
        public static final String LiveTv_close = "LiveTv_close";
        public static final String VIDEO_PLAY = "Play";
        public static final String VIDEO_START = "VideoStart";
        public static final String VIDEO_RESUME = "Resume";
        public static final String VIDEO_PAUSE = "Pause";
        public static final String VIDEO_PORTRAIT = "LiveTv_Portrait";
        public static final String VIDEO_LANDSCAPE = "LiveTv_Landscape";
        public static final String VIDEO_REF_ID = "Video_Ref_id";
        public static final String PLAYER_RELATED = "PlayerRelated";
        public static final String AUTO_PLAY = "AutoPlay";
        public static final String DM_PLAY = "DmPlay";
        public static final String LIVE_TV_PLAY = "LiveTvPlay";
        public static final String DM_PAUSED = "DmPause";
        /**
         * The value's mixed case ("DmeND") has to be matched exactly wherever it is compared.
         */
        public static final String DM_ENDED = "DmeND";
        public static final String UnderVideoCarousel = "UnderVideoCarousel";
        public static final String UnderVideoCategory = "UnderVideoCategory";
        /**
         * Same string as ARTICLE_CHANGE further down.
         */
        public static final String ArticleChange = "ArticleChange";
        public static final String VideoCarousel = "VideoCarousel";
        /**
         * Same string as VIEWMORE further down.
         */
        public static final String ViewMore = "ViewMore";
        public static final String HorizontalMenu = "HorizontalMenu";
        public static final String UnderVideoSubCategory = "UnderVideoSubCategory";
        public static final String VideosSubCat = "VideosSubCat";
        public static final String DESTINATION_TYPE = "Destination_Type";
        public static final String ACTION_TYPE = "Action_Type";
        public static final String ACTION_TYPE2 = "Action_Type2";
        public static final String HOME_CTG_SCREEN = "Home_Ctg_Screen";
        public static final String HOME_SUB_CTG_SCREEN = "Home_Sub_Ctg_Screen";
        public static final String HOME_SUB_CAT_TAB = "Home_Sub_Cat_Tab";
        public static final String LIVE_TV_TOP = "Live_Tv_Top";
        public static final String BOTTOM_STICKY_BAR = "Bottom_Sticky_Bar";
        /**
         * Notification_Bell and NotificationBell differ only by the underscore, and
         * Notification_Centre_Tap holds "NotificationCentreTap" with no underscores, so each must
         * be used with its exact value.
         */
        public static final String Notification_Bell = "Notification_Bell";
        public static final String NotificationBell = "NotificationBell";
        public static final String Notification_Centre_Tap = "NotificationCentreTap";
        public static final String INTERACTIONS = "Interactions";
        public static final String SKIP = "Skip";
        public static final String NEXT = "Next";
        public static final String NEW_INSTALL = "NewInstall";
        public static final String UPDATE = "Update";
        public static final String NoInterestSelected = "NoInterestSelected";
        public static final String USER_ACTION = "UserAction";
        public static final String SETTINGS = "Settings";
        public static final String PUSHNOTIFICATION_TOGGLE_On = "PushNotificationToggleOn";
        public static final String PUSHNOTIFICATION_TOGGLE_Off = "PushNotificationToggleOff";
        /**
         * Split over two lines only for length; the value is the single string
         * "Settings_FromHamburgerMenu_PostTap".
         */
        public static final String SETTINGS_FROM_HAMBURGER_POST_TAP =
                "Settings_FromHamburgerMenu_PostTap";
        public static final String HOME_CATEGORY = "HOME_CATEGORY";
        public static final String HAMBARGER_MENU_POST_TAP = "HamburgerMenu_PostTap";
        /**
         * Begins with an underscore, so it can be appended to another name: "Home" + this gives
         * "Home_Settings_Hamburger_PostTap".
         */
        public static final String _Settings_Hamburger_PostTap = "_Settings_Hamburger_PostTap";
        public static final String BACK = "Back";
        public static final String HOME_SUB_CATEGORY = "HOME_SUB_CATEGORY";
        /**
         * Placeholder value "NA" for parameters with nothing to report.
         */
        public static final String NA = "NA";
        public static final String TAP = "Tap";
        public static final String LIVETV = "LiveTv";
        public static final String HOME = "Home";
        public static final String VIEWMORESCREEN = "ViewMoreScreen";

        public static final String VIEWMORE = "ViewMore";
        /**
         * Has a leading underscore, unlike SECTION_TYPE and SECTION_NAME, so "Home" + SECTION
         * gives "Home_Section".
         */
        public static final String SECTION = "_Section";
        public static final String SECTION_TYPE = "Section_Type";
        public static final String SECTION_NAME = "SectionName";
        public static final String IMAGE_CAROUSEL = "Widget_Image_Carousel";
        public static final String WIDGET_ABOVE_IMAGE_CAROUSEL = "Widget_Above_Image_Carousel";
        public static final String WIDGET_UNDER_IMAGE_CAROUSEL = "Widget_Under_Image_Carousel";
        public static final String WIDGET_UNDER_NEWS_SECTION_CAROUSEL =
                "Widget_Under_News_Section_Carousel";
        /**
         * GALLERY and GALLRY_VIEW_MORE both hold "Gallery", so they compare equal.
         */
        public static final String GALLERY = "Gallery";
        public static final String GALLRY_VIEW_MORE = "Gallery";

        public static final String BOOKMARKS_SCREEN = "BOOKMARKS_SCREEN";
        public static final String VidCat = "VidCat";
        public static final String ChgToSmallFont = "ChgToSmallFont";
        public static final String ChgToNormalFont = "ChgToNormalFont";
        public static final String ChgToLargeFont = "ChgToLargeFont";
        public static final String UserActionViewMore = "UserActionViewMore";
        public static final String GALLERY_SECTION = "Gallery_Section";
        public static final String HAMBURGER_MENU = "Hamburger_Menu";
        public static final String LIVEBLOG_KEY = "LiveBlog";


        public static final String LIVE_BLOG_ARTICLE = "LiveBlogArticle";
        /**
         * Split over two lines only for length; the value is "RefreshContentCTA".
         */
        public static final String REFRESH_CONTENT_CTA =
                "RefreshContentCTA";
        public static final String NEWSARTICLE = "NewsArticle";
        public static final String ARTICLE_CHANGE = "ArticleChange";
        public static final String ARTICLE_WEB_LINK = "ArticleWebLink";
        public static final String VIDEOS_SIDE_SWIPE_SECTION = "Videos_SideSwipeSection";
        public static final String LONG_PRESS = "LongPress";
        /**
         * LONG_PRESS names the action, and this and SUB_SECTION_LONG_PRESS give where it happened;
         * this one equals VIDEOSECTION.
         */
        public static final String SECTION_APP_LONG_PRESS = "Section";
        public static final String SUB_SECTION_LONG_PRESS = "Sub_Section";
        public static final String URL_TYPE = "UrlType";
        public static final String MICRO_SITE = "Microsite";
        public static final String INTEREST_SCREEN = "Interest_Screen";
        public static final String SEARCH = "Search";
        public static final String SEARCHED_KEYWORD_VALUE = "SearchedKeywordValue";
        public static final String SEARCHED_KEYWORD = "SearchKeyword";
        public static final String SEARCH_BAR_INPUTBOX = "SearchBarInputBox";
        public static final String GALLERY_HOME_SCREEN = "GalleryHome_Screen";
        public static final String GALLERY_HOME = "Gallery_Home";

        public static final class Companion {
            private Companion() {
            }

            static final Companion INSTANCE = new Companion();

        }
    }

    /**
     * Keys for values passed between screens, exposed as fields and through getters.
     */
    public interface BundleKey {
        public static final Companion companion = Companion.INSTANCE;
        public static final String CATEGORY_URL = Companion.CATEGORY_URL;
        public static final String COME_FROM = Companion.COME_FROM;
        public static final String IS_PARENT_CATEGORY = Companion.IS_PARENT_CATEGORY;
        public static final String PARENT_CATEGORY = Companion.PARENT_CATEGORY;
        public static final String PARENT_CATEGORY_LIST = Companion.PARENT_CATEGORY_LIST;

        public static final class Companion {
            private Companion() {
            }

            public final String getCOME_FROM() {
                return COME_FROM;
            }

            public final String getPARENT_CATEGORY_LIST() {
                return PARENT_CATEGORY_LIST;
            }

            public final String getPARENT_CATEGORY() {
                return PARENT_CATEGORY;
            }

            public final String getCATEGORY_URL() {
                return CATEGORY_URL;
            }

            public final String getIS_PARENT_CATEGORY() {
                return IS_PARENT_CATEGORY;
            }

            static final Companion INSTANCE = new Companion();
            private static final String COME_FROM = "comeFrom";
            private static final String PARENT_CATEGORY_LIST = "parentCategoryArrayList";
            private static final String PARENT_CATEGORY = "parentCategory";
            private static final String CATEGORY_URL = "categoryUrl";
            /**
             * The value keeps a lower-case "c" ("isParentcategory"), so writers and readers must
             * use this constant rather than retyping the key.
             */
            private static final String IS_PARENT_CATEGORY = "isParentcategory";

        }
    }

    /**
     * Single tab type "webview", available as a field and through getWEBVIEW().
     */
    public interface CATEGORY_TAB_TYPE {
        public static final Companion companion = Companion.INSTANCE;
        public static final String WEBVIEW = Companion.WEBVIEW;

        public static final class Companion {
            private Companion() {
            }

            public final String getWEBVIEW() {
                return WEBVIEW;
            }

            static final Companion INSTANCE = new Companion();
            private static final String WEBVIEW = "webview";

        }


    }

    /**
     * Live TV attribute names and values. Only PLAYER_CONTROL, CHROME_CAST and PIP_MODE have
     * interface fields; the rest are reached through the Companion.
     */
    public interface LIVETV_ATTRIBUTES {
        public static final Companion companion = Companion.INSTANCE;
        public static final String CHROME_CAST = Companion.CHROME_CAST;
        public static final String PIP_MODE = Companion.PIP_MODE;
        public static final String PLAYER_CONTROL = Companion.PLAYER_CONTROL;

        public static final class Companion {
            private Companion() {
            }

            public final String getPLAYER_CONTROL() {
                return PLAYER_CONTROL;
            }

            public final String getCHROME_CAST() {
                return CHROME_CAST;
            }

            public final String getPIP_MODE() {
                return PIP_MODE;
            }

            public final String getPLAY() {
                return PLAY;
            }

            public final String getPAUSE() {
                return PAUSE;
            }

            public final String getLive_Tv() {
                return Live_Tv;
            }

            public final String getPIP_IN() {
                return PIP_IN;
            }

            public final String getLIVE_NONE() {
                return LIVE_NONE;
            }

            public final String getCHROME_CAST_ENABLED() {
                return CHROME_CAST_ENABLED;
            }

            public final String getCHROME_CAST_DISABLED() {
                return CHROME_CAST_DISABLED;
            }

            public final String getCHG_TO_LANDSCAPE() {
                return CHG_TO_LANDSCAPE;
            }

            public final String getCHG_TO_PORTRAIT() {
                return CHG_TO_PORTRAIT;
            }

            public final String getFULL_SCREEN_PLAY() {
                return FULL_SCREEN_PLAY;
            }

            public final String getFULL_SCREEN() {
                return FULL_SCREEN;
            }

            public final String getPIP_PLAY() {
                return PIP_PLAY;
            }

            public final String getPREROLL_START() {
                return PREROLL_START;
            }

            public final String getPREROLL_COMPLETE() {
                return PREROLL_COMPLETE;
            }

            public final String getCANT_IDENTIFY() {
                return CANT_IDENTIFY;
            }

            public final String getSTREAM_START() {
                return STREAM_START;
            }

            public final String getSTREAM_END() {
                return STREAM_END;
            }

            public final String getPLAYBACK_ERROR() {
                return PLAYBACK_ERROR;
            }

            public final String getORIENTATION_CHANGE() {
                return ORIENTATION_CHANGE;
            }

            public final String getNON_CTA_ORIENTATION_CHANGE() {
                return NON_CTA_ORIENTATION_CHANGE;
            }


            /**
             * Most values below are public static, so LIVETV_ATTRIBUTES.Companion.PLAY works
             * without a getter, but FULL_SCREEN_PLAY and NON_CTA_ORIENTATION_CHANGE are private
             * and need their getters.
             */
            static final Companion INSTANCE = new Companion();
            private static final String PLAYER_CONTROL = "PlayerControl";
            private static final String CHROME_CAST = "ChromeCast";
            private static final String PIP_MODE = "PipMode";
            public static final String PLAY = "Play";
            public static final String PAUSE = "Pause";
            public static final String Live_Tv = "Live_Tv";
            public static final String PIP_IN = "PipInApp";
            /**
             * LIVE_NONE and CANT_IDENTIFY both hold "None", so a receiver cannot tell them apart
             * by value.
             */
            public static final String LIVE_NONE = "None";
            /**
             * Capitalized "Enabled" and "Disabled", unlike WIDGET_VISIBLITY_STATE's lower-case
             * values, so the two sets never compare equal.
             */
            public static final String CHROME_CAST_ENABLED = "Enabled";
            public static final String CHROME_CAST_DISABLED = "Disabled";
            public static final String CHG_TO_LANDSCAPE = "ChgToLandScape";
            public static final String CHG_TO_PORTRAIT = "ChgToPortrait";
            private static final String FULL_SCREEN_PLAY = "FullScreen_Play";
            public static final String FULL_SCREEN = "FullScreen";
            public static final String PIP_PLAY = "Pip_Play";
            public static final String PREROLL_START = "PreRoll_Start";
            public static final String PREROLL_COMPLETE = "PreRoll_Complete";
            public static final String CANT_IDENTIFY = "None";
            public static final String STREAM_START = "Stream_Start";
            public static final String STREAM_END = "Stream_End";
            public static final String PLAYBACK_ERROR = "Playback_Error";
            public static final String ORIENTATION_CHANGE = "OrientationChange";
            private static final String NON_CTA_ORIENTATION_CHANGE = "NonCTAOrientationChange";

        }


    }

    /**
     * Fixed message texts, exposed as fields and through getters.
     */
    public interface AppMessage {
        public static final Companion companion = Companion.INSTANCE;
        public static final String LANGUAGE_NAME_REQUIRED = Companion.LANGUAGE_NAME_REQUIRED;
        public static final String USER_INTEREST_SUBMITED = Companion.USER_INTEREST_SUBMITED;

        public static final class Companion {
            private Companion() {
            }

            public final String getUSER_INTEREST_SUBMITED() {
                return USER_INTEREST_SUBMITED;
            }

            public final String getLANGUAGE_NAME_REQUIRED() {
                return LANGUAGE_NAME_REQUIRED;
            }


            static final Companion INSTANCE = new Companion();
            /**
             * Split over two lines only for length; the value is one string.
             */
            private static final String USER_INTEREST_SUBMITED =
                    "User Interest has been sumbmited";
            private static final String LANGUAGE_NAME_REQUIRED =
                    "Language name is required for UserInterest Event";

        }
    }

    /**
     * Has no interface fields, so NAME, ID and URL are read only through the Companion getters.
     */
    public interface KANNADA_PRABHA_MODEL {
        public static final Companion companion = Companion.INSTANCE;

        public static final class Companion {
            private Companion() {
            }

            public final String getNAME() {
                return NAME;
            }

            public final String getID() {
                return ID;
            }

            public final String getURL() {
                return URL;
            }

            static final Companion INSTANCE = new Companion();
            private static final String NAME = "Kannada Prabha - ePaper";
            /**
             * ID and URL hold the identical string, so getID() and getURL() return equal values.
             */
            private static final String ID = "https://epaper.news-portal.example/";
            private static final String URL = "https://epaper.news-portal.example/";

        }
    }

    /**
     * Theme names "Dark" and "Light", capitalized, exposed as fields and through getters.
     */
    public interface DARK_LIGHT_THEME {
        public static final Companion Companion = new Companion();
        public static final String DARK = Companion.DARK;
        public static final String LIGHT = Companion.LIGHT;

        public static final class Companion {
            private Companion() {
            }

            public final String getDARK() {
                return DARK;
            }

            public final String getLIGHT() {
                return LIGHT;
            }

            static final Companion INSTANCE = new Companion();
            private static final String DARK = "Dark";
            private static final String LIGHT = "Light";

        }
    }

    /**
     * Page titles. Some contain spaces ("Privacy Policy", "Terms Of Use") and others are joined
     * ("ContactUs", "AboutUs"), so matching must use the exact value. TABOOLA_ADS and GOOGLE_ADS
     * hold their own constant names.
     */
    public interface WEBPAGE_TITLES {
        public static final Companion Companion = new Companion();
        public static final String ABOUTUS = Companion.ABOUTUS;
        public static final String CONTACTUS = Companion.CONTACTUS;
        public static final String DISCLAIMER = Companion.DISCLAIMER;
        public static final String GOOGLE_ADS = Companion.GOOGLE_ADS;
        public static final String PRIVACY_POLICY = Companion.PRIVACY_POLICY;
        public static final String TABOOLA_ADS = Companion.TABOOLA_ADS;
        public static final String TERMSOFUSE = Companion.TERMSOFUSE;

        public static final class Companion {
            private Companion() {
            }

            public final String getPRIVACY_POLICY() {
                return PRIVACY_POLICY;
            }

            public final String getTERMSOFUSE() {
                return TERMSOFUSE;
            }

            public final String getCONTACTUS() {
                return CONTACTUS;
            }

            public final String getDISCLAIMER() {
                return DISCLAIMER;
            }

            public final String getABOUTUS() {
                return ABOUTUS;
            }

            public final String getTABOOLA_ADS() {
                return TABOOLA_ADS;
            }

            public final String getGOOGLE_ADS() {
                return GOOGLE_ADS;
            }

            static final Companion INSTANCE = new Companion();
            private static final String PRIVACY_POLICY = "Privacy Policy";
            private static final String TERMSOFUSE = "Terms Of Use";
            private static final String CONTACTUS = "ContactUs";
            private static final String DISCLAIMER = "Disclaimer";
            private static final String ABOUTUS = "AboutUs";
            private static final String TABOOLA_ADS = "TABOOLA_ADS";
            private static final String GOOGLE_ADS = "GOOGLE_ADS";

        }
    }

    /**
     * JavaScript expressions on the page DOM: evaluated in a loaded page, the first yields the
     * body's scroll height in pixels and the second the document title.
     */
    public interface HtmlTags {
        public static final Companion companion = Companion.INSTANCE;
        public static final String SCROLL_HEIGHT = "document.body.scrollHeight";
        public static final String DOCUMENT_TITLE = "document.title";

        public static final class Companion {
            private Companion() {
            }

            static final Companion INSTANCE = new Companion();

        }
    }

    /**
     * JSON field names for requests and responses. DESC is a sort direction value rather than a
     * key, and ARTICLE_TITLE's value is "title".
     */
    public interface JsonKey {
        public static final Companion companion = Companion.INSTANCE;
        public static final String CATEGORY = "category";
        public static final String VALUES = "values";
        public static final String MAINCATEGORYID = "mainCategoryId";
        public static final String PUBLISHED_DATE = "publishedDate";
        public static final String ARTICLE_TITLE = "title";
        public static final String TYPE = "type";
        public static final String CATEGORY_NAME = "categoryName";
        public static final String BODY = "body";
        public static final String BYLINE_USERNAME = "bylineUserName";
        public static final String SEO_METADATA = "seoMetaData";
        public static final String TAGS = "tags";
        public static final String ENGLISH_TITLE = "englishTitle";
        public static final String IMAGES = "images";
        public static final String URLPATH = "urlPath";
        public static final String MAIN = "main";
        public static final String ACCOUNTID = "accountId";
        public static final String VIDEOS = "videos";
        public static final String STATUS = "status";
        public static final String NAME = "name";
        public static final String FIELDS = "fields";
        public static final String FILTERS = "filters";
        public static final String ORDER = "order";
        public static final String SORT = "sort";
        public static final String PAGENUMBER = "pageNumber";
        public static final String PAGESIZE = "pageSize";
        public static final String PAGINATION = "pagination";
        /**
         * Used as a value, e.g. under SORT or ORDER, not as a field name.
         */
        public static final String DESC = "desc";
        public static final String UPDATEDAT = "updatedAt";
        public static final String AUTHOR_ID = "authorId";
        public static final String NOTFILTERS = "notFilters";

        public static final class Companion {
            private Companion() {
            }

            static final Companion INSTANCE = new Companion();

        }
    }

    /**
     * Keys and values for data passed with intents. TITLE and URL are lower case, while IS_FROM,
     * OTHER and SHOW_FRAGMENT are upper case; both ends must use the same constant.
     */
    public interface IntentKey {
        public static final Companion companion = Companion.INSTANCE;
        public static final String ARTICLE_POSITION = "article_position";
        public static final String TITLE = "title";
        public static final String IS_FROM = "IS_FROM";
        public static final String URL = "url";
        public static final String OTHER = "OTHER";
        public static final String NOTIFICATION_CENTER = "NotificationCenter";
        public static final String NOTIFICATION = "Notification";
        public static final String SEARCHTEXT = "searchtext";
        public static final String CHANNELNAME = "channelName";
        public static final String APP_PACKAGE_NAME = "packageName";
        public static final String SHOW_FRAGMENT = "SHOW_FRAGMENT";
        public static final String LONG_TAP_EVENT = "LONG_TAP_EVENT";
        public static final String APP_ICON_LONG_PRESS = "AppIcon_Long_Press";
        public static final String CATEGORY = "CATEGORY";
        public static final String CATEGORYNAME = "CategoryName";

        public static final class Companion {
            private Companion() {
            }

            static final Companion INSTANCE = new Companion();

        }
    }

    /**
     * Display names, one per language channel, plus a prompt string; all seven are plain public
     * fields.
     */
    public interface CHANNEL {
        public static final Companion companion = Companion.INSTANCE;
        public static final String TELUGU_CHANNEL = "Alvanix Telugu";
        public static final String KANNADA_CHANNEL = "Suvarna News";
        public static final String TAMIL_CHANNEL = "Alvanix Tamil";
        public static final String MALAYALAM_CHANNEL = "Alvanix News";
        public static final String HINDI_CHANNEL = "Alvanix News Hindi";
        public static final String BANGLA_CHANNEL = "Alvanix News Bangla";
        public static final String SELECT_CHANNEL = "Select channel";

        public static final class Companion {
            private Companion() {
            }

            static final Companion INSTANCE = new Companion();

        }
    }

    /**
     * Only one language value, in lower case; equality checks against it are case-sensitive.
     */
    public interface LANGUAGE {
        public static final Companion companion = Companion.INSTANCE;
        public static final String MALAYALAM = "malayalam";

        public static final class Companion {
            private Companion() {
            }

            static final Companion INSTANCE = new Companion();

        }
    }

    /**
     * Event and answer names for language selection; NO has no interface field and is only
     * reachable through getNO().
     */
    public interface LANGUAGE_SELECTION_FIREBASE {
        public static final Companion companion = Companion.INSTANCE;
        public static final String CONTINUE = Companion.CONTINUE;
        public static final String LANGUAGE_CONFIRMATION = Companion.LANGUAGE_CONFIRMATION;
        public static final String LANGUAGE_SELECTION = Companion.LANGUAGE_SELECTION;
        public static final String LANGUAGE_TAPPED = Companion.LANGUAGE_TAPPED;
        public static final String YES = Companion.YES;

        public static final class Companion {
            private Companion() {
            }

            public final String getLANGUAGE_SELECTION() {
                return LANGUAGE_SELECTION;
            }

            public final String getLANGUAGE_TAPPED() {
                return LANGUAGE_TAPPED;
            }

            public final String getLANGUAGE_CONFIRMATION() {
                return LANGUAGE_CONFIRMATION;
            }

            public final String getCONTINUE() {
                return CONTINUE;
            }

            public final String getYES() {
                return YES;
            }

            public final String getNO() {
                return NO;
            }


            static final Companion INSTANCE = new Companion();
            private static final String LANGUAGE_SELECTION = "Language_Selection";
            private static final String LANGUAGE_TAPPED = "Language_Tapped";
            private static final String LANGUAGE_CONFIRMATION = "Language_Confirmation";
            private static final String CONTINUE = "Continue";
            private static final String YES = "Yes";
            private static final String NO = "No";

        }
    }


    /**
     * Bookmark event names whose values equal their constant names; BOOKMARKS_SCREEN holds the
     * same string as FIREBASEKEYS.BOOKMARKS_SCREEN.
     */
    public interface BOOK_MARKS_SCREEN_FIREBASE {
        public static final Companion companion = Companion.INSTANCE;
        public static final String BM_ARTICLE = Companion.BM_ARTICLE;
        public static final String BM_LIST_SCREEN = Companion.BM_LIST_SCREEN;
        public static final String BOOKMARKS_SCREEN = Companion.BOOKMARKS_SCREEN;
        public static final String DEL_BM_ALL = Companion.DEL_BM_ALL;
        public static final String DEL_BM_ARTICLE = Companion.DEL_BM_ARTICLE;
        public static final String UN_BM_ARTICLE = Companion.UN_BM_ARTICLE;

        public static final class Companion {
            private Companion() {
            }

            public final String getDEL_BM_ARTICLE() {
                return DEL_BM_ARTICLE;
            }

            public final String getDEL_BM_ALL() {
                return DEL_BM_ALL;
            }

            public final String getBM_LIST_SCREEN() {
                return BM_LIST_SCREEN;
            }

            public final String getBM_ARTICLE() {
                return BM_ARTICLE;
            }

            public final String getUN_BM_ARTICLE() {
                return UN_BM_ARTICLE;
            }

            public final String getBOOKMARKS_SCREEN() {
                return BOOKMARKS_SCREEN;
            }


            static final Companion INSTANCE = new Companion();
            private static final String DEL_BM_ARTICLE = "DEL_BM_ARTICLE";
            private static final String DEL_BM_ALL = "DEL_BM_ALL";
            private static final String BM_LIST_SCREEN = "BM_LIST_SCREEN";
            private static final String BM_ARTICLE = "BM_ARTICLE";
            private static final String UN_BM_ARTICLE = "UN_BM_ARTICLE";
            private static final String BOOKMARKS_SCREEN = "BOOKMARKS_SCREEN";


        }
    }

    /**
     * Two event name values as plain interface constants, with no Companion.
     */
    public interface FIREBASE_EVENT_NAME_VALUE {
        public static final String INTERNAL_HYPERLINK = "INTERNAL_HYPERLINK";
        public static final String UNHANDELED_ARTICLE_TYPE = "UNHANDELED_ARTICLE_TYPE";
    }

    /**
     * Review event name and its duration key; each value equals its constant name, exposed as
     * fields and through getters.
     */
    public interface IN_APP_REVIEW_FIREBASE {
        public static final Companion companion = Companion.INSTANCE;
        public static final String DURATION = Companion.DURATION;
        public static final String IN_APP_REVIEW = Companion.IN_APP_REVIEW;

        public static final class Companion {
            private Companion() {
            }

            public final String getIN_APP_REVIEW() {
                return IN_APP_REVIEW;
            }

            public final String getDURATION() {
                return DURATION;
            }


            static final Companion INSTANCE = new Companion();
            private static final String IN_APP_REVIEW = "IN_APP_REVIEW";
            private static final String DURATION = "DURATION";


        }
    }


}
