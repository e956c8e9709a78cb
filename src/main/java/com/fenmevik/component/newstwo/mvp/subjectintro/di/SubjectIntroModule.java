/*
 * Supplies the subject intro page's dependencies inside one activity scope: the model binding, a
 * share helper built from the contract view, two empty lists and a recycler adapter over the block
 * list. The block list is activity-scoped, so the adapter and any class that injects the list
 * share one instance. Filling that list and notifying the adapter therefore updates the rows.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import android.view.View;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroModel;
import com.fenmevik.component.newstwo.mvp.subjectintro.holder.SubjectItemHolder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;

/**
 * 专题简介页：每个区块一个标签、一行（标题、更多、区块内的新闻）
 */
@Module
public abstract class SubjectIntroModule {

    @Binds
    abstract SubjectIntroContract.Model bindSubjectIntroModel(SubjectIntroModel model);

    @ActivityScope
    @Provides
    static ShareUtils provideShareUtils(SubjectIntroContract.View view) {
        // Needs the view bound on the component builder, since the share helper takes its activity
        // and fragment manager.
        return new ShareUtils(view.getActivity(), view.getSubjectFragmentManager());
    }

    @ActivityScope
    @Provides
    static ArrayList<CustomTabEntity> provideTabEntityList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static ArrayList<NewsListEntity.BlockBean> provideSubjectList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("subject")
    static BaseRecyclerAdapter provideSubjectAdapter(ArrayList<NewsListEntity.BlockBean> list) {
        // Injection sites must use the "subject" name to receive this adapter. Each row inflates
        // the subject intro item layout and is held by a SubjectItemHolder.
        return new BaseRecyclerAdapter<NewsListEntity.BlockBean>(list, R.layout.news_holder_subject_intro_item) {
            @Override
            public BaseViewHolder createHolder(View view, int position, int viewType) {
                return new SubjectItemHolder(view);
            }
        };
    }
}
