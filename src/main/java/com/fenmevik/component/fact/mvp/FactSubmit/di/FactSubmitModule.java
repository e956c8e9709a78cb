/*
 * Supplies the media list and recycler adapter for the fact-submission screens. Both are
 * activity-scoped, so within one component the adapter wraps the same list instance that is
 * injected elsewhere, and changes to that list appear in the adapter.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class FactSubmitModule {

    /**
     * 选中的图片/视频，末尾的 "default" 一项是添加按钮
     */
    @ActivityScope
    @Provides
    static ArrayList<MediaSelectorFile> provideFileList() {
        // Starts empty; each component gets its own list, shared by every injection inside that
        // component.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideAdapter(ArrayList<MediaSelectorFile> list) {
        // Every row inflates fact_item_submit_img and binds through SubmitFactImgHolder, whatever
        // viewType is passed.
        return new BaseRecyclerAdapter<MediaSelectorFile>(list, R.layout.fact_item_submit_img) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new SubmitFactImgHolder(view);
            }
        };
    }
}
