/*
 * Dagger component that builds the personal info presenter from an AppComponent and the view. The
 * Builder collects both and refuses to build without either. The constructor wires the model and
 * presenter providers once, and inject hands the activity its presenter.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoModel;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoModel_Factory;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoPresenter;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoPresenter_Factory;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPersonalInfoActivityComponent implements PersonalInfoActivityComponent {
  private Provider<PersonalInfoModel> personalInfoModelProvider;

  private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  private DaggerPersonalInfoActivityComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The repository manager is read from appComponent only when the model is first built, and a
    // null result throws NullPointerException with the given message. DoubleCheck keeps that one
    // model for the life of the component.
    this.personalInfoModelProvider =
        DoubleCheck.provider(PersonalInfoModel_Factory.create(() -> Preconditions.checkNotNull(
            appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    // The raw Provider cast lets the PersonalInfoModel provider serve where a
    // PersonalInfoContract.Model provider is expected, matching the binding in
    // PersonalInfoActivityModule. InstanceFactory always returns the builder's view.
    this.personalInfoPresenterProvider =
        DoubleCheck.provider(
            PersonalInfoPresenter_Factory.create(
                (Provider) personalInfoModelProvider, InstanceFactory.create(builder.view), () -> Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method")));
  }

  public static PersonalInfoActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    // Writes the scoped presenter into the activity's mPresenter, so repeated inject calls on one
    // component hand out the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, personalInfoPresenterProvider.get());
  }

  private static final class Builder implements PersonalInfoActivityComponent.Builder {
    private PersonalInfoContract.PersonalInfoView view;

    private AppComponent appComponent;

    @Override
    public Builder view(PersonalInfoContract.PersonalInfoView view) {
      // checkNotNull makes a null view fail right here with NullPointerException, before build is
      // called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PersonalInfoActivityComponent build() {
      // appComponent is checked before view, so when both are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PersonalInfoContract.PersonalInfoView.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalInfoActivityComponent(this);
    }
  }
}
