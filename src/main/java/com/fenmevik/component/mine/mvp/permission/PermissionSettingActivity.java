/*
 * Privacy settings screen that shows whether the app holds the location, camera, storage and
 * microphone permissions, and sends the user to the system settings to change them. It is
 * reachable through the ARouter path below. The status labels are recomputed on every resume, so a
 * change made in system settings is shown when the user comes back. Any of the four rows opens the
 * same app details page.
 */
package com.fenmevik.component.mine.mvp.permission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path="/mine/permission_setting_activity")
public class PermissionSettingActivity extends BaseActivity {

	@BindView(R2.id.public_toolbar_title)
	TextView tvTitle;

	@BindView(R2.id.tv_location_status)
	AppCompatTextView tvLocation;

	@BindView(R2.id.tv_camera_status)
	AppCompatTextView tvCamera;

	@BindView(R2.id.tv_album_status)
	AppCompatTextView tvAlbum;

	@BindView(R2.id.tv_microphone_status)
	AppCompatTextView tvMicrophone;

	/**
	 * onResume uses this without a null check, so it must be assigned before the first resume.
	 */
	RxPermissions mRxPermissions;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		mRxPermissions=new RxPermissions(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.mine_activity_permission_setting;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		tvTitle.setText("隐私设置");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// isGranted only reads the current grant state and never shows a request dialog.
		if(mRxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
			tvLocation.setText("已开启");
		}else{
			tvLocation.setText("去设置");
		}

		if(mRxPermissions.isGranted(Manifest.permission.CAMERA)){
			tvCamera.setText("已开启");
		}else{
			tvCamera.setText("去设置");
		}

		// Album counts as enabled only when both read and write storage are granted, so if either
		// one is missing the row shows the settings prompt.
		if(mRxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)&&
				mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
			tvAlbum.setText("已开启");
		}else{
			tvAlbum.setText("去设置");
		}

		if(mRxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)){
			tvMicrophone.setText("已开启");
		}else{
			tvMicrophone.setText("去设置");
		}
	}

	@OnClick({R2.id.rl_location, R2.id.rl_camera, R2.id.rl_album, R2.id.rl_microphone})
	public void onViewClicked(View view) {
		int id = view.getId();
		// All four rows lead to the same action, and taps on any other id do nothing.
		if (id == R.id.rl_location || id == R.id.rl_camera || id == R.id.rl_album || id == R.id.rl_microphone) {
			try {
				// Open the specific App Info page:
				Intent intent = new Intent();
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				// The package URI built from this app's name picks this app's own details page.
				intent.setData(Uri.fromParts("package", getPackageName(), null));
				// If no activity can handle the intent, the exception is caught and ignored, so
				// the tap simply has no effect.
				startActivity(intent);
			} catch (Exception e) {
			}
		}
	}
}
