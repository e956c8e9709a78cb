/*
 * Fills WalletActivity's presenter during Dagger injection by handing whatever the provider
 * returns to the BaseActivity setter; no other members are set.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import com.fenmevik.component.mine.mvp.wallet.presenter.WalletPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<WalletPresenter> mPresenterProvider;

  public WalletActivity_MembersInjector(Provider<WalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory, equivalent to calling the constructor.
  public static MembersInjector<WalletActivity> create(
      Provider<WalletPresenter> mPresenterProvider) {
    return new WalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // get() runs on each injection, so the provider's scoping decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
