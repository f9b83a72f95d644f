/*
 * Drives an expandable list of parent categories with nested subcategories, building separate view
 * holders for each level. Row clicks go straight to the two constructor callbacks. Expand clicks
 * come back through handleExpandableViewClickCallback, which keeps the last expanded parent's
 * model, holder and arrow image in three lateinit fields. When a different parent is expanded, the
 * earlier one is marked not expanded and its holder collapses its own view before the new one is
 * recorded. Dark mode is read once at construction and passed to every parent bind, so a later
 * theme change needs a new adapter.
 */
package com.valsarix.homecategorysubcategoryexpandableview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.ixraro.SharedPreferenceHelper
import com.valsarix.homecategorysubcategoryexpandableview.util.ExpandableRecyclerAdapter
import com.valsarix.homecategorysubcategoryexpandableview.util.ParentListItem
import com.valsarix.homecategorysubcategoryexpandableview.viewholder.CategoryViewHolder
import com.valsarix.homecategorysubcategoryexpandableview.viewholder.SubcategoryViewHolder
import com.valsarix.model.topnavigationmenu.ParentCategory
import com.valsarix.model.topnavigationmenu.SubCategory
import com.valsarix.utility.AppLogsUtil
import com.cyleren.alvanix.R

class CategoryAdapter(context:Context?,parentItemList:List<ParentListItem>,val categoryCallback: (ParentCategory) -> Unit,val subCategoryCallabck:(SubCategory)->Unit):ExpandableRecyclerAdapter<CategoryViewHolder,SubcategoryViewHolder>(parentItemList)
{
    private val mInflator: LayoutInflater=LayoutInflater.from(context)
    private var isDarkThemeEnabled=false

    init {
        isDarkThemeEnabled=SharedPreferenceHelper.getInstance(context).isDarkModeEnabled
    }

    lateinit var lastSelectedParentCategory:ParentCategory
    lateinit var lastSelectedExpandableImageView:ImageView
    lateinit var lastSelectedCategoryViewHolder: CategoryViewHolder

    private fun handleExpandableViewClickCallback(parentCategory: ParentCategory, expandableImageView: ImageView, categoryViewHolder: CategoryViewHolder)
    {
        // initializeSelectedVariable always sets all three fields together, so they are either all
        // set or all unset, and reading them here is safe once any one is set.
        if(::lastSelectedParentCategory.isInitialized
            || ::lastSelectedExpandableImageView.isInitialized
            || ::lastSelectedCategoryViewHolder.isInitialized)
        {
            // Compares with equals. A second click on the same parent leaves the recorded state as
            // it is.
            if(lastSelectedParentCategory!= parentCategory)
            {
                lastSelectedParentCategory.isExpand=false
                lastSelectedCategoryViewHolder.collapseAnotherSelectedView(lastSelectedExpandableImageView)
                initializeSelectedVariable(expandableImageView,parentCategory,categoryViewHolder)
                // The holder was just replaced, so this logs the position of the newly expanded
                // parent.
                AppLogsUtil.INSTANCE.i("ExpandableRecylerAdapter","lastSelectedCategoryViewHolder.position=="+lastSelectedCategoryViewHolder.adapterPosition)
            }
        }else{
            initializeSelectedVariable(expandableImageView,parentCategory,categoryViewHolder)
        }
    }

    private fun initializeSelectedVariable(expandableImageView: ImageView, parentCategory: ParentCategory, categoryViewHolder: CategoryViewHolder)
    {
        this.lastSelectedExpandableImageView =expandableImageView
        this.lastSelectedParentCategory =parentCategory
        this.lastSelectedCategoryViewHolder=categoryViewHolder
    }


    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup): CategoryViewHolder {
        val  categoryView= mInflator.inflate(R.layout.item_left_menu_category, parentViewGroup,false)

        return CategoryViewHolder(categoryView)

    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup): SubcategoryViewHolder {
        val  subcategoryView=mInflator.inflate(R.layout.item_left_menu_subcategory, childViewGroup,false)

        return SubcategoryViewHolder(subcategoryView)
    }

    override fun onBindParentViewHolder(categoriesViewHolder: CategoryViewHolder, position: Int, parentItem: ParentListItem?) {
        // Every parent item must be a ParentCategory, otherwise this cast throws.
        val parentCategory=parentItem as ParentCategory
        categoriesViewHolder.categoryView.setOnClickListener {
            categoryCallback(parentCategory)
        }
        // The method reference lets the holder report expand clicks back into the adapter's
        // last-selected tracking.
        categoriesViewHolder.bind(parentCategory,::handleExpandableViewClickCallback,isDarkThemeEnabled)
        // This stops RecyclerView from reusing parent holders, so the holder and image view kept
        // in the last-selected fields are not rebound to another category.
        categoriesViewHolder.setIsRecyclable(false)


    }

    override fun onBindChildViewHolder(subcategoryViewHolder: SubcategoryViewHolder, position: Int, childListItem: Any?) {
        // Every child item must be a SubCategory, otherwise this cast throws.
        val subCategory=childListItem as SubCategory
        subcategoryViewHolder.subCategoryView.setOnClickListener {
            subCategoryCallabck(subCategory)
        }
        subcategoryViewHolder.bind(subCategory)

    }
}
