/*
 * Drives the user's personal page: a header with avatar, nickname and points, contact rows, and
 * two server-configured menu grids whose taps open other screens through ARouter paths.
 * setupFragmentComponent must supply the Retrofit service before any request runs. lazyLoadData
 * then fetches contact text and the menu layout, while initData and the login-status event refresh
 * the header. The invite-code flow goes from checkInviteCode through an input dialog to a server
 * check that marks the cached user as having used a code. A camera scan result is handed to the
 * injected page-dispatch service as a link.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.mvp.aboutUs.entity.News;
import com.fenmevik.component.mine.mvp.indexMine.bean.MineUiDataBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/mine_fragment")
public class MineFragment extends BaseLazyLoadFragment {

    /**
     * Event bus tag that the updateNotifications subscriber listens on; posters must use this
     * exact string.
     */
    public static final String EVENT_GET_ALL_NOTIFICATIONS="event_get_all_notifications";
    @BindView(R2.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R2.id.tv_nickname)
    AppCompatTextView tvNickname;
    @BindView(2131493793)
    AppCompatTextView reportTel;
    @BindView(2131493771)
    AppCompatTextView reportMail;
    @BindView(2131493541)
    ScrollView mRoot;

    @Nullable
    @BindView(R2.id.ll_mine_invite_text)
    AppCompatTextView ll_mine_invite_text;

    @Nullable
    @BindView(R2.id.score)
    AppCompatTextView score;

    @Nullable
    @BindView(R2.id.support_mail)
    AppCompatTextView support_mail;

    @Nullable
    @BindView(R2.id.rl_support_mail)
    RelativeLayout rl_support_mail;

    @Nullable
    @BindView(R2.id.major_root)
    LinearLayout major_root;

    @Nullable
    @BindView(R2.id.minor_root)
    LinearLayout minor_root;


    /**
     * Retrofit interface assigned in setupFragmentComponent; each request method below
     * dereferences it, so it must be set before lazyLoadData or refreshUser runs.
     */
    DataService service;

    /**
     * Holds the last trimmed code typed into the invite dialog; it is overwritten on every confirm
     * tap.
     */
    private String invitationCode;

    @Override
    public void lazyLoadData() {
        // The two requests are independent and run concurrently; neither waits for the other's
        // result.
        siteInfo();
        getMineData();
    }

    private void siteInfo() {
        // Asks for the "Contact" about-us entry, whose intro field carries the contact values
        // shown in the rows below.
        service.aboutUs("Contact")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<News>>() {
                    @Override
                    public void onSuccess(BaseEntity<News> newsBaseEntity) {
                        // Both a success flag and non-null data are required; a failed or empty
                        // response leaves the rows with whatever text they already had.
                        if (newsBaseEntity.isSuccess() && newsBaseEntity.getData()!=null) {
                            News news = newsBaseEntity.getData();
                            String concat = news.getIntro();
                            if (!TextUtils.isEmpty(concat)) {
                                // intro is "tel,mail[,support mail]"
                                String[] split = concat.split("\\,");
                                if (split.length >=2) {
                                    reportTel.setText(split[0]);
                                    reportMail.setText(split[1]);
                                }
                                // The support row is nullable-bound, so when the layout lacks it
                                // this whole branch is skipped.
                                if (rl_support_mail!=null) {
                                    if (split.length >= 3) {
                                        support_mail.setText(split[2]);
                                    }else{
                                        rl_support_mail.setVisibility(View.GONE);
                                    }

                                }

                            }

                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }


    /**
     * Fires whenever login state changes elsewhere, so the header and points follow logins and
     * logouts without the page being recreated.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object test) {
        refreshUser();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_by_yuhang2;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Pulls the app-wide repository manager from the activity's component and builds the
        // DataService from it; nothing is injected into this fragment by the component itself.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills the @Autowired dispatchNewsDetailService, which goPrizePage and onActivityResult
        // call later.
        ARouter.getInstance().inject(this);

        refreshUser();
    }

    private void getMineData() {

        // Fetches the menu configuration; only a successful response reaches dealWithMineUiData,
        // and failures leave the grids as they were.
        service.getMineUIData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<MineUiDataBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<MineUiDataBean> mineUiDataBean) {
                        if(mineUiDataBean.isSuccess()) {
                            dealWithMineUiData(mineUiDataBean);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });

    }

    /**
     * Rebuilds both menu grids from the response. Each grid's old content is cleared first, so
     * repeated loads replace the menus rather than stacking them.
     */
    private void dealWithMineUiData(BaseEntity<MineUiDataBean> mineUiDataBean) {
        if (mineUiDataBean==null)
            return;
        MineUiDataBean mineUiDataBean1 = mineUiDataBean.getData();
        // The grids are rebuilt only when both lists are present and non-empty; otherwise the
        // current grids stay untouched.
        if (mineUiDataBean1.minor==null || mineUiDataBean1.major == null || mineUiDataBean1.minor.size()==0||mineUiDataBean1.major.size()==0)
            return;

        // Drops the first major item with menuType 7, the invite-code entry. The loop breaks right
        // after the removal, so the iterator is never advanced over a modified list.
        for (MineUiDataBean.DataBean dataBean : mineUiDataBean1.major) {
            if (dataBean.menuType ==7){
                mineUiDataBean1.major.remove(dataBean);
                break;
            }
        }
        // A menuType 7 entry in the minor list hides the separate invite text view while keeping
        // its space in the layout.
        for (MineUiDataBean.DataBean dataBean : mineUiDataBean1.minor) {
            if (dataBean.menuType ==7) {
                ll_mine_invite_text.setVisibility(View.INVISIBLE);
            }
        }

        major_root.removeAllViews();
        RecyclerView recyclerView = new RecyclerView(getContext());
        // The major grid puts every item in one row, so the span count equals the item count.
        // Max(1, ...) covers the case where the list held only the menuType 7 item and is empty
        // after removal, because GridLayoutManager does not accept a span count below 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), Math.max(1, mineUiDataBean1.major.size()));
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The major and minor adapters differ only in item layout and data list; both use
        // MineReyclerItemHolder for binding and route taps through dispatchRoute.
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<MineUiDataBean.DataBean>(mineUiDataBean1.major, R.layout.fragment_mine_style_3_recycler_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int subType) {
                return new MineReyclerItemHolder(itemView);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                // The listener captures the position at bind time and looks that item up in the
                // adapter's mData when tapped.
                holder.setOnclickListener(R.id.item_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dispatchRoute(mData.get(position));
                    }
                });
            }
        };
        recyclerView.setAdapter(baseRecyclerAdapter);
        // Forces the container to wrap its content so its height follows the grid's rows rather
        // than a fixed size from the layout.
        major_root.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        major_root.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        minor_root.removeAllViews();
        RecyclerView recyclerView1 = new RecyclerView(getContext());
        // The minor grid always uses four columns, so nine items fill three rows: four, four and
        // one.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        BaseRecyclerAdapter baseRecyclerAdapter1 = new BaseRecyclerAdapter<MineUiDataBean.DataBean>(mineUiDataBean1.minor, R.layout.fragment_mine_style_3_minor_recycler_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int subType) {
                return new MineReyclerItemHolder(itemView);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.setOnclickListener(R.id.item_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dispatchRoute(mData.get(position));
                    }
                });
            }
        };
        recyclerView1.setAdapter(baseRecyclerAdapter1);
        minor_root.addView(recyclerView1);

    }

    /**
     * Maps the server's menuType to a destination. Types outside 1 through 12 fall through the
     * switch and the tap does nothing.
     */
    private void dispatchRoute(MineUiDataBean.DataBean dataBean) {

        switch (dataBean.menuType){
            case 1:
                ARouter.getInstance().build("/mine/my_favorite_activity").navigation();
                break;
            case 2:
                ARouter.getInstance().build("/mine/MyPointActivity").navigation();
                break;
            case 3:
                ARouter.getInstance().build("/mine/my_comments_activity").navigation();
                break;
            case 4:
                ARouter.getInstance().build("/mine/my_activity_activity").navigation();
                break;
            case 5:
                ARouter.getInstance().build("/report/report_my_list_activity").navigation();
                break;
            case 6:
                ARouter.getInstance().build("/mine/feedback_activity").navigation();
                break;
            case 7:
                ARouter.getInstance().build("/mine/invite_code_activity").navigation();
                break;
            case 8:
                // Type 8 goes through the invite-code check instead of a screen, so a user who has
                // already used a code only sees a toast.
                checkInviteCode();
                break;
            case 9:
                // Type 9 opens the item's own linkUrl through the shared page-dispatch service.
                goPrizePage(dataBean.linkUrl);
                break;
            case 10:
                ARouter.getInstance().build("/sns/sns_mine_dynamic_publish_activity").navigation();
                break;
            case 11:
                ARouter.getInstance().build("/mine/wallet").withString("title","钱包").navigation();
                break;
            case 12:
                ARouter.getInstance().build("/mine/about_us_activity_kaihua").navigation();
                break;
        }
    }

    @LoginCheck
    private void goPrizePage(String url){
        // The -1 is passed as the first argument to startLinkActivity, with the URL given as the
        // link to open.
        dispatchNewsDetailService.startLinkActivity(-1,url);
    }

    /**
     * Has three outcomes. A logged-in user with cached data gets avatar, nickname and a fresh
     * points request. A logged-out user gets the default head, the login prompt and zero points.
     * Any other state, including a null mRoot, changes nothing.
     */
    public void refreshUser() {
        if (UserInfoContainer.isIsLogin() && UserInfoContainer.getPeople() != null && mRoot != null) {

            PersonalInfo.UserBean userBean = UserInfoContainer.getPeople().getUser();
            // An empty avatar is passed as "" so that the drawable given to EasyGlide is used for
            // the image.
            EasyGlide.loadCircleImage(mContext, TextUtils.isEmpty(userBean.getAvatar()) ? "" : userBean.getAvatar(), ivHead, R.drawable.mine_ico_default_head);
            tvNickname.setText(TextUtils.isEmpty(userBean.getNickname()) ? "" : userBean.getNickname());
            service.queryMyPoints()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<UserPointBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<UserPointBean> userPointBeanBaseEntity) {
                            if (userPointBeanBaseEntity.isSuccess()) {
                                UserPointBean bean = userPointBeanBaseEntity.getData();
                                // The score view is nullable-bound, so the points text is only
                                // written when the layout has it.
                                if (score !=null)
                                    score.setText(bean.getIntegration() + "");
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        }else if (!UserInfoContainer.isIsLogin()&&mRoot!=null){

            // This branch resets the header so a logout does not leave the previous user's avatar,
            // name or points on screen.
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.mine_ico_default_head));
            tvNickname.setText(getResources().getString(R.string.mine_login_register));
            if (score !=null)
                score.setText("0");
        }
    }

    @Optional
    @OnClick({2131493287, 2131493298, 2131493297, 2131493296, 2131493290, 2131493318, 2131493306, 2131493289,
            2131493519, 2131493510, 2131493532, 2131493535, 2131493550, 2131493528, 2131493228, 2131493776, 2131493299,
            2131493534})
    public void onViewClicked(View view) {
        // Several of these ids open the same screens as the menuTypes in dispatchRoute, so
        // changing a route path means updating both places.
        int viewId = view.getId();
        if (viewId == R.id.login
                || viewId == R.id.iv_head
                || viewId==R.id.tv_nickname) {
            ARouter.getInstance().build("/mine/personal_info_activity").navigation();
        } else if (viewId == R.id.ll_message) {
            ARouter.getInstance().build("/sns/sns_message_list").navigation();
        } else if (viewId == R.id.ll_moments) {
            ARouter.getInstance().build("/sns/sns_user_personal_center").navigation();
        } else if (viewId == R.id.ll_release) {
            ARouter.getInstance().build("/sns/sns_mine_dynamic_publish_activity").navigation();
        } else if (viewId == R.id.ll_tip_off) {
            ARouter.getInstance().build("/report/report_my_list_activity").navigation();
        } else if (viewId == R.id.ll_collect) {
            ARouter.getInstance().build("/mine/my_favorite_activity").navigation();
        } else if (viewId == R.id.rl_feedback) {
            ARouter.getInstance().build("/mine/feedback_activity").navigation();
        } else if (viewId == R.id.rl_about_us) {
            ARouter.getInstance().build("/mine/about_us_activity_kaihua").navigation();
        } else if (viewId == R.id.rl_report_tel) {
            // An empty phone row returns before any dialog is built, so an empty tel: URI is never
            // created.
            if (TextUtils.isEmpty(reportTel.getText().toString().trim()))
                return;
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("")
                    .setMessage(reportTel.getText().toString().trim())
                    .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // start the call, so no call permission is requested here.
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                            dialIntent.setData(Uri
                                    .parse("tel:" + reportTel.getText().toString().trim()));
                            startActivity(dialIntent);
                        }
                    })
                    .create(SettingContainer.mCurrentDialogStyle)
                    .show();
        } else if (viewId == R.id.ll_comment) {
            ARouter.getInstance().build("/mine/my_comments_activity").navigation();
        } else if (viewId == R.id.ll_mine_integral) {
            ARouter.getInstance().build("/mine/MyPointActivity").navigation();
        } else if (viewId == R.id.ll_mine_invite||viewId == R.id.ll_mine_invite_text) {
            ARouter.getInstance().build("/mine/invite_code_activity").navigation();

        } else if (viewId == R.id.ll_mine_invite_code) {
            checkInviteCode();

        } else if (viewId == R.id.ll_activity) {
            ARouter.getInstance().build("/mine/my_activity_activity").navigation();
        } else if (viewId == R.id.san_a_sanId) {

            // RxPermissions emits true only when every requested permission is granted. Denying
            // either camera or storage shows the toast and does not start the scanner.
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions
                    .request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                Intent i = new Intent(getActivity(), CaptureActivity.class);
                                // The scanner result comes back in onActivityResult under this
                                // same request code.
                                startActivityForResult(i, Constant.SCAN_RESULT_CODE);
                            } else {
                                // permission denied
                                ToastUtils.showShort("请允许开启相应的权限");

                            }
                        }
                    });

        }else if (viewId == R.id.rl_system_setting) {
            ARouter.getInstance().build("/mine/system_setting_activity").navigation();
        }else if (viewId == R.id.rl_order) {
            // The order page receives a fixed URL and title as extras, and neither is built from
            // the current user.
            ARouter.getInstance().build("/mine/MyOrderActivity").withString("url","http://"+"news.example"+"/jfsc#/?sessionId=SESSION_ID_PLACEHOLDER").withString("title","订单").navigation();
        }else if (viewId == R.id.rl_support_mail) {
            // The support row reuses the phone-row flow and builds a tel: URI from the support
            // text.
            if (TextUtils.isEmpty(support_mail.getText().toString().trim()))
                return;
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("")
                    .setMessage(support_mail.getText().toString().trim())
                    .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                            dialIntent.setData(Uri
                                    .parse("tel:" + support_mail.getText().toString().trim()));
                            startActivity(dialIntent);
                        }
                    })
                    .create(SettingContainer.mCurrentDialogStyle)
                    .show();
        }
    }

    @LoginCheck
    private void checkInviteCode() {
        // With no cached user there is no flag to check, so the tap is ignored silently.
        if (UserInfoContainer.getPeople()==null) {
            return;
        }
        int usedInvitationCode = UserInfoContainer.getPeople().getUser().getUsedInvitationCode();
        // A value of 0 means no invite code has been recorded for the user yet. Any other value
        // blocks a second entry with a toast.
        if (usedInvitationCode == 0) {
            inputInviteCode();
        } else {
            ToastUtils.showShort("已填写邀请人");
        }
    }
    /**
     * 弹出输入邀请人邀请码的对话框
     */
    private void inputInviteCode() {
        // The builder variable is also read inside the confirm lambda to get the typed text, so it
        // must stay effectively final.
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle("填写邀请码")
                .setPlaceholder("在此输入邀请人的邀请码")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    // The connectivity check comes before reading the input, so the dialog stays
                    // open and keeps the text when offline.
                    if (!NetUtils.isConnected(getActivity())) {//如果没有网络连接
                        ToastUtils.showShort("当前网络已断开");
                        return;
                    }
                    invitationCode = builder.getEditText().getText().toString().trim();

                    // Only a non-empty trimmed code is sent, and the dialog closes right after the
                    // request is sent instead of after the reply. Blank input keeps the dialog
                    // open with a toast.
                    if (!TextUtils.isEmpty(invitationCode)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("invitationCode", invitationCode);
                        checkInvitation(map);
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort("邀请码不能为空");
                    }

                })
                .create(SettingContainer.mCurrentDialogStyle).show();
    }

    /**
     * Sends the code to the server and shows the server's message whatever the result.
     */
    private void checkInvitation(Map<String, String> map) {
        service.checkInvitation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()){
                            // Updates the cached user in memory so that the next checkInviteCode
                            // call shows the already-filled toast without asking the server.
                            UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);

                        }
                        ToastUtils.showShort(baseEntity.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }


    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment into the event bus, which updateUserStatus and
        // updateNotifications need in order to receive their tagged events.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 扫描二维码/条码回传
        if (requestCode == Constant.SCAN_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            String content = intent.getStringExtra(CaptureActivity.KEY_DATA);
            // The scanned text is opened as a link in the same way as a type 9 menu item, with the
            // same -1 first argument.
            dispatchNewsDetailService.startLinkActivity(-1,content);
        }
    }


    /**
     * Filled by ARouter.inject in initData from the named service path, and used for prize links
     * and scan results.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    /**
     * The subscriber's int parameter is the notification count carried by events posted under this
     * tag.
     */
    @Subscriber(tag = EVENT_GET_ALL_NOTIFICATIONS)
    public void updateNotifications(int count){

    }


}
