/*
 * Feeds a ViewPager with one ArticleFragment page per entry in a set of strings, with
 * FragmentStatePagerAdapter creating pages lazily as they are needed. Only the set's size is read
 * here. Each page receives its position and the isFrom value, and the block callback is attached
 * so the fragment can send an ArticleResponse and a boolean back. Changing isFrom or block through
 * the setters affects only pages created after the change, since existing fragments keep the
 * values they were given.
 */
package com.valsarix.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.valsarix.model.article.ArticleResponse;
import com.valsarix.view.fragments.ArticleFragment;

import java.util.HashSet;

public final class ArticleViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Passed unchanged to every new page as its origin marker, and read again each time getItem
     * runs.
     */
    private String isFrom;

    /**
     * Only its size matters here: page positions are plain indexes 0 to size-1 and never look up
     * set entries.
     */
    private HashSet<String> list;
    private Function2<? super ArticleResponse, ? super Boolean, Unit> block;

    public ArticleViewPagerAdapter(String isFrom, FragmentManager manager, HashSet<String> list,
                                   Function2<? super ArticleResponse, ? super Boolean, Unit> block) {
        super(manager);
        Intrinsics.checkNotNullParameter(isFrom, "isFrom");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(block, "block");
        this.isFrom = isFrom;
        this.list = list;
        this.block = block;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A set of three strings gives pages 0, 1 and 2; duplicates cannot exist in a HashSet, so
        // they never add pages.
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // The superclass either reuses a fragment already attached for this position or calls
        // getItem to create one.
        Object obj = super.instantiateItem(container, position);
        Intrinsics.checkNotNullExpressionValue(obj, "super.instantiateItem(container, position)");
        return obj;
    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment is built on each call, with the position as its index, and the current
        // block is attached before returning it.
        ArticleFragment articleFragment = ArticleFragment.Companion.newInstance(i, this.isFrom);
        articleFragment.setTopListener(this.block);
        return articleFragment;
    }

    public final String isFrom() {
        return isFrom;
    }

    public final void setFrom(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        isFrom = str;
    }

    public final HashSet<String> getList() {
        return list;
    }

    public final void setList(HashSet<String> hashSet) {
        Intrinsics.checkNotNullParameter(hashSet, "<set-?>");
        list = hashSet;
    }

    public final void setBlock(Function2<? super ArticleResponse, ? super Boolean, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "<set-?>");
        this.block = block;
    }

    public final Function2<ArticleResponse, Boolean, Unit> getBlock() {
        // Unchecked cast from the wildcard-typed field, letting callers invoke the callback with
        // concrete argument types.
        return (Function2<ArticleResponse, Boolean, Unit>) block;
    }
}
