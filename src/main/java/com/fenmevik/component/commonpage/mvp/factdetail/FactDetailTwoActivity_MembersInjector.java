/*
 * Fills FactDetailTwoActivity's injected fields from four providers. injectMembers takes one value
 * from each provider and assigns it: the presenter goes through BaseActivity's injector, and the
 * other three go through the static methods here. DaggerFactDetailComponent calls those static
 * methods directly with its own scoped values. Because the fields are assigned directly, they must
 * not be private.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FactDetailTwoActivity_MembersInjector
    implements MembersInjector<FactDetailTwoActivity> {
  /**
   * Each provider is asked once per injectMembers call. Whether it returns a new or a shared
   * object depends on the provider that was passed in.
   */
  private final Provider<FactDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider;

  private final Provider<List<TipDetail>> mDataProvider;

  private final Provider<ImageWatcherHelper> iwHelperProvider;

  public FactDetailTwoActivity_MembersInjector(
      Provider<FactDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<TipDetail>> mDataProvider,
      Provider<ImageWatcherHelper> iwHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.mDataProvider = mDataProvider;
    this.iwHelperProvider = iwHelperProvider;
  }

  /**
   * Equivalent to the constructor; the arguments must be given in the same order.
   */
  public static MembersInjector<FactDetailTwoActivity> create(
      Provider<FactDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<TipDetail>> mDataProvider,
      Provider<ImageWatcherHelper> iwHelperProvider) {
    return new FactDetailTwoActivity_MembersInjector(
        mPresenterProvider, linearLayoutManagerProvider, mDataProvider, iwHelperProvider);
  }

  @Override
  public void injectMembers(FactDetailTwoActivity instance) {
    // The presenter is set through BaseActivity's injector because the mPresenter field is
    // declared in BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectMData(instance, mDataProvider.get());
    injectIwHelper(instance, iwHelperProvider.get());
  }

  /**
   * These are static so the component can assign values it already holds without building this
   * injector.
   */
  public static void injectLinearLayoutManager(
      FactDetailTwoActivity instance, RecyclerView.LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMData(FactDetailTwoActivity instance, List<TipDetail> mData) {
    instance.mData = mData;
  }

  public static void injectIwHelper(
      FactDetailTwoActivity instance, ImageWatcherHelper iwHelper) {
    instance.iwHelper = iwHelper;
  }
}
