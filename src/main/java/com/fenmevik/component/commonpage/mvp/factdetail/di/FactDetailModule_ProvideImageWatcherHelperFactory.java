/*
 * Lets Dagger get the image viewer helper. get() takes the current view and list from their
 * providers and passes them to FactDetailModule.provideImageWatcherHelper, which builds the helper
 * with the view's activity.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactDetailModule_ProvideImageWatcherHelperFactory implements Factory<ImageWatcherHelper> {
  private final Provider<FactDetailContract.View> viewProvider;

  private final Provider<List<TipDetail>> listProvider;


  public FactDetailModule_ProvideImageWatcherHelperFactory(Provider<FactDetailContract.View> viewProvider, Provider<List<TipDetail>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ImageWatcherHelper get() {
    // Each get() calls the module again. Reuse within one activity comes from the scoping the
    // component puts around this factory.
    return FactDetailModule.provideImageWatcherHelper(viewProvider.get(), listProvider.get());
  }

  public static FactDetailModule_ProvideImageWatcherHelperFactory create(Provider<FactDetailContract.View> viewProvider, Provider<List<TipDetail>> listProvider) {
    return new FactDetailModule_ProvideImageWatcherHelperFactory(viewProvider, listProvider);
  }
}
