/*
 * Dagger factory that builds a PersonalInfoModel from a provided repository manager.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoModel_Factory implements Factory<PersonalInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PersonalInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonalInfoModel get() {
    // Builds a new model on every call; the single shared instance comes from the DoubleCheck
    // wrapper in the component.
    return new PersonalInfoModel(repositoryManagerProvider.get());
  }

  public static PersonalInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonalInfoModel_Factory(repositoryManagerProvider);
  }
}
