/*
 * Fragment base that defers data loading until the view exists and the page is visible to the
 * user. onActivityCreated and setUserVisibleHint both call tryLoadData, and tryLoadData loads only
 * when both conditions hold and nothing has been loaded yet. onDestroyView clears both flags, so a
 * recreated view loads again on its next visible moment.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * 懒加载 Fragment：布局取自 getLayoutId()，视图建好且页面第一次对用户可见时调用 lazyLoadData()
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    protected Context mContext;
    /**
     * 视图是否已建好
     */
    protected boolean isViewCreated;
    /**
     * 当前视图的数据是否已加载
     */
    protected boolean isDataLoaded;

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 页面第一次可见时加载数据
     */
    public abstract void lazyLoadData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view ready before trying, because setUserVisibleHint can fire earlier, for
        // example from a ViewPager, while the view is still missing.
        isViewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change in either order relative to view creation, so both paths share the
        // same guarded check.
        tryLoadData();
    }

    private void tryLoadData() {
        if (isViewCreated && getUserVisibleHint() && !isDataLoaded) {
            lazyLoadData();
            // The flag is set only after lazyLoadData returns, so each created view loads at most
            // once however often visibility toggles.
            isDataLoaded = true;
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图销毁后再次创建时需要重新加载
        isViewCreated = false;
        isDataLoaded = false;
    }
}
