/*
 * Fills the fragment's injected fields from three providers. injectMembers takes one value from
 * each provider on every call: first the presenter, through the base fragment's injector, then the
 * adapter, then the program list. The static inject methods set a single field and can be used on
 * their own.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ZhiBoWeekRoomFragment_MembersInjector implements MembersInjector<ZhiBoWeekRoomFragment> {
  private final Provider<ZhiBoRoomPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider;

  public ZhiBoWeekRoomFragment_MembersInjector(
      Provider<ZhiBoRoomPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<ZhiBoWeekRoomFragment> create(
      Provider<ZhiBoRoomPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider) {
    return new ZhiBoWeekRoomFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(ZhiBoWeekRoomFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through that class's injector
    // rather than here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // Each call takes a fresh value from the provider; whether the list is shared with the adapter
    // depends on how the provider is scoped.
    injectMData(instance, mDataProvider.get());
  }

  public static void injectMAdapter(ZhiBoWeekRoomFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(
      ZhiBoWeekRoomFragment instance, List<TvProgram.ProgramBean.ListBean> mData) {
    instance.mData = mData;
  }
}
