/*
 * Binds the second fact-submission activity's toolbar, agreement checkbox, tag and media lists,
 * and its title and content inputs. Clicks on the toolbar menu text, the call-phone view and the
 * agreement text all go to the activity's single onClick. The three click views are kept in fields
 * so that unbind can detach their listeners. Binding uses the decor view unless a source view is
 * given, and unbind may run only once.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitTwoActivity_ViewBinding implements Unbinder {
  private FactSubmitTwoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the two fields below serve the same
   * purpose.
   */
  private View viewPublicToolbarMenuTextId;

  private View viewFactCallPhoneId;

  private View viewTvAgreement;

  @UiThread
  public FactSubmitTwoActivity_ViewBinding(FactSubmitTwoActivity target) {
    // The decor view root requires the activity's content view to be set first, or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactSubmitTwoActivity_ViewBinding(final FactSubmitTwoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", RelativeLayout.class);
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagRv'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mFactTitle = Utils.findRequiredViewAsType(source, R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
    target.mFactContent = Utils.findRequiredViewAsType(source, R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
    // The menu view is both a bound field and a click source, so it is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    viewPublicToolbarMenuTextId = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next loop, so a rapid
    // double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view, so it must tell the three sources apart by id.
        target.onClick(p0);
      }
    });
    // This view has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.fact_call_phoneId, "method 'onClick'");
    viewFactCallPhoneId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactSubmitTwoActivity target = this.target;
    // A second unbind throws because the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menu = null;
    target.agreement = null;
    target.toolbarMenu = null;
    target.tagRv = null;
    target.recyclerView = null;
    target.mFactTitle = null;
    target.mFactContent = null;

    // Clearing the listeners stops these views from calling into the activity after unbinding.
    viewPublicToolbarMenuTextId.setOnClickListener(null);
    viewPublicToolbarMenuTextId = null;
    viewFactCallPhoneId.setOnClickListener(null);
    viewFactCallPhoneId = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
  }
}
