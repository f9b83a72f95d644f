/*
 * Gathers the string constants the push-notification SDK shares: event names, event attribute
 * names and values, an intent extra key, and site identifiers and display names for six languages.
 * Each group sits in its own nested singleton or interface. Private values are reached through
 * getters on the group's INSTANCE or COMPANION object, while public ones are read directly as
 * static fields. Public static final strings are compile-time constants, so code using them gets
 * the value copied in and must be rebuilt when a value here changes.
 */
package com.alvanix.pinpoint.constant;

public final class PinPointSdkConstant {

    /**
     * The constructor is private, so this is the only instance; the getters below are instance
     * methods and are called through it.
     */
    public static final PinPointSdkConstant INSTANCE = new PinPointSdkConstant();

    /**
     * Public, and also returned by getSOURCE_FCM, so both routes give the same string.
     */
    public static final String SOURCE_FCM = "FCM";

    private static final String DEFAULT_VALUE_EMPTY_STRING = "";

    /**
     * Declared as Void, so null is its only possible value and getDEFAULT_VALUE_NULL always
     * returns null.
     */
    private static final Void DEFAULT_VALUE_NULL = null;

    private PinPointSdkConstant(){}

    public final String getDEFAULT_VALUE_EMPTY_STRING() {
        return DEFAULT_VALUE_EMPTY_STRING;
    }

    public final Void getDEFAULT_VALUE_NULL() {
        return DEFAULT_VALUE_NULL;
    }

    public final String getSOURCE_FCM() {
        return SOURCE_FCM;
    }

    /**
     * Attribute key strings. All are public fields except PUSH_NOTIFICATION_STATUS, which is
     * private and read through getPUSH_NOTIFICATION_STATUS on INSTANCE.
     */
    public static final class NotificationEventAttributeName{

        public static final String TYPE = "type";

        public static final String SOURCE = "source";

        public static final NotificationEventAttributeName INSTANCE = new NotificationEventAttributeName();

        private static final String PUSH_NOTIFICATION_STATUS = "pushnotifationStatus";

        public static final String TIME = "time";

        /**
         * Holds a different string from PinPointEventName.USER_INTEREST_EVENT despite the same
         * name, so always qualify it with its enclosing class.
         */
        public static final String USER_INTEREST_EVENT = "Experties";

        public static final String USER_ATTRIBUTES = "UserAttributes";

        /**
         * attributes for notification event
         */
        public static final String SITE = "siteId";

        public static final String END_POINT_ID = "endpointId";

        public static final String USER_ID = "UserId";

        public static final String MESSAGE = "message";

        public static final String TITLE = "title";

        public static final String URL = "url";

        public static final String CAMPAIGN = "campaignReferenceID";

        public static final String SITE_NAME = "siteName";

        public static final String THUMBNAIL_URL = "thumbnailUrl";

        public static final String INTEREST = "interest";

        public static final String CATEGORY = "categoryId";

        public static final String PIN_POINT_END_POINT_DATA = "pinPointEndPointData";

        public static final String NEW_SITE_ID = "newSiteId";

        public static final String CLIENT_ID = "clientId";

        /**
         * Holds the same string as SITE, so either constant reads or writes the same attribute.
         */
        public static final String SITE_ID = "siteId";


        private NotificationEventAttributeName(){}

        public final String getPUSH_NOTIFICATION_STATUS() {
            return PUSH_NOTIFICATION_STATUS;
        }
    }

    /**
     * Both values are private, so callers can reach them only through getOPT_IN and getOPT_OUT on
     * INSTANCE.
     */
    public static final class NotificationEventAttributeValue{
        public static final NotificationEventAttributeValue INSTANCE = new NotificationEventAttributeValue();

        private static final String OPT_OUT = "optOut";

        private static final String OPT_IN = "optIn";

        private NotificationEventAttributeValue(){}

        public final String getOPT_IN() {
            return OPT_IN;
        }

        public final String getOPT_OUT() {
            return OPT_OUT;
        }
    }

    /**
     * Holds only public constants with no getters, so callers read them statically and INSTANCE
     * carries no state.
     */
    public static final class PinPointEventName{
        public static final PinPointEventName INSTANCE = new PinPointEventName();


        public static final String OPEN_NOTIFICATION_EVENT = "_pushnotification.open";

        public static final String DELIVERED_NOTIFICATION_EVENT = "_pushnotification.delivered";


        public static final String OPT_IN_EVENT = "_pushnotification.optin";

        public static final String OPT_OUT_EVENT = "_pushnotification.optout";

        public static final String USER_INTEREST_EVENT = "_user.interest";

        /**
         * event name for the current siteIds
         */
        public static final String CURRENT_SITE_ID_EVENT = "_pushnotification.current_site";

        private PinPointEventName(){}
    }

    /**
     * The interface field copies the Companion's private key, which the enclosing top-level class
     * may access. IntentKey.NOTIFICATION_DATA_KEY and COMPANION.getNOTIFICATION_DATA_KEY()
     * therefore return the same string.
     */
    public static interface IntentKey{
        public static final Companion COMPANION = Companion.INSTANCE;
        public static final String NOTIFICATION_DATA_KEY = Companion.NOTIFICATION_DATA_KEY;

        public static final class Companion{

            static final Companion INSTANCE = new Companion();


            private static final String NOTIFICATION_DATA_KEY = "notificationDataKey";

            private Companion(){}

            public final String getNOTIFICATION_DATA_KEY() {
                return NOTIFICATION_DATA_KEY;
            }
        }
    }



    /**
     * Six private site identifiers, readable only through the getters on COMPANION.
     */
    public static interface SiteID{

        public static final Companion COMPANION = Companion.INSTANCE;

        public static final class Companion{

            static final Companion INSTANCE = new Companion();

            private static final String HINDI = "hindi";

            /**
             * Spelled BENGALA here but BENGLA in SiteName, so the matching getters are getBENGALA
             * and getBENGLA.
             */
            private static final String BENGALA = "bengala";

            private static final String TAMIL = "tamil";

            private static final String TELUGU = "telugu";

            private static final String MALAYALAM = "malayalam";

            private static final String KANNADA = "kannada";

            private Companion(){}

            public final String getBENGALA() {
                return BENGALA;
            }

            public final String getHINDI() {
                return HINDI;
            }

            public final String getKANNADA() {
                return KANNADA;
            }

            public final String getMALAYALAM() {
                return MALAYALAM;
            }

            public final String getTAMIL() {
                return TAMIL;
            }

            public final String getTELUGU() {
                return TELUGU;
            }
        }
    }

    /**
     * Display names for the same six entries as SiteID, also private and read only through getters
     * on COMPANION.
     */
    public static interface SiteName{

        public static final Companion COMPANION = Companion.INSTANCE;

        public static final class Companion{

            static final Companion INSTANCE = new Companion();


            private static final String HINDI = "Alvanix Hindi";

            private static final String BENGLA = "Alvanix Bengla";

            private static final String TAMIL = "Alvanix Tamil";

            private static final String TELUGU = "Alvanix Telugu";

            private static final String MALAYALAM = "Alvanix Malayalam";

            private static final String KANNADA = "Alvanix Kannada";

            private Companion(){}

            public final String getBENGLA() {
                return BENGLA;
            }

            public final String getHINDI() {
                return HINDI;
            }

            public final String getKANNADA() {
                return KANNADA;
            }

            public final String getMALAYALAM() {
                return MALAYALAM;
            }

            public final String getTAMIL() {
                return TAMIL;
            }

            public final String getTELUGU() {
                return TELUGU;
            }
        }
    }
}
