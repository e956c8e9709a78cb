/*
 * Shows and edits the signed-in user's profile: nickname, avatar, password change, invitation
 * code, sign-out and account cancellation. A single onClick handler takes every row tap and either
 * opens a QMUI dialog or routes to another page through ARouter. Dialog input is checked and then
 * passed to the Dagger-injected mPresenter. The view callbacks updateNickName, upLoadHead,
 * updateAvatar and inputInviteCode handle the results. A new avatar goes through the media picker,
 * then an external crop into a fixed file, then mPresenter.avatar, then upLoadHead, which submits
 * the returned value for saving. The fields nickname and avatar carry a value from its request to
 * the callback that applies it, and successful changes are written back into the shared
 * UserInfoContainer user.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.logout.LogoutActivity;
import com.fenmevik.component.mine.mvp.personalInfo.di.DaggerPersonalInfoActivityComponent;
import com.fenmevik.component.fact.mvp.FactSubmit.GlideFactSubEngine;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;
import me.bzcoder.mediapicker.SmartMediaPicker;

import org.simple.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so other screens open it by route rather than by class.
 */
@Route(path = "/mine/personal_info_activity")
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter>
		implements PersonalInfoContract.PersonalInfoView {

	@BindView(R2.id.public_toolbar_title)
	TextView tvTitle;
	@BindView(R2.id.iv_head)
	AppCompatImageView ivHead;
	@BindView(R2.id.tv_nickname)
	AppCompatTextView tvNickname;
	@BindView(R2.id.input_status)
	AppCompatTextView tvInputStatus;
	@BindView(R2.id.rl_update_pwd)
	RelativeLayout rlUpdatePwd;
	@BindView(R2.id.tv_logout)
	TextView loginout;
	@BindView(R2.id.rl_nickname)
	RelativeLayout rlnickname;
	@BindView(R2.id.rl_invite_code)
	RelativeLayout rlionvite;
	@BindView(R2.id.rl_input_invite_code)
	RelativeLayout rlinputinvitecode;
	@BindView(R2.id.logout)
	LinearLayout logout;
	@BindView(R2.id.rl_input_ship_address)
	RelativeLayout rl_input_ship_address;

	/**
	 * nickname and avatar hold the value sent in the latest request, so the success callbacks can
	 * write that same value to UserInfoContainer and to the view.
	 */
	private String nickname, invitationCode, avatar;

	/**
	 * Every crop writes to this one fixed file, overwriting the last one. fileCropPath and
	 * fileCropUri must name the same file: the crop intent writes through a Uri built from
	 * fileCropUri, while the upload reads fileCropPath.
	 */
	private String fileCropPath = Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg";
	private Uri cropImageUri;
	private File fileCropUri = new File(fileCropPath);
	/**
	 * 裁剪图片请求码
	 */
	public static final int REQ_CROP = 333;
	/**
	 * One selectable image matches onActivityResult, which uses only the first returned path.
	 */
	private int MaxSize = 1;
	/**
	 * Built on the first avatar tap and reused after that.
	 */
	SmartMediaPicker smartMediaPicker;

	@Override
	public void setupActivityComponent(@Nullable AppComponent appComponent) {
		// mPresenter is usable only after this injection, with this activity passed in as the
		// contract view.
		DaggerPersonalInfoActivityComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.mine_activity_personal_info_by_lanhu;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		tvTitle.setText("个人中心");
		// With no cached user, the header keeps its layout defaults. A getUsedInvitationCode of 0
		// shows the not-filled label and keeps the invite row clickable; for example, a value of 1
		// shows the filled label and disables the row.
		if (UserInfoContainer.getPeople() != null) {
			PersonalInfo.UserBean userBean = UserInfoContainer.getPeople().getUser();

			tvNickname.setText(TextUtils.isEmpty(userBean.getNickname()) ? "" : userBean.getNickname());
			EasyGlide.loadCircleImage(this, userBean.getAvatar(), ivHead, R.drawable.mine_ico_default_head);
			tvInputStatus.setText(userBean.getUsedInvitationCode() == 0 ? "未填写邀请人" : "已填写邀请人");
			rlinputinvitecode.setEnabled(userBean.getUsedInvitationCode() == 0);
		}
		// The shipping-address row is hidden every time the screen opens, so its click branch only
		// runs if the row is shown again.
		rl_input_ship_address.setVisibility(View.GONE);
	}

	@OnClick({R2.id.rl_input_ship_address, R2.id.rl_head, R2.id.rl_nickname, R2.id.rl_update_pwd, R2.id.tv_logout,
			R2.id.rl_invite_code, R2.id.rl_input_invite_code, R2.id.logout, R2.id.iv_head})
	public void onClick(View view) {
		// Both the avatar image and its surrounding row start the picker. Each branch matches
		// view.getId() against the R.id values bound in the annotation above.
		if (view.getId() == R.id.iv_head || view.getId() == R.id.rl_head) {
			getPicture();
		} else if (view.getId() == R.id.rl_nickname) {
			//修改昵称
			showEditTextDialog();
		} else if (view.getId() == R.id.rl_update_pwd) {
			//修改密码
			showChangePwdDialog();
		} else if (view.getId() == R.id.tv_logout) {
			showExit();
		} else if (view.getId() == R.id.rl_invite_code) {
			ARouter.getInstance().build("/mine/invite_code_activity").navigation();
		} else if (view.getId() == R.id.rl_input_invite_code) {
			inputInviteCode();
		} else if (view.getId() == R.id.logout) {
			// 注销协议
			ARouter.getInstance().build("/mine/logout_activity")
					.withString("id", "")
					.withString("url", "http://news.example/cancel/" + AppUtil.getAppVersionAndCode())
					.withString("type", LogoutActivity.logout)
					.withString("title", "注销协议").navigation();
			// Finishes this screen right after routing to the cancellation page.
			onBackPressed();
		} else if (view.getId() == R.id.rl_input_ship_address) {
			ARouter.getInstance().build("/mine/MyAddressListActivity")
					.navigation();
		}
	}

	/**
	 * Configured for images only, with video selection set to 0. The size and dimension limits are
	 * passed to the picker unchanged.
	 */
	private void getPicture() {
		if (smartMediaPicker == null) {
			smartMediaPicker = SmartMediaPicker.builder(this)
					.withMaxImageSelectable(MaxSize)
					.withMaxVideoSelectable(0)
					.withCountable(true)
					.withMaxVideoLength(15000)
					.withMaxVideoSize(1)
					.withMaxHeight(20000)
					.withMaxWidth(19200)
					.withMaxImageSize(5)
					.withImageEngine(new GlideFactSubEngine())
					.build();
		}
		smartMediaPicker.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results come in two phases. REQ_CROP is the crop step's reply; any other request code is
		// handed to SmartMediaPicker, which returns the chosen paths or null.
		if (requestCode == REQ_CROP) {
			// A cancelled crop ends here, so nothing is uploaded.
			if (resultCode != RESULT_OK) {
				return;
			}
			try {
				MediaStore.Images.Media.getBitmap(getContentResolver(), cropImageUri);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The upload reads the fixed crop file. It runs only when the crop succeeded.
			mPresenter.avatar(fileCropPath);
		} else {
			List<String> pathList = SmartMediaPicker.getResultData(this, requestCode, resultCode, data);
			if (pathList != null && pathList.size() > 0) {
				String url = pathList.get(0);
				Uri urlImage;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					urlImage = FileProvider.getUriForFile(this, "com.shixian.songyang.fileprovider", new File(url));
				} else {
					urlImage = Uri.fromFile(new File(url));
				}


				crop(urlImage);
			}
		}
	}

	/**
	 * Asks an external crop activity for a square 480x480 JPEG. Because return-data is false, the
	 * image is written to cropImageUri instead of coming back in the intent, and the reply arrives
	 * in onActivityResult as REQ_CROP.
	 */
	private void crop(Uri uri) {
		// Set before the crop starts because onActivityResult reads cropImageUri when the crop
		// returns.
		cropImageUri = Uri.fromFile(fileCropUri);
		Intent intent = new Intent("com.android.camera.action.CROP");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//添加这一句表示对目标应用临时授权该Uri所代表的文件
			// Lets the crop app read the content Uri that FileProvider created for the picked
			// image.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);// 裁剪框比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 480);// 输出图片大小
		intent.putExtra("outputY", 480);
		intent.putExtra("scale", true);   //黑边
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true); // no face detection
		startActivityForResult(intent, REQ_CROP);
	}

	private void showEditTextDialog() {
		QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
		builder.setTitle("修改昵称")
				.setPlaceholder("在此输入您的昵称")
				.setInputType(InputType.TYPE_CLASS_TEXT)
				.addAction("取消", (dialog, index) -> dialog.dismiss())
				.addAction("确定", (dialog, index) -> {
					// When offline, this shows a toast and returns without dismissing, so the
					// dialog stays open.
					if (!NetUtils.isConnected(PersonalInfoActivity.this)) {
						ToastUtils.showShort("当前网络已断开");
						return;
					}
					nickname = builder.getEditText().getText().toString().trim();
					// Input is trimmed first, then must be non-empty and at most
					// mine_nickname_length characters. For example, with a limit of 10, "  abc "
					// sends "abc", while an entry of only spaces becomes empty and shows the
					// toast.
					if (!TextUtils.isEmpty(nickname) && nickname.length() <= getResources().getInteger(R.integer.mine_nickname_length)) {
						Map<String, String> map = new HashMap<>();
						map.put("nickName", nickname);
						mPresenter.updateByUser(mPresenter.NickName, map);
						dialog.dismiss();
					} else {
						ToastUtils.showShort("昵称不能为空并且不能多于" + getResources().getInteger(R.integer.mine_nickname_length) + "个字");
					}
				}).create(SettingContainer.mCurrentDialogStyle).show();
	}

	private void showChangePwdDialog() {
		QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
		builder.addItem("通过旧密码方式")
				.addItem("通过手机验证方式")
				.addItem("取消")
				.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
					dialog.dismiss();
					// Positions follow the order of addItem. Choices 0 and 1 open the old-password
					// and phone-verification pages and then finish this screen; choice 2 is
					// cancel.
					switch (position) {
						case 0:
							ARouter.getInstance().build("/mine/update_code_by_code_activity")
									.navigation();
							onBackPressed();
							break;
						case 1:
							ARouter.getInstance().build("/mine/update_code_by_tel_activity")
									.navigation();
							onBackPressed();
							break;
						case 2:
							dialog.dismiss();
							break;
					}
				}).build().show();
	}

	private void inputInviteCode() {
		QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
		builder.setTitle("填写邀请码")
				.setPlaceholder("在此输入邀请人的邀请码")
				.setInputType(InputType.TYPE_CLASS_TEXT)
				.addAction("取消", (dialog, index) -> dialog.dismiss())
				.addAction("确定", (dialog, index) -> {
					if (!NetUtils.isConnected(PersonalInfoActivity.this)) {
						ToastUtils.showShort("当前网络已断开");
						return;
					}
					// Only a non-empty trimmed code is sent; the row's state is updated later, in
					// the inputInviteCode(BaseEntity) callback.
					invitationCode = builder.getEditText().getText().toString().trim();
					if (!TextUtils.isEmpty(invitationCode)) {

						Map<String, String> map = new HashMap<>();
						map.put("invitationCode", invitationCode);
						mPresenter.checkInvitation(map);
						dialog.dismiss();
					} else {
						ToastUtils.showShort("邀请码不能为空！");
					}
				}).create(SettingContainer.mCurrentDialogStyle).show();
	}

	private void showExit() {
		new QMUIDialog.MessageDialogBuilder(this)
				.setTitle("")
				.setMessage("确定要退出吗？")
				.addAction("取消", (dialog, index) -> dialog.dismiss())
				.addAction("确定", (dialog, index) -> {
					// The local session id, token and cached user are cleared before the screen
					// closes. The server logout, the WebView cookie removal and the login-status
					// event follow.
					dialog.dismiss();
					UserConfigUtil.setSessionId("");
					UserConfigUtil.setToken("");
					UserInfoContainer.setPeople(null);
					onBackPressed();
					loginOutLanHe();
					removeCookie();
					// 更新主页登录状态
					EventBus.getDefault().post(new Object(), "event_refresh_login_status");
				}).create(SettingContainer.mCurrentDialogStyle).show();
	}

	/**
	 * Clears every WebView cookie. createInstance must run before CookieSyncManager.getInstance is
	 * used on pre-Lollipop devices. There, sync persists the removal; newer releases use flush
	 * instead.
	 */
	public void removeCookie() {
		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeSessionCookie();
		cookieManager.removeAllCookie();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			CookieSyncManager.getInstance().sync();
		} else {
			CookieManager.getInstance().flush();
		}
	}

	private void loginOutLanHe() {
		new RefreshModel(this).loginOut(new BaseObserver<BaseEntity<Boolean>>() {
			@Override
			public void onSuccess(BaseEntity<Boolean> baseEntity) {
				if (baseEntity.isSuccess()) {
					boolean isOk = baseEntity.getData();
				}
			}

			@Override
			public void onFail(Throwable e) {
			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Makes the toolbar's home arrow behave like the back key.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showMessage(@Nullable String message) {

	}

	@Override
	public void updateNickName(BaseEntity baseEntity) {
		// On success, copies the nickname sent from the dialog into the cached user and the label,
		// then asks RefreshModel for a new token by session id.
		if (baseEntity.isSuccess()) {
			PersonalInfo.UserBean lastData = UserInfoContainer.getPeople().getUser();
			if (lastData != null) {
				lastData.setNickname(nickname);
			}
			tvNickname.setText(nickname);
			//token 更新
			RefreshModel refreshModel = new RefreshModel(this);
			refreshModel.getTokenBySessionId();
		}
	}

	@Override
	public void updateAvatar(BaseEntity baseEntity) {
		// On success, applies the avatar value kept by upLoadHead to the cached user and the
		// header image, then requests a new token, just as after a nickname change.
		if (baseEntity.isSuccess()) {
			PersonalInfo.UserBean lastData = UserInfoContainer.getPeople().getUser();
			if (lastData != null) {
				lastData.setAvatar(avatar);
			}
			EasyGlide.loadCircleImage(this, avatar, ivHead, R.drawable.mine_ico_default_head);
			//token 更新
			RefreshModel refreshModel = new RefreshModel(this);
			refreshModel.getTokenBySessionId();
		}
	}

	@Override
	public void upLoadHead(BaseEntity baseEntity) {
		// The response data is the new avatar value. It is kept in avatar so updateAvatar can
		// apply it, and it is sent as the "avatar" field of the profile update.
		avatar = (String) baseEntity.getData();
		Map<String, String> map = new HashMap<>();
		map.put("avatar", (String) baseEntity.getData());
		mPresenter.updateByUser(mPresenter.Avatar, map);
	}

	@Override
	public void inputInviteCode(BaseEntity baseEntity) {
		// Marks the cached user with 1, so the next initData shows the filled label and disables
		// the invite row.
		UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);
		tvInputStatus.setText("已填写邀请人");
	}

	@Override
	protected void onDestroy() {
		// Posts the same event as sign-out, so the home page rereads the login state whenever this
		// screen is destroyed.
		EventBus.getDefault().post(new Object(), "event_refresh_login_status");
		super.onDestroy();
	}
}
