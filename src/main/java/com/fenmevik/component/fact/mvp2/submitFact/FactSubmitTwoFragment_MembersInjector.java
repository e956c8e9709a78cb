/*
 * Dagger members injector that fills a FactSubmitTwoFragment's presenter, adapter and media-file
 * list from three providers. injectMembers calls each provider's get once per injection, setting
 * the presenter first and then the adapter and the list. create builds the same injector as the
 * constructor.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FactSubmitTwoFragment_MembersInjector implements MembersInjector<FactSubmitTwoFragment> {
  private final Provider<FactSubmitPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<ArrayList<MediaSelectorFile>> mDataProvider;

  public FactSubmitTwoFragment_MembersInjector(Provider<FactSubmitPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ArrayList<MediaSelectorFile>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<FactSubmitTwoFragment> create(
      Provider<FactSubmitPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ArrayList<MediaSelectorFile>> mDataProvider) {
    return new FactSubmitTwoFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(FactSubmitTwoFragment instance) {
    // The presenter is assigned through the base fragment's injector, not by a helper in this
    // class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * These static helpers write the fields directly, so the fragment's mAdapter and mData fields
   * cannot be private.
   */
  public static void injectMAdapter(
      FactSubmitTwoFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(FactSubmitTwoFragment instance, ArrayList<MediaSelectorFile> mData) {
    instance.mData = mData;
  }
}
