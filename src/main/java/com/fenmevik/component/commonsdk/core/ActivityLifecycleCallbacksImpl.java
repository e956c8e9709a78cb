/*
 * Applies app-wide window and toolbar setup to every activity through the Application's lifecycle
 * callbacks. When an activity is created, it may apply a gray filter and sets status bar
 * translucency and icon theme. If the activity's fully qualified class name is a key in
 * statusBarHub, it also pads the content below the status bar and paints that bar with the mapped
 * color. When an activity starts, a boolean intent extra makes toolbar binding run once; the extra
 * is removed when the activity is destroyed. The remaining callbacks only log.
 */
package com.fenmevik.component.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.commonsdk.R;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarUtil;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;

import timber.log.Timber;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * Candidate status bar colors. transparentColor has zero alpha, and primaryColor is resolved
     * from resources in the constructor, which is why the constructor needs a Context.
     */
    int whiteColor = Color.parseColor("#FFFFFF");
    int transparentColor = 0x00000000;
    int primaryColor;

    /**
     * Maps an activity's fully qualified class name to its status bar color. Only listed
     * activities get the padding and coloring in onActivityCreated, and lookup is by exact string,
     * so a moved or renamed class simply stops matching.
     */
    HashMap<String, Integer> statusBarHub = new HashMap<>();


    public ActivityLifecycleCallbacksImpl(Context context) {

        primaryColor = context.getResources().getColor(R.color.common_colorPrimary);

        statusBarHub.put("com.fenmevik.component.news.mvp.list.NewsListActivity", transparentColor);
        statusBarHub.put("com.fenmevik.modulesearch.mvp.search.SearchActivity", transparentColor);
        //我的
        statusBarHub.put("com.fenmevik.component.mine.mvp.aboutUs.AboutUsActivity", transparentColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.feedBack.FeedbackActivity", transparentColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByCodeActivity", transparentColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByTelActivity", transparentColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity", transparentColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.register.UserAgreementActivity", transparentColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.myActivity.MyActivityActivity", transparentColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.myComments.MyCommentsActivity", transparentColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.myFavorite.MyFavActivity", transparentColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.bindOauthActivity.BindOauthActivity", transparentColor);
        statusBarHub.put("com.zhihu.matisse.ui.MatisseActivity", Color.parseColor("#1E8AE8"));
        statusBarHub.put("com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity", whiteColor);

        //news
        statusBarHub.put("com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity", transparentColor);
        statusBarHub.put("com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixActivity", whiteColor);
        statusBarHub.put("com.fenmevik.component.newstwo.mvp.list.NewsListActivity", transparentColor);
        statusBarHub.put("com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Activity", transparentColor);


        //tv
        statusBarHub.put("com.fenmevik.moduletv.mvp.tv.TvActivity", transparentColor);
        statusBarHub.put("com.fenmevik.moduletv.mvp.broadcast.BroadcastActivity", transparentColor);


        statusBarHub.put("com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailActivity", whiteColor);

        statusBarHub.put("com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFacListActivity", primaryColor);
        statusBarHub.put("com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity", primaryColor);

        statusBarHub.put("com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity", primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.permission.PermissionSettingActivity", primaryColor);

        statusBarHub.put("com.fenmevik.component.commonpage.mvp.agreement.UserAgreementActivity", whiteColor);
        statusBarHub.put("com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity", whiteColor);

        // HashMap.put replaces any earlier value for the same key, so these two activities, first
        // added with primaryColor above, end up with white.
        statusBarHub.put("com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity", whiteColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.permission.PermissionSettingActivity", whiteColor);

        statusBarHub.put("com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListActivity", primaryColor);

        statusBarHub.put("com.fenmevik.component.fact.mvp2.factList.FacListTwoActivity", primaryColor);
        statusBarHub.put("com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity", primaryColor);
        statusBarHub.put("com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity", primaryColor);

        //mine
        statusBarHub.put("com.fenmevik.component.mine.mvp.login.secondpage.VerifyLoginActivity", primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity", primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity", primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity", primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.register.secondpage.RegisterSetPasswordActivity", primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity", primaryColor);



    }



    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        Timber.i(activity + " - onActivityCreated");

        // getName gives the package-qualified name, the same form used for the statusBarHub keys.
        String className = activity.getClass().getName();
        Timber.i("className - " + className);

        // The gray filter is applied before, and independently of, the status bar handling below.
        if (UISettingUtils.isStartColorFilter()) {
            UISettingUtils.setGrayActivity(activity);
        }


        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtil.setTranslucentStatus(activity, false);

        // When the dark icon theme cannot be set, the bar falls back to black at alpha 0x55, about
        // one third opaque.
        if (!StatusBarUtil.setStatusBarDarkTheme(activity, true)) {
            StatusBarUtil.setStatusBarColor(activity, 0x55000000);
        }

        if (statusBarHub.containsKey(className)) {
            Timber.i("set statusBarHub - " + className);

            ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

            // Pushes the content down by the status bar height, leaving that strip free for the
            // colored bar.
            contentView.setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0);


            // From API 21 the window colors the bar directly. Below that, a plain View with the
            // status bar's height and the mapped color is added to the decor view to fill the same
            // strip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(statusBarHub.get(className));
            } else {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                View statusBarView = new View(activity);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        StatusBarUtil.getStatusBarHeight(activity));
                statusBarView.setBackgroundColor(statusBarHub.get(className));
                decorView.addView(statusBarView, params);
            }

        }

    }

    @Override
    public void onActivityStarted(Activity activity) {

        Timber.i(activity + " - onActivityStarted");

        // onActivityStarted runs on every start, so the extra marks the activity's intent once the
        // toolbar setup has run, and every later start returns early.
        if (activity.getIntent().getBooleanExtra("isInitToolbar", false))
            return;

        activity.getIntent().putExtra("isInitToolbar", true);



        //初始化默认头部
        if (null != ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar")) {

            //设置为ActionBar
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).setSupportActionBar((Toolbar) ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar"));
                ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // This path serves non-AppCompat activities on API 21 and up; below API 21 they
                // get no action bar. Both paths hide the title, and the view named public_toolbar
                // must be the Toolbar type that matches its path, or the cast fails.
                activity.setActionBar((android.widget.Toolbar) ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar"));
                activity.getActionBar().setDisplayShowTitleEnabled(false);
            }
        }

        ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_title");

        // The back view is looked up by resource name; if it exists, tapping it calls
        // onBackPressed.
        if (null != ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_back")) {

            //显示返回按钮
            ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_back").setOnClickListener(v -> activity.onBackPressed());

        }

    }

    /**
     * This callback and the three after it only log.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity + " - onActivityResumed");

    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity + " - onActivityPaused");

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity + " - onActivityStopped");

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState");

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        Timber.i(activity + " - onActivityDestroyed");

        // Removes the one-time toolbar flag set in onActivityStarted.
        activity.getIntent().removeExtra("isInitToolbar");

    }


}
