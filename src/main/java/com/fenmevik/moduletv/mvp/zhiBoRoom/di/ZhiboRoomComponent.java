/*
 * Dagger component for the live-room fragments. Its builder takes the fragment's view and the
 * app-wide component. Each built instance holds its own fragment-scoped list and adapter from
 * ZhiboRoomModule.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomContract;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ZhiboRoomModule.class, dependencies = AppComponent.class)
public interface ZhiboRoomComponent {
    void inject(ZhiBoWeekRoomFragment fragment);

    void inject(ZhiBoRoomFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Both view and appComponent must be set before build(), which otherwise fails.
         */
        @BindsInstance
        ZhiboRoomComponent.Builder view(ZhiBoRoomContract.View view);

        ZhiboRoomComponent.Builder appComponent(AppComponent appComponent);

        ZhiboRoomComponent build();
    }
}
