/*
 * Binds a subject item's logo, name and intro views from the item view and nulls them on unbind;
 * with no base class, these three are its only bindings.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class PoliticalSituationSubjectListTwoItemHolder_ViewBinding implements Unbinder {
  private PoliticalSituationSubjectListTwoItemHolder target;

  @UiThread
  public PoliticalSituationSubjectListTwoItemHolder_ViewBinding(final PoliticalSituationSubjectListTwoItemHolder target, View source) {

    this.target = target;

    // These ids are logo, name and tv_intro, not the political_ ids used by the other subject item
    // binding, so the inflated layout must contain exactly these three.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticalSituationSubjectListTwoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
    target.intro = null;
  }
}
