/*
 * Backs a RecyclerView of home-screen sections, where each HomeUIModel in one shared list is shown
 * by a view holder chosen from its view type. onCreateViewHolder maps that type to a data-binding
 * layout and holder class, giving every holder the activity, the whole model list and the click
 * listener. onBindViewHolder then hands the model at a position to its holder. The add methods
 * append pages to the list in place and redraw everything; one of them also sets a
 * CustomGridLayoutManager loading flag, false for an empty page and true after an append.
 */
package com.valsarix.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraro.utility.AppConstant.HomeNewsWidgetID;
import com.garlero.activities.KotlinBaseActivity;
import com.valsarix.listener.OnHomeSectionCardClickListener;
import com.valsarix.model.home.HomeUIModel;
import com.valsarix.view.adapters.viewholder.BannerIframeViewHolder;
import com.valsarix.view.adapters.viewholder.BaseHomeViewHolder;
import com.valsarix.view.adapters.viewholder.DefaultEmptyHomeViewHolder;
import com.valsarix.view.adapters.viewholder.HomeTopViewPagerHolder;
import com.valsarix.view.adapters.viewholder.HomeVideoCardViewHolder;
import com.valsarix.view.adapters.viewholder.MobileElectionBannerViewHolder;
import com.valsarix.view.adapters.viewholder.SectionHeaderHomeViewHolder;
import com.valsarix.view.adapters.viewholder.SectionNewsHomeViewHolder;
import com.valsarix.view.adapters.viewholder.SectionNewsPaginatorHomeViewHolder;
import com.valsarix.view.adapters.viewholder.VerticleListGoogleNativeAdHomeViewHolder;
import com.valsarix.view.customviews.CustomGridLayoutManager;
import com.cyleren.alvanix.R;
import com.cyleren.alvanix.databinding.HomeBannerRowBinding;
import com.cyleren.alvanix.databinding.HomeDefaultViewBinding;
import com.cyleren.alvanix.databinding.HomeIframeBannerRowBinding;
import com.cyleren.alvanix.databinding.HomeTopViewpagerBinding;
import com.cyleren.alvanix.databinding.HomeVerticleListNewRowBinding;
import com.cyleren.alvanix.databinding.HomeVideoGalleryCardRecyclerviewBinding;
import com.cyleren.alvanix.databinding.HomeViewAdsRowBinding;
import com.cyleren.alvanix.databinding.HomeViewmoreHeadorRowBinding;
import com.cyleren.alvanix.databinding.SubcategoryGridRowBinding;

import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {
   /**
    * Kept by reference rather than copied. The add methods, getArrListHomeUIModel and every holder
    * work on this same object, so a change made through any of them is seen by all.
    */
   private final List<HomeUIModel> arrListHomeUIModel;
   private final KotlinBaseActivity home;
   private final OnHomeSectionCardClickListener mOnItemClickListener;

   private final String TAG = "CustomGridLayoutManager";

   public HomeAdapter( KotlinBaseActivity home, List<HomeUIModel> arrListHomeUIModel,  OnHomeSectionCardClickListener mOnItemClickListener) {
      super();

      this.arrListHomeUIModel = arrListHomeUIModel;
      this.home = home;
      this.mOnItemClickListener = mOnItemClickListener;
   }

   /**
    * Appends one page and updates the layout manager's loading flag. Example: a 5-item page added
    * to a 20-item list gives 25 items, one full redraw and setLoading(true); a null or empty page
    * only calls setLoading(false).
    */
   public final void addArrayListToAdapter(List<HomeUIModel> arrayList, CustomGridLayoutManager customLayoutManager) {
      int size = 0;
      if (arrayList != null){
         size = arrayList.size();
      }
      int adapterSize = this.arrListHomeUIModel != null? this.arrListHomeUIModel.size() : 0;
      if (size == 0 && customLayoutManager != null) {
         customLayoutManager.setLoading(false);
      }


      // A null or empty page leaves both the list and the views untouched.
      if ((arrayList == null || arrayList.isEmpty())) {
      } else {
         List<HomeUIModel> adapterList = this.arrListHomeUIModel;
         if (adapterList != null) {
            // If the adapter was built with a null list, nothing is appended, yet the redraw and
            // the loading flag still happen.
            adapterList.addAll(arrayList);
         }
         // Redraws every row instead of notifying an inserted range, so holders that are already
         // shown bind again as well.
         this.notifyDataSetChanged();
         if (customLayoutManager != null) {
            customLayoutManager.setLoading(true);
         }
      }
   }

   /**
    * Same append-and-redraw as addArrayListToAdapter but without any layout-manager flag; a null
    * or empty page does nothing.
    */
   public final void addArrayListToAdapterForCommonPagination(List<HomeUIModel> arrayList) {

      if (!(arrayList == null || arrayList.isEmpty())) {
         List<HomeUIModel> adapterList = this.arrListHomeUIModel;
         if (adapterList != null) {
            adapterList.addAll(arrayList);
         }
         this.notifyDataSetChanged();
      }
   }

   /**
    * Identical in behaviour to addArrayListToAdapterForCommonPagination: append in place, then a
    * full redraw, and nothing for a null or empty page.
    */
   public final void addArrayListToAdapterForHome( List<HomeUIModel> arrayList) {

      if (!(arrayList == null || arrayList.isEmpty())) {
         List<HomeUIModel> adapterList = this.arrListHomeUIModel;
         if (adapterList != null) {
            adapterList.addAll(arrayList);
         }
         this.notifyDataSetChanged();
      }
   }

   public final List<HomeUIModel> getArrListHomeUIModel() {
      return this.arrListHomeUIModel;
   }

   public int getItemCount() {
      return this.arrListHomeUIModel != null ? this.arrListHomeUIModel.size() : 0;
   }

   /**
    * Returns -1 when the model has no view type. Unless some widget ID equals -1,
    * onCreateViewHolder treats that value like any other unmatched type and gives the default
    * empty layout.
    */
   public int getItemViewType(int position) {
      List<HomeUIModel> adapterList = this.arrListHomeUIModel;
      HomeUIModel model = adapterList != null ? adapterList.get(position) : null;
      Integer viewType = model != null ? model.getViewType() : null;
      return viewType != null ? viewType.intValue() : -1;
   }

   public final String getTAG() {
      return this.TAG;
   }

   public void onBindViewHolder(BaseHomeViewHolder holder, int position) {

      // Any exception thrown while looking up the model or binding it is caught and dropped. The
      // row then keeps whatever the holder showed before.
      try {
         List<HomeUIModel> adapterList = this.arrListHomeUIModel;
         HomeUIModel model = adapterList != null ? adapterList.get(position) : null;
         holder.onBindViewHolder(model, position);
      } catch (Exception e) {
      }

   }

   /**
    * Compares the view type with each widget ID in turn, and the first match picks both the layout
    * and the holder class. Anything unmatched gets home_default_view with
    * DefaultEmptyHomeViewHolder.
    */
   public BaseHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      BaseHomeViewHolder viewHolder;
      if (viewType == HomeNewsWidgetID.Companion.getTOP_MOBILE_BANNER_VIEW_PAGER()) {
         // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
         // cast is valid only because data binding returns the binding class generated for this
         // layout.
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_top_viewpager, parent, false);
         HomeTopViewpagerBinding homeTopViewPagerBinding = (HomeTopViewpagerBinding)binding;
         viewHolder = new HomeTopViewPagerHolder(this.home, homeTopViewPagerBinding, this.arrListHomeUIModel, this.mOnItemClickListener);
      }else if (viewType == HomeNewsWidgetID.Companion.getSECTION_HEADER()) {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_viewmore_heador_row, parent, false);
         HomeViewmoreHeadorRowBinding binding2 = (HomeViewmoreHeadorRowBinding)binding;
         viewHolder = new SectionHeaderHomeViewHolder(this.home, binding2, this.arrListHomeUIModel, this.mOnItemClickListener);
      } else if (viewType == HomeNewsWidgetID.Companion.getSECTION_NEWS()) {
         ViewDataBinding binding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_verticle_list_new_row, parent, false);
         HomeVerticleListNewRowBinding binding2 = (HomeVerticleListNewRowBinding)binding3;
         // SECTION_NEWS and VERTICLE_LIST_PAGINATOR share this layout and holder class. The widget
         // ID passed last is the only constructor argument that differs between the two.
         viewHolder = new SectionNewsHomeViewHolder(this.home, binding2, this.arrListHomeUIModel, this.mOnItemClickListener, HomeNewsWidgetID.Companion.getSECTION_NEWS());
      } else if (viewType == HomeNewsWidgetID.Companion.getVIDEO_CARD()) {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_video_gallery_card_recyclerview, parent, false);
         HomeVideoGalleryCardRecyclerviewBinding binding2 = (HomeVideoGalleryCardRecyclerviewBinding)binding;
         viewHolder = new HomeVideoCardViewHolder(this.home, binding2, this.arrListHomeUIModel, this.mOnItemClickListener);
      } else if (viewType == HomeNewsWidgetID.Companion.getVERTICLE_LIST_AD_VIEW()) {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_view_ads_row, parent, false);
         HomeViewAdsRowBinding binding2 = (HomeViewAdsRowBinding)binding;
         viewHolder = new VerticleListGoogleNativeAdHomeViewHolder(this.home, binding2, this.arrListHomeUIModel, this.mOnItemClickListener);
      } else if (viewType == HomeNewsWidgetID.Companion.getBANNER_IFRAME()) {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_iframe_banner_row, parent, false);
         HomeIframeBannerRowBinding binding2 = (HomeIframeBannerRowBinding)binding;
         viewHolder = new BannerIframeViewHolder(this.home, binding2, this.arrListHomeUIModel, this.mOnItemClickListener);
      } else if (viewType == HomeNewsWidgetID.Companion.getMOBILE_ELECTION_BANNER()) {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_banner_row, parent, false);
         HomeBannerRowBinding binding2 = (HomeBannerRowBinding)binding;
         viewHolder = new MobileElectionBannerViewHolder(this.home, binding2, this.arrListHomeUIModel, this.mOnItemClickListener);
      } else if (viewType == HomeNewsWidgetID.Companion.getVERTICLE_LIST_PAGINATOR_2x2()) {
         // The 2x2 paginator type is the one that uses the subcategory grid layout, with its own
         // paginator holder.
         ViewDataBinding binding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.subcategory_grid_row, parent, false);
         SubcategoryGridRowBinding binding2 = (SubcategoryGridRowBinding)binding3;
         viewHolder = new SectionNewsPaginatorHomeViewHolder(this.home, binding2, this.arrListHomeUIModel, this.mOnItemClickListener);
      } else if (viewType == HomeNewsWidgetID.Companion.getVERTICLE_LIST_PAGINATOR()) {
         ViewDataBinding binding4 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_verticle_list_new_row, parent, false);
         HomeVerticleListNewRowBinding binding2 = (HomeVerticleListNewRowBinding)binding4;
         // Matches the SECTION_NEWS branch except for the widget ID handed to the holder.
         viewHolder = new SectionNewsHomeViewHolder(this.home, binding2, this.arrListHomeUIModel, this.mOnItemClickListener, HomeNewsWidgetID.Companion.getVERTICLE_LIST_PAGINATOR());
      } else {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_default_view, parent, false);
         HomeDefaultViewBinding binding2 = (HomeDefaultViewBinding)binding;
         viewHolder = new DefaultEmptyHomeViewHolder(this.home, binding2, this.arrListHomeUIModel, this.mOnItemClickListener);
      }
      return viewHolder;
   }

}
