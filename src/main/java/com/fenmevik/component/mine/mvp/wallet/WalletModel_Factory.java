/*
 * Creates a new WalletModel on each get, reading the repository manager from its provider at that
 * point. The component's DoubleCheck wrapper is what keeps one model per component.
 */
package com.fenmevik.component.mine.mvp.wallet;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletModel_Factory implements Factory<WalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WalletModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WalletModel get() {
    return new WalletModel(repositoryManagerProvider.get());
  }

  public static WalletModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WalletModel_Factory(repositoryManagerProvider);
  }
}
