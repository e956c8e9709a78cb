/*
 * Binds WalletContract.Model to WalletModel, so the presenter's model parameter receives the
 * injected WalletModel.
 */
package com.fenmevik.component.mine.mvp.wallet.di;

import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.WalletModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WalletActivityModule {
    @Binds
    abstract WalletContract.Model bindWalletModel(WalletModel model);
}
