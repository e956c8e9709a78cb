/*
 * Looks up each of NewMyMatrixItemHolder's four views by id in the given root, casts it to the
 * field's type and assigns it. unbind sets those fields back to null. Binding is marked for the UI
 * thread, and unbind works only once per binding.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMyMatrixItemHolder_ViewBinding implements Unbinder {
  private NewMyMatrixItemHolder target;

  @UiThread
  public NewMyMatrixItemHolder_ViewBinding(NewMyMatrixItemHolder target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    // Here add_matrix must be an AppCompatTextView, while NewMatrixItemHolder_ViewBinding expects
    // an AppCompatImageView, so the two holders need different layouts.
    target.addMatrix = Utils.findRequiredViewAsType(source, R.id.add_matrix, "field 'addMatrix'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyMatrixItemHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the bound views.
    target.logo = null;
    target.name = null;
    target.intro = null;
    target.addMatrix = null;
  }
}
