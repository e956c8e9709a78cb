/*
 * Dagger component that wires the login screens. A LoginPresenter is built from a
 * LoginActivityModel, the login view given to the Builder, and the app's error handler, and it is
 * injected into four activities. The Builder requires both the app component and the view before
 * build. All providers are created once in the constructor, and the model and presenter providers
 * are wrapped in DoubleCheck, so each is created once per component.
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginActivityModel;
import com.fenmevik.component.mine.mvp.login.LoginActivityModel_Factory;
import com.fenmevik.component.mine.mvp.login.LoginBridgeActivity;
import com.fenmevik.component.mine.mvp.login.LoginBridgeActivity_MembersInjector;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.LoginPresenter_Factory;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity_MembersInjector;
import com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity_MembersInjector;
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
public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private Provider<LoginActivityModel> loginActivityModelProvider;

  private Provider<LoginContract.LoginView> viewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginActivityComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // With DoubleCheck the model is a single instance per component. The repository manager is
    // read when the model is first requested and must not be null.
    this.loginActivityModelProvider =
        DoubleCheck.provider(LoginActivityModel_Factory.create(() -> Preconditions.checkNotNull(
            appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    // Returns the view given to the Builder, unchanged.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                (Provider) loginActivityModelProvider, viewProvider, () -> Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method")));
  }

  public static LoginActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginActivity activity) {
    // LoginActivity gets only its presenter, through the base activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  @Override
  public void inject(LoginSecondActivity activity) {
    LoginSecondActivity_MembersInjector.create(loginPresenterProvider).injectMembers(activity);
  }

  @Override
  public void inject(PasswordLoginActivity activity) {
    PasswordLoginActivity_MembersInjector.create(loginPresenterProvider).injectMembers(activity);
  }

  @Override
  public void inject(LoginBridgeActivity activity) {
    LoginBridgeActivity_MembersInjector.create(loginPresenterProvider).injectMembers(activity);
  }

  // Both setters reject null at once, and build then checks that each was called.
  private static final class Builder implements LoginActivityComponent.Builder {
    private LoginContract.LoginView view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginContract.LoginView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginActivityComponent build() {
      // Example: calling build after view() but without appComponent() throws with AppComponent's
      // name in the message.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoginContract.LoginView.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }
  }
}
