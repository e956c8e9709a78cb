/*
 * Fills VodDetailFragment's @Inject fields from four providers: the presenter goes through the
 * base fragment's helper, then the adapter, the row list and the share helper. Each injectMembers
 * call asks every provider once, so whether instances are shared depends on how each provider is
 * scoped. The static inject methods set one field each and can be used alone. create is a factory
 * that builds the same injector as the constructor.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VodDetailFragment_MembersInjector implements MembersInjector<VodDetailFragment> {
  private final Provider<VodDetailPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdaperProvider;

  private final Provider<List<VodDetailBean>> mDataProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public VodDetailFragment_MembersInjector(
      Provider<VodDetailPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdaperProvider,
      Provider<List<VodDetailBean>> mDataProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdaperProvider = mAdaperProvider;
    this.mDataProvider = mDataProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  public static MembersInjector<VodDetailFragment> create(
      Provider<VodDetailPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdaperProvider,
      Provider<List<VodDetailBean>> mDataProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    return new VodDetailFragment_MembersInjector(
        mPresenterProvider, mAdaperProvider, mDataProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(VodDetailFragment instance) {
    // The presenter is set first, before the fragment's own fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdaper(instance, mAdaperProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  public static void injectMAdaper(VodDetailFragment instance, BaseRecyclerAdapter mAdaper) {
    instance.mAdaper = mAdaper;
  }

  public static void injectMData(VodDetailFragment instance, List<VodDetailBean> mData) {
    instance.mData = mData;
  }

  public static void injectMShareUtils(VodDetailFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
