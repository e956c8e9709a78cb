/*
 * Dagger factory for PersonalInfoPresenter. It injects the model and the view through the
 * constructor, then sets the RxErrorHandler field on the new instance.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final Provider<PersonalInfoContract.Model> modelProvider;

  private final Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalInfoPresenter_Factory(Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    // Every provider is read again on each get(), so the presenter receives whatever those
    // providers return, which is the same instance each time for scoped ones.
    PersonalInfoPresenter instance = new PersonalInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // mErrorHandler is set only after the constructor returns, so it is still null while the
    // presenter's constructor runs.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    return instance;
  }

  public static PersonalInfoPresenter_Factory create(Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
