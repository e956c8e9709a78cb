/*
 * Declares injection for the wallet activity. Its builder takes the view as a directly bound
 * instance and the AppComponent as a dependency that supplies the repository manager and the error
 * handler.
 */
package com.fenmevik.component.mine.mvp.wallet.di;

import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.activity.WalletActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WalletActivityModule.class, dependencies = AppComponent.class)
public interface WalletActivityComponent {
    void inject(WalletActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WalletContract.View view);

        Builder appComponent(AppComponent appComponent);

        WalletActivityComponent build();
    }
}
