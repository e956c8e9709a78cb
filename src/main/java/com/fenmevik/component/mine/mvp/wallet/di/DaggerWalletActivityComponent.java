/*
 * Wires the wallet activity's dependencies. The Builder collects the WalletContract.View and the
 * AppComponent. The constructor builds a WalletModel provider on the app's repository manager, and
 * a WalletPresenter provider fed by that model, the bound view and the app's RxErrorHandler.
 * DoubleCheck wraps both, so each component instance lazily creates one model and one presenter.
 */
package com.fenmevik.component.mine.mvp.wallet.di;

import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.WalletModel;
import com.fenmevik.component.mine.mvp.wallet.WalletModel_Factory;
import com.fenmevik.component.mine.mvp.wallet.presenter.WalletPresenter;
import com.fenmevik.component.mine.mvp.wallet.presenter.WalletPresenter_Factory;
import com.fenmevik.component.mine.mvp.wallet.activity.WalletActivity;
import com.fenmevik.component.mine.mvp.wallet.activity.WalletActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalletActivityComponent implements WalletActivityComponent {
  private Provider<WalletModel> walletModelProvider;

  private Provider<WalletPresenter> walletPresenterProvider;

  private DaggerWalletActivityComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.walletModelProvider =
        DoubleCheck.provider(WalletModel_Factory.create(() -> Preconditions.checkNotNull(
            appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    this.walletPresenterProvider =
        DoubleCheck.provider(
            WalletPresenter_Factory.create(
                (Provider) walletModelProvider, InstanceFactory.create(builder.view), () -> Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method")));
  }

  public static WalletActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WalletActivity activity) {
    // Injects the activity's members through the shared presenter provider, so repeated calls
    // reuse one presenter.
    WalletActivity_MembersInjector.create(walletPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements WalletActivityComponent.Builder {
    private WalletContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WalletContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WalletActivityComponent build() {
      // build fails with IllegalStateException naming whichever input is unset. The setters
      // themselves reject null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(WalletContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletActivityComponent(this);
    }
  }
}
