/*
 * Binds a subject holder's image and title views over the base header views and nulls them on
 * unbind. Unlike the other subject holders, it binds no recycler view.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class SubjectHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private SubjectHolder target;

  @UiThread
  public SubjectHolder_ViewBinding(final SubjectHolder target, View source) {
    super(target, source);

    this.target = target;

    // Both ids, iv_subject_item and tv_title, must be present with the right widget types, or the
    // constructor throws IllegalStateException.
    target.ivSubjectItem = Utils.findRequiredViewAsType(source, R.id.iv_subject_item, "field 'ivSubjectItem'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectItem = null;
    target.tvTitle = null;

    // Called last so the header views are cleared after this class's two fields.
    super.unbind();
  }
}
