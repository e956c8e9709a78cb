/*
 * Links SubjectIntroDetailActivity's @BindView fields to views found under a root view, and routes
 * iv_share clicks to onViewClicked. The constructor finds and casts each view. unbind nulls those
 * fields, removes the click listener and clears target.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class SubjectIntroDetailActivity_ViewBinding implements Unbinder {
  private SubjectIntroDetailActivity target;

  private View view2131493329;

  @UiThread
  public SubjectIntroDetailActivity_ViewBinding(SubjectIntroDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectIntroDetailActivity_ViewBinding(SubjectIntroDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type; the field name is in the
    // message.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // iv_share is looked up once and serves both as field more and as the click source. It is kept
    // in view2131493329 so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.iv_share, "field 'more'", AppCompatImageView.class);
    view2131493329 = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectIntroDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.intro = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.title = null;
    target.more = null;
    target.tabLayout = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131493329.setOnClickListener(null);
    view2131493329 = null;
  }
}
