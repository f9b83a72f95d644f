/*
 * Shows related articles as cards on the article detail screen and opens the matching screen when
 * one is tapped. Each bind loads the thumbnail at the _200x150xt resolution, sets the title and
 * publish time, and lets NonNullable decide whether the video badge shows. The click handler
 * branches on the article's type to launch the gallery, article or video activity, with extras
 * taken from the same item. Font sizes for the title and time are applied once per holder from
 * ArticleScreenFontSizeConstant arrays, not on each bind.
 */
package com.valsarix.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraro.Utilities;
import com.ixraro.utility.AppConstant;
import kotlin.jvm.internal.Intrinsics;
import com.valsarix.extension.FontResizeExtenstionKt;
import com.valsarix.fontsize.screenfontsizeconstant.ArticleScreenFontSizeConstant;
import com.valsarix.glide.AppGlideRepository;
import com.valsarix.model.article.Article;
import com.valsarix.utility.NonNullable;
import com.valsarix.view.activities.ArticleDetailsActivity;
import com.valsarix.view.activities.DetailedGalleryActivity;
import com.valsarix.view.activities.DetailedVideoPlayer;
import com.cyleren.alvanix.R;

import java.util.ArrayList;
import java.util.List;

public final class RelatedArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from the same constructor argument as articleDetailsActivity; the setter below replaces
     * only that other field.
     */
    private final ArticleDetailsActivity articleActivity;
    private List<Article> relatedArtcleList;
    /**
     * Context for every Intent built in the click handler, and the activity that starts it; each
     * launch is skipped when this field is null.
     */
    private ArticleDetailsActivity articleDetailsActivity;

    public RelatedArticlesAdapter(ArticleDetailsActivity articleDetailsActivity, List<Article> list) {
        this.articleActivity = articleDetailsActivity;
        this.relatedArtcleList = list;
        this.articleDetailsActivity = articleDetailsActivity;
    }

    public final ArticleDetailsActivity getArticleDetailsActivity() {
        return this.articleDetailsActivity;
    }

    public final void setArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity) {
        this.articleDetailsActivity = articleDetailsActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_video_gallery_card_row, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new RelatedCategoriesViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<Article> list = this.relatedArtcleList;
        // checkNotNull throws if the list is null, so the list must be non-null before
        // RecyclerView asks for the count.
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // With a null list nothing is bound, leaving whatever a recycled holder last showed.
        if (this.relatedArtcleList != null) {
            List<Article> list = this.relatedArtcleList;
            Intrinsics.checkNotNull(list);
            Article article = list.get(i);
            RelatedCategoriesViewHolder relatedCategoriesViewHolder = (RelatedCategoriesViewHolder) viewHolder;
            // A null article element sends a null image address, with the placeholder drawable
            // used for both loading and error.
            AppGlideRepository.INSTANCE.displayThumbnailImage(relatedCategoriesViewHolder.getArticleImageView(),
                    article != null ? article.getImageUrl() : null, R.drawable.suvarna_placeholder,
                    R.drawable.suvarna_placeholder, AppConstant.ImageResolution.Companion.get_200x150xt());
            TextView articleTitle = relatedCategoriesViewHolder.getArticleTitle();
            if (articleTitle != null) {
                articleTitle.setText(article.getTitle());
            }
            // The time text is set only when the article and its published date are present;
            // otherwise it is left untouched on this bind.
            if (!(article == null || article.getPublishedDate() == null)) {
                // The date is a millisecond timestamp; getDateFromMS turns it into the displayed
                // text.
                long longValue = article.getPublishedDate().longValue();
                TextView articleTime = relatedCategoriesViewHolder.getArticleTime();
                if (articleTime != null) {
                    articleTime.setText(new Utilities().getDateFromMS(longValue));
                }
            }
            NonNullable.INSTANCE.visibleVideoImageIfNewsIsVideoForRelatedArticles(article, relatedCategoriesViewHolder.getArticleType());
            // The handler reads the type at tap time. Photo news opens the gallery, article, live
            // blog, editorial and review types reopen the detail screen, video opens the player,
            // and any other type does nothing. The gallery receives URLPATH and CATEGORYNAME
            // extras, while the player receives URL and CATEGORY, so each target gets its own
            // keys.
            viewHolder.itemView.setOnClickListener(view -> {
                String type = article.getType();
                if (Intrinsics.areEqual(type, AppConstant.NewsType.PHOTO_NEWS)) {
                    Intent intent = new Intent(this.articleDetailsActivity, DetailedGalleryActivity.class);
                    intent.putExtra(AppConstant.JsonKey.URLPATH, article.getUrlPath());
                    intent.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.OTHER);
                    intent.putExtra(AppConstant.IntentKey.CATEGORYNAME, article.getMainCategoryId());
                    if (this.articleDetailsActivity != null) {
                        this.articleDetailsActivity.startActivity(intent);
                    }
                } else if (Intrinsics.areEqual(type, AppConstant.NewsType.ARTICLE)
                        || Intrinsics.areEqual(type, AppConstant.NewsType.LIVE_BLOGS)
                        || Intrinsics.areEqual(type, AppConstant.NewsType.EDITORIAL)
                        || Intrinsics.areEqual(type, AppConstant.NewsType.REVIEWS)) {
                    // A one-element list paired with tappedPosition 0 makes the new detail screen
                    // start on the tapped related article, its only entry.
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.add(article.getUrlPath());
                    Intent intent = new Intent(this.articleDetailsActivity, ArticleDetailsActivity.class);
                    intent.putStringArrayListExtra("list", urlList);
                    intent.putExtra("tappedPosition", 0);
                    if (this.articleDetailsActivity != null) {
                        this.articleDetailsActivity.startActivity(intent);
                    }
                } else if (Intrinsics.areEqual(type, AppConstant.NewsType.VIDEO)) {
                    Intent intent = new Intent(this.articleDetailsActivity, DetailedVideoPlayer.class);
                    intent.putExtra(AppConstant.IntentKey.URL, article.getUrlPath());
                    intent.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.OTHER);
                    intent.putExtra(AppConstant.IntentKey.CATEGORY, article.getMainCategoryId());
                    if (this.articleDetailsActivity != null) {
                        this.articleDetailsActivity.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Caches the image, type badge, time and title views of one card, and sizes its text once at
     * creation.
     */
    public final class RelatedCategoriesViewHolder extends RecyclerView.ViewHolder {
        private final ImageView articleImageView;
        private final TextView articleTitle;
        private final TextView articleTime;
        private final ImageView articleType;

        public RelatedCategoriesViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.article_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.article_image)");
            this.articleImageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.articleType);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.articleType)");
            this.articleType = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.article_time);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.article_time)");
            this.articleTime = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.article_title);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.article_title)");
            this.articleTitle = (TextView) findViewById4;
            // Font sizes are applied here, once per holder, so a size change reaches only cards
            // inflated afterwards.
            setFontSize(this.articleTitle, this.articleTime);
        }

        /**
         * The title takes the related-articles label size array and the time takes the thumbnail
         * headline size array; each array is handed to the setFontSize extension, which picks the
         * actual size.
         */
        private final void setFontSize(TextView textView, TextView textView2) {
            ArticleScreenFontSizeConstant articleScreenFontSizeConstant = ArticleScreenFontSizeConstant.INSTANCE;
            FontResizeExtenstionKt.setFontSize(textView, articleScreenFontSizeConstant.getRELATED_ARTICLES_TEXT_LABEL_SIZE_ARRAY());
            FontResizeExtenstionKt.setFontSize(textView2, articleScreenFontSizeConstant.getARTICLE_HEADLINE_APPEARING_IN_THE_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY());
        }

        public final ImageView getArticleImageView() {
            return this.articleImageView;
        }

        public final ImageView getArticleType() {
            return this.articleType;
        }

        public final TextView getArticleTime() {
            return this.articleTime;
        }

        public final TextView getArticleTitle() {
            return this.articleTitle;
        }
    }
}
