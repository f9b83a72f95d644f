package com.valsarix.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.KotlinFunction3;
import com.example.KotlinIntrinsics;
import com.example.KotlinUnit;
import com.valsarix.model.article.ArticleResponse;
import com.valsarix.view.fragments.ArticleFragment;

import java.util.HashSet;

public final class ArticleViewPagerAdapter extends FragmentStatePagerAdapter {

    private String isFrom;

    private HashSet<String> list;
    private KotlinFunction3<? super ArticleResponse, ? super Boolean, KotlinUnit> block;

    public ArticleViewPagerAdapter(String isFrom, FragmentManager manager, HashSet<String> list,
                                   KotlinFunction3<? super ArticleResponse, ? super Boolean, KotlinUnit> block) {
        super(manager);
        KotlinIntrinsics.checkNotNullParameter(isFrom, "isFrom");
        KotlinIntrinsics.checkNotNullParameter(manager, "manager");
        KotlinIntrinsics.checkNotNullParameter(list, "list");
        KotlinIntrinsics.checkNotNullParameter(block, "block");
        this.isFrom = isFrom;
        this.list = list;
        this.block = block;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        KotlinIntrinsics.checkNotNullParameter(container, "container");
        KotlinIntrinsics.checkNotNullParameter(object, "object");
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        KotlinIntrinsics.checkNotNullParameter(container, "container");
        Object obj = super.instantiateItem(container, position);
        KotlinIntrinsics.checkNotNullExpressionValue(obj, "super.instantiateItem(container, position)");
        return obj;
    }

    @Override
    public Fragment getItem(int i) {
        ArticleFragment articleFragment = ArticleFragment.Companion.newInstance(i, this.isFrom);
        articleFragment.setTopListener(this.block);
        return articleFragment;
    }

    public final String isFrom() {
        return isFrom;
    }

    public final void setFrom(String str) {
        KotlinIntrinsics.checkNotNullParameter(str, "<set-?>");
        isFrom = str;
    }

    public final HashSet<String> getList() {
        return list;
    }

    public final void setList(HashSet<String> hashSet) {
        KotlinIntrinsics.checkNotNullParameter(hashSet, "<set-?>");
        list = hashSet;
    }

    public final void setBlock(KotlinFunction3<? super ArticleResponse, ? super Boolean, KotlinUnit> block) {
        KotlinIntrinsics.checkNotNullParameter(block, "<set-?>");
        this.block = block;
    }

    public final KotlinFunction3<ArticleResponse, Boolean, KotlinUnit> getBlock() {
        return (KotlinFunction3<ArticleResponse, Boolean, KotlinUnit>) block;
    }
}
