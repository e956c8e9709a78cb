/*
 * Shows a full-screen red packet dialog with a tips text, a close button and an open button.
 * Tapping open disables the button, then calls startRedWar with redId on an IO thread and handles
 * the reply on the main thread. A successful reply closes the dialog and calls the listener's
 * onNextTo. An unsuccessful reply closes it and toasts the server message. A network failure keeps
 * the dialog open and enables the button again. setRedTips, setRedId and setRedPacketWarListener
 * supply the values that init and rob read.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedInfoData;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 抢红包：显示红包名称，点“開”领取（/lucky_money/start），领到后关闭并通知下一步
 */
public class RedPacketWarsDialog extends NormalFullDialog {
    private String redTips;
    private String redId;
    private RedPacketWarListener redPacketWarListener;

    public RedPacketWarsDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.commonpage_dialog_red_packet_wars;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        ((TextView) findViewById(R.id.red_wars_tips)).setText(redTips);
        findViewById(R.id.red_wars_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.red_wars_open).setOnClickListener(v -> rob(v));
    }

    @SuppressLint("CheckResult")
    private void rob(View open) {
        // Disabling the button first stops a second tap from sending another claim while this
        // request is still pending.
        open.setEnabled(false);
        ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager()
                .obtainRetrofitService(CommonPageService.class)
                .startRedWar(redId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<RobRedInfoData>>() {
                    @Override
                    public void onSuccess(BaseEntity<RobRedInfoData> entity) {
                        // The dialog closes whatever the server answers; only a failed network
                        // call leaves it open for another try.
                        dismiss();
                        if (entity.isSuccess()) {
                            if (redPacketWarListener != null) {
                                // The listener is optional. With none set, a successful claim just
                                // closes the dialog.
                                redPacketWarListener.onNextTo();
                            }
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Enables the button again so the user can retry the same redId after the
                        // failure toast.
                        open.setEnabled(true);
                        ToastUtils.showShort("网络异常，请重试");
                    }
                });
    }

    public void setRedTips(String redTips) {
        this.redTips = redTips;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public void setRedPacketWarListener(RedPacketWarListener listener) {
        this.redPacketWarListener = listener;
    }

    public interface RedPacketWarListener {
        /**
         * 领取成功
         */
        void onNextTo();
    }
}
