/*
 * Turns layout resource ids and root-view tag strings into binding objects for 46 layouts of the
 * app. A SparseIntArray maps each R.layout id to a local constant from 1 to 46, and getDataBinder
 * switches on that constant. It then checks that the root view carries the expected tag
 * "layout/<name>_0" before building the matching BindingImpl. getLayoutId goes the other way, from
 * tag string to R.layout id, through the HashMap in InnerLayoutIdLookup, and convertBrIdToString
 * resolves variable ids through InnerBrLookup. All three tables are filled in static initializers
 * when their class loads and are only read after that.
 */
package com.cyleren.alvanix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.databinding.ActivityArticleConstraintBindingImpl;
import com.cyleren.alvanix.databinding.ActivityBaseLayoutBindingImpl;
import com.cyleren.alvanix.databinding.ActivityDetailedVideoPlayerConstraintBindingImpl;
import com.cyleren.alvanix.databinding.ActivityGalleryConstraintNewBindingImpl;
import com.cyleren.alvanix.databinding.ActivityHomeSubcategoryBindingImpl;
import com.cyleren.alvanix.databinding.ActivityNetcoreNotificationCenterBindingImpl;
import com.cyleren.alvanix.databinding.ActivityNotificationCenterConstraintBindingImpl;
import com.cyleren.alvanix.databinding.ActivitySearchBindingImpl;
import com.cyleren.alvanix.databinding.ActivityTestBindingImpl;
import com.cyleren.alvanix.databinding.ActivityUserInterestBindingImpl;
import com.cyleren.alvanix.databinding.ActivtyGalleryConstraintBindingImpl;
import com.cyleren.alvanix.databinding.BookmarksListActivityBindingImpl;
import com.cyleren.alvanix.databinding.BookmarksVerticleListRowBindingImpl;
import com.cyleren.alvanix.databinding.ContentUserInterestBindingImpl;
import com.cyleren.alvanix.databinding.DetailedVideoPlayerBindingImpl;
import com.cyleren.alvanix.databinding.DiagnostiInformationMessageDialogBindingImpl;
import com.cyleren.alvanix.databinding.FontSizeDialogBindingImpl;
import com.cyleren.alvanix.databinding.FragmentArticleConstraintBindingImpl;
import com.cyleren.alvanix.databinding.FragmentDetailedVideoPlayerBindingImpl;
import com.cyleren.alvanix.databinding.FragmentGalleryViewmoreBindingImpl;
import com.cyleren.alvanix.databinding.FragmentHomeBindingImpl;
import com.cyleren.alvanix.databinding.FragmentSearchResultNewBindingImpl;
import com.cyleren.alvanix.databinding.GroupViewHolderBindingImpl;
import com.cyleren.alvanix.databinding.HomeBannerRowBindingImpl;
import com.cyleren.alvanix.databinding.HomeDefaultViewBindingImpl;
import com.cyleren.alvanix.databinding.HomeIframeBannerRowBindingImpl;
import com.cyleren.alvanix.databinding.HomeTopProgressRowBindingImpl;
import com.cyleren.alvanix.databinding.HomeTopStoriesViewBindingImpl;
import com.cyleren.alvanix.databinding.HomeTopViewPagerRowBindingImpl;
import com.cyleren.alvanix.databinding.HomeTopViewpagerBindingImpl;
import com.cyleren.alvanix.databinding.HomeVerticalListAdCustomTemplateBindingImpl;
import com.cyleren.alvanix.databinding.HomeVerticalListUnifiedRowBindingImpl;
import com.cyleren.alvanix.databinding.HomeVerticleListNewRowBindingImpl;
import com.cyleren.alvanix.databinding.HomeVerticleListSearchRowBindingImpl;
import com.cyleren.alvanix.databinding.HomeVideoGalleryCardAdviewRowBindingImpl;
import com.cyleren.alvanix.databinding.HomeVideoGalleryCardRecyclerviewBindingImpl;
import com.cyleren.alvanix.databinding.HomeVideoGalleryCardRowBindingImpl;
import com.cyleren.alvanix.databinding.HomeViewAdsRowBindingImpl;
import com.cyleren.alvanix.databinding.HomeViewmoreHeadorRowBindingImpl;
import com.cyleren.alvanix.databinding.LayoutBottomNavigationBarBindingImpl;
import com.cyleren.alvanix.databinding.LiveBlogListBindingImpl;
import com.cyleren.alvanix.databinding.NotificationListItemConstraintLayoutBindingImpl;
import com.cyleren.alvanix.databinding.PagerItemNewConstraintBindingImpl;
import com.cyleren.alvanix.databinding.SubcategoryGridRowBindingImpl;
import com.cyleren.alvanix.databinding.VideosHomeTopViewPagerRowBindingImpl;
import com.cyleren.alvanix.databinding.VideosScreenLatestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this package's layouts. It holds no instance state, so every lookup
 * depends only on the static tables below. collectDependencies returns one further mapper, from
 * the androidx baseAdapters package, as its only dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are private switch keys numbered 1 to 46 in a row, and they have no link
   * to the real resource values. Each must stay above zero, because SparseIntArray.get answers 0
   * for a missing key and getDataBinder reads 0 as "not one of these layouts". Adding a layout
   * takes five steps: a new constant, a put in the static block, a switch case, a tag entry in
   * InnerLayoutIdLookup, and a larger capacity hint.
   */
  private static final int LAYOUT_ACTIVITYARTICLECONSTRAINT = 1;

  private static final int LAYOUT_ACTIVITYBASELAYOUT = 2;

  private static final int LAYOUT_ACTIVITYDETAILEDVIDEOPLAYERCONSTRAINT = 3;

  private static final int LAYOUT_ACTIVITYGALLERYCONSTRAINTNEW = 4;

  private static final int LAYOUT_ACTIVITYHOMESUBCATEGORY = 5;

  private static final int LAYOUT_ACTIVITYNETCORENOTIFICATIONCENTER = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONCENTERCONSTRAINT = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYTEST = 9;

  private static final int LAYOUT_ACTIVITYUSERINTEREST = 10;

  private static final int LAYOUT_ACTIVTYGALLERYCONSTRAINT = 11;

  private static final int LAYOUT_BOOKMARKSLISTACTIVITY = 12;

  private static final int LAYOUT_BOOKMARKSVERTICLELISTROW = 13;

  private static final int LAYOUT_CONTENTUSERINTEREST = 14;

  private static final int LAYOUT_DETAILEDVIDEOPLAYER = 15;

  private static final int LAYOUT_DIAGNOSTIINFORMATIONMESSAGEDIALOG = 16;

  private static final int LAYOUT_FONTSIZEDIALOG = 17;

  private static final int LAYOUT_FRAGMENTARTICLECONSTRAINT = 18;

  private static final int LAYOUT_FRAGMENTDETAILEDVIDEOPLAYER = 19;

  private static final int LAYOUT_FRAGMENTGALLERYVIEWMORE = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTNEW = 22;

  private static final int LAYOUT_GROUPVIEWHOLDER = 23;

  private static final int LAYOUT_HOMEBANNERROW = 24;

  private static final int LAYOUT_HOMEDEFAULTVIEW = 25;

  private static final int LAYOUT_HOMEIFRAMEBANNERROW = 26;

  private static final int LAYOUT_HOMETOPPROGRESSROW = 27;

  private static final int LAYOUT_HOMETOPSTORIESVIEW = 28;

  private static final int LAYOUT_HOMETOPVIEWPAGERROW = 29;

  private static final int LAYOUT_HOMETOPVIEWPAGER = 30;

  private static final int LAYOUT_HOMEVERTICALLISTADCUSTOMTEMPLATE = 31;

  private static final int LAYOUT_HOMEVERTICALLISTUNIFIEDROW = 32;

  private static final int LAYOUT_HOMEVERTICLELISTNEWROW = 33;

  private static final int LAYOUT_HOMEVERTICLELISTSEARCHROW = 34;

  private static final int LAYOUT_HOMEVIDEOGALLERYCARDADVIEWROW = 35;

  private static final int LAYOUT_HOMEVIDEOGALLERYCARDRECYCLERVIEW = 36;

  private static final int LAYOUT_HOMEVIDEOGALLERYCARDROW = 37;

  private static final int LAYOUT_HOMEVIEWADSROW = 38;

  private static final int LAYOUT_HOMEVIEWMOREHEADORROW = 39;

  private static final int LAYOUT_LAYOUTBOTTOMNAVIGATIONBAR = 40;

  private static final int LAYOUT_LIVEBLOGLIST = 41;

  private static final int LAYOUT_NOTIFICATIONLISTITEMCONSTRAINTLAYOUT = 42;

  private static final int LAYOUT_PAGERITEMNEWCONSTRAINT = 43;

  private static final int LAYOUT_SUBCATEGORYGRIDROW = 44;

  private static final int LAYOUT_VIDEOSHOMETOPVIEWPAGERROW = 45;

  private static final int LAYOUT_VIDEOSSCREENLATEST = 46;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. The 46 matches the number
   * of puts below, but it is only an initial capacity: the array grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // This runs once, when the class is initialised, and fills all 46 entries before any method
    // can read the table. Every put here needs a case with the same constant in getDataBinder.
    // Without one, a known id passes the localizedLayoutId > 0 test, matches no case, and silently
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.activity_article_constraint, LAYOUT_ACTIVITYARTICLECONSTRAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.activity_base_layout, LAYOUT_ACTIVITYBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.activity_detailed_video_player_constraint, LAYOUT_ACTIVITYDETAILEDVIDEOPLAYERCONSTRAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.activity_gallery_constraint_new, LAYOUT_ACTIVITYGALLERYCONSTRAINTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.activity_home_subcategory, LAYOUT_ACTIVITYHOMESUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.activity_netcore_notification_center, LAYOUT_ACTIVITYNETCORENOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.activity_notification_center_constraint, LAYOUT_ACTIVITYNOTIFICATIONCENTERCONSTRAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.activity_user_interest, LAYOUT_ACTIVITYUSERINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.activty_gallery_constraint, LAYOUT_ACTIVTYGALLERYCONSTRAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.bookmarks_list_activity, LAYOUT_BOOKMARKSLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.bookmarks_verticle_list_row, LAYOUT_BOOKMARKSVERTICLELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.content_user_interest, LAYOUT_CONTENTUSERINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.detailed_video_player, LAYOUT_DETAILEDVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.diagnosti_information_message_dialog, LAYOUT_DIAGNOSTIINFORMATIONMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.font_size_dialog, LAYOUT_FONTSIZEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.fragment_article_constraint, LAYOUT_FRAGMENTARTICLECONSTRAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.fragment_detailed_video_player, LAYOUT_FRAGMENTDETAILEDVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.fragment_gallery_viewmore, LAYOUT_FRAGMENTGALLERYVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.fragment_search_result_new, LAYOUT_FRAGMENTSEARCHRESULTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.group_view_holder, LAYOUT_GROUPVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_banner_row, LAYOUT_HOMEBANNERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_default_view, LAYOUT_HOMEDEFAULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_iframe_banner_row, LAYOUT_HOMEIFRAMEBANNERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_top_progress_row, LAYOUT_HOMETOPPROGRESSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_top_stories_view, LAYOUT_HOMETOPSTORIESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_top_view_pager_row, LAYOUT_HOMETOPVIEWPAGERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_top_viewpager, LAYOUT_HOMETOPVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_vertical_list_ad_custom_template, LAYOUT_HOMEVERTICALLISTADCUSTOMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_vertical_list_unified_row, LAYOUT_HOMEVERTICALLISTUNIFIEDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_verticle_list_new_row, LAYOUT_HOMEVERTICLELISTNEWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_verticle_list_search_row, LAYOUT_HOMEVERTICLELISTSEARCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_video_gallery_card_adview_row, LAYOUT_HOMEVIDEOGALLERYCARDADVIEWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_video_gallery_card_recyclerview, LAYOUT_HOMEVIDEOGALLERYCARDRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_video_gallery_card_row, LAYOUT_HOMEVIDEOGALLERYCARDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_view_ads_row, LAYOUT_HOMEVIEWADSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.home_viewmore_heador_row, LAYOUT_HOMEVIEWMOREHEADORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.layout_bottom_navigation_bar, LAYOUT_LAYOUTBOTTOMNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.live_blog_list, LAYOUT_LIVEBLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.notification_list_item_constraint_layout, LAYOUT_NOTIFICATIONLISTITEMCONSTRAINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.pager_item_new_constraint, LAYOUT_PAGERITEMNEWCONSTRAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.subcategory_grid_row, LAYOUT_SUBCATEGORYGRIDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.videos_home_top_view_pager_row, LAYOUT_VIDEOSHOMETOPVIEWPAGERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleren.alvanix.R.layout.videos_screen_latest, LAYOUT_VIDEOSSCREENLATEST);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The id is first turned into
   * a local constant, the view's tag is required, and then the tag is compared with the exact
   * string for that layout. An unknown id returns null, while a known id with a missing or wrong
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 here, which skips the whole block and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view from some other layout never
      // reaches the exception below.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as "not mine". This is
      // why the RuntimeException comes before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a string literal against the tag with equals. A tag of any other type,
      // or any other string, is therefore safely unequal and leads to that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        // Worked case: the id for activity_article_constraint maps to 1. A root tagged
        // "layout/activity_article_constraint_0" yields
        // ActivityArticleConstraintBindingImpl(component, view), built with the component passed
        // in.
        case  LAYOUT_ACTIVITYARTICLECONSTRAINT: {
          if ("layout/activity_article_constraint_0".equals(tag)) {
            return new ActivityArticleConstraintBindingImpl(component, view);
          }
          // The message includes the received tag, so a wrong tag on this layout is reported with
          // its actual value rather than returning null.
          throw new IllegalArgumentException("The tag for activity_article_constraint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASELAYOUT: {
          if ("layout/activity_base_layout_0".equals(tag)) {
            return new ActivityBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILEDVIDEOPLAYERCONSTRAINT: {
          if ("layout/activity_detailed_video_player_constraint_0".equals(tag)) {
            return new ActivityDetailedVideoPlayerConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detailed_video_player_constraint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYCONSTRAINTNEW: {
          if ("layout/activity_gallery_constraint_new_0".equals(tag)) {
            return new ActivityGalleryConstraintNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_constraint_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESUBCATEGORY: {
          if ("layout/activity_home_subcategory_0".equals(tag)) {
            return new ActivityHomeSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETCORENOTIFICATIONCENTER: {
          if ("layout/activity_netcore_notification_center_0".equals(tag)) {
            return new ActivityNetcoreNotificationCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_netcore_notification_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONCENTERCONSTRAINT: {
          if ("layout/activity_notification_center_constraint_0".equals(tag)) {
            return new ActivityNotificationCenterConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_center_constraint is invalid. Received: " + tag);
        }
        // Same pattern: constant 8 needs the tag "layout/activity_search_0". That same string is
        // the key getLayoutId uses to return R.layout.activity_search.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINTEREST: {
          if ("layout/activity_user_interest_0".equals(tag)) {
            return new ActivityUserInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTYGALLERYCONSTRAINT: {
          if ("layout/activty_gallery_constraint_0".equals(tag)) {
            return new ActivtyGalleryConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_gallery_constraint is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKSLISTACTIVITY: {
          if ("layout/bookmarks_list_activity_0".equals(tag)) {
            return new BookmarksListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmarks_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKSVERTICLELISTROW: {
          if ("layout/bookmarks_verticle_list_row_0".equals(tag)) {
            return new BookmarksVerticleListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmarks_verticle_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTUSERINTEREST: {
          if ("layout/content_user_interest_0".equals(tag)) {
            return new ContentUserInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_user_interest is invalid. Received: " + tag);
        }
        // detailed_video_player and fragment_detailed_video_player are separate layouts with
        // separate constants, 15 and 19. Each tag must match its own literal exactly; one is not
        // accepted for the other.
        case  LAYOUT_DETAILEDVIDEOPLAYER: {
          if ("layout/detailed_video_player_0".equals(tag)) {
            return new DetailedVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detailed_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOSTIINFORMATIONMESSAGEDIALOG: {
          if ("layout/diagnosti_information_message_dialog_0".equals(tag)) {
            return new DiagnostiInformationMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diagnosti_information_message_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FONTSIZEDIALOG: {
          if ("layout/font_size_dialog_0".equals(tag)) {
            return new FontSizeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for font_size_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLECONSTRAINT: {
          if ("layout/fragment_article_constraint_0".equals(tag)) {
            return new FragmentArticleConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_constraint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILEDVIDEOPLAYER: {
          if ("layout/fragment_detailed_video_player_0".equals(tag)) {
            return new FragmentDetailedVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailed_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYVIEWMORE: {
          if ("layout/fragment_gallery_viewmore_0".equals(tag)) {
            return new FragmentGalleryViewmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_viewmore is invalid. Received: " + tag);
        }
        // Worked case: constant 21. A view tagged "layout/fragment_home_0" gets
        // FragmentHomeBindingImpl. The same view tagged "layout/fragment_home" without the "_0"
        // suffix fails equals and throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTNEW: {
          if ("layout/fragment_search_result_new_0".equals(tag)) {
            return new FragmentSearchResultNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_new is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPVIEWHOLDER: {
          if ("layout/group_view_holder_0".equals(tag)) {
            return new GroupViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNERROW: {
          if ("layout/home_banner_row_0".equals(tag)) {
            return new HomeBannerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDEFAULTVIEW: {
          if ("layout/home_default_view_0".equals(tag)) {
            return new HomeDefaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_default_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEIFRAMEBANNERROW: {
          if ("layout/home_iframe_banner_row_0".equals(tag)) {
            return new HomeIframeBannerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_iframe_banner_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOPPROGRESSROW: {
          if ("layout/home_top_progress_row_0".equals(tag)) {
            return new HomeTopProgressRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top_progress_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOPSTORIESVIEW: {
          if ("layout/home_top_stories_view_0".equals(tag)) {
            return new HomeTopStoriesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top_stories_view is invalid. Received: " + tag);
        }
        // home_top_view_pager_row (29) and home_top_viewpager (30) differ only in underscores. The
        // tag literals keep them apart, so each row's string must be copied exactly when edited.
        case  LAYOUT_HOMETOPVIEWPAGERROW: {
          if ("layout/home_top_view_pager_row_0".equals(tag)) {
            return new HomeTopViewPagerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top_view_pager_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOPVIEWPAGER: {
          if ("layout/home_top_viewpager_0".equals(tag)) {
            return new HomeTopViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVERTICALLISTADCUSTOMTEMPLATE: {
          if ("layout/home_vertical_list_ad_custom_template_0".equals(tag)) {
            return new HomeVerticalListAdCustomTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_vertical_list_ad_custom_template is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVERTICALLISTUNIFIEDROW: {
          if ("layout/home_vertical_list_unified_row_0".equals(tag)) {
            return new HomeVerticalListUnifiedRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_vertical_list_unified_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVERTICLELISTNEWROW: {
          if ("layout/home_verticle_list_new_row_0".equals(tag)) {
            return new HomeVerticleListNewRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_verticle_list_new_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVERTICLELISTSEARCHROW: {
          if ("layout/home_verticle_list_search_row_0".equals(tag)) {
            return new HomeVerticleListSearchRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_verticle_list_search_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIDEOGALLERYCARDADVIEWROW: {
          if ("layout/home_video_gallery_card_adview_row_0".equals(tag)) {
            return new HomeVideoGalleryCardAdviewRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_gallery_card_adview_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIDEOGALLERYCARDRECYCLERVIEW: {
          if ("layout/home_video_gallery_card_recyclerview_0".equals(tag)) {
            return new HomeVideoGalleryCardRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_gallery_card_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIDEOGALLERYCARDROW: {
          if ("layout/home_video_gallery_card_row_0".equals(tag)) {
            return new HomeVideoGalleryCardRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_gallery_card_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWADSROW: {
          if ("layout/home_view_ads_row_0".equals(tag)) {
            return new HomeViewAdsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_ads_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWMOREHEADORROW: {
          if ("layout/home_viewmore_heador_row_0".equals(tag)) {
            return new HomeViewmoreHeadorRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_viewmore_heador_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNAVIGATIONBAR: {
          if ("layout/layout_bottom_navigation_bar_0".equals(tag)) {
            return new LayoutBottomNavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEBLOGLIST: {
          if ("layout/live_blog_list_0".equals(tag)) {
            return new LiveBlogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_blog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMCONSTRAINTLAYOUT: {
          if ("layout/notification_list_item_constraint_layout_0".equals(tag)) {
            return new NotificationListItemConstraintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_constraint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMNEWCONSTRAINT: {
          if ("layout/pager_item_new_constraint_0".equals(tag)) {
            return new PagerItemNewConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_new_constraint is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBCATEGORYGRIDROW: {
          if ("layout/subcategory_grid_row_0".equals(tag)) {
            return new SubcategoryGridRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subcategory_grid_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSHOMETOPVIEWPAGERROW: {
          if ("layout/videos_home_top_view_pager_row_0".equals(tag)) {
            return new VideosHomeTopViewPagerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videos_home_top_view_pager_row is invalid. Received: " + tag);
        }
        // This is the last case, constant 46. A new layout needs its own case added here as well
        // as its entries in both lookup tables.
        case  LAYOUT_VIDEOSSCREENLATEST: {
          if ("layout/videos_screen_latest_0".equals(tag)) {
            return new VideosScreenLatestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videos_screen_latest is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. It is also
    // reached when a constant has no case, because every case either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null or empty array returns
   * null at once. For a known layout, only the first view's tag is checked and a null tag throws;
   * every input that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id-to-constant step as the single-view overload, with 0 again meaning the id is not
    // in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The array was checked as non-empty just above, so this index
      // is in range.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. For example,
   * "layout/fragment_home_0" returns R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so callers get one "unknown" value for both
    // null and unmatched tags.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, which is why the result is held as a boxed
    // Integer first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException. An unmatched tag such as
    // "layout/unknown_0" returns 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. Id 0 gives "_all" and 1 gives
   * "article". Any other id gives null, because that is what SparseArray.get returns for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new one-element list on each call, holding a new instance of the baseAdapters mapper.
   * The capacity of 1 matches the single add below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class for the id-to-name table of binding variables. The private constructor below
   * means it is never instantiated; only its static field is read.
   */
  public static class InnerBrLookup {
    /**
     * Package-private and static, so convertBrIdToString reads it directly. The capacity of 2
     * matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is paired with "_all" and key 1 with "article". These are the only two ids
      // convertBrIdToString can resolve to a non-null name.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
    }

    /**
     * This blocks outside construction; the class exists only to hold sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the reverse table from tag string to R.layout id, used by getLayoutId. Each key must
   * equal, character for character, the literal that getDataBinder compares for the same layout.
   * If they differ, getLayoutId and getDataBinder disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap built with capacity 46 rounds its table up to 64 buckets. With the default load
     * factor of 0.75 that gives a resize threshold of 48, so the 46 entries below fit without any
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // This fills all 46 tag keys once, when the class initialises. Each key is the layout's file
      // name wrapped as "layout/<name>_0", paired with that layout's resource id, for example
      // "layout/activity_base_layout_0" with R.layout.activity_base_layout.
      sKeys.put("layout/activity_article_constraint_0", com.cyleren.alvanix.R.layout.activity_article_constraint);
      sKeys.put("layout/activity_base_layout_0", com.cyleren.alvanix.R.layout.activity_base_layout);
      sKeys.put("layout/activity_detailed_video_player_constraint_0", com.cyleren.alvanix.R.layout.activity_detailed_video_player_constraint);
      sKeys.put("layout/activity_gallery_constraint_new_0", com.cyleren.alvanix.R.layout.activity_gallery_constraint_new);
      sKeys.put("layout/activity_home_subcategory_0", com.cyleren.alvanix.R.layout.activity_home_subcategory);
      sKeys.put("layout/activity_netcore_notification_center_0", com.cyleren.alvanix.R.layout.activity_netcore_notification_center);
      sKeys.put("layout/activity_notification_center_constraint_0", com.cyleren.alvanix.R.layout.activity_notification_center_constraint);
      sKeys.put("layout/activity_search_0", com.cyleren.alvanix.R.layout.activity_search);
      sKeys.put("layout/activity_test_0", com.cyleren.alvanix.R.layout.activity_test);
      sKeys.put("layout/activity_user_interest_0", com.cyleren.alvanix.R.layout.activity_user_interest);
      sKeys.put("layout/activty_gallery_constraint_0", com.cyleren.alvanix.R.layout.activty_gallery_constraint);
      sKeys.put("layout/bookmarks_list_activity_0", com.cyleren.alvanix.R.layout.bookmarks_list_activity);
      sKeys.put("layout/bookmarks_verticle_list_row_0", com.cyleren.alvanix.R.layout.bookmarks_verticle_list_row);
      sKeys.put("layout/content_user_interest_0", com.cyleren.alvanix.R.layout.content_user_interest);
      sKeys.put("layout/detailed_video_player_0", com.cyleren.alvanix.R.layout.detailed_video_player);
      sKeys.put("layout/diagnosti_information_message_dialog_0", com.cyleren.alvanix.R.layout.diagnosti_information_message_dialog);
      sKeys.put("layout/font_size_dialog_0", com.cyleren.alvanix.R.layout.font_size_dialog);
      sKeys.put("layout/fragment_article_constraint_0", com.cyleren.alvanix.R.layout.fragment_article_constraint);
      sKeys.put("layout/fragment_detailed_video_player_0", com.cyleren.alvanix.R.layout.fragment_detailed_video_player);
      sKeys.put("layout/fragment_gallery_viewmore_0", com.cyleren.alvanix.R.layout.fragment_gallery_viewmore);
      sKeys.put("layout/fragment_home_0", com.cyleren.alvanix.R.layout.fragment_home);
      sKeys.put("layout/fragment_search_result_new_0", com.cyleren.alvanix.R.layout.fragment_search_result_new);
      sKeys.put("layout/group_view_holder_0", com.cyleren.alvanix.R.layout.group_view_holder);
      sKeys.put("layout/home_banner_row_0", com.cyleren.alvanix.R.layout.home_banner_row);
      sKeys.put("layout/home_default_view_0", com.cyleren.alvanix.R.layout.home_default_view);
      sKeys.put("layout/home_iframe_banner_row_0", com.cyleren.alvanix.R.layout.home_iframe_banner_row);
      sKeys.put("layout/home_top_progress_row_0", com.cyleren.alvanix.R.layout.home_top_progress_row);
      sKeys.put("layout/home_top_stories_view_0", com.cyleren.alvanix.R.layout.home_top_stories_view);
      sKeys.put("layout/home_top_view_pager_row_0", com.cyleren.alvanix.R.layout.home_top_view_pager_row);
      sKeys.put("layout/home_top_viewpager_0", com.cyleren.alvanix.R.layout.home_top_viewpager);
      sKeys.put("layout/home_vertical_list_ad_custom_template_0", com.cyleren.alvanix.R.layout.home_vertical_list_ad_custom_template);
      sKeys.put("layout/home_vertical_list_unified_row_0", com.cyleren.alvanix.R.layout.home_vertical_list_unified_row);
      sKeys.put("layout/home_verticle_list_new_row_0", com.cyleren.alvanix.R.layout.home_verticle_list_new_row);
      sKeys.put("layout/home_verticle_list_search_row_0", com.cyleren.alvanix.R.layout.home_verticle_list_search_row);
      sKeys.put("layout/home_video_gallery_card_adview_row_0", com.cyleren.alvanix.R.layout.home_video_gallery_card_adview_row);
      sKeys.put("layout/home_video_gallery_card_recyclerview_0", com.cyleren.alvanix.R.layout.home_video_gallery_card_recyclerview);
      sKeys.put("layout/home_video_gallery_card_row_0", com.cyleren.alvanix.R.layout.home_video_gallery_card_row);
      sKeys.put("layout/home_view_ads_row_0", com.cyleren.alvanix.R.layout.home_view_ads_row);
      sKeys.put("layout/home_viewmore_heador_row_0", com.cyleren.alvanix.R.layout.home_viewmore_heador_row);
      sKeys.put("layout/layout_bottom_navigation_bar_0", com.cyleren.alvanix.R.layout.layout_bottom_navigation_bar);
      sKeys.put("layout/live_blog_list_0", com.cyleren.alvanix.R.layout.live_blog_list);
      sKeys.put("layout/notification_list_item_constraint_layout_0", com.cyleren.alvanix.R.layout.notification_list_item_constraint_layout);
      sKeys.put("layout/pager_item_new_constraint_0", com.cyleren.alvanix.R.layout.pager_item_new_constraint);
      sKeys.put("layout/subcategory_grid_row_0", com.cyleren.alvanix.R.layout.subcategory_grid_row);
      sKeys.put("layout/videos_home_top_view_pager_row_0", com.cyleren.alvanix.R.layout.videos_home_top_view_pager_row);
      sKeys.put("layout/videos_screen_latest_0", com.cyleren.alvanix.R.layout.videos_screen_latest);
    }

    /**
     * The private constructor keeps this a static-only holder; getLayoutId reads sKeys without
     * creating an instance.
     */
    private InnerLayoutIdLookup() {}
  }
}
