/*
 * Creates a new RegisterModel on every get, reading the repository manager from its provider at
 * that moment. Only the DoubleCheck wrapper the component puts around the factory makes one
 * instance get reused.
 */
package com.fenmevik.component.mine.mvp.register;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RegisterModel get() {
    return new RegisterModel(repositoryManagerProvider.get());
  }

  public static RegisterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RegisterModel_Factory(repositoryManagerProvider);
  }
}
