/*
 * Dagger factory that builds a new LoginActivityModel from the repository manager each time get is
 * called; any reuse comes from whatever wraps this factory.
 */
package com.fenmevik.component.mine.mvp.login;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityModel_Factory implements Factory<LoginActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginActivityModel get() {
    // The provider is read on each call, not when the factory is built.
    return new LoginActivityModel(repositoryManagerProvider.get());
  }

  public static LoginActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginActivityModel_Factory(repositoryManagerProvider);
  }
}
