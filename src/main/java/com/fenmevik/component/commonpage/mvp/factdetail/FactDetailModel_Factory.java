/*
 * Factory that creates a new FactDetailModel on every get call. It reads the repository manager
 * from its provider at that moment, not when the factory is created.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactDetailModel_Factory implements Factory<FactDetailModel> {
  /**
   * Kept as a Provider so that resolving the repository manager waits until get runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FactDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FactDetailModel get() {
    // Nothing is cached here; each call returns a different instance.
    return new FactDetailModel(repositoryManagerProvider.get());
  }

  public static FactDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactDetailModel_Factory(repositoryManagerProvider);
  }
}
