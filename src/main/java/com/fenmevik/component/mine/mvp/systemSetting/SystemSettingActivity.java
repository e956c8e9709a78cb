/*
 * Runs the settings screen: a font-size choice, the cache size with a clear action, a push switch
 * and a link to permission settings. setupActivityComponent lets ARouter inject the two services,
 * and initData shows the stored text-size label and wires the push switch. onResume recomputes the
 * cache size each time the screen comes to the front. Taps on the three rows reach onViewClicked,
 * which branches on the view id. CurrentPos holds the saved size index and SelectPos the pending
 * choice in the dialog, which is stored only on confirm.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.utils.CleanAndCountCache;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

@Route(path = "/mine/system_setting_activity")
public class SystemSettingActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.tv_font_size)
    AppCompatTextView tvFontSize;
    @BindView(R2.id.tv_cache)
    AppCompatTextView tvCache;
    @BindView(R2.id.fragment_my_switchId)
    SwitchCompat fragmentMySwitchId;

    /**
     * Either service stays null if the router finds no provider at its path, so initPushSwitch and
     * its listener check before use.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Autowired(name = "/push/service/push_setting")
    PushService pushService;

    /**
     * The stored text size is an index into this array: 0 is small, 1 medium, 2 large. Any stored
     * value outside 0..2 makes initData or the confirm handler throw
     * ArrayIndexOutOfBoundsException.
     */
    final String[] items = {"小", "中", "大" };

    /**
     * CurrentPos is the saved index. SelectPos follows the row ticked in an open dialog and is
     * copied to CurrentPos only when the user confirms.
     */
    private int CurrentPos;
    private int SelectPos;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_system_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("设置");

        CurrentPos = UserConfigUtil.getUserTextSize();
        SelectPos = UserConfigUtil.getUserTextSize();
        tvFontSize.setText(items[CurrentPos]);
        initPushSwitch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against the cache view not being bound when the screen resumes.
        if (tvCache != null) {
            getCacheAndSet();
        }
    }

    private void initPushSwitch() {
        if (pushService != null) {
            // The stored push status is applied before the listener is attached, so showing it
            // neither calls switchPushService nor sends a tracking event.
            fragmentMySwitchId.setChecked(pushService.getPushStatus());
            fragmentMySwitchId.setOnCheckedChangeListener((view, ischeck) -> {
                pushService.switchPushService(ischeck);
                // Only switching push on is tracked; switching it off just changes the service
                // state.
                if (ischeck && pointService != null) {
                    pointService.track(PointBehavior.StartPush, "");
                }
            });
        }
    }

    @OnClick({R2.id.rl_txt_size, R2.id.rl_clear_cache, R2.id.rl_permissions_setting })
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_txt_size) {
            // Resets the pending choice on each open so a dismissed dialog leaves nothing stale.
            // For example, saved 1, the user ticks 2 and closes without confirming: on the next
            // open SelectPos is back to 1.
            SelectPos = CurrentPos;
            new QMUIDialog.CheckableDialogBuilder(this)
                    .setCheckedIndex(CurrentPos)
                    .addItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SelectPos = which;
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // 保存选项，并显示所选字号
                            UserConfigUtil.setUserTextSize(SelectPos);
                            tvFontSize.setText(
                                    items[SelectPos]);
                            CurrentPos = SelectPos;
                            dialog.dismiss();
                        }
                    })
                    .create(SettingContainer.mCurrentDialogStyle).show();
        } else if (i == R.id.rl_clear_cache) {
            // When the label already reads "0K" no confirmation dialog is shown.
            if (TextUtils.equals(tvCache.getText().toString(), "0K")) return;
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("")
                    .setMessage("确定清除所有缓存吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("确定", (dialog, index) -> {
                        dialog.dismiss();
                        // The cache is cleared first and the size read again, so the label shows
                        // the new total.
                        CleanAndCountCache.clearAllCache(Utils.getApp());
                        getCacheAndSet();
                    })
                    .create(SettingContainer.mCurrentDialogStyle).show();
        } else if (i == R.id.rl_permissions_setting) {
            ARouter.getInstance()
                    .build("/mine/permission_setting_activity")
                    .navigation();
        }
    }

    /**
     * Any exception from counting the cache is printed and the label keeps its previous text.
     */
    private void getCacheAndSet() {
        try {
            tvCache.setText(CleanAndCountCache.getTotalCacheSize(Utils.getApp()));
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

}
