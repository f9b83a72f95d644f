/*
 * Shows a scrolling feed of news widgets for either the root endpoint or one category, loaded
 * through HomeViewModel, and turns taps on its cards into analytics events plus navigation.
 * onCreateView inflates the layout and creates the adapter with a shimmer, then lazyLoad builds
 * fullUrl from the arguments and observes the result. subscribeHomeUi passes each successful batch
 * to setHomeAdapter, which sets up a grid, a paginating list or a plain list when the first batch
 * arrives. getPaginationUrl loads later pages until an empty page clears shouldCallWS, and
 * swipe-to-refresh sets that flag again and reloads, at most once every two minutes. Card taps
 * reach onClickHomeSectionCardItem, which picks a handler by widget id.
 */
package com.valsarix.view.fragments

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.MainApplication
import com.ixraro.NavigationHelper
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppConstant.FIREBASEKEYS
import com.ixraro.utility.AppConstant.NewsType
import com.ixraro.utility.AppDialogRepository
import com.garlero.activities.HomeActivity
import com.garlero.activities.KotlinBaseActivity
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.SINGLE_SOURCE_OF_TRUTH_STRATEGY
import com.valsarix.database.dao.ConfigDao
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.FireBaseModel
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.home.Article
import com.valsarix.model.home.HomeUIModel
import com.valsarix.model.topnavigationmenu.ParentCategory
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.HomeClickHandler
import com.valsarix.utility.isEmptyString
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.adapters.HomeAdapter
import com.valsarix.view.customviews.CustomGridLayoutManager
import com.valsarix.view.customviews.CustomPaginationRecyclerViewScrollListener
import com.valsarix.viewmodel.HomeViewModel
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.FragmentHomeBinding
import java.util.Locale

/**
 * Acts as the adapter's card click listener and as the swipe layout's refresh listener, so both
 * kinds of callback arrive on this instance.
 */
class HomeFragment : BaseFragment(),
    OnHomeSectionCardClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in lazyLoad from viewModelFactory, so getPaginationUrl and pullToRefresh need lazyLoad
     * to have run first.
     */
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Stays null until onCreateView inflates it, and every access to it is null-safe.
     */
    private var binding: FragmentHomeBinding? = null
    /**
     * Taken from the host activity in onCreateView and used as the context for navigation and for
     * adding fragments.
     */
    var homeActivity: HomeActivity? = null
    /**
     * Becomes true only through onVisible. While it is true, a first-page load dismisses the
     * shared AppDialogRepository dialog when data arrives.
     */
    var isFragmentVisible = false
    var userVisibleHint1 = false
    /**
     * Handed to HomeAdapter on creation. setHomeAdapter treats a size of zero as the first batch
     * and sets up the layout manager only then.
     */
    private var arrListHomeUIModelInstanceVariable = mutableListOf<HomeUIModel>()
    /**
     * Read from the arguments in lazyLoad and searched when a section header's "view more" is
     * tapped.
     */
    var parentCategoryArrayList: ArrayList<ParentCategory>? = null
    /**
     * Gates getPaginationUrl. It is cleared when a page comes back empty and set again by
     * pullToRefresh.
     */
    private var shouldCallWS = true;

    /**
     * Category path appended to the endpoint. If it stays empty, the root endpoint is requested.
     */
    var categoryUrl = ""
    /**
     * Copied from the arguments only when a category URL is present, otherwise it keeps false.
     */
    var isParentCategory: Boolean? = false

    lateinit var configDao: ConfigDao

    /**
     * Runs from onCreateView after the adapter exists. Any exception in this block, including a
     * viewModelFactory that was never set, is only logged, and in that case nothing is observed.
     */
    override fun lazyLoad() {
        try {
            // Binds the view model to this fragment's scope through the injected factory.
            homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(
                HomeViewModel::class.java
            )
            // isParentCategory is read only inside this check, so arguments without a category URL
            // leave both fields at their defaults.
            arguments?.let {
                if ((it.getString(AppConstant.BundleKey.CATEGORY_URL) != null)) {
                    categoryUrl = it.getString(AppConstant.BundleKey.CATEGORY_URL).toString()
                    isParentCategory = it.getBoolean(AppConstant.BundleKey.IS_PARENT_CATEGORY)
                }
            }
            // On API 33 and later the typed getParcelableArrayList overload is used, and below
            // that the untyped one. Both return null when the key or the arguments are missing.
            parentCategoryArrayList =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelableArrayList(
                        AppConstant.BundleKey.PARENT_CATEGORY_LIST,
                        ParentCategory::class.java
                    )
                } else {
                    arguments?.getParcelableArrayList(
                        AppConstant.BundleKey.PARENT_CATEGORY_LIST
                    )
                }
            // Example: with endpoint E and categoryUrl "sports", fullUrl is "E/sports". With an
            // empty categoryUrl it is just "E".
            fullUrl = if (isEmptyString(categoryUrl)) { "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}" } else { "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}/$categoryUrl" }
            AppLogsUtil.INSTANCE.i(HOME_FRAGMENT, "FullUrl==" + fullUrl)
            // Observed with the view's lifecycle owner, so results are delivered only while the
            // view exists.
            homeViewModel.getHomeData(fullUrl).observe(viewLifecycleOwner) { result ->
                subscribeHomeUi(
                    result
                )
            }
        } catch (e: Exception) {
            // Failures are logged under the home fragment tag and are not rethrown, so the view
            // still inflates.
            AppLogsUtil.INSTANCE.i(AppConstant.LOG_TAG_NAME.HOME_FRAGMENT, "Exception==$e")
        }
    }

    /**
     * Casts the host activity, so the fragment must be attached to a KotlinBaseActivity.
     */
    override fun getInjectedActivity(): KotlinBaseActivity {
        return activity as KotlinBaseActivity
    }

    /**
     * Log tag used for the URL logged in lazyLoad.
     */
    val HOME_FRAGMENT = "HomeFragment"

    /**Define and Initialize Variables  */
    var homeAdapter: HomeAdapter? = null

    var customGridLayoutManager: CustomGridLayoutManager? = null

    private var langConfiguraion: LangConfiguraion? = null
    /**
     * Copied from the language configuration in onCreateView and attached to every analytics event
     * as its current language.
     */
    private var languageName: String? = null
    /**
     * Replaced in onCreateView with the result of CommonUtils.isDarkTheme and sent with most
     * events.
     */
    private var currentTheme = AppConstant.DARK_LIGHT_THEME.LIGHT
    /**
     * Time of the last accepted load, in milliseconds. It is set in onCreateView and again each
     * time a refresh is accepted, and onRefresh measures against it.
     */
    private var prev_loadedtime: Long = 0
    private var curren_loadedtime: Long = 0
    /**
     * Set on every card tap and reset in onResume.
     */
    private var isListItemTapped = false;
    /**
     * Opens the gallery page for urlPath, with OTHER as the intent source.
     */
    private fun moveToPhotoGallery(urlPath: String?) {
        NavigationHelper.redirectToGalleryPageWithUrl(
            homeActivity, urlPath,
            AppConstant.IntentKey.OTHER
        )
    }

    /************************adapter click listeners starts here************************ */
    override fun onClickHomeSectionCardItem(view: View?, model: HomeClickHandler<*>?) {
        // Any exception from the chosen handler, such as a failed cast or a !! on a null value, is
        // caught here and passed to printException.
        try {
            isListItemTapped = true;
            val homeSectionCardType = model?.mHomeCardNewsType
            // Dispatches on the widget id carried by the click model. VERTICLE_LIST_PAGINATOR rows
            // share the SECTION_NEWS article-row handler, and an id that matches no branch does
            // nothing.
            if (homeSectionCardType == AppConstant.HomeNewsWidgetID.TOP_MOBILE_BANNER_VIEW_PAGER) {
                onClickHomeTopViewPagerItem(view, model!!, model.mItemPosition)
            } else if (homeSectionCardType == AppConstant.HomeNewsWidgetID.VIDEO_CARD) {
                onClickVideoHomeSectionCard(view, model!!, model.mItemPosition)
            } else if (homeSectionCardType == AppConstant.HomeNewsWidgetID.SECTION_NEWS) {
                onClickArticleRowHomeSectionCard(view, model!!, model.mItemPosition)
            } else if (homeSectionCardType == AppConstant.HomeNewsWidgetID.SECTION_HEADER) {
                performSectionHeaderViewMore(view, model!!, model.mItemPosition)
            } else if (homeSectionCardType == AppConstant.HomeNewsWidgetID.PHOTO_GALLERY_CARD) {
                onClickPhotoGalleryHomeSectionCard(view, model!!, model.mItemPosition)
            } else if (homeSectionCardType == AppConstant.HomeNewsWidgetID.VIDEO_CARD_VIEW_MORE) {
                performVideoCardViewMore(view, model!!, model.mItemPosition)
            } else if (homeSectionCardType == AppConstant.HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR) {
                onClickArticleRowHomeSectionCard(view, model!!, model.mItemPosition)
            } else if (homeSectionCardType == AppConstant.HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR_2x2) {
                performPaginator2x2(view, model!!, model.mItemPosition)
            } else if (homeSectionCardType == AppConstant.HomeNewsWidgetID.BANNER_IFRAME) {
                onClickOnIframeBanner(view, model!!, model.mItemPosition)
            }
        } catch (e: java.lang.Exception) {
            printException(e)
        }
    }

    private fun peformPaginator(view: View?, model: HomeClickHandler<*>, mItemPosition: Int) {}
    private fun onClickOnIframeBanner(view: View?, model: HomeClickHandler<*>, mItemPosition: Int) {
        val arrListHomeUIModel =
            model.mResponseModel as MutableList<HomeUIModel>?
    }

    /**
     * Handles a tap in the 2x2 paginated grid. The response list holds HomeUIModel entries, and
     * the tapped entry's sectionNewsRow holds the article data.
     */
    private fun performPaginator2x2(view: View?, model: HomeClickHandler<*>, mItemPosition: Int) {
        val arrListHomeUIModel =
            model.mResponseModel as MutableList<HomeUIModel>?
        val mHomeUIModel = arrListHomeUIModel?.get(mItemPosition)
        // Gathers URLs from the whole response list so that the article pager can page across
        // every loaded item.
        val urlsPathForHomeModel = CommonUtils.getUrlsListForHomeModel(arrListHomeUIModel)
        val articleRow = mHomeUIModel?.sectionNewsRow
        // Same value as mItemPosition. It is used as the suffix of the subsequent-interaction
        // field, for example ARTICLE + 3 for the fourth item.
        val tappedPosition = model.mItemPosition
        runCodeInTryCatch {
            val fireBaseEvents = FireBaseModel()
            fireBaseEvents.current_Language = (languageName)
            fireBaseEvents.setCurrent_Screen(FIREBASEKEYS.HOME)
            fireBaseEvents.setSource_(FIREBASEKEYS.USER_ACTION)
            fireBaseEvents.setSubsequent_Interactions(NewsType.ARTICLE + tappedPosition)
            articleRow?.mobileTitle?.let {
                fireBaseEvents.setDestination_Url(CommonUtils.getFirst100CharsOfString(it))
            }
            fireBaseEvents.setDestination_Type(articleRow?.type)
            fireBaseEvents.setAction_Type(FIREBASEKEYS.TAP)
            // The event name is the widget title in upper case followed by SECTION, so "Top
            // Stories" becomes "TOP STORIES" + SECTION. Spaces are kept here, unlike in the header
            // handler.
            fireBaseEvents.setLogEventName(
                mHomeUIModel?.widgetTitle?.uppercase(Locale.getDefault()) + FIREBASEKEYS.SECTION
            )
            CommonUtils.insertFireBaseEvents(
                fireBaseEvents,
                context
            )
        }

        // Article-like types (ARTICLE, LIVE_BLOGS, EDITORIAL, REVIEWS) open the article pager,
        // VIDEO opens the player and PHOTO_NEWS opens the gallery. Any other type only logs the
        // event.
        if (articleRow?.type == NewsType.ARTICLE || articleRow?.type == NewsType.LIVE_BLOGS ||
            articleRow?.type == NewsType.EDITORIAL || articleRow?.type == NewsType.REVIEWS
        ) {
            // The start index is found by urlPath, not by tap position. indexOf gives -1 when the
            // URL is not in the gathered list.
            val position = urlsPathForHomeModel?.indexOf(articleRow!!.urlPath)
            NavigationHelper.redirectToArticlePageNew(
                homeActivity, urlsPathForHomeModel,
                position
            )
        } else if (articleRow?.type == NewsType.VIDEO) {
            NavigationHelper.redirectToVideoPlayerForOthers(
                homeActivity, articleRow!!.urlPath,
                articleRow.mainCategoryId
            )
        } else if (articleRow?.type == NewsType.PHOTO_NEWS) {
            moveToPhotoGallery(articleRow!!.urlPath)
        }
    }

    /**
     * Handles "view more" on a horizontal video or photo strip by opening the matching list screen
     * on the host activity.
     */
    private fun performVideoCardViewMore(
        view: View?,
        model: HomeClickHandler<*>,
        mItemPosition: Int
    ) {
        val arrListHomeUIModel =
            model.mResponseModel as MutableList<*>
        // Fails with an exception caught by the dispatcher if the tapped entry is not a
        // HomeUIModel.
        val mHomeUIModel = arrListHomeUIModel[mItemPosition] as HomeUIModel?
        runCodeInTryCatch {
            val fireBaseEvents = FireBaseModel()
            fireBaseEvents.current_Language = (languageName)
            fireBaseEvents.setCurrent_Screen(FIREBASEKEYS.HOME)
            fireBaseEvents.current_Theme = (currentTheme)
            fireBaseEvents.setSource_(FIREBASEKEYS.USER_ACTION)
            fireBaseEvents.setSubsequent_Interactions(FIREBASEKEYS.VIEWMORE)
            fireBaseEvents.setDestination_Url(FIREBASEKEYS.VIEWMORESCREEN)
            fireBaseEvents.setDestination_Type(FIREBASEKEYS.NA)
            fireBaseEvents.setAction_Type(FIREBASEKEYS.TAP)
            fireBaseEvents.setLogEventName(
                mHomeUIModel?.attributes?.title?.uppercase(Locale.getDefault()) + FIREBASEKEYS.SECTION
            )
            CommonUtils.insertFireBaseEvents(
                fireBaseEvents,
                context
            )
        }
        // The type of the first item in the strip decides the screen to open. A null or empty
        // strip opens nothing, although the event has already been logged.
        val horizentalViewArrayList = mHomeUIModel?.horizentalViewArrayList
        if (horizentalViewArrayList != null && horizentalViewArrayList.isNotEmpty()) {
            val horizetalPagerType = horizentalViewArrayList[0].type
            if (horizetalPagerType == NewsType.VIDEO) {
                homeActivity?.addVideosFragment()
            } else if (horizetalPagerType == NewsType.PHOTO_NEWS) {
                homeActivity?.addGalleryViewMoreFragment()
            }
        }
    }

    private fun onClickMoreNewsHomeSectionCard(
        view: View?,
        model: HomeClickHandler<*>,
        mItemPosition: Int
    ) {

    }

    /**
     * Opens the category screen behind a section header's "view more" tap, using a known parent
     * category when one matches.
     */
    private fun performSectionHeaderViewMore(
        view: View?,
        model: HomeClickHandler<*>,
        mItemPosition: Int
    ) {
        val arrListHomeUIModel =
            model.mResponseModel as MutableList<*>
        // The id is the title in upper case with all whitespace removed. "Top Stories" becomes
        // "TOPSTORIES" + SECTION.
        val mHomeUIModel = arrListHomeUIModel[mItemPosition] as HomeUIModel?
        val widgetTitle = mHomeUIModel?.attributes?.title?.uppercase(Locale.getDefault())
            ?.replace("\\s".toRegex(), "")
        val clickAbleID = widgetTitle + FIREBASEKEYS.SECTION

        runCodeInTryCatch {
            val fireBaseEvents = FireBaseModel()
            fireBaseEvents.current_Language = (languageName)
            fireBaseEvents.setCurrent_Screen(FIREBASEKEYS.HOME)
            fireBaseEvents.current_Theme = (currentTheme)
            fireBaseEvents.setSource_(FIREBASEKEYS.USER_ACTION)
            fireBaseEvents.setSubsequent_Interactions(FIREBASEKEYS.VIEWMORE)
            fireBaseEvents.setDestination_Url(FIREBASEKEYS.VIEWMORESCREEN)
            fireBaseEvents.setDestination_Type(FIREBASEKEYS.NA)
            fireBaseEvents.setAction_Type(FIREBASEKEYS.TAP)
            fireBaseEvents.setLogEventName(clickAbleID)
            CommonUtils.insertFireBaseEvents(
                fireBaseEvents,
                context
            )
        }

        // Strips every slash so that the URL matches category URLs, for example "/sports/" becomes
        // "sports".
        val categoryUrl = mHomeUIModel?.attributes?.url?.replace("/", "")
        // Looks the category up in the list from the arguments. When no list or no match is found,
        // a category is built below instead.
        var parentCategory1 = CommonUtils.getParentCategoryObjectByUrl(
            categoryUrl,
            parentCategoryArrayList
        )
        // The fallback ParentCategory uses the stripped URL for both its URL fields and the title
        // as its name. It is built only when both are non-null, otherwise nothing opens.
        if (parentCategory1 == null) {
            if (categoryUrl != null) {
                parentCategory1 = mHomeUIModel?.attributes?.title?.let {
                    ParentCategory(
                        categoryUrl, it,
                        null, categoryUrl
                    )
                }
            }
        }
        // VIEW_MORE_CLICK tells the category fragment how it was opened.
        if (parentCategory1 != null) {
            homeActivity?.addNewCategoryFragment(parentCategory1, AppConstant.VIEW_MORE_CLICK)
        }

    }

    private fun onClickSectionNewsHomeSectionCard(
        view: View?,
        model: HomeClickHandler<*>,
        mItemPosition: Int
    ) {
    }

    /**
     * Handles article rows. SECTION_NEWS rows page only through their own section's URLs, and any
     * other row pages through the whole response list.
     */
    private fun onClickArticleRowHomeSectionCard(
        view: View?,
        model: HomeClickHandler<*>,
        mItemPosition: Int
    ) {
        // The same response list is read twice. The typed copy feeds the URL helpers, and the
        // untyped copy is indexed for the tapped entry.
        val arrListHomeUIModel =
            model.mResponseModel as MutableList<HomeUIModel>?
        val mHomeUIModel =
            (model.mResponseModel as MutableList<*>)[mItemPosition] as HomeUIModel?
        val articleRow = mHomeUIModel?.sectionNewsRow
        var clickable_Ids: String? = null
        var type: String? = null
        var articles: ArrayList<String>? = null
        var position: Int? = null
        var widget_TitleName: String? = null
        var categoryName: String? = null
        // For section rows, the list of URLs and the analytics id both come from the widget title.
        // A null title throws at the !!, and the dispatcher catches it.
        if (mHomeUIModel != null && mHomeUIModel.viewType == AppConstant.HomeNewsWidgetID.SECTION_NEWS) {
            val widgetTitle = mHomeUIModel.widgetTitle
            type = articleRow?.type
            articles = CommonUtils.getArticlesUrls(
                widgetTitle!!, arrListHomeUIModel!!
            )
            // The row's own position inside its section, used in the event suffix. The else branch
            // uses the adapter position instead.
            position = articleRow?.itemPositionInList
            widget_TitleName = articleRow?.mobileTitle
            clickable_Ids =
                widgetTitle.uppercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        } else {
            // Non-section rows take URLs from the whole list, and the category name with its
            // whitespace removed becomes part of the screen and event names.
            articles = CommonUtils.getUrlsListForHomeModel(arrListHomeUIModel)
            position = mItemPosition
            widget_TitleName = articleRow?.mobileTitle
            type = articleRow?.type
            categoryName = articleRow?.categoryName?.replace("\\s".toRegex(), "")
            Log.d("shdsadhome", articleRow?.categoryName.toString())
        }
        runCodeInTryCatch {
            val fireBaseEvents = FireBaseModel()
            fireBaseEvents.current_Language = (languageName)
            if (mHomeUIModel?.viewType == AppConstant.HomeNewsWidgetID.SECTION_NEWS) {
                fireBaseEvents.setCurrent_Screen(FIREBASEKEYS.HOME)
            } else {
                // Example: the category "World News" gives the screen name "WorldNewsCtg" and the
                // event name "WorldNewsCategory_Screen".
                fireBaseEvents.setCurrent_Screen(articleRow?.categoryName?.replace("\\s".toRegex(), "") + "Ctg")
            }
            fireBaseEvents.current_Theme = (currentTheme)
            fireBaseEvents.setSource_(FIREBASEKEYS.USER_ACTION)
            fireBaseEvents.setSubsequent_Interactions(NewsType.ARTICLE + position)
            widget_TitleName?.let {
                fireBaseEvents.setDestination_Url(CommonUtils.getFirst100CharsOfString(it))
            }
            fireBaseEvents.setDestination_Type(type)
            fireBaseEvents.setAction_Type(FIREBASEKEYS.TAP)
            if (mHomeUIModel?.viewType == AppConstant.HomeNewsWidgetID.SECTION_NEWS) {
                fireBaseEvents.logEventName = (clickable_Ids + FIREBASEKEYS.SECTION)
            } else {
                fireBaseEvents.logEventName = (categoryName + "Category_Screen")
            }
            CommonUtils.insertFireBaseEvents(
                fireBaseEvents,
                context
            )
        }
        if (type == NewsType.ARTICLE || type == NewsType.LIVE_BLOGS ||
            type == NewsType.EDITORIAL || type == NewsType.REVIEWS
        ) {
            // Navigation waits for a non-null position, but the pager index is looked up by
            // urlPath in articles and is -1 when that URL is missing.
            if (position != null) {
                NavigationHelper.redirectToArticlePageNew(
                    homeActivity, articles,
                    articles?.indexOf(articleRow!!.urlPath)
                )
            }
        } else if (type == NewsType.VIDEO) {
            NavigationHelper.redirectToVideoPlayerForOthers(
                homeActivity, articleRow!!.urlPath,
                articleRow.mainCategoryId
            )
        } else if (type == NewsType.PHOTO_NEWS) {
            moveToPhotoGallery(articleRow!!.urlPath)
        }
    }

    /**
     * Handles gallery cards. This response list holds Article items directly, not HomeUIModel
     * wrappers.
     */
    private fun onClickPhotoGalleryHomeSectionCard(
        view: View?,
        model: HomeClickHandler<*>,
        mItemPosition: Int
    ) {
        val arrListHomeUIModel =
            model.mResponseModel as MutableList<*>
        // A non-Article entry makes the cast throw, and the dispatcher catches it.
        val article = arrListHomeUIModel[mItemPosition] as Article
        runCodeInTryCatch {
            val fireBaseEvents = FireBaseModel()
            fireBaseEvents.current_Language = (languageName)
            fireBaseEvents.setCurrent_Screen(FIREBASEKEYS.HOME)
            fireBaseEvents.current_Theme = (currentTheme)
            fireBaseEvents.setSource_(FIREBASEKEYS.USER_ACTION)
            fireBaseEvents.setSubsequent_Interactions(FIREBASEKEYS.GALLERY + mItemPosition)
            article.mobileTitle?.let {
                fireBaseEvents.setDestination_Url(
                    CommonUtils.getFirst100CharsOfString(
                        it
                    )
                )
            }
            fireBaseEvents.setDestination_Type(FIREBASEKEYS.GALLERY)
            fireBaseEvents.setAction_Type(FIREBASEKEYS.TAP)
            fireBaseEvents.logEventName = (FIREBASEKEYS.GALLERY_SECTION)
            CommonUtils.insertFireBaseEvents(
                fireBaseEvents,
                context
            )
        }

        // VIDEO opens the player with the host activity as context, and PHOTO_NEWS opens the
        // gallery. ARTICLE and other types only log the event.
        if (article.type == NewsType.VIDEO) {
            NavigationHelper.redirectToVideoPlayerForOthers(
                activity, article.urlPath, article.mainCategoryId
            )
        } else if (article.type == NewsType.PHOTO_NEWS) {
            moveToPhotoGallery(article.urlPath)
        } else if (article.type == NewsType.ARTICLE) {
        }
    }

    /**
     * Handles cards in the video strip. The event fields differ by item type, so events are built
     * per branch rather than once.
     */
    private fun onClickVideoHomeSectionCard(
        view: View?,
        model: HomeClickHandler<*>,
        mItemPosition: Int
    ) {
        val arrListHomeUIModel =
            model.mResponseModel as MutableList<*>
        val article = arrListHomeUIModel[mItemPosition] as Article
        // Only VIDEO and PHOTO_NEWS items log an event and navigate. For an ARTICLE or any other
        // type, nothing happens.
        if (article.type == NewsType.VIDEO) {
            runCodeInTryCatch {
                val fireBaseEvents = FireBaseModel()
                fireBaseEvents.current_Language = (languageName)
                fireBaseEvents.setCurrent_Screen(FIREBASEKEYS.HOME)
                fireBaseEvents.current_Theme = (currentTheme)
                fireBaseEvents.setSource_(FIREBASEKEYS.USER_ACTION)
                fireBaseEvents.setSubsequent_Interactions(NewsType.VIDEO + mItemPosition)
                article.mobileTitle?.let {
                    fireBaseEvents.setDestination_Url(
                        CommonUtils.getFirst100CharsOfString(
                            it
                        )
                    )
                }
                fireBaseEvents.setDestination_Type(AppConstant.JsonKey.VIDEOS)
                fireBaseEvents.setAction_Type(FIREBASEKEYS.TAP)
                fireBaseEvents.logEventName =
                    (FIREBASEKEYS.VIDEOS_SIDE_SWIPE_SECTION)
                CommonUtils.insertFireBaseEvents(
                    fireBaseEvents,
                    context
                )
            }
            NavigationHelper.redirectToVideoPlayerForOthers(
                activity, article.urlPath, article.mainCategoryId
            )
        } else if (article.type == NewsType.PHOTO_NEWS) {
            // Photo items in this strip log the same gallery event fields as the gallery card
            // handler.
            runCodeInTryCatch {
                val fireBaseEvents = FireBaseModel()
                fireBaseEvents.current_Language = (languageName)
                fireBaseEvents.setCurrent_Screen(FIREBASEKEYS.HOME)
                fireBaseEvents.current_Theme = (currentTheme)
                fireBaseEvents.setSource_(FIREBASEKEYS.USER_ACTION)
                fireBaseEvents.setSubsequent_Interactions(FIREBASEKEYS.GALLERY + mItemPosition)
                article.mobileTitle?.let {
                    fireBaseEvents.setDestination_Url(
                        CommonUtils.getFirst100CharsOfString(
                            it
                        )
                    )
                }
                fireBaseEvents.setDestination_Type(FIREBASEKEYS.GALLERY)
                fireBaseEvents.setAction_Type(FIREBASEKEYS.TAP)
                fireBaseEvents.logEventName = (FIREBASEKEYS.GALLERY_SECTION)
                CommonUtils.insertFireBaseEvents(
                    fireBaseEvents,
                    context
                )
            }
            moveToPhotoGallery(article.urlPath)
        } else if (article.type == NewsType.ARTICLE) {
        }
    }

    /**
     * Handles taps on the top banner pager, whose response list holds Article items.
     */
    private fun onClickHomeTopViewPagerItem(
        view: View?,
        model: HomeClickHandler<*>,
        mItemPosition: Int
    ) {
        // Both views of mResponseModel are the same list. The typed one is used to gather URLs,
        // and the untyped one is indexed for the tapped item.
        val arrListHomeUIModel: MutableList<Article> =
            model.mResponseModel as MutableList<Article>
        val article =
            (model.mResponseModel as MutableList<*>)[mItemPosition] as Article?
        val urlsList = CommonUtils.getUrlsOfArticles(arrListHomeUIModel)
        // Logged under IMAGE_CAROUSEL, with the article's own type as the destination type.
        runCodeInTryCatch {
            val fireBaseEvents = FireBaseModel()
            fireBaseEvents.current_Language = (languageName)
            fireBaseEvents.setCurrent_Screen(FIREBASEKEYS.HOME)
            fireBaseEvents.current_Theme = (currentTheme)
            fireBaseEvents.setSource_(FIREBASEKEYS.USER_ACTION)
            fireBaseEvents.setSubsequent_Interactions(NewsType.ARTICLE + mItemPosition)
            article?.mobileTitle?.let {
                fireBaseEvents.setDestination_Url(
                    CommonUtils.getFirst100CharsOfString(
                        it
                    )
                )
            }
            fireBaseEvents.setDestination_Type(article?.type)
            fireBaseEvents.setAction_Type(FIREBASEKEYS.TAP)
            fireBaseEvents.logEventName = (FIREBASEKEYS.IMAGE_CAROUSEL)
            CommonUtils.insertFireBaseEvents(
                fireBaseEvents,
                context
            )
        }
        // Uses the same type routing as the other handlers. The article pager starts at the tapped
        // URL's index within every banner URL.
        if (article?.type == NewsType.ARTICLE || article?.type == NewsType.LIVE_BLOGS ||
            article?.type == NewsType.EDITORIAL || article?.type == NewsType.REVIEWS
        ) {
            // Returns -1 if the tapped URL is missing from the gathered list, and null if the
            // helper returned no list.
            val indexOfArticleToNavigate = urlsList?.indexOf(article!!.urlPath)
            NavigationHelper.redirectToArticlePageNew(
                homeActivity, urlsList,
                indexOfArticleToNavigate
            )
        } else if (article?.type == NewsType.VIDEO) {
            NavigationHelper.redirectToVideoPlayerForOthers(
                homeActivity, article!!.urlPath,
                article.mainCategoryId
            )
        } else if (article?.type == NewsType.PHOTO_NEWS) {
            moveToPhotoGallery(article!!.urlPath)
        }
    }
    /************************adapter click listeners ends here************************ */
    var fullUrl = ""
    val NO_ID = "-1"
    /**
     * Must be assigned before onCreateView, because lazyLoad reads it to create homeViewModel.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    fun getPaginationUrl(currentPage: Int) {
        /**Builds the url of the requested page and loads it while more pages are expected**/
        if (shouldCallWS) {
            // Shows the footer progress bar before a page request. The SUCCESS and ERROR branches
            // of subscribeHomeUi hide it again.
            binding?.progressBar?.visibility = View.VISIBLE
            // Example: with endpoint E, categoryUrl "news" and page 3, the URL is "E/news?page=3".
            // With an empty categoryUrl it is "E/?page=3". The "page" text also tells
            // subscribeHomeUi that this is not a first load.
            fullUrl =
                "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}" + "/" + categoryUrl + "?page=" + currentPage
            AppLogsUtil.INSTANCE.i("indexforVSCROLL", "PaginationUrl==$fullUrl")
            // This observer uses the fragment itself as lifecycle owner, and each call adds a new
            // observer.
            homeViewModel.getHomeData(fullUrl).observe(this) { result ->
                subscribeHomeUi(
                    result
                )
            }
        }
        else {
            // Once an empty page has cleared shouldCallWS, further requests are skipped and the
            // progress bar stays hidden.
            binding?.progressBar?.visibility = View.GONE
        }
    }

    /**
     * Hides the "no posts" text before new data is shown, so that it does not linger over loaded
     * items.
     */
    private fun hideMorePostNotAvailableTextView() {
        if (binding != null) {
            if (binding!!.errorMessageTextview.visibility == View.VISIBLE) {
                binding!!.errorMessageTextview.visibility = View.GONE
            }
        }
    }

    /**
     * Registers this fragment as the refresh listener and sets the spinner colours and trigger
     * distance.
     */
    private fun initSwipeRefreshControl() {
        binding?.swipeView?.setOnRefreshListener(this)
        binding?.swipeView?.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE,
            Color.RED, Color.CYAN)
        // The pull distance needed to start a refresh, 500 pixels.
        binding?.swipeView?.setDistanceToTriggerSync(500)
        binding?.swipeView?.setSize(SwipeRefreshLayout.DEFAULT)
    }

    override fun onStart() {
        super.onStart()
        // Marks the fragment visible on start when the framework's visibility hint is set.
        if (userVisibleHint && userVisibleHint) {
            onVisible()
        }
    }

    /**
     * Must run before lazyLoad so that homeAdapter exists when results are delivered. Otherwise
     * setHomeAdapter's calls on a null adapter are skipped and the data is not shown.
     */
    private fun initializeAdapterAndShowShimmer() {
        // Empties the list so that setHomeAdapter sees the first batch as a fresh start and sets
        // up the layout manager.
        arrListHomeUIModelInstanceVariable.clear()
        val adapter = HomeAdapter(
        getInjectedActivity(), arrListHomeUIModelInstanceVariable, this)
        homeAdapter = adapter
        // Shows the shimmer on the recycler. setHomeAdapter and the error branch hide it through
        // customSkeleton.
        showShimmer(binding?.recyclerview, adapter, activity)
    }

    /**
     * Handles every load result, from first loads, pagination and refresh alike. fullUrl, the last
     * URL requested, is what separates first loads from page loads.
     */
    fun subscribeHomeUi(result: AlvanixResult<out List<HomeUIModel>>) {
        when (result.status) {
            AlvanixResult.Status.NETWORK_NOT_AVAILABLE -> Log.d("HomeFragment",
                "NETWORK_NOT_AVAILABLE")
            // A loading state is acted on only for a visible first load, whose URL has no "page"
            // in it.
            AlvanixResult.Status.LOADING -> if (isFragmentVisible && !fullUrl.contains("page")) {

                AppLogsUtil.INSTANCE.i(
                    AppConstant.LOG_TAG_NAME.HOME_FRAGMENT, "loadDing Dialog display for requestsingurl==" + fullUrl)
                getActivity()?.let {

                }
            }

            // The adapter's item count is taken before any new data is added, so
            // noMorePostAvailable can tell whether anything was already shown.
            AlvanixResult.Status.SUCCESS -> {
                var isDataAvailable = false
                var sizeOfHomeUiModal = homeAdapter?.arrListHomeUIModel?.size ?: 0
                println(fullUrl)
                AppLogsUtil.INSTANCE.i(AppConstant.LOG_TAG_NAME.HOME_FRAGMENT, "requesteUrl==" + fullUrl)
                result.data?.let {
                    // A non-empty batch is added to the adapter. An empty batch ends pagination
                    // and shows the "no posts" text only if nothing was loaded before.
                    if (it.size > 0) {
                        setHomeAdapter(it)
                        if (isFragmentVisible && !fullUrl.contains("page")) {
                            AppLogsUtil.INSTANCE.i(AppConstant.LOG_TAG_NAME.HOME_FRAGMENT, "data get for requestsingurl==" + fullUrl)
                            AppDialogRepository.getInstance().dismiss()
                        }
                    }
                    else {
                        // Stops getPaginationUrl from asking for further pages until a
                        // pull-to-refresh sets it again.
                        shouldCallWS = false
                        binding?.progressBar?.visibility = View.GONE
                        noMorePostAvailable(sizeOfHomeUiModal)
                    }
                    isDataAvailable = true
                }
                // A success with null data is treated like an empty result, except that pagination
                // stays enabled.
                if (!isDataAvailable) {
                    noMorePostAvailable(sizeOfHomeUiModal)
                }
            }

            // On error, the dialog, skeleton and progress bar are all cleared, and the "no posts"
            // text appears only when the adapter is still empty.
            AlvanixResult.Status.ERROR -> {
                AppLogsUtil.INSTANCE.i(SINGLE_SOURCE_OF_TRUTH_STRATEGY, "Error In HomeFragment== " + result.message)
                var sizeOfHomeUiModal = homeAdapter?.arrListHomeUIModel?.size ?: 0
                AppDialogRepository.getInstance().dismiss()
                var _scrollerView = customSkeleton
                _scrollerView?.hide()
                binding?.progressBar?.let { it.visibility = View.GONE }
                noMorePostAvailable(sizeOfHomeUiModal)
            }

            else -> {}
        }
    }

    /**
     * Shows the error text only when nothing has been loaded. With items already on screen, the
     * end of the feed shows nothing.
     */
    private fun noMorePostAvailable(sizeOfHomeUiModal: Int) {
        if (sizeOfHomeUiModal == 0) {
            binding?.errorMessageTextview?.let { it.visibility = View.VISIBLE }
        }
    }

    /**
     * Picks the layout from the paginator type found in the batch. Layout setup runs only when the
     * tracked list is empty, and later batches are only appended.
     */
    private fun setHomeAdapter(articleResultAlvanixResult: List<HomeUIModel>, position: Int = -1) {
        hideMorePostNotAvailableTextView()
        try {
            // A 2x2 paginator uses a two-column CustomGridLayoutManager, and the grid is passed to
            // the adapter with every batch.
            if (CommonUtils.getVerticalPaginatorTypeIfAvailable(articleResultAlvanixResult.toMutableList()) == AppConstant.HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR_2x2) {
                if (arrListHomeUIModelInstanceVariable.size == 0) {
                    // The span count of 2 gives two cards per row. The closure passed with it
                    // receives this fragment.
                    val gridLayoutManager = CustomGridLayoutManager(getInjectedActivity(), 2)
                    customGridLayoutManager = gridLayoutManager
                    gridLayoutManager.setCustomGridLayoutManagerToRecylerview(binding?.recyclerview,
                        HomeFragmentSetHomeAdapterClosure(this))
                    var _scrollerView = customSkeleton
                    _scrollerView?.hide()
                }
                homeAdapter?.addArrayListToAdapter(articleResultAlvanixResult,
                    customGridLayoutManager)
                binding?.progressBar?.let {
                    it.visibility = View.GONE
                }
            } else if (CommonUtils.getVerticalPaginatorTypeIfAvailable(articleResultAlvanixResult.toMutableList())
                    .equals(AppConstant.HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR)) {
                // A vertical paginator uses a linear layout with a scroll listener for pagination.
                // The listener is added only on the first batch, so refills do not stack
                // listeners.
                if (arrListHomeUIModelInstanceVariable.size == 0) {
                    val linearlayoutManager =
                        LinearLayoutManager(getInjectedActivity().getApplicationContext())
                    // The closure built from this fragment is handed to the scroll listener
                    // together with the same layout manager the recycler uses.
                    val cprscrollListener = CustomPaginationRecyclerViewScrollListener(
                        linearlayoutManager,
                        HomeFragmentSetHomeAdapterCustomPaginationRecyclerViewScrollListenerClosure(this))
                    binding?.recyclerview?.addOnScrollListener(cprscrollListener)
                    binding?.recyclerview?.setLayoutManager(linearlayoutManager)
                    var _scrollerView = customSkeleton
                    _scrollerView?.hide()
                }
                homeAdapter?.addArrayListToAdapterForCommonPagination(articleResultAlvanixResult)
                binding?.progressBar?.let {
                    it.visibility = View.GONE
                }
            } else {
                // Feeds without a paginator get a plain vertical list and are added through the
                // home-specific adapter method.
                if(arrListHomeUIModelInstanceVariable.size == 0) {
                    val linearLayoutManager = LinearLayoutManager(getInjectedActivity())
                    binding?.recyclerview?.setLayoutManager(linearLayoutManager)
                    var _scrollerView = customSkeleton
                    _scrollerView?.hide()
                }
                homeAdapter?.addArrayListToAdapterForHome(articleResultAlvanixResult)
                binding?.progressBar?.let {
                    it.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            // If setup or adding fails, the dialog, skeleton and progress bar are cleared so that
            // the screen does not stay in a loading state.
            AppDialogRepository.getInstance().dismiss()
            var _scrollerView = customSkeleton
            _scrollerView?.hide()
            binding?.progressBar?.let {
                it.visibility = View.GONE
            }
        }
    }


    /**
     * Rebuilds the first-page URL the same way lazyLoad does and reloads it. Both branches fetch,
     * and only a non-empty list is cleared first.
     */
    private fun pullToRefresh() {
        // Re-enables pagination, which an earlier empty page may have disabled.
        shouldCallWS = true
        fullUrl = if (isEmptyString(categoryUrl)) { "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}" } else { "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}/$categoryUrl" }
        val size = arrListHomeUIModelInstanceVariable.size
        if (size > 0) {
            arrListHomeUIModelInstanceVariable.clear()
            // Clears the tracked list and detaches the recycler's child views before refetching,
            // so that the next batch goes through first-batch layout setup.
            binding?.recyclerview?.removeAllViews()
            homeViewModel.getHomeData(fullUrl).observe(viewLifecycleOwner
            ) { result -> subscribeHomeUi(result) }
            binding?.swipeView?.isRefreshing = false
        } else if (arrListHomeUIModelInstanceVariable.size == 0) {
            // Each refresh adds another observer on the view lifecycle, and the spinner is stopped
            // at once rather than when data arrives.
            homeViewModel.getHomeData(fullUrl).observe(viewLifecycleOwner
            ) { result -> subscribeHomeUi(result) }
            binding?.swipeView?.isRefreshing = false
        }
    }

    /**
     * Order matters: the theme and language are read before any event is built, the binding before
     * the adapter, and the adapter before lazyLoad starts loading.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Starts the refresh cooldown, so a pull within two minutes of creation is ignored.
        prev_loadedtime = System.currentTimeMillis()
        // Casts the host, so this fragment can only be hosted by HomeActivity.
        homeActivity = activity as HomeActivity
        if (homeActivity != null) currentTheme = CommonUtils.isDarkTheme(homeActivity!!)
        langConfiguraion = MainApplication.instance.languageConfiguraion
        languageName = langConfiguraion?.language
        MainApplication.instance
            .systemCurrentTimeMilliSeconds = System.currentTimeMillis()
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home,
            container, false
        )
       // Clears the list and creates the adapter over it before any data can arrive.
       initializeAdapterAndShowShimmer()
        // Starts the first load using the arguments.
        lazyLoad()
        // Wires pull-to-refresh after the binding exists, since every call goes through the
        // nullable binding.
        initSwipeRefreshControl()
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        onInVisible()
    }

    override fun onResume() {
        super.onResume()
        isListItemTapped =  false;
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stores the hint, and while resumed forwards it to onVisible or onInVisible. When not
     * resumed, onStart applies the visible case later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisibleHint1 = isVisibleToUser
        if (isResumed) {
            if (isVisibleToUser) {
                onVisible()
            } else {
                onInVisible()
            }
        }
    }

    /**
     * Enables the dialog dismissal path in subscribeHomeUi for first-page loads.
     */
    fun onVisible() {
        isFragmentVisible = true
    }

     fun onInVisible()
    {

    }

    override fun onRefresh() {
        curren_loadedtime = System.currentTimeMillis();
        // Reload only when at least two minutes passed since the last load
        val diff = (curren_loadedtime - prev_loadedtime) / (60 * 1000)
        // The difference is in whole minutes because of integer division. 90,000 ms gives 1 and is
        // rejected, while 150,000 ms gives 2 and reloads.
        if (diff >= 2) {
            prev_loadedtime = curren_loadedtime;
            pullToRefresh()
        }
        else {
            // Stops the spinner when a refresh is rejected, so it does not keep turning.
            binding?.swipeView?.isRefreshing = false
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments, so categoryUrl stays empty and the root endpoint
         * is loaded.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

}
