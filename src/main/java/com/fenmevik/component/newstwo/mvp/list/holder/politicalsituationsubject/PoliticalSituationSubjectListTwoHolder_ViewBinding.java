/*
 * Binds the subject recycler view of the second subject list holder and clears it on unbind. The
 * base class handles the common header views before this binding and after this unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class PoliticalSituationSubjectListTwoHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private PoliticalSituationSubjectListTwoHolder target;

  @UiThread
  public PoliticalSituationSubjectListTwoHolder_ViewBinding(final PoliticalSituationSubjectListTwoHolder target, View source) {
    super(target, source);

    this.target = target;

    // Uses the same subject_recycler_view id as the other subject list holders; a missing id
    // throws IllegalStateException naming field 'recyclerView'.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.subject_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PoliticalSituationSubjectListTwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Lets the base class release the header views once this class has released its own.
    super.unbind();
  }
}
