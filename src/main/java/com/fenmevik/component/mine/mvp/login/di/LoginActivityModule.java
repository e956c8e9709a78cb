/*
 * Binds LoginContract.Model to LoginActivityModel, so anything that asks for the contract receives
 * that class.
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivityModel;
import com.fenmevik.component.mine.mvp.login.LoginContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginActivityModule {
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginActivityModel model);
}
