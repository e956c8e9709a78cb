package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter_MembersInjector;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

import java.util.List;

/**
 * DO NOT EDIT: the component Dagger would generate for LiveRoomComponent.
 */
public final class DaggerLiveRoomComponent implements LiveRoomComponent {
  private final AppComponent appComponent;

  private final LiveRoomContract.View view;

  private DaggerLiveRoomComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  public static LiveRoomComponent.Builder builder() {
    return new Builder();
  }

  private LiveRoomPresenter getLiveRoomPresenter() {
    LiveRoomPresenter presenter = new LiveRoomPresenter(new LiveRoomModel(appComponent.repositoryManager()), view);
    LiveRoomPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    return presenter;
  }

  @Override
  public void inject(LiveRoomActivity activity) {
    List<LiveRoomDetailEntity.StreamsBean> streamsList = LiveRoomModule.provideStreamsList();
    BaseActivity_MembersInjector.injectMPresenter(activity, getLiveRoomPresenter());
    LiveRoomActivity_MembersInjector.injectFragments(activity, LiveRoomModule.provideFragments());
    LiveRoomActivity_MembersInjector.injectStreamsList(activity, streamsList);
    LiveRoomActivity_MembersInjector.injectStreamsPickerAdapter(activity, LiveRoomModule.provideStreamsPickerAdapter(streamsList));
  }

  @Override
  public void inject(ImageLiveRoomActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getLiveRoomPresenter());
    ImageLiveRoomActivity_MembersInjector.injectFragments(activity, LiveRoomModule.provideFragments());
  }

  private static final class Builder implements LiveRoomComponent.Builder {
    private LiveRoomContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LiveRoomContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LiveRoomComponent build() {
      if (appComponent == null || view == null) {
        throw new IllegalStateException("appComponent and view must be set");
      }
      return new DaggerLiveRoomComponent(this);
    }
  }
}
