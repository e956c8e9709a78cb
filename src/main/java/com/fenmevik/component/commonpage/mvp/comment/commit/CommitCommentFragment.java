/*
 * Runs the bottom action bar of a page: comment entry, comment-list link, favorite, like, share
 * and back. Dagger and ARouter fill the dependencies in setupFragmentComponent, and ButterKnife
 * binds the views. The host pushes the item id, counts and share data through the setData
 * overloads. Clicks arrive in onViewClicked; favorite and comment requests go to the injected
 * presenters, whose results come back through isCollectSuccess, isDeleteCollectSuccess and
 * afterCommitComment. Like state can also arrive through the tagged event subscriber, and
 * CommentID is shared by every action.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonpage.mvp.comment.commit.di.DaggerCommitCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.res.AppConfig;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.LinkedList;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.simple.eventbus.Subscriber;

import q.rorbin.badgeview.QBadgeView;

/**
 * 底部评论栏
 */
@Route(path = "/common_page/common_page_commit_comment_fragment",name = "底部评论栏")
public class CommitCommentFragment extends BaseLazyLoadFragment<CommitCommentPresenter> implements CommitCommentContract.View, CommentContract.View, CollectContract.View {

    /**
     * Injected by the Dagger component built in setupFragmentComponent; its send listener is wired
     * in initData.
     */
    @Inject
    EditCommentDialog mEditCommentDialog;
    @Inject
    ShareUtils shareUtils;
    @Inject
    CommentPresenter mCommentPresenter;
    @Inject
    CollectPresenter mCollectPresenter;

    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaService newsService;

    /**
     * Item id used by every action. It is reset from the arguments on each ARouter inject and
     * overwritten by the setData overloads. It is parsed as an int for the favorite, comment-list
     * and report calls.
     */
    @Autowired(name = "id")
    String CommentID;

    @Autowired(name = "can_comment")
    boolean canComment;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @BindView(R2.id.show_comment)
    TextView showComment;
    @BindView(R2.id.do_collect)
    ImageView doCollect;
    @BindView(R2.id.do_like)
    ImageView do_like;
    @BindView(R2.id.rl_comment)
    RelativeLayout rl_comment;
    @BindView(R2.id.backimgId)
    ImageView backImageView;

    @BindView(R2.id.likeEffect)
    TextView likeEffect;
    /**
     * Local like state, mirrored onto do_like's selected state. It is toggled by the like callback
     * and overwritten by setData and syncLikes.
     */
    private boolean isLike = false;

    /**
     * Parent id sent with every uploaded comment; it stays 0 unless setFatherId is called.
     */
    private int fatherId = 0;
    String mShareUrl;
    String mShareTitle;
    String mShareContent;
    String mImageUrl;
    int commentCounts;

    String date;
    String source;
    boolean isShowLive;

    public void setFatherId(int fatherId) {
        this.fatherId = fatherId;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component injects the dialog, the share helper and both presenters, and registers
        // this fragment as the collect, comment and commit view. ARouter then fills the routed
        // fields.
        DaggerCommitCommentComponent.builder().appComponent(appComponent)
                .collectView(this)
                .commentView(this)
                .view(this)
                .build().inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.commonpage_fragment_commit_comment, container, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_commit_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This inject reloads CommentID and canComment from the arguments, replacing any values a
        // setData call stored earlier.
        ARouter.getInstance().inject(this);

        // On send, the text goes to the comment presenter with the current CommentID and fatherId,
        // and then the dialog is closed and cleared. The result comes back through
        // afterCommitComment.
        mEditCommentDialog.setSendListener(() -> {
            mCommentPresenter.uploadComment(CommentID,
                    mEditCommentDialog.getContent(),
                    fatherId,
                    null);
            mEditCommentDialog.dismiss();
            mEditCommentDialog.clearContent();
        });
    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * The views must already be bound, since the favorite and like icons are updated directly.
     */
    public void setData(@Nullable String id, boolean canComment, boolean collect, boolean like) {
        this.CommentID = id;
        this.canComment = canComment;
        doCollect.setSelected(collect);
        do_like.setSelected(like);
        this.isLike = like;
    }

    public void setData(@Nullable String id, boolean canComment, boolean collect, int commentCounts, boolean like) {
        this.CommentID = id;
        this.canComment = canComment;
        // Stores the count and attaches a fresh badge to showComment.
        this.commentCounts = commentCounts;
        setCommentCounts();
        doCollect.setSelected(collect);
        do_like.setSelected(like);
        this.isLike = like;
    }

    public void setVisibilityComment(boolean isVisibility){
        // Passing true hides the comment-list entry; passing false shows it.
        if (isVisibility){
            rl_comment.setVisibility(View.GONE);
        }else {
            rl_comment.setVisibility(View.VISIBLE);
        }
    }

    public void setCommentCounts(){
        int show_count = commentCounts;
        if (commentCounts <= 0) {
            show_count = 0;
        } else if (commentCounts < 100) {
            show_count = commentCounts;
        } else if (100 <= commentCounts) { //大于等于 100
            show_count = commentCounts;
        }
        // A new QBadgeView is created and bound to showComment on every call. Counts at or below
        // zero are shown as 0, and setExactMode(false) lets the badge shorten large counts instead
        // of showing every digit.
        QBadgeView qBadgeView = new QBadgeView(mContext);
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        qBadgeView.setExactMode(false);
        qBadgeView.bindTarget(showComment).setBadgeNumber(show_count);
    }

    /**
     * These values are read only by the share click.
     */
    public void setData(String mShareUrl,String mShareTitle,String mShareContent,String mImageUrl,String date,String source,boolean isShowLive){
        this.mShareUrl = mShareUrl;
        this.mShareTitle = mShareTitle;
        this.mShareContent = mShareContent;
        this.mImageUrl = mImageUrl;
        this.date = date;
        this.source = source;
        this.isShowLive = isShowLive;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 显示提示消息
     *
     * @param message 消息内容
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 启动页面
     *
     * @param intent 目标intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void loadComment(LinkedList<CommentEntity> commentEntities) {

    }

    @OnClick({R2.id.go_edit_comment, R2.id.rl_comment, R2.id.do_collect,R2.id.do_like, R2.id.do_share,R2.id.backimgId})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.go_edit_comment) {
            showEditComment();
        } else if (view.getId() == R.id.rl_comment) {
            // If CommentID is not numeric, a toast is shown and id stays 0, but the URL still
            // carries the raw CommentID. Example: CommentID "123" gives id 123 and a URL ending in
            // "123.html?sessionid=" plus the current session id.
            int id = 0;
            try {
                id = Integer.parseInt(CommentID);
            } catch (Exception e) {
                ToastUtils.showShort("页面id错误");
            }
            String publicCommentUrl = AppConfig.getEnvironmentEntity().getPublicCommentUrl() + CommentID + ".html?sessionid=" + UserConfigUtil.getSessionId();
            dispatchNewsDetailService.startLinkActivity(id, publicCommentUrl);
        } else if (view.getId() == R.id.do_collect) {
            //点击收藏
            int collectId;
            // Unlike the comment-list branch, a non-numeric id returns here and no request is
            // sent.
            try {
                collectId = Integer.parseInt(CommentID);
            } catch (Exception e) {
                ToastUtils.showShort("页面id错误");
                return;
            }
            // The icon's selected state stands for the current favorite state. It flips only when
            // the presenter reports success.
            if (doCollect.isSelected()) {
                mCollectPresenter.deleteFavorite(collectId);//删除收藏
            } else {
                mCollectPresenter.favorite(collectId);//收藏
            }

        } else if (view.getId() == R.id.do_share) {
            // Uses the values from the seven-argument setData. Any value not yet set is passed as
            // null, and isShowLive as false.
            shareUtils.doShare(PointBehavior.Share, CommentID, mShareUrl, mShareContent,null,mImageUrl,
                    mShareTitle, date, source, isShowLive);

        } else if (view.getId() == R.id.backimgId) {
            //点击返回
            getActivity().finish();
        } else if (view.getId() == R.id.do_like){
            // Liking needs a session. With an empty session id, the login flow starts and no
            // request is sent.
            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())){
                LoginUtil.login();
                return;
            }
            newsService.likeMediaAssets(CommentID, new OnNewsServiceCallBack() {
                @Override
                public void likeMediaAssets(boolean isLiked) {
                    // The callback flips the local isLike. The effect plays only on a change to
                    // liked, and the icon then follows isLike.
                    isLike = !isLike;
                    if (isLike){
                        //点赞
                        playLikeEffect(likeEffect, 6, 1f);
                    }
                    do_like.setSelected(isLike);
                }
            });
        }

    }

    /**
     * Makes the view visible and animates it over 1500 ms. It rises by offsetDp, converted to
     * pixels, and grows from 0 to floatMaxScale, peaking halfway before both return to 0; it is
     * hidden at the end. With offsetDp 6 and scale 1f, as used here, the label rises 6 dp at full
     * size and then sinks back while shrinking.
     */
    public static void playLikeEffect(View img, int offsetDp, float floatMaxScale) {
        img.setVisibility(View.VISIBLE);

        ObjectAnimator translationAnime = ObjectAnimator.ofFloat(img, "translationY", 0, -DisplayUtil.dp2px(img.getContext(), offsetDp),0);
        ObjectAnimator scaleXAnime = ObjectAnimator.ofFloat(img, "scaleX", 0, floatMaxScale,0);
        ObjectAnimator scaleYAnime = ObjectAnimator.ofFloat(img, "scaleY", 0, floatMaxScale,0);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(1500);
        // play().with().with() starts all three animators together.
        set.play(translationAnime).with(scaleXAnime).with(scaleYAnime);

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                img.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }

    public void setIcoBackVisible(int visible) {
        backImageView.setVisibility(visible);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadErrorComment() {

    }

    @Override
    public void isCollectSuccess() {
        // Marks the item as favorited, then records the favorite action for points when the point
        // service was found.
        doCollect.setSelected(true);
        if (pointService != null) {
            pointService.track(PointBehavior.CollectionNews, CommentID);
        }
    }

    @Override
    public void isDeleteCollectSuccess() {
        doCollect.setSelected(false);
    }

    @Override
    public void afterCommitComment(BaseEntity baseEntity) {
        // onCommitComment must be set through setOnCommitComment before a comment result arrives.
        // On success the report call is skipped when CommentID is not numeric.
        if (baseEntity.isSuccess()) {
            try {
                NewsBlueReportUtil.pushAction(Integer.parseInt(CommentID), ReportActionType.COMMENT.getValue(), "");
            } catch (NumberFormatException ignore) {
            }
            onCommitComment.onSuccess();
            if (pointService != null) {
                pointService.track(PointBehavior.Comment, CommentID);
            }
        } else {
            onCommitComment.onFailed();
        }
    }

    //===========评论=======
    public void showEditComment() {
        // canComment comes from the arguments or from setData. When it is false, only a toast is
        // shown.
        if (canComment) {
            mEditCommentDialog.showEditCommentDialog(mEditCommentDialog, getActivity());
        } else {
            ToastUtils.showShort("该新闻暂不支持评论");
        }

    }

    // 登录切面放行后由闭包调用,弹出评论输入框
    static final void showEditCommentDialog_aroundBody4(CommitCommentFragment fragment, EditCommentDialog dialog,
            Context context, JoinPoint point) {
        EditCommentDialog.showEditCommentDialog(dialog, context);
    }

    @Override
    public FragmentManager getCommitCommentFragmentManager() {
        // This fragment's child manager, handed out through the commit view contract.
        return getChildFragmentManager();
    }

    @Override
    public void killMyself() {

    }

    /**
     * Result of a comment upload, raised from afterCommitComment.
     */
    public interface CommitCommentCallBack {
        void onSuccess();

        void onFailed();
    }

    CommitCommentCallBack onCommitComment;

    public void setOnCommitComment(CommitCommentCallBack callBack) {
        onCommitComment = callBack;
    }

    /**
     * 同步点赞状态
     *
     * @param bean 事件
     */
    @Subscriber(tag = "event_sync_like_status")
    void syncLikes(MediaAssetsLikeBean bean) {
        // Type 1 means liked, and any other value clears the like. Unlike the click path, the
        // state is set from the event rather than toggled, so a repeated liked event replays the
        // effect each time.
        isLike = bean.getType() == 1;
        if (isLike) {
            //点赞
            playLikeEffect(likeEffect, 6, 1f);
        }
        do_like.setSelected(isLike);
    }

}
