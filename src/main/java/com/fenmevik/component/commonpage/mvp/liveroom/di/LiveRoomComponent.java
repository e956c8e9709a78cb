/*
 * Declares the activity-scoped graph shared by LiveRoomActivity and ImageLiveRoomActivity, built
 * from LiveRoomModule plus objects exposed by AppComponent.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveRoomModule.class, dependencies = AppComponent.class)
public interface LiveRoomComponent {
    void inject(LiveRoomActivity activity);

    void inject(ImageLiveRoomActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This view is the one handed to LiveRoomPresenter; the shown component's build throws
         * IllegalStateException unless both it and appComponent are set.
         */
        @BindsInstance
        Builder view(LiveRoomContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveRoomComponent build();
    }
}
