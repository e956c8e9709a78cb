/*
 * Builds the subject intro page's object graph from an AppComponent and a view, then fills a
 * SubjectIntroDetailActivity's presenter, share helper, adapter and lists in inject. builder()
 * returns a Builder that requires both inputs. initialize creates lazy providers, each wrapped in
 * DoubleCheck, so one component instance yields a single model, presenter, share helper, adapter
 * and list of each kind. The presenter gets the cached model and the view, then its error handler
 * from appComponent. The adapter is built from the same block list the activity receives.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity_MembersInjector;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroModel;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectListPresenter;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectListPresenter_MembersInjector;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerSubjectIntroComponent implements SubjectIntroComponent {
  private final AppComponent appComponent;

  private final SubjectIntroContract.View view;

  private Provider<SubjectIntroModel> subjectIntroModelProvider;

  private Provider<SubjectListPresenter> subjectListPresenterProvider;

  private Provider<ShareUtils> provideShareUtilsProvider;

  private Provider<ArrayList<CustomTabEntity>> provideTabEntityListProvider;

  private Provider<ArrayList<NewsListEntity.BlockBean>> provideSubjectListProvider;

  private Provider<BaseRecyclerAdapter> provideSubjectAdapterProvider;

  /**
   * Copies the Builder's inputs before initialize, because the provider lambdas read appComponent
   * and view.
   */
  private DaggerSubjectIntroComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
    initialize();
  }

  public static SubjectIntroComponent.Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // The model is only created on its first get, which happens when the presenter provider first
    // runs.
    this.subjectIntroModelProvider =
        DoubleCheck.provider(() -> new SubjectIntroModel(appComponent.repositoryManager()));
    // Field injection of mErrorHandler follows construction, so the presenter is complete before
    // DoubleCheck caches it.
    this.subjectListPresenterProvider =
        DoubleCheck.provider(() -> injectSubjectListPresenter(new SubjectListPresenter(subjectIntroModelProvider.get(), view)));
    this.provideShareUtilsProvider = DoubleCheck.provider(() -> SubjectIntroModule.provideShareUtils(view));
    this.provideTabEntityListProvider = DoubleCheck.provider(SubjectIntroModule::provideTabEntityList);
    this.provideSubjectListProvider = DoubleCheck.provider(SubjectIntroModule::provideSubjectList);
    // Reads the cached subject list, so the adapter and the list later injected into the activity
    // are one instance.
    this.provideSubjectAdapterProvider =
        DoubleCheck.provider(() -> SubjectIntroModule.provideSubjectAdapter(provideSubjectListProvider.get()));
  }

  @Override
  public void inject(SubjectIntroDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, subjectListPresenterProvider.get());
    SubjectIntroDetailActivity_MembersInjector.injectMShareUtils(activity, provideShareUtilsProvider.get());
    // Getting the adapter here creates the subject list, which injectSubjectList below then reuses
    // rather than rebuilding.
    SubjectIntroDetailActivity_MembersInjector.injectMAdapter(activity, provideSubjectAdapterProvider.get());
    SubjectIntroDetailActivity_MembersInjector.injectTabEntityList(activity, provideTabEntityListProvider.get());
    SubjectIntroDetailActivity_MembersInjector.injectSubjectList(activity, provideSubjectListProvider.get());
  }

  /**
   * Sets the RxErrorHandler from appComponent on a freshly built presenter and returns it for
   * caching.
   */
  private SubjectListPresenter injectSubjectListPresenter(SubjectListPresenter instance) {
    SubjectListPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    return instance;
  }

  private static final class Builder implements SubjectIntroComponent.Builder {
    private SubjectIntroContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SubjectIntroContract.View view) {
      // A null argument fails immediately through checkNotNull with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SubjectIntroComponent build() {
      // build refuses an unset input. For example, omitting appComponent(...) throws
      // IllegalStateException whose message is the AppComponent canonical name plus " must be
      // set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SubjectIntroContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubjectIntroComponent(this);
    }
  }
}
