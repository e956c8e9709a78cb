/*
 * Shows a news article by its id, which comes from routing injection or deep-link params. initData
 * asks the presenter for the detail, and the presenter answers through setView. setView loads the
 * HTML into the web view, passes comment and share data to an embedded comment fragment, and shows
 * an audio switch when the article has audio. Clicks share the article or drive an audio panel
 * whose playback runs through a bound MP3Service, with isRunning and isOpen tracking its state. An
 * event-bus subscriber opens the reply editor, sending the user to login first when no session is
 * stored.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.audioservice.MP3Service;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.di.DaggerNewsDetailComponent;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5Util;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_news_detail_activity")
public class NewsDetailActivity extends BaseDeepLinkActivity<NewsDetailPresenter> implements
        NewsDetailContract.View, CommentContract.View {

    /**
     * Holds the web helper returned for the current content. It is replaced each time setView
     * loads a non-empty article.
     */
    NewMyX5Util.Builder builder;

    @BindView(R2.id.webview)
    MyX5WebView webView;

    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;

    @Inject
    ShareUtils mShareUtils;


    /**
     * Created through ARouter in initData and placed in the commit_comment_fragment_lay container.
     * setView and updateUserStatus call it directly, so they rely on initData having run first.
     */
    CommitCommentFragment commitCommentFragment;

    @Autowired(name = "id")
    String id;

    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;

    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;


    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;


    /**
     * The URL list that showPreviewPhoto hands to the image viewer. The position passed to it
     * indexes into this list.
     */
    private List<String> images;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * When true, setView only refreshes the comment fragment's state and then clears the flag,
     * leaving the loaded page and audio untouched.
     */
    private boolean isUpdata = false;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter and mShareUtils. This view is registered both as the
        // news-detail view and as the comment-list view.
        DaggerNewsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .commentView(this)
                .build()
                .inject(this);
        // Fills the @Autowired fields. The services can stay null, which is why setView checks
        // pointService and mineService before using them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_commonpage_news_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        publicToolbarMenu.setVisibility(View.VISIBLE);
        loadingLayout.setLoadingImage(R.drawable.loading_news_detail);
        loadingLayout.showLoading();
        // Retry re-issues the same request with the current id. The presenter then drives
        // showLoading, hideLoading or showError again.
        loadingLayout.setOnRetryClickListener((v) -> {
            mPresenter.requestNewsDetail(id);
        });

        mPresenter.requestNewsDetail(id);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The fragment gets the same article id, so comments are posted against this article. The
        // navigation result is cast to CommitCommentFragment.
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_commit_comment_fragment")
                .withString("id", id)
                .navigation();
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("评论成功");
            }

            @Override
            public void onFailed() {

            }
        });
        transaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        transaction.commit();
    }

    @Override
    protected void managerParams(Map<String, String> params) {
        // Deep-link params replace whatever id routing injected. If the map has no "id" key, id
        // becomes null.
        id = params.get("id");
        LogUtils.v("---wd","---deepLink---"+params);
    }

    /**
     * Opens a zoomable gallery at currentPosition over images. While the original image downloads,
     * the listener writes the percentage into the circle layout, for example progress 40 shows
     * "40%".
     */
    private void showPreviewPhoto(int currentPosition) {
        ImagePreview
                .getInstance()
                .setContext(this)
                .setIndex(currentPosition)
                .setImageList(images)
                .setFolderName("BigImageView/Download")
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View progressLayout, int progress) {
                        ProgressBar progressBar = progressLayout.findViewById(R.id.sh_progress_view);
                        TextView progressText = progressLayout.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        progressText.setText(progress + "%");
                    }

                    @Override
                    public void finish(View progressLayout) {

                    }
                })
                .start();
    }


    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    /**
     * Runs for events tagged event_comment_dialog. With no session it only starts login, and the
     * editor stays closed.
     */
    @Subscriber(tag = "event_comment_dialog")
    public void updateUserStatus(String param) {
        if(TextUtils.isEmpty(getSessionId())){
            LoginUtil.login();
        }else{
            // param must hold an integer after its first "&": "x&12" gives fatherId[1] = "12" and
            // setFatherId(12). With no "&", indexing [1] throws; with a non-number there, parseInt
            // throws.
            String[] fatherId = param.split("&");
            // Pushes the current session into the page before the reply editor opens. The returned
            // value is ignored.
            webView.evaluateJavascript("javascript:setSessionId('"+getSessionId()+"')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) { }
            });

            commitCommentFragment.setFatherId(Integer.parseInt(fatherId[1]));
            commitCommentFragment.showEditComment();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadComment(LinkedList<CommentEntity> list) {
        //加载评论成功
    }

    @Override
    public void loadErrorComment() {
        //加载评论失败
    }

    private NewDetail mNewDetail;

    @Override
    public void setView(NewDetail newDetail) {
        // On a refresh only the comment, favourite, comment-count and like state are re-sent. Read
        // tracking, content loading and audio setup are skipped.
        if (isUpdata) {
            commitCommentFragment.setData(id, newDetail.canComment(), newDetail.isFavourite(), newDetail.getComments(), newDetail.getIs_like() == 0 ? false : true);
            isUpdata = false;
            return;
        }
        if(pointService != null){
            // Records a read event keyed by the article id as text, once per full load.
            pointService.track(PointBehavior.ReadNews, newDetail.getId() + "");
        }
        mNewDetail = newDetail;
        // Replaces the font placeholder in the article HTML with the bundled asset font's file
        // URL. This lets the page's CSS load the font locally.
        String content = newDetail.getContent().replace("YourWebFontNameYourWebFontName", "file:///android_asset/fonts/fang_zheng_lan_ting_hei.TTF");
        if (!TextUtils.isEmpty(content)) {
            // Empty content skips the web view, but the comment fragment, loading state and audio
            // switch below are still set.
            builder = NewMyX5Util.getInstance(webView, this, content);
            builder.loadData().setDefaultWebSettings();
            webView.getSettings().setJavaScriptEnabled(true);
            // The stored text size: 小, 中, 大 (0, 1, 2) one step apart, 中 at 100%.
            if (mineService != null) {
                // The stored value 2, for example, gives 75 + 50 = 125 percent.
                webView.getSettings().setTextZoom(75 + 25 * mineService.getNewsTextSize());
            }
        }
        // is_like is an int flag here: 0 maps to false, and any other value maps to true.
        commitCommentFragment.setData(id, newDetail.canComment(), newDetail.isFavourite(), newDetail.getComments(), newDetail.getIs_like() == 0 ? false : true);
        // Second overload: share metadata for the fragment's own share actions. The last argument
        // flags articles whose type is "multilive".
        commitCommentFragment.setData(newDetail.getWap_url(),
                newDetail.getTitle(),
                newDetail.getIntro(),
                newDetail.getThumb(),
                newDetail.getCreated_at()+"",
                newDetail.getReferer_name(),
                newDetail.getType().equals("multilive"));
        hideLoading();
        // audios is kept only when has_audio is 1. onServiceConnected starts playback only when it
        // is non-null, and the switch is hidden otherwise.
        if (newDetail.getHas_audio() == 1) {
            mAudioSwitch.setVisibility(View.VISIBLE);
            audios = newDetail.getAudios();
        } else {
            mAudioSwitch.setVisibility(View.GONE);
        }

        String sessionId = getSessionId();
        // getSessionId never returns null, so with no session this becomes
        // "javascript:setSessionId('')".
        webView.loadUrl("javascript:setSessionId('"+sessionId+"')");
    }

    public String getSessionId(){
        // Returns the stored session id, or "" when it is null or empty. Callers can therefore
        // concatenate it and test it with isEmpty.
        return TextUtils.isEmpty(UserConfigUtil.getSessionId()) ? "" : UserConfigUtil.getSessionId();
    }

    @Override
    public FragmentManager getNewsDetailFragmentManager() {
        return getSupportFragmentManager();
    }

    @OnClick({R2.id.share_wechat, R2.id.share_wechat_moments, R2.id.share_qq, R2.id.share_sinaweibo,
            R2.id.public_toolbar_menu, R2.id.public_toolbar_action, R2.id.audio_status, R2.id.audio_fold})
    public void onViewClicked(View view) {
        // mNewDetail is assigned in setView, so the share actions are ignored until the article
        // has loaded.
        int i = view.getId();
        // The audio controls work before the article loads, but every share id needs mNewDetail.
        if (mNewDetail == null && i != R.id.public_toolbar_action && i != R.id.audio_status && i != R.id.audio_fold) {
            return;
        }
        // Each share button passes the same article fields. Only the platform NAME constant
        // differs between them.
        if (i == R.id.share_wechat) {
            mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "", mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(), Wechat.NAME);

        } else if (i == R.id.share_wechat_moments) {
            mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "", mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(), WechatMoments.NAME);

        } else if (i == R.id.share_qq) {
            mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "", mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(), QQ.NAME);

        } else if (i == R.id.share_sinaweibo) {
            mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "", mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(),SinaWeibo.NAME);

        } else if (i == R.id.public_toolbar_menu) {
            // The toolbar menu uses a longer doShare overload. It also passes the creation time,
            // referer name and multilive flag, matching the second setData call above.
            mShareUtils.doShare(PointBehavior.Share,
                    mNewDetail.getId() + "",
                    mNewDetail.getWap_url(),
                    mNewDetail.getIntro(),
                    null,
                    mNewDetail.getThumb(),
                    mNewDetail.getTitle(),
                    mNewDetail.getCreated_at()+"",
                    mNewDetail.getReferer_name(),
                    mNewDetail.getType().equals("multilive"));
        } else if (i == R.id.public_toolbar_action) {
            // Both the toolbar audio switch and the panel's status button toggle playback based on
            // isRunning.
            if (isRunning) {
                closeAnimate();
            } else {
                showAnimate();
            }
        } else if (i == R.id.audio_status) {
            if (isRunning) {
                closeAnimate();
            } else {
                showAnimate();
            }
        } else if (i == R.id.audio_fold) {
            // Folding slides the panel left by translationX pixels, and unfolding returns it to 0.
            // If showAnimate has not run yet, translationX is still 0, so folding does not move
            // the panel.
            if (isOpen) {
                audioContainer.animate().translationX(-translationX).setDuration(200);
                audioFold.setImageResource(R.drawable.commonpage_audio_push_out);
                isOpen = false;
                LogUtils.v("---lzq", "audio_fold"+translationX + isOpen);
            } else {
                audioContainer.animate().translationX(0).setDuration(200);
                audioFold.setImageResource(R.drawable.commonpage_audio_pull_in);
                isOpen = true;
                LogUtils.v("---lzq", "audio_fold"+translationX + isOpen);
            }
        }
    }


    /**
     * Audio panel state. isRunning mirrors whether showAnimate or closeAnimate ran last. isOpen
     * tracks the fold position. translationX caches the fold distance once measured.
     */
    private AnimationDrawable animationDrawable;
    private MP3Service.AudioBinder mMyBinder;
    private boolean isRunning = false;
    private boolean isOpen = true;
    private int translationX = 0;

    @BindView(R2.id.audio_container)
    RelativeLayout audioContainer;

    @BindView(R2.id.audio_fold)
    AppCompatImageView audioFold;

    @BindView(R2.id.audio_status)
    AppCompatImageView audioStatus;

    @BindView(R2.id.public_toolbar_action)
    AppCompatImageView mAudioSwitch;
    @BindView(R2.id.current_time)
    AppCompatTextView mCurrentTime;
    @BindView(R2.id.total_time)
    AppCompatTextView mTotalTime;
    @BindView(R2.id.vodVideoView)
    TXCloudVideoView mTXCloudVideoView;

    private List<NewDetail.AudiosBean> audios;
    private Intent serviceIntent;

    /**
     * Callbacks from the audio service. end resets the switch and status icons through
     * closeAnimate. Progress renders as current time followed by "/" and the total, each formatted
     * by DateFormatUtils.
     */
    private MP3Service.AudioListener listener = new MP3Service.AudioListener() {
        @Override
        public void end() {
            closeAnimate();
        }


        @Override
        public void updateVideoProgress(int current, int total) {
            mCurrentTime.setText(DateFormatUtils.formattedTime(current));
            mTotalTime.setText("/" + DateFormatUtils.formattedTime(total));
        }
    };

    private void showAnimate() {
        // Resets any running animation and pauses audio first, so repeated presses never stack
        // animations.
        closeAnimate();
        mAudioSwitch.setBackgroundResource(R.drawable.public_anim_audio);
        // The public_anim_audio background must be an animation drawable for this cast and start
        // to work.
        animationDrawable = (AnimationDrawable) mAudioSwitch.getBackground();
        animationDrawable.start();

        audioContainer.setVisibility(View.VISIBLE);
        if (translationX == 0) {
            // audioFold's left edge within its parent is measured once the panel is visible. This
            // offset becomes the fold distance.
            translationX = audioFold.getLeft();
        }

        // The first press binds the service, and playback then starts in onServiceConnected. Later
        // presses resume the existing binder. If the binder hasn't connected yet, nothing is
        // resumed here.
        if (serviceIntent == null) {
            serviceIntent = new Intent(this, MP3Service.class);
            bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE);
        } else {
            if (mMyBinder != null) {
                mMyBinder.resumeAudio();
            }
        }
        audioStatus.setImageResource(R.drawable.commonpage_audio_stop);
        isRunning = true;
    }

    private void closeAnimate() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        // Restores the static switch icon, which replaces the animated background.
        mAudioSwitch.setBackgroundResource(R.drawable.ico_audio_switch);
        if (mMyBinder != null) {
            mMyBinder.pauseAudio();
        }
        audioStatus.setImageResource(R.drawable.commonpage_audio_start);
        isRunning = false;
    }


    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to MP3Service.AudioBinder, so the service must return that type.
            // Only the first entry of audios is played, into mTXCloudVideoView.
            mMyBinder = (MP3Service.AudioBinder) service;
            if (audios != null) {
                mMyBinder.setListener(listener);
                LogUtils.v("---lzq", "onServiceConnected:" + audios.get(0).getPath());
                mMyBinder.playAudio(audios.get(0).getPath(), mTXCloudVideoView);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };



    @Override
    public void onBackPressed() {

        // When the video view reports that it handled back, the activity stays open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the lifecycle to the web view so it pauses and resumes along with the activity.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }


    @Override
    protected void onDestroy() {
        // The web view is destroyed and cleared before the superclass teardown.
        webView.destroy();
        webView = null;
        super.onDestroy();

        // mMyBinder is set only once the service has connected. Audio is paused and closed before
        // unbinding, and unbindService is called whenever bindService was called.
        if (mMyBinder != null) {
            mMyBinder.pauseAudio();
            mMyBinder.closeAudio();
        }
        if (serviceIntent != null) {
            unbindService(mServiceConnection);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
