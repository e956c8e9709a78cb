/*
 * Fills a FactSubmitSecondActivity's injected members from three providers: the presenter through
 * BaseActivity_MembersInjector, then the image adapter, then the media list. Each injectMembers
 * call asks every provider for a value, so whether the activity shares these instances with other
 * objects depends on how the providers are scoped.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FactSubmitSecondActivity_MembersInjector implements MembersInjector<FactSubmitSecondActivity> {
    /**
     * Kept as providers rather than values so each injection pulls its own value at call time.
     */
    private final Provider<FactSubmitPresenter> mPresenterProvider;
    private final Provider<BaseRecyclerAdapter> mAdapterProvider;
    private final Provider<ArrayList<MediaSelectorFile>> mDataProvider;

    public FactSubmitSecondActivity_MembersInjector(Provider<FactSubmitPresenter> mPresenterProvider, Provider<BaseRecyclerAdapter> mAdapterProvider, Provider<ArrayList<MediaSelectorFile>> mDataProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mDataProvider = mDataProvider;
    }

    public static MembersInjector<FactSubmitSecondActivity> create(Provider<FactSubmitPresenter> mPresenterProvider, Provider<BaseRecyclerAdapter> mAdapterProvider, Provider<ArrayList<MediaSelectorFile>> mDataProvider) {
        return new FactSubmitSecondActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
    }

    @Override
    public void injectMembers(FactSubmitSecondActivity instance) {
        // The presenter field is set through the base activity's own injector; the adapter and the
        // list are assigned directly below.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMData(instance, mDataProvider.get());
    }

    /**
     * Static setters write the package-visible fields directly, so they can also be called on
     * their own without a full injectMembers pass.
     */
    public static void injectMAdapter(FactSubmitSecondActivity instance, BaseRecyclerAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMData(FactSubmitSecondActivity instance, ArrayList<MediaSelectorFile> mData) {
        instance.mData = mData;
    }
}
