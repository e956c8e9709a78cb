/*
 * Connects PersonalInfoActivity's bound fields to views in its window for ButterKnife, and sends
 * taps on nine views to its onClick. The constructor finds each view by id, fails if a required
 * view is missing or has the wrong type, and stores it in the matching target field. It also keeps
 * a private reference to every clickable view. unbind clears the target fields, detaches each
 * listener and drops those references; it can run only once, and the constructor must run after
 * the activity's layout is set.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
	private PersonalInfoActivity target;

	/**
	 * These references let unbind remove listeners even after the target fields are nulled;
	 * rlHeadView has no target field at all.
	 */
	private View ivHeadView;
	private View rlUpdatePwdView;
	private View loginoutView;
	private View rlnicknameView;
	private View rlionviteView;
	private View rlinputinvitecodeView;
	private View logoutView;
	private View rlInputShipAddressView;
	private View rlHeadView;

	@UiThread
	public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
		// The one-argument form searches the activity's whole decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
		this.target = target;

		View view;
		// The description string names the field in the failure message if the view is missing or
		// has the wrong type.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
		target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
		ivHeadView = view;
		// DebouncingOnClickListener drops a repeat tap that arrives before the previous one has
		// been handled, so a double tap opens one dialog, not two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
		target.tvInputStatus = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'tvInputStatus'", AppCompatTextView.class);
		view = Utils.findRequiredView(source, R.id.rl_update_pwd, "field 'rlUpdatePwd' and method 'onClick'");
		target.rlUpdatePwd = Utils.castView(view, R.id.rl_update_pwd, "field 'rlUpdatePwd'", RelativeLayout.class);
		rlUpdatePwdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_logout, "field 'loginout' and method 'onClick'");
		target.loginout = Utils.castView(view, R.id.tv_logout, "field 'loginout'", TextView.class);
		loginoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlnickname' and method 'onClick'");
		target.rlnickname = Utils.castView(view, R.id.rl_nickname, "field 'rlnickname'", RelativeLayout.class);
		rlnicknameView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_invite_code, "field 'rlionvite' and method 'onClick'");
		target.rlionvite = Utils.castView(view, R.id.rl_invite_code, "field 'rlionvite'", RelativeLayout.class);
		rlionviteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_input_invite_code, "field 'rlinputinvitecode' and method 'onClick'");
		target.rlinputinvitecode = Utils.castView(view, R.id.rl_input_invite_code, "field 'rlinputinvitecode'", RelativeLayout.class);
		rlinputinvitecodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
		target.logout = Utils.castView(view, R.id.logout, "field 'logout'", LinearLayout.class);
		logoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_input_ship_address, "field 'rl_input_ship_address' and method 'onClick'");
		target.rl_input_ship_address = Utils.castView(view, R.id.rl_input_ship_address, "field 'rl_input_ship_address'", RelativeLayout.class);
		rlInputShipAddressView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The row around the avatar only needs a click listener, so it gets no field in the
		// activity.
		view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
		rlHeadView = view;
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
		PersonalInfoActivity target = this.target;
		// A second call fails here instead of nulling fields that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared first, so any later call hits the check above.
		this.target = null;

		target.tvTitle = null;
		target.ivHead = null;
		target.tvNickname = null;
		target.tvInputStatus = null;
		target.rlUpdatePwd = null;
		target.loginout = null;
		target.rlnickname = null;
		target.rlionvite = null;
		target.rlinputinvitecode = null;
		target.logout = null;
		target.rl_input_ship_address = null;

		// Removing each listener releases the listener's hold on the activity, so the views no
		// longer keep it reachable.
		ivHeadView.setOnClickListener(null);
		ivHeadView = null;
		rlUpdatePwdView.setOnClickListener(null);
		rlUpdatePwdView = null;
		loginoutView.setOnClickListener(null);
		loginoutView = null;
		rlnicknameView.setOnClickListener(null);
		rlnicknameView = null;
		rlionviteView.setOnClickListener(null);
		rlionviteView = null;
		rlinputinvitecodeView.setOnClickListener(null);
		rlinputinvitecodeView = null;
		logoutView.setOnClickListener(null);
		logoutView = null;
		rlInputShipAddressView.setOnClickListener(null);
		rlInputShipAddressView = null;
		rlHeadView.setOnClickListener(null);
		rlHeadView = null;
	}
}
