/*
 * Tells Dagger to supply PersonalInfoModel wherever PersonalInfoContract.Model is requested,
 * without any provider method.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalInfoActivityModule {
    @Binds
    abstract PersonalInfoContract.Model bindPersonalInfoModel(PersonalInfoModel model);
}
