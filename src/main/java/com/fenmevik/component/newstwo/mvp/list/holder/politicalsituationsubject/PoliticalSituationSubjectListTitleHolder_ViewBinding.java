/*
 * Binds a title holder's logo, name, intro and header image views on top of the common header
 * views bound by the base class, and releases them again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class PoliticalSituationSubjectListTitleHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private PoliticalSituationSubjectListTitleHolder target;

  @UiThread
  public PoliticalSituationSubjectListTitleHolder_ViewBinding(final PoliticalSituationSubjectListTitleHolder target, View source) {
    super(target, source);

    this.target = target;

    // These are the same political_logo, political_name and political_intro ids that the political
    // item binding looks up, so this layout must define them too.
    target.logo = Utils.findRequiredViewAsType(source, R.id.political_logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.political_name, "field 'name'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.political_intro, "field 'intro'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.political_title_img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    PoliticalSituationSubjectListTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.logo = null;
    target.name = null;
    target.intro = null;
    target.img = null;

    // Runs last so the base class clears the shared header views after this class has cleared its
    // own.
    super.unbind();
  }
}
