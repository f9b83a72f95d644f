/*
 * Fills a navigation drawer list with one row per parent category, showing its name and an icon
 * whose address is built from that name. The list passed in is kept by reference, so the row count
 * and contents follow whatever the caller's list holds when RecyclerView asks. Tapping a row tells
 * HomeActivity to add a fragment for that category, tagged with the navigation-click source
 * constant, then rebinds every row.
 */
package com.valsarix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraro.utility.AppConstant;
import kotlin.jvm.internal.Intrinsics;
import com.garlero.activities.HomeActivity;
import com.valsarix.glide.AppGlideRepository;
import com.valsarix.model.topnavigationmenu.ParentCategory;
import com.cyleren.alvanix.R;

import java.util.List;

public final class NavigationViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final HomeActivity mActivity;
    /**
     * Stored as given, not copied; changes to it need a notify call before the RecyclerView shows
     * them.
     */
    private final List<ParentCategory> mParentCategoryList;

    public NavigationViewAdapter(HomeActivity activity, List<ParentCategory> list) {
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        Intrinsics.checkNotNullParameter(list, "mParentCategoryList");
        this.mActivity = activity;
        this.mParentCategoryList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add the view twice.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_drawer_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new NavigationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position comes from RecyclerView and stays below getItemCount, which is the size of this
        // same list.
        ParentCategory parentCategory = this.mParentCategoryList.get(pos);
        NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        viewHolder.getCatTitleTv().setText(parentCategory.getName());
        // The icon file is named after the category, so a category named Sports loads the menu
        // image path followed by Sports.png.
        String imageUrl = AppConstant.CONFIGURATION.Companion.getLEFT_MENU_IMG_URL_PATH() +
                parentCategory.getName() + ".png";
        AppGlideRepository.INSTANCE.displayThumbnailImageForBanner(
                viewHolder.getCategoryImgvw(),
                imageUrl, R.drawable.suvarna_placeholder,
                R.drawable.suvarna_placeholder);
        // Set on every bind because holders are recycled, so each row is painted white regardless
        // of what it showed before.
        holder.itemView.setBackgroundColor(this.mActivity.getResources().getColor(R.color.white));
        // The lambda captures the category bound at this moment, so the click refers to this row's
        // item. notifyDataSetChanged then rebinds all rows after the fragment is added.
        holder.itemView.setOnClickListener(view -> {
            this.mActivity.addNewCategoryFragment(parentCategory,
                    AppConstant.Companion.getNAVIGIATION_CATEGORY_CLICK());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mParentCategoryList.size();
    }

    /**
     * Looks up the title and icon views once per inflated row, so binds do not repeat
     * findViewById.
     */
    public final class NavigationViewHolder extends RecyclerView.ViewHolder {

        private final TextView catTitleTv;
        private final ImageView categoryImgvw;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.categoryTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.categoryTitle)");
            this.catTitleTv = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.categoryImageVw);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.categoryImageVw)");
            this.categoryImgvw = (ImageView) findViewById2;
        }


        public final TextView getCatTitleTv() {
            return this.catTitleTv;
        }


        public final ImageView getCategoryImgvw() {
            return this.categoryImgvw;
        }
    }
}
