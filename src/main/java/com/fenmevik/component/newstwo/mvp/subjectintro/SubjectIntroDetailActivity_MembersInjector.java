/*
 * Holds the static setters an injector uses to put the share helper, the list adapter, the tab
 * entity list and the block list into a SubjectIntroDetailActivity's fields. The private
 * constructor blocks instances.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public final class SubjectIntroDetailActivity_MembersInjector {
  private SubjectIntroDetailActivity_MembersInjector() {
  }

  public static void injectMShareUtils(SubjectIntroDetailActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMAdapter(SubjectIntroDetailActivity instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectTabEntityList(SubjectIntroDetailActivity instance, ArrayList<CustomTabEntity> tabEntityList) {
    instance.tabEntityList = tabEntityList;
  }

  /**
   * DaggerSubjectIntroComponent passes here the same cached list that it used to build the
   * adapter.
   */
  public static void injectSubjectList(SubjectIntroDetailActivity instance, ArrayList<NewsListEntity.BlockBean> subjectList) {
    instance.subjectList = subjectList;
  }
}
