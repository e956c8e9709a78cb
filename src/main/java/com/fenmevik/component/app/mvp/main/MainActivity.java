/*
 * Hosts the main tab screen: after ARouter injection it builds bottom tabs and a ViewPager from
 * NavigationResourceUtil titles, mapping each title to a routed fragment. On create it checks the
 * storage and phone-state permissions and starts PushManager either right away or after the
 * permission result. initData then runs auto login, builds the tabs, and asks the server for an
 * upgrade, falling back to a privacy-policy check. It then either opens a news detail from
 * notification extras or shows splash adverts. mFragments, mTitles and mTabEntities share
 * positions, and lastPosition lets the 圈子 tab stay selected only when a login token exists.
 */
package com.fenmevik.component.app.mvp.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.transition.Explode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.splash.Advert;
import com.fenmevik.component.app.mvp.splash.GlideImageLoader;
import com.fenmevik.component.app.mvp.upgrade.VersionUpgradeDialog;
import com.fenmevik.component.app.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.app.mvp.upgrade.down.DownloadManager;
import com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyDialog;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ArouterUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.fenmevik.newscomponent.getui.DemoPushService;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.internet.ImageLoaderListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.githun.lvbing.mysplashview.SplashView;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.shixian.kaihua.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 主框架页面
 */
@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity {
    /**
     * Holds one entry per title in mTitles, in the same order. It may hold null for unrecognized
     * titles so positions still match the tabs.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private CommonTabLayout commonTabLayout;
    private ViewPager viewPager;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * mTitles, mIconUnselectIds and mIconSelectIds are read together by the same index in
     * initTabLayout, so each icon array must be at least as long as mTitles.
     */
    private String[] mTitles;
    private int[] mIconUnselectIds;
    private int[] mIconSelectIds;
    /**
     * Request code matched in onRequestPermissionsResult; results with any other code go to the
     * superclass.
     */
    private static final int REQUEST_PERMISSION = 0;
    /**
     * The last page the user was allowed to stay on. onPageSelected returns here when the 圈子 tab
     * is chosen without a login token.
     */
    private int lastPosition = 0;

    public static final String ON_COMMENT_CLICK_LISTENER = "Listener";
    @Nullable
    @Autowired(name = "/news_two/service/news_setting")
    NewsService newsService;
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;
    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Notification extras. An empty id or an id of "-1" means there is no detail page to open.
     */
    @Autowired(name = "id")
    String notifyNewsId;
    @Autowired(name = "type")
    String notifyNewsType;
    @Autowired(name = "url")
    String notifyNewsUrl;
    @Autowired(name = "title")
    String notifyNewsTitle;
    @Autowired(name = "advertList")
    ArrayList<Advert> adverts;

    /**
     * Retrofit interface obtained in setupActivityComponent and used by getApp and getPrivacy.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // DataService is obtained from the app component's repository manager, which gives the
        // later upgrade and privacy calls their client.
        service= ArmsUtils.obtainAppComponentFromContext(getBaseContext())
                .repositoryManager()
                .obtainRetrofitService(DataService.class);
        // Injection fills the service and notification fields that initModule and
        // startNotifyIntent read.
        ARouter.getInstance().inject(this);
        startService(new Intent(this, DebugService.class));
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, because injection reads getIntent(); in the other
        // order the old extras would be read again.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        Bundle extras = getIntent().getExtras();
        // Opens the notification target or shows the splash adverts for the new Intent.
        startNotifyIntent();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content transitions must be requested before the window receives content, so this block
        // runs before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set an EnterTransition
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }

        super.onCreate(savedInstanceState);

        PackageManager pm = getPackageManager();
        boolean permission_SD = (pm.checkPermission(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getPackageName()) == PackageManager.PERMISSION_GRANTED);
        boolean permission_PHONE = (pm.checkPermission(
                android.Manifest.permission.READ_PHONE_STATE,
                this.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        // The storage permission counts only on API 23 and up, while a missing phone-state
        // permission triggers the request on any version. When both are held, push starts here;
        // otherwise it starts in onRequestPermissionsResult.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !permission_SD) || !permission_PHONE) {
            requestPermission();
        } else {
            PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        }
        // The intent service is registered in both branches, whatever the permission outcome.
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        jumpToOtherPage();
    }

    /**
     * The class passed to PushManager when the permission results are not both granted. As set
     * here, it is the same DemoPushService used in the granted branch.
     */
    private Class userPushService = DemoPushService.class ;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Titles and icon ids are loaded first because initTabLayout indexes all three arrays by
        // the same position.
        mTitles = NavigationResourceUtil.getTabTitle();
        mIconUnselectIds = NavigationResourceUtil.getIconUnSelectIds();
        mIconSelectIds = NavigationResourceUtil.getIconSelectIds();

        // Auto login runs before the tabs and their fragments are created.
        initModule();
        //初始化TabLayout
        commonTabLayout = (CommonTabLayout) findViewById(R.id.common_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // With a limit of 10, pages up to 10 positions away from the current one stay attached
        // instead of being destroyed while swiping.
        viewPager.setOffscreenPageLimit(10);
        initTabLayout();
        // Starts the upgrade check; the privacy dialog is requested from there only when no
        // upgrade is offered.
        getApp();
        startNotifyIntent();
        // With no session id, OneKeyLoginManager fetches phone info; the status and result are
        // ignored in this callback.
        if (TextUtils.isEmpty(com.fenmevik.component.commonsdk.utils.save.UserConfigUtil.getSessionId())) {
            OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                @Override
                public void getPhoneInfoStatus(int status, String result) {
                }
            });
        }
    }

    /**
     * Either opens a news detail from the notification extras or, when there is none to open,
     * shows the splash adverts. Called from initData and from onNewIntent.
     */
    private void startNotifyIntent() {
        // Three conditions must all hold: the id is non-empty, the id is not "-1", and the
        // dispatch service was injected. The empty last argument is passed through to the
        // dispatcher.
        if (!TextUtils.isEmpty(notifyNewsId) && !TextUtils.equals("-1", notifyNewsId) && dispatchNewsDetailService != null) {
            dispatchNewsDetailService.startNewsDetailActivity(notifyNewsType, notifyNewsId, notifyNewsUrl, notifyNewsTitle, "");
        } else {
            if (adverts != null && adverts.size() > 0) {
                // Cleared first, so a second call, for example from onNewIntent, does not append
                // duplicate adverts.
                adverts2.clear();
                for (int i = 0; i < adverts.size(); i++) {

                    com.githun.lvbing.mysplashview.Advert advert = new com.githun.lvbing.mysplashview.Advert();
                    advert.setDuration(adverts.get(i).getDuration());
                    advert.setImageurl(adverts.get(i).getImageurl());
                    // The item type is appended as "?type=" so the click handler can split it back
                    // out. Without a link url the item id is used instead, e.g. itemid 123 with
                    // itemtype 4 gives "123?type=4".
                    if (StringUtils.isNotEmpty(adverts.get(i).getLinkurl())) {
                        advert.setLinkurl(adverts.get(i).getLinkurl() + "?type=" + adverts.get(i).getItemtype());
                    } else {
                        advert.setLinkurl(adverts.get(i).getItemid() + "?type=" + adverts.get(i).getItemtype());
                    }
                    adverts2.add(advert);

                }

                SplashView.showSplashView(this,adverts2,new SplashView.OnSplashViewActionListener() {
                    @Override
                    public void onSplashImageClick(String actionUrl, SplashView splashView) {
                        //调用跳转方法
                        if (dispatchNewsDetailService != null) {
                            // Splits actionUrl at "?type=". For "123?type=4", url is "123", and
                            // type starts 6 characters (the length of "?type=") after it, giving
                            // "4".
                            String url = actionUrl.substring(0, actionUrl.indexOf("?type="));
                            String type = actionUrl.substring(6 + url.length(), actionUrl.length());
                            // An empty link or the id "0" means the advert has no target, so the
                            // click does nothing.
                            if (!StringUtils.isNotEmpty(url) || url.equals("0")) {
                                return;
                            }
                            // Links containing http open as web adverts with id "-1"; any other
                            // link is passed as an item id with an empty url.
                            if (actionUrl.contains("http")) {
                                //广告类型
                                dispatchNewsDetailService.startNewsDetailActivity(type, "-1", url);
                            } else {
                                //拼接类型id到action传递
                                dispatchNewsDetailService.startNewsDetailActivity(type, url, "");
                            }
                        }
                    }

                    @Override
                    public void onSplashViewDismiss(boolean initiativeQuit) {
                    }
                }, new GlideImageLoader());

            }
        }

    }
    /**
     * Splash-view copies of adverts, rebuilt on each startNotifyIntent call.
     */
    ArrayList<com.githun.lvbing.mysplashview.Advert>  adverts2 =new ArrayList<>();

    /**
     * Asks the server for upgrade info with client code 1 and the current version, on an IO
     * thread, with results delivered on the main thread. Failures are ignored, and in that case
     * getPrivacy is never called.
     */
    private void getApp() {
        int clientCode=1;
        service.app( "syrmtzx-zssy",clientCode,AppUtil.getAppVersionAndCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<AppUpgrade>>() {
                    @Override
                    public void onSuccess(BaseEntity<AppUpgrade> baseEntity) {
                        if (baseEntity.isSuccess()) {
                            AppUpgrade appUpgrade = baseEntity.getData();
                            // Status 1 means an upgrade is offered and shows the dialog; any other
                            // status moves on to the privacy check instead.
                            if(appUpgrade.getStatus()==1){
                                VersionUpgradeDialog versionUpgradeDialog = new VersionUpgradeDialog();
                                versionUpgradeDialog.setInfo(appUpgrade.getNewfeature(),appUpgrade.getUrl(),appUpgrade.getIsforced());
                                versionUpgradeDialog.setOnDownloadApkLintenner(new VersionUpgradeDialog.OnDownloadApkLintenner() {
                                    @Override
                                    public void downloadApk(String url) {
                                        if (TextUtils.isEmpty(url)) {
                                            return;
                                        }
                                        // A download needs mounted external storage; otherwise a
                                        // toast is shown and nothing starts.
                                        if (!Environment.getExternalStorageState().equals(
                                                Environment.MEDIA_MOUNTED)) {
                                            ToastUtils.showShort("未检测到SD卡");
                                            return;
                                        }

                                        final ProgressDialog mProgressDialog = new ProgressDialog(MainActivity.this);
                                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        mProgressDialog.setTitle("正在下载,请稍候...");
                                        // The dialog is not cancelable, so it stays until the
                                        // progress listener reports done.
                                        mProgressDialog.setCancelable(false);
                                        mProgressDialog.show();
                                        DownloadManager downloadManager = new DownloadManager(MainActivity.this);
                                        downloadManager.setProgressListener(new DownloadManager.ProgressListener() {
                                            @Override
                                            public void progressChanged(long finished, long totalLength, boolean done) {
                                                if (done) {
                                                    mProgressDialog.dismiss();
                                                } else {
                                                    // Float division avoids integer truncation: 512 of
                                                    // 2048 bytes gives 0.25 * 100 = 25.
                                                    int progress = (int) ((finished * 1.0f / totalLength) * 100);
                                                    mProgressDialog.setProgress(progress);
                                                }
                                            }
                                        });
                                        // The empty-url case already returned above, so this check
                                        // always passes here.
                                        if (StringUtils.isNotEmpty(url)) {
                                            downloadManager.start(url);
                                        }

                                    }
                                });
                                versionUpgradeDialog.show(getSupportFragmentManager(), "VersionUpgradeDialog");
                            }else{
                                getPrivacy();
                            }
                        }
                    }
                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    /**
     * Sends the locally stored privacy version to the server. A reply with status 1 shows
     * PrivacyPolicyDialog, with the entity passed as the "privacy" parcelable argument; failures
     * are ignored.
     */
    private void getPrivacy(){
        String version = UserConfigUtil.getPrivacyVersion();
        service.privacy("syrmtzx-zssy",version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<PrivacyEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<PrivacyEntity> baseEntity) {
                        LogUtils.v("---lzq", "---"+new Gson().toJson(baseEntity));
                        if (baseEntity.isSuccess()) {
                            PrivacyEntity privacy = baseEntity.getData();
                            if(privacy.getStatus()==1){
                                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
                                Bundle args = new Bundle();
                                args.putParcelable("privacy",privacy);
                                dialog.setArguments(args);
                                dialog.show(getSupportFragmentManager(), "PrivacyPolicyDialog");
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * 初始化某些模块
     */
    private void initModule() {
        //自动登录
        if (mineService != null) {
            // Guarded because the service is injected by route and may be null.
            mineService.autoLogin();
        }
    }


    /**
     * 检测键盘是否弹出
     */
    private boolean isKeyboardShown(View rootView) {
        // The 100 dp threshold is converted to pixels by density. At density 3.0 the keyboard
        // counts as shown when the visible frame's bottom is more than 300 px above the root
        // view's bottom.
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {
        // Uses the stored bottom icon settings for a position when UISettingUtils has them, else
        // the local resource ids. Either way mTabEntities stays aligned with mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            if (UISettingUtils.getBottom(i) != null) {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i], getbottom(i)));
            } else {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
            }
        }
        commonTabLayout.setImageLoaderListener(new ImageLoaderListener() {
            @Override
            public void loadSelectImage(ImageView imageView, String url, int drawwable) {
                Glide.with(MainActivity.this).load(url).into(imageView);
            }

            @Override
            public void loadUnSelectImage(ImageView imageView, String url, int drawwable) {
                Glide.with(MainActivity.this).load(url).into(imageView);
            }
        }).setTabData(mTabEntities);

        // Each known title maps to a routed fragment, which is passed with its position i to
        // ArouterUtil.getFragmentInstance. 服务 and 广场 share one route.
        for (int i = 0; i < mTitles.length; i++) {
            String title = mTitles[i];
            LogUtils.v("---lzq", "title:"+title);
            Fragment fragment = null;
            if ("新闻".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "home")
                        .navigation(), i);

            } else if ("天气".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/weather/weather_fragment")
                        .navigation(), i);
            } else if ("活动".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/activity/activity_list_fragment")
                        .navigation(), i);
            } else if ("我的".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/mine/mine_fragment")
                        .navigation(), i);
            } else if ("电视".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/tv/tv_fragment")
                        .navigation(), i);

            } else if ("政务".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_list_fragment_with_padding")
                        .withString("id", "12869")
                        .navigation(), i);
            } else if ("生活".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_list_fragment_with_padding")
                        .withString("id", "12932")
                        .navigation(), i);
            } else if ("圈子".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/sns/sns_topic_container_fragment")
                        .navigation(), i);
            } else if ("服务".equals(title) || "广场".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_service_fragment")
                        .navigation(), i);
            } else if ("互动".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_activity_and_factlist_fragment")
                        .navigation(), i);
            }else if ("商城".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                        .withString("id", "")
                        .withString("url", "https://m.best1.com/distributor/index/1.html?visfrom=88")
                        .withString("type", "")
                        .withString("title", "")
                        .withBoolean("statusInvisible",true)
                        .navigation(), i);
            }else if ("视频".equals(title)) {

                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/video_navigation_fragment")
                        .withString("type", "video")
                        .navigation(), i);

            } else if ("问政".equals(title)) {
                // The link and page title for 问政 come from NavigationResourceUtil rather than
                // fixed values.
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment").withString("url", NavigationResourceUtil.getLinkUrl(title))
                        .withString("type", "问政").withString("title", NavigationResourceUtil.getTitle(title)).navigation(), i);
            } else {
                // An unrecognized title still adds a null entry, so fragment positions keep
                // matching tab positions.
                fragment = null;
                mFragments.add(fragment);
                continue;
            }
            mFragments.add(fragment);
        }

        //Tab点击监听
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the scroll animation.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The adapter reads mFragments directly, so the list is filled before the adapter is set.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);

                // When the current player is in state 1 or 2, all videos are released before the
                // page changes; the pause handling below runs on every page change.
                if (JZVideoPlayerManager.getCurrentJzvd() != null && (JZVideoPlayerManager.getCurrentJzvd().currentState == 1 || JZVideoPlayerManager.getCurrentJzvd().currentState == 2)) {
                    CommonVideoView.releaseAllVideos();
                }
                CommonVideoView.goOnPlayOnPause();

                // The 圈子 page needs a login token. Without one, the pager and tabs snap back to
                // lastPosition and login starts, leaving lastPosition unchanged.
                if (mTitles != null && mTitles.length > position && TextUtils.equals("圈子", mTitles[position])) {
                    if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                        viewPager.setCurrentItem(lastPosition, false);
                        commonTabLayout.setCurrentTab(lastPosition);
                        LoginUtil.login();
                        return;
                    }
                }
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    /**
     * Copies the stored icon settings for position i into the tab layout's Bottomicons. The caller
     * checks that getBottom(i) is non-null first.
     */
    private Bottomicons getbottom(int i) {
        UIBean.BottomiconsBean icon=  UISettingUtils.getBottom(i);
        Bottomicons bottomicons= new Bottomicons();
        bottomicons.setIcon(icon.getIcon());
        bottomicons.setBgicon(icon.getBgicon());
        bottomicons.setName(icon.getName());
        bottomicons.setBgname(icon.getBgname());
        bottomicons.setRemind(icon.getRemind());
        bottomicons.setStatus(icon.getStatus());
        bottomicons.setSort(icon.getSort());
        return bottomicons;
    }

    private long mPressedTime;

    @Override
    public void onBackPressed() {
        /*通过FragmentManager栈对象判断是否有未处理的Fragment,如果有就把不弹出。*/
        if (!BackHandlerHelper.handleBackPress(this)) {
            // Fragments get the back press first; the double-press rule applies only when none of
            // them handles it.
            long mNowTime = System.currentTimeMillis();//获取本次按键时间
            // A second press within 2000 ms exits. For example, presses at 10000 and 11500 ms
            // exit, while a press at 12500 ms only shows the toast again and resets the timer.
            if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
                ArmsUtils.makeText(getApplicationContext(), "再按一次退出");
                mPressedTime = mNowTime;
            } else {//退出程序
                super.onBackPressed();
            }
        }
    }

    private void requestPermission() {
        // Three permissions are requested in one dialog, including WRITE_SETTINGS.
        String[] perm = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_SETTINGS};
        ActivityCompat.requestPermissions(this, perm, REQUEST_PERMISSION);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Push uses DemoPushService directly only when exactly two results are present and both
        // are granted; otherwise it uses userPushService.
        if (requestCode == REQUEST_PERMISSION) {
            // 用户已经同意该权限
            if (grantResults.length == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
            } else {
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    /**
     * Only writes a debug log entry.
     */
    private void jumpToOtherPage() {
        Timber.d("跳转页面");
    }

    /**
     * Runs on the main thread when an event with this tag is posted. It moves to every position
     * titled 服务 in turn, so with several matches the last one wins.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "news/news_menu_service_to_service_fragment")
    public void Event(Object obj) {
        for (int i = 0; i < mTitles.length; i++) {

            if (mTitles[i].equals("服务")) {
                viewPager.setCurrentItem(i, false);
            }

        }
    }


    /**
     * Serves fragments straight from mFragments, with page titles taken from mTitles at the same
     * position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applies the shared video pause handling whenever the activity pauses.
        CommonVideoView.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all video players once the activity is destroyed.
        CommonVideoView.releaseAllVideos();
    }

}
