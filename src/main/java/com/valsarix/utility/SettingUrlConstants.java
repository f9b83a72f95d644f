/*
 * Key and URL strings for the settings pages (terms, privacy policy, about, contact, disclaimer),
 * in a suvarna family and an alvanix family, each with light and dark variants. Each non-URL
 * constant's value equals its own field name, so these work as lookup keys. Fields ending in URL
 * hold the page addresses, and each dark URL is the light URL plus the query ?mode=dark.
 */
package com.valsarix.utility;

public final class SettingUrlConstants {
   /**
    * Suvarna has ten keys and ten URLs, all under the regional path. Each URL field is its key
    * with URL appended, e.g. suvarnaDarkModeTerms pairs with suvarnaDarkModeTermsURL and
    * suvarnaPrivecyPolicy with suvarnaPrivecyPolicyURL.
    */
   public static final String suvarnaTerms = "suvarnaTerms";

   public static final String suvarnaDarkModePrivacyPolicy = "suvarnaDarkModePrivacyPolicy";

   public static final String suvarnaAboutUs = "suvarnaAboutUs";

   /**
    * The disclaimer key keeps an underscore and capitals, and its URL field is
    * alvanix_DISCLAIMERURL, so lookups must use these exact spellings.
    */
   public static final String alvanix_DISCLAIMER = "alvanix_DISCLAIMER";

   public static final String alvanixDarkModeDisclaimer = "alvanixDarkModeDisclaimer";

   /**
    * privacyPolicy, termsAndCondition, contactUs, aboutUs, disclaimer and aboutUskannadaMalayalam
    * carry no brand prefix and have no URL field of their own.
    */
   public static final String privacyPolicy = "privacyPolicy";

   /**
    * The Kannada/Malayalam about keys are spelled KanddaMalayalam, but their URL fields are
    * spelled alvanixMalyalamKannda...URL. The URL name therefore cannot be built by appending URL
    * to the key.
    */
   public static final String alvanixKanddaMalayalamDarkModeAboutUs = "alvanixKanddaMalayalamDarkModeAboutUs";

   public static final String alvanixTerms = "alvanixTerms";

   /**
    * Alvanix URLs sit directly under the app path, without the regional segment used by suvarna.
    */
   public static final String alvanixTermsURL = "https://static.newsportal.example/app/terms_of_use.html";

   /**
    * An example of the dark rule: this URL and suvarnaContactUsURL differ only by the trailing
    * ?mode=dark query.
    */
   public static final String suvarnaDarkModeContactUsURL = "https://static.newsportal.example/app/regional/contactus.html?mode=dark";

   public static final String suvarnaDarkModeContactUs = "suvarnaDarkModeContactUs";

   public static final String suvarnaPrivecyPolicyURL = "https://static.newsportal.example/app/regional/privacy_policy.html";

   public static final String suvarnaDarkModeAboutUsURL = "https://static.newsportal.example/app/regional/aboutus.html?mode=dark";

   public static final String suvarnaAboutUsURL = "https://static.newsportal.example/app/regional/aboutus.html";

   public static final String alvanixDarkModeAboutUs = "alvanixDarkModeAboutUs";

   public static final String suvarnaContactUsURL = "https://static.newsportal.example/app/regional/contactus.html";

   public static final String alvanixDarkModePrivacyPolicyURL = "https://static.newsportal.example/app/privacy_policy.html?mode=dark";

   public static final String alvanixDarkModeTermsURL = "https://static.newsportal.example/app/terms_of_use.html?mode=dark";

   public static final String suvarnaTermsURL = "https://static.newsportal.example/app/regional/terms_of_use.html";

   public static final String alvanixPrivecyPolicy = "alvanixPrivecyPolicy";

   public static final String alvanixPrivecyPolicyURL = "https://static.newsportal.example/app/privacy_policy.html";

   public static final String suvarnaDarkModeDisclaimer = "suvarnaDarkModeDisclaimer";

   public static final String suvarnaDisclaimerURL = "https://static.newsportal.example/app/regional/disclaimer.html";

   public static final String suvarnaPrivecyPolicy = "suvarnaPrivecyPolicy";

   public static final String termsAndCondition = "termsAndCondition";

   public static final String contactUs = "contactUs";

   public static final String alvanix_DISCLAIMERURL = "https://static.newsportal.example/app/disclaimer.html";

   public static final String suvarnaDarkModeAboutUs = "suvarnaDarkModeAboutUs";

   public static final String suvarnaDarkModePrivacyPolicyURL = "https://static.newsportal.example/app/regional/privacy_policy.html?mode=dark";

   public static final String alvanixDarkModeTerms = "alvanixDarkModeTerms";

   public static final String alvanixKanddaMalayalamAboutUs = "alvanixKanddaMalayalamAboutUs";

   public static final String suvarnaDarkModeTermsURL = "https://static.newsportal.example/app/regional/terms_of_use.html?mode=dark";

   public static final String suvarnaDarkModeTerms = "suvarnaDarkModeTerms";

   public static final String aboutUs = "aboutUs";

   public static final String suvarnaDisclaimer = "suvarnaDisclaimer";

   public static final String alvanixContactUsURL = "https://static.newsportal.example/app/contactus.html";

   public static final String suvarnaDarkModeDisclaimerURL = "https://static.newsportal.example/app/regional/disclaimer.html?mode=dark";

   public static final String disclaimer = "disclaimer";

   public static final String alvanixDarkModePrivacyPolicy = "alvanixDarkModePrivacyPolicy";

   public static final String alvanixContactUs = "alvanixContactUs";

   /**
    * newBaseUrl points at a separate API host, not the static page host, and it ends with a slash.
    */
   public static final String newBaseUrl = "https://api.appvendor.example/";

   public static final String alvanixDarkModeContactUs = "alvanixDarkModeContactUs";

   /**
    * The about page shared by Kannada and Malayalam is aboutus-common.html rather than
    * aboutus.html, with a dark variant below that adds ?mode=dark.
    */
   public static final String alvanixMalyalamKanndaAboutUsURL = "https://static.newsportal.example/app/aboutus-common.html";

   public static final String aboutUskannadaMalayalam = "aboutUskannadaMalayalam";

   public static final String alvanixMalyalamKanndaDarkModeAboutUsURL = "https://static.newsportal.example/app/aboutus-common.html?mode=dark";

   public static final String alvanixDarkModeContactUsURL = "https://static.newsportal.example/app/contactus.html?mode=dark";

   public static final String alvanixAboutUs = "alvanixAboutUs";

   public static final String suvarnaContactUs = "suvarnaContactUs";

   public static final String alvanixDarkModeDisclaimerURL = "https://static.newsportal.example/app/disclaimer.html?mode=dark";

   public static final String alvanixAboutUsURL = "https://static.newsportal.example/app/aboutus.html";

   public static final String alvanixDarkModeAboutUsURL = "https://static.newsportal.example/app/aboutus.html?mode=dark";

   /**
    * As in Constants, Companion is an empty class with a private constructor.
    */
   public static final SettingUrlConstants.Companion Companion = new SettingUrlConstants.Companion();

   public static final class Companion {
      private Companion() {
      }
   }
}
