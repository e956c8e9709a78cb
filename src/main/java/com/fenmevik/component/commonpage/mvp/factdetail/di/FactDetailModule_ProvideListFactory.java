/*
 * Gives Dagger the screen's TipDetail list by calling FactDetailModule.provideList(), which
 * returns a new empty ArrayList on every call. The factory has no dependencies, so create() takes
 * no providers.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactDetailModule_ProvideListFactory implements Factory<List<TipDetail>> {

  public FactDetailModule_ProvideListFactory() {
  }

  @Override
  public List<TipDetail> get() {
    return FactDetailModule.provideList();
  }

  public static FactDetailModule_ProvideListFactory create() {
    return new FactDetailModule_ProvideListFactory();
  }
}
