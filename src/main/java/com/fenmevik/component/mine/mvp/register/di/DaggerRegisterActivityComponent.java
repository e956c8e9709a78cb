/*
 * Wires the register screen's dependencies. The Builder takes the RegisterView and the
 * AppComponent. The constructor then builds a model provider backed by the app's repository
 * manager, and a presenter provider fed by that model, the bound view and the app's
 * RxErrorHandler. Both providers are wrapped in DoubleCheck, so one component instance hands out a
 * single model and a single presenter however often inject runs.
 */
package com.fenmevik.component.mine.mvp.register.di;

import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.RegisterModel;
import com.fenmevik.component.mine.mvp.register.RegisterModel_Factory;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter_Factory;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRegisterActivityComponent implements RegisterActivityComponent {
  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private DaggerRegisterActivityComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.registerModelProvider =
        DoubleCheck.provider(RegisterModel_Factory.create(() -> Preconditions.checkNotNull(
            appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                (Provider) registerModelProvider, InstanceFactory.create(builder.view), () -> Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method")));
  }

  public static RegisterActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RegisterAndForgetActivity activity) {
    // Fills the activity's injected members from the shared presenter provider.
    RegisterAndForgetActivity_MembersInjector.create(registerPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements RegisterActivityComponent.Builder {
    private RegisterContract.RegisterView view;

    private AppComponent appComponent;

    @Override
    public Builder view(RegisterContract.RegisterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegisterActivityComponent build() {
      // Both inputs are required. build throws IllegalStateException naming the missing type, and
      // the setters already reject null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RegisterContract.RegisterView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterActivityComponent(this);
    }
  }
}
