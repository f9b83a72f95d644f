/*
 * Shared string constants: content-type labels in two spellings, one ad-code JSON URL per
 * language, language display names and per-language app-user keys. Nothing here is computed, so
 * callers compare against or pass on these exact values, and editing one changes what they match.
 */
package com.valsarix.utility;

public final class Constants {
   /**
    * Upper-case labels for the phoenix source. The five nonPhoenix values below name the same five
    * content kinds in the other spelling, e.g. LIVE_BLOG pairs with live_blogs and GALLERY with
    * photo_news.
    */
   public static final String phoenixVideo = "VIDEO";

   public static final String phoenixLiveBlog = "LIVE_BLOG";

   public static final String phoenixGallery = "GALLERY";

   public static final String phoenixArticle = "ARTICLE";

   public static final String phoenixWebStories = "WEBSTORIES";

   public static final String nonPhoenixVideo = "video";

   public static final String nonPhoenixLiveBlog = "live_blogs";

   public static final String nonPhoenixGallery = "photo_news";

   public static final String nonPhoenixArticle = "article";

   public static final String nonPhoenixWebstories = "web_stories";

   /**
    * There is one ad-code JSON URL for each of the seven languages named below. The Bengali URL's
    * file is named bangla rather than bengali.
    */
   public static final String malayalamAdCodeUrl = "https://static-assets.newsportal.example/data/AppData/malayalam.json";

   public static final String kannadaAdCodeUrl = "https://static-assets.newsportal.example/data/AppData/kannada.json";

   public static final String hindiAdCodeUrl = "https://static-assets.newsportal.example/data/AppData/hindi.json";

   public static final String teluguAdCodeUrl = "https://static-assets.newsportal.example/data/AppData/telugu.json";

   /**
    * Display names, one per language, each with a matching ad-code URL field.
    */
   public static final String telugu = "Telugu";

   public static final String kannada = "Kannada";

   public static final String malayalam = "Malayalam";

   public static final String hindi = "Hindi";

   public static final String tamilAdCodeUrl = "https://static-assets.newsportal.example/data/AppData/tamil.json";

   public static final String bengaliAdCodeUrl = "https://static-assets.newsportal.example/data/AppData/bangla.json";

   public static final String englishAdCodeUrl = "https://static-assets.newsportal.example/data/AppData/english.json";

   public static final String tamil = "Tamil";

   public static final String bengali = "Bengali";

   public static final String english = "English";

   /**
    * One app-user key per language, seven in all, each in the form language plus AppUser.
    */
   public static final String teluguAppUser = "teluguAppUser";

   public static final String kannadaAppUser = "kannadaAppUser";

   public static final String malayalamAppUser = "malayalamAppUser";

   public static final String hindiAppUser = "hindiAppUser";

   public static final String tamilAppUser = "tamilAppUser";

   public static final String bengaliAppUser = "bengaliAppUser";

   public static final String englishAppUser = "englishAppUser";

   /**
    * Companion has a private constructor and no members, so this single instance adds nothing
    * beyond the static fields.
    */
   public static final Constants.Companion Companion = new Constants.Companion();

   public static final class Companion {
      private Companion() {
      }
   }
}
