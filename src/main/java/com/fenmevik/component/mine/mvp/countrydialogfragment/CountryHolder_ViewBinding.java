/*
 * Binds a CountryHolder's key and name text views by id from the item view and clears them in
 * unbind; a missing id throws at bind time.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class CountryHolder_ViewBinding implements Unbinder {
  private CountryHolder target;

  @UiThread
  public CountryHolder_ViewBinding(CountryHolder target, View source) {
    this.target = target;

    target.key = Utils.findRequiredViewAsType(source, R.id.mine_item_dialog_fragment_country_keyId, "field 'key'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.mine_item_dialog_fragment_country_nameId, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryHolder target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's text views are null, so any later attempt to set text on them fails.
    target.key = null;
    target.name = null;
  }
}
