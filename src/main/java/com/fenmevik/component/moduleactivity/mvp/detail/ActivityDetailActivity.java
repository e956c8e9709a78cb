/*
 * Shows one event's details and is reached by ARouter path with an "id" extra.
 * setupActivityComponent injects the presenter through the Dagger component, and initView supplies
 * the layout. initData first lets ARouter fill activityId, then asks the presenter for the detail
 * if the id is non-empty. loadEventsDetail, the View callback, fills the bound views. It also sets
 * the apply button's text, background and clickability from the status and the start and end
 * times. Tapping apply routes to the sign-up page with the same id, and an EventBus post on a
 * shared tag closes the screen.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.detail.di.DaggerActivityDetailComponent;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 活动详情界面
 */
@Route(path = "/activity/activity_detail", name = "活动详情")
public class ActivityDetailActivity extends BaseActivity<ActivityDetailPresenter> implements ActivityDetailContract.View {

    /**
     * ActivityDetailActivity_ViewBinding fills these fields from the R.id values with matching
     * names.
     */
    @BindView(R2.id.iv_img_activity)
    AppCompatImageView mImgActivity;
    @BindView(R2.id.tv_title_activity)
    AppCompatTextView mTitleActivity;
    @BindView(R2.id.tv_time_activity)
    AppCompatTextView mTimeActivity;
    @BindView(R2.id.tv_location_activity)
    AppCompatTextView mLocation;
    @BindView(R2.id.tv_apply)
    AppCompatTextView mApply;
    @BindView(R2.id.tv_detail_activity)
    AppCompatTextView mDetailActivity;
    /**
     * ARouter.inject in initData fills this from the "id" extra. It stays null until then.
     */
    @Autowired(name = "id")
    String activityId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run before the check below; otherwise activityId is still null and nothing
        // loads.
        ARouter.getInstance().inject(this);
        // A null or empty id leaves every view at its layout default, and no request is made.
        if (StringUtils.isNotEmpty(activityId)){
            mPresenter.getEventsDetail(activityId);
        }
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.tv_apply})
    public void onClick(View view) {
        // Both ids reach this method through the binding's debouncing listeners.
        int i = view.getId();
        if (i == R.id.public_toolbar_back) {
            finish();
        } else if (i == R.id.tv_apply) {
            // The route opens even if activityId is null, and the id is passed on as it is.
            ARouter.getInstance().build("/activity/activity_sign_up").withString("id", activityId).navigation();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void loadEventsDetail(ActivityDetail data) {
        EasyGlide.loadImage(this, data.getThumb(), mImgActivity);
        // Start and end are passed to TimeFormat as the raw values from the detail. The checks
        // below compare the same values with the current time in seconds.
        mTimeActivity.setText("时间：" +
                DateFormatUtils.TimeFormat(data.getStart_time(), "yyyy.MM.dd") + "-" +
                DateFormatUtils.TimeFormat(data.getEnd_time(), "yyyy.MM.dd"));
        mLocation.setText(data.getLocation());
        mTitleActivity.setText(data.getTitle());
        mDetailActivity.setText(data.getContent());
        // Only "0", "1" and "3" change the button; any other value, null too, leaves it as the
        // layout defines it.
        if ("0".equals(data.getStatus())) {
            mApply.setText("未开始");
            mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
            mApply.setClickable(false);
        } else if ("1".equals(data.getStatus())) {
            // The time is read once, so all three checks use the same instant. Integer division
            // drops the milliseconds; for example, 1,700,000,123,456 ms becomes 1,700,000,123 s.
            long milis = System.currentTimeMillis();
            // Once the end has passed, the button shows ended and cannot be clicked.
            if (milis / 1000 > data.getEnd_time()) {
                mApply.setText("已结束");
                mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                mApply.setClickable(false);
            }
            // Both bounds are strict. With start 100 and end 200, a now of exactly 100 or 200
            // matches none of the three checks, so the button stays as the layout set it.
            if (milis / 1000 > data.getStart_time() && milis / 1000 < data.getEnd_time()) {
                if (data.getIs_signup() == 0) { //报名按钮
                    mApply.setText("报名");
                    // This restores the active background but does not call setClickable(true), so
                    // the button keeps whatever clickability it already had.
                    mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalcolor);
                } else if (data.getIs_signup() == 1) { //已报名
                    mApply.setText("已报名");
                    mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                    mApply.setClickable(false);
                }
            }

            // Before the start, the button shows not started and cannot be clicked, the same as
            // status "0".
            if (milis / 1000 < data.getStart_time()) {//未开始
                mApply.setText("未开始");
                mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                mApply.setClickable(false);
            }
        } else if ("3".equals(data.getStatus())) { //已删除
            mApply.setText("已删除");
            mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
            mApply.setClickable(false);
        }

    }

    /**
     * Any object posted with this tag closes the page on the main thread. The payload itself is
     * ignored.
     */
    @Subscriber(tag = "tv/activity_detail_and_list_do_something", mode = ThreadMode.MAIN)
    public void Event(Object o) {
        finish();
    }
}
