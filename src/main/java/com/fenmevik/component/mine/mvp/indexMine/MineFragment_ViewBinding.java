/*
 * Connects the profile fragment's layout to its fields and sends every bound click to the single
 * onViewClicked handler, where the clicked view's id decides the action. The head image and
 * nickname are required and fail construction if absent; the rest are looked up optionally, so the
 * same binding works with layouts that omit them. Several clickable views only get a listener and
 * are never stored in the fragment. unbind clears the fields and detaches each listener,
 * null-checking exactly those views that might not have been found.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null on unbind to mark the bindings cleared.
   */
  private MineFragment target;

  /**
   * Each view field below keeps a clicked view only so unbind can detach its listener; the
   * optional ones stay null when their id is absent.
   */
  private View view2131493228;

  private View view2131493776;

  private View view2131493299;

  private View view2131493534;

  private View view2131493287;

  private View view2131493298;

  private View view2131493297;

  private View view2131493296;

  private View view2131493290;

  private View view2131493318;

  private View view2131493306;

  private View view2131493289;

  private View view2131493519;

  private View view2131493510;

  private View view2131493532;

  private View view2131493535;

  private View view2131493550;

  private View view2131493528;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: if the layout lacks this id, construction fails instead of leaving ivHead
    // null.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    view2131493228 = view;
    // Clicks on the head image go to the same handler as all the menu rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname is required and clickable in the same way as the head image.
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    view2131493776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required, non-clickable views the fragment reads or updates directly.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", ScrollView.class);
    target.reportTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'reportTel'", AppCompatTextView.class);
    target.reportMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'reportMail'", AppCompatTextView.class);
    // Optional lookups leave these fields null when the layout has no such view, so fragment code
    // using them has to tolerate null.
    target.score = Utils.findOptionalViewAsType(source, R.id.score, "field 'score'", AppCompatTextView.class);
    target.major_root = Utils.findOptionalViewAsType(source, R.id.major_root, "field 'major_root'", LinearLayout.class);
    target.minor_root = Utils.findOptionalViewAsType(source, R.id.minor_root, "field 'minor_root'", LinearLayout.class);
    // Plain findViewById may return null; the field is then null too, and the check below skips
    // attaching a listener.
    view = source.findViewById(R.id.ll_mine_invite_text);
    target.ll_mine_invite_text = Utils.castView(view, R.id.ll_mine_invite_text, "field 'll_mine_invite_text'", AppCompatTextView.class);
    if (view != null) {
      view2131493299 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // support_mail is looked up optionally and gets no listener; clicks are handled by the
    // separate rl_support_mail view.
    target.support_mail = Utils.findOptionalViewAsType(source, R.id.support_mail, "field 'support_mail'", AppCompatTextView.class);
    // This optional view is both stored in a field and made clickable, like ll_mine_invite_text
    // above.
    view = source.findViewById(R.id.rl_support_mail);
    target.rl_support_mail = Utils.castView(view, R.id.rl_support_mail, "field 'rl_support_mail'", RelativeLayout.class);
    if (view != null) {
      view2131493534 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // From here on the views have no fragment field: they exist only as click sources, recorded so
    // their listeners can be detached later.
    view = source.findViewById(R.id.ll_activity);
    if (view != null) {
      view2131493287 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_mine_invite_code);
    if (view != null) {
      view2131493298 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_mine_invite);
    if (view != null) {
      view2131493297 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_mine_integral);
    if (view != null) {
      view2131493296 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_comment);
    if (view != null) {
      view2131493290 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.login);
    if (view != null) {
      view2131493318 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_tip_off);
    if (view != null) {
      view2131493306 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_collect);
    if (view != null) {
      view2131493289 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_feedback);
    if (view != null) {
      view2131493519 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_about_us);
    if (view != null) {
      view2131493510 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_report_tel);
    if (view != null) {
      view2131493532 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_system_setting);
    if (view != null) {
      view2131493535 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.san_a_sanId);
    if (view != null) {
      view2131493550 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // Last optional row; like the others, its listener is attached only if the layout contains it.
    view = source.findViewById(R.id.rl_order);
    if (view != null) {
      view2131493528 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call throws since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the fragment holds no view references after unbinding; optional fields
    // that were never found are simply set to null again.
    target.ivHead = null;
    target.tvNickname = null;
    target.mRoot = null;
    target.reportTel = null;
    target.reportMail = null;
    target.score = null;
    target.major_root = null;
    target.minor_root = null;
    target.ll_mine_invite_text = null;
    target.support_mail = null;
    target.rl_support_mail = null;

    // The two required views are always set by the constructor, so they are detached without a
    // null check.
    view2131493228.setOnClickListener(null);
    view2131493228 = null;
    view2131493776.setOnClickListener(null);
    view2131493776 = null;
    // Optional click views are checked first because they stay null when the layout omitted them.
    if (view2131493299 != null) {
      view2131493299.setOnClickListener(null);
      view2131493299 = null;
    }
    if (view2131493534 != null) {
      view2131493534.setOnClickListener(null);
      view2131493534 = null;
    }
    if (view2131493287 != null) {
      view2131493287.setOnClickListener(null);
      view2131493287 = null;
    }
    if (view2131493298 != null) {
      view2131493298.setOnClickListener(null);
      view2131493298 = null;
    }
    if (view2131493297 != null) {
      view2131493297.setOnClickListener(null);
      view2131493297 = null;
    }
    if (view2131493296 != null) {
      view2131493296.setOnClickListener(null);
      view2131493296 = null;
    }
    if (view2131493290 != null) {
      view2131493290.setOnClickListener(null);
      view2131493290 = null;
    }
    if (view2131493318 != null) {
      view2131493318.setOnClickListener(null);
      view2131493318 = null;
    }
    if (view2131493306 != null) {
      view2131493306.setOnClickListener(null);
      view2131493306 = null;
    }
    if (view2131493289 != null) {
      view2131493289.setOnClickListener(null);
      view2131493289 = null;
    }
    if (view2131493519 != null) {
      view2131493519.setOnClickListener(null);
      view2131493519 = null;
    }
    if (view2131493510 != null) {
      view2131493510.setOnClickListener(null);
      view2131493510 = null;
    }
    if (view2131493532 != null) {
      view2131493532.setOnClickListener(null);
      view2131493532 = null;
    }
    if (view2131493535 != null) {
      view2131493535.setOnClickListener(null);
      view2131493535 = null;
    }
    if (view2131493550 != null) {
      view2131493550.setOnClickListener(null);
      view2131493550 = null;
    }
    if (view2131493528 != null) {
      view2131493528.setOnClickListener(null);
      view2131493528 = null;
    }
  }
}
