/*
 * Shows one category's videos in a two-column, vertically scrolling grid, loading them from a web
 * API one page at a time. onCreateView takes the category from the "catId" argument and the
 * channel and endpoint from the application's language configuration. It covers the grid with a
 * skeleton placeholder and requests page 1. A scroll listener asks for the next page when the user
 * scrolls down to the end of the list. The loading flag holds off further requests until the
 * previous request's callback resets it. Each response appends its items to the list that the
 * adapter renders.
 */
package com.ixraro.modules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MainApplication;
import com.ixraro.Utilities;
import com.ixraro.adapter.SubCategoryAllVideosAdapter;
import com.ixraro.api.RequestJsonMaker;
import com.ixraro.apiArticles.ApiInterface;
import com.ixraro.apiArticles.CmsApiclinet;
import com.ixraro.responsemodel.Item;
import com.ixraro.responsemodel.VideosResponse;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import com.garlero.activities.HomeActivity;
import com.valsarix.model.config.LangConfiguraion;
import com.valsarix.utility.AppLogsUtil;
import com.cyleren.alvanix.R;

import java.net.URLEncoder;
import java.util.ArrayList;

public class SubCategoryAllVideosFragment extends Fragment {

    private RecyclerView mVideosRecylvw;
    /**
     * The adapter shares this list. onResponse appends to it and nothing clears it, so pages build
     * up in the order their responses arrive.
     */
    private ArrayList<Item> videoItems = new ArrayList<Item>();
    private String catName;
    private String language;
    private GridLayoutManager gridLayoutManager;
    private LangConfiguraion langConfiguraion;
    private HomeActivity mActivity;
    private String url;
    private SkeletonScreen skeletonScreen;
    private SubCategoryAllVideosAdapter subCategoryAllVideosAdapter;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.videos_main_vp_item, container, false);
        mVideosRecylvw = (RecyclerView) view.findViewById(R.id.videos_screen_reclvw);



        mActivity = (HomeActivity) getActivity();
        // The fragment needs arguments holding "catId". The value serves as the category both in
        // the API request and in the analytics label.
        catName = getArguments().getString("catId");
        langConfiguraion = MainApplication.instance.getLanguageConfiguraion();

        langConfiguraion = MainApplication.instance.getLanguageConfiguraion();
        language = langConfiguraion.getChannelID();
        new Utilities().addGoogleAnalyticsDataLog(mActivity, language+":VideoSubCategory:"+catName);

        subCategoryAllVideosAdapter = new SubCategoryAllVideosAdapter(videoItems, mActivity, catName, language);

        // Retrofit requires its base URL to end in "/", so a slash is appended here.
        url = langConfiguraion.getOldWebApiEndpoint() +"/";

        gridLayoutManager = new GridLayoutManager(mActivity, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mVideosRecylvw.setLayoutManager(gridLayoutManager);


        // Five shimmer_grid placeholder cells show until either callback calls hide(), which puts
        // the real adapter's content back in view.
        skeletonScreen = Skeleton.bind(mVideosRecylvw)
                .adapter(subCategoryAllVideosAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(600)
                .count(5)
                .load(R.layout.shimmer_grid)
                .show();


        // The post-increment passes page 1 and leaves pageIndex at 2 for the next request.
        getCategoryAllVideos(pageIndex++);

        mVideosRecylvw.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. Upward scrolls never start a load.
                if(dy > 0) {
                    visibleItemCount = gridLayoutManager.getChildCount();
                    totalItemCount = gridLayoutManager.getItemCount();
                    pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // For example, 6 visible children starting at position 14 give 20, which
                        // meets a total of 20 items and starts the next page.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // This caps the requests at four pages. Page 1 comes from onCreateView
                            // and pages 2, 3 and 4 from scrolling. After that pageIndex is 5, so
                            // the check stops any further request.
                            if(pageIndex < 5){
                                // Clearing the flag before the request keeps later scroll events
                                // from firing duplicate requests while this one is in flight.
                                loading = false;
                                AppLogsUtil.Companion.getINSTANCE().i("IsReached","Last Item Wow !");

                                getCategoryAllVideos(pageIndex++);
                            }

                            //Do pagination.. i.e. fetch new data
                        }
                    }
                }

            }
        });

        return view;
    }

    /**
     * True when no page request is pending. Both callbacks set it back to true.
     */
    private boolean loading = true;
    private int pageIndex = 1;

    private int pastVisiblesItems, visibleItemCount, totalItemCount;


    /**
     * The parameter shadows the field. Each call builds a new Retrofit client against the stored
     * base URL.
     */
    private void getCategoryAllVideos(int pageIndex) {

        ApiInterface apiInterface;
        CmsApiclinet retrofit_obj = new CmsApiclinet(url);
        apiInterface = retrofit_obj.getRetrofit().create(ApiInterface.class);

        String strRequestJson = "";
        try {
            strRequestJson = RequestJsonMaker.getVideoArticleModuleBasedOnCatageory(pageIndex, catName, langConfiguraion.getAccountId()).toString();
            // The JSON request body is URL-encoded as UTF-8. If building or encoding throws, the
            // call goes out with whichever value was last assigned.
            strRequestJson = URLEncoder.encode(strRequestJson, "UTF-8");
        } catch (Exception e) {
        }

        Call<VideosResponse> featuredVideoModelCall = apiInterface.getAllSubCategoryVideos(strRequestJson);
        featuredVideoModelCall.enqueue(new Callback<VideosResponse>() {
            @Override
            public void onResponse(Call<VideosResponse> call, Response<VideosResponse> response) {

                VideosResponse videosResponse = response.body();

                // A null body, such as from an unsuccessful HTTP status, adds no items but still
                // hides the skeleton and re-enables paging.
                if (videosResponse != null) {
                    videoItems.addAll(videosResponse.getItems());
                }

                skeletonScreen.hide();
                subCategoryAllVideosAdapter.notifyDataSetChanged();
                loading = true;
            }

            @Override
            public void onFailure(Call<VideosResponse> call, Throwable t) {
                // pageIndex has already advanced, so the next scroll requests the following page
                // rather than this one again.
                call.cancel();
                AppLogsUtil.Companion.getINSTANCE().i("SubCategoryAllVideos", String.valueOf(t));
                skeletonScreen.hide();
                loading = true;
            }

        });


    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
