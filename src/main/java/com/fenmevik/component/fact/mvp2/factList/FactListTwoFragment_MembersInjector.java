/*
 * Fills FactListTwoFragment's injected fields from four providers. The constructor, or create,
 * stores the providers. injectMembers then takes one value from each provider and writes it into
 * the fragment: the presenter through the base fragment's injector, the rest through the static
 * inject methods below. Each injectMembers call asks every provider again, so whether instances
 * are shared depends on the providers' scope.
 */
package com.fenmevik.component.fact.mvp2.factList;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FactListTwoFragment_MembersInjector implements MembersInjector<FactListTwoFragment> {
  private final Provider<FactListPreseter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<StaggeredGridLayoutManager> managerProvider;

  private final Provider<List<Tip>> mDataProvider;

  public FactListTwoFragment_MembersInjector(Provider<FactListPreseter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<StaggeredGridLayoutManager> managerProvider, Provider<List<Tip>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.managerProvider = managerProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<FactListTwoFragment> create(
      Provider<FactListPreseter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<StaggeredGridLayoutManager> managerProvider, Provider<List<Tip>> mDataProvider) {
    return new FactListTwoFragment_MembersInjector(mPresenterProvider, mAdapterProvider, managerProvider, mDataProvider);
  }

  @Override
  public void injectMembers(FactListTwoFragment instance) {
    // The presenter goes through the base fragment's injector because mPresenter is inherited, not
    // declared in FactListTwoFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectManager(instance, managerProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Writes the field directly. This works only because the fragment's fields are package-visible
   * and this class is in the same package.
   */
  public static void injectMAdapter(FactListTwoFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectManager(FactListTwoFragment instance,
      StaggeredGridLayoutManager manager) {
    instance.manager = manager;
  }

  public static void injectMData(FactListTwoFragment instance, List<Tip> mData) {
    instance.mData = mData;
  }
}
