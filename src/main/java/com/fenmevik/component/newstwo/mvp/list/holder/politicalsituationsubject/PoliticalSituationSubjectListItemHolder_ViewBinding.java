/*
 * Looks up the five views of one list item by id from the item's root view and stores them in the
 * holder's fields. Unbind sets all five back to null so the holder no longer references that view
 * tree.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class PoliticalSituationSubjectListItemHolder_ViewBinding implements Unbinder {
  private PoliticalSituationSubjectListItemHolder target;

  @UiThread
  public PoliticalSituationSubjectListItemHolder_ViewBinding(final PoliticalSituationSubjectListItemHolder target, View source) {

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has the wrong type, so the item layout must contain all five ids.
    target.cover = Utils.findRequiredViewAsType(source, R.id.political_cover, "field 'cover'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.political_logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.political_name, "field 'name'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.political_intro, "field 'intro'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.political_constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticalSituationSubjectListItemHolder target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.logo = null;
    target.name = null;
    target.intro = null;
    target.constraintLayout = null;
  }
}
