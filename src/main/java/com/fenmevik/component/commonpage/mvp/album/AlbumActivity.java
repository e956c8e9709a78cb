/*
 * Shows an album as swipeable zoomable images, with a position label, caption, favorite icon and
 * comment count, all loaded through AlbumPresenter.fetch(primaryId) and delivered to
 * loadAlbumData. setupActivityComponent must run first: ARouter fills primaryId and the services,
 * and Dagger supplies the presenters and the cached image list. initData then wires the pager
 * adapter before fetching, so the reply can refresh it. Favoriting and opening the comment dialog
 * are not called directly; each builds an AspectJ join point and closure and hands them to
 * LoginAspect.beforePlay. The wrapped call runs only when the closure's run is invoked. The
 * success callbacks and loadAlbumData share isCollect, which picks favorite or deleteFavorite on
 * the next tap.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.album.di.DaggerAlbumComponent;
import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/common_page/common_page_album_activity")
public class AlbumActivity extends BaseDeepLinkActivity<AlbumPresenter> implements AlbumContract.View, CollectContract.View {
    /**
     * Built once in initJoinPoints. Each is combined with the live arguments in Factory.makeJP
     * whenever the matching guarded call is made.
     */
    private static JoinPoint.StaticPart deleteFavoritePart;
    private static JoinPoint.StaticPart favoritePart;
    private static JoinPoint.StaticPart showEditCommentDialogPart;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.vp_album)
    ViewPager mViewPager;
    @BindView(R2.id.gp_album)
    Group group;
    //顶部下标
    @BindView(R2.id.tv_pic_position)
    AppCompatTextView mPositionView;
    //显示内容
    @BindView(R2.id.tv_album_content)
    TextView mAlbumContentView;
    //评论
    @BindView(R2.id.tv_album_comment)
    AppCompatTextView mSendAlbumComment;
    //评论图片
    @BindView(R2.id.iv_album_comment)
    AppCompatImageView mAlbumComment;
    //收藏
    @BindView(R2.id.iv_album_favority)
    AppCompatImageView mAlbumFavority;
    //分享
    @BindView(R2.id.iv_album_share)
    AppCompatImageView mAlbumShare;

    //评论数量
    @BindView(R2.id.comment_num)
    AppCompatTextView mCommentNum;

    /**
     * ARouter sets this from the route extras in setupActivityComponent, and managerParams can
     * overwrite it with the deep-link parameter "id".
     */
    @Autowired(name = "primary_id")
    int primaryId;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Stays null until loadAlbumData runs. getCount returns 0 and the share click is ignored while
     * it is null.
     */
    private Album album;

    @Inject
    CollectPresenter mCollectPresenter;

    /**
     * Picks the presenter call on a favorite tap: true calls deleteFavorite, false calls favorite.
     * It is set from is_favorite and by the two success callbacks.
     */
    private boolean isCollect = false;

    private EditCommentDialog mEditCommentDialog;

    /**
     * Becomes false when the album's no_comment is nonzero, which blocks both the comment list and
     * the edit dialog.
     */
    private boolean canComment = true;

    static {
        // Runs once when the class loads, so the static parts exist before any click builds a
        // JoinPoint from them.
        initJoinPoints();
    }

    //供LoginAspect使用的连接点信息
    private static void initJoinPoints() {
        // Each static part records the kind "method-call" and a method signature: modifiers, name,
        // declaring type, parameter types, parameter names, exceptions and return type.
        Factory factory = new Factory("AlbumActivity.java", AlbumActivity.class);
        deleteFavoritePart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "deleteFavorite",
                        "com.fenmevik.component.commonpage.mvp.collection.CollectPresenter", "int", "id", "", "void"), 193);
        favoritePart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "favorite",
                        "com.fenmevik.component.commonpage.mvp.collection.CollectPresenter", "int", "id", "", "void"), 195);
        showEditCommentDialogPart = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "showEditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog:android.content.Context",
                        "editCommentDialog:activity", "", "void"), 210);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ARouter injection fills primaryId, dispatchNewsDetailService and pointService. It runs
        // here, before initData reads primaryId.
        ARouter.getInstance().inject(this);
        // The component receives this activity as both the album view and the collect view. The
        // comment view is an anonymous implementation whose callbacks do nothing and whose
        // getActivity returns null.
        DaggerAlbumComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .collectView(this)
                .commentView(new CommentContract.View() {
                    @Override
                    public void loadComment(LinkedList<CommentEntity> data) {

                    }

                    @Override
                    public void loadErrorComment() {

                    }

                    @Override
                    public void showMessage(@NonNull String message) {

                    }

                    @Override
                    public Activity getActivity() {
                        return null;
                    }
                })
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_album;
    }

    /**
     * Page views cached by index. The adapter adds to this list as pages are created and never
     * removes from it, so a revisited page reuses its view.
     */
    @Inject
    List<SketchImageView> imageViews;

    private PagerAdapter adapter = new PagerAdapter() {

        // One listener is shared by every image, so tapping any page toggles the group between
        // VISIBLE and GONE.
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (group.getVisibility() == View.VISIBLE) {
                    group.setVisibility(View.GONE);
                } else {
                    group.setVisibility(View.VISIBLE);
                }
            }
        };

        @Override
        public int getCount() {
            // Returns 0 before the album loads or when its thumbs list is null. For example, an
            // album with 5 thumbs gives 5 pages.
            return album == null ? 0 : album.getThumbs() == null ? 0 : album.getThumbs().size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SketchImageView imageView;
            // A cached view at this index is reused. Otherwise a new one is inflated, made
            // zoomable, given the toggle listener and appended to the list. destroyItem later
            // looks it up by the same position.
            if (imageViews.size() > position) {
                imageView = imageViews.get(position);
            } else {
                imageView = (SketchImageView) LayoutInflater.from(AlbumActivity.this).inflate(R.layout.commonpage_item_album, container, false);
                imageView.setZoomEnabled(true);
                imageViews.add(imageView);
                imageView.setOnClickListener(listener);
            }
            // The image for this position is loaded on every instantiation, so a reused view also
            // shows the current album after notifyDataSetChanged.
            imageView.displayImage(album.getThumbs().get(position).getThumb());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view from the pager. It stays in imageViews for the next
            // instantiateItem at this position.
            container.removeView(imageViews.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return view == object;
        }
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog is created before any click can show it. The adapter is set before fetch so
        // that loadAlbumData's notifyDataSetChanged reaches the pager.
        super.initData(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        initCommentDialog();
        setSupportActionBar(toolbar);

        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based position to a one-based label: position 2 of 5 shows
                // "3", and the caption line starts with "/5".
                mPositionView.setText((position + 1) + "");
                // A fresh ScrollingMovementMethod is installed on each page change, which lets a
                // long intro scroll inside the text view.
                mAlbumContentView.setMovementMethod(new ScrollingMovementMethod());
                mAlbumContentView.setText("/" + album.getThumbs().size() + "  " + album.getThumbs().get(position).getIntro());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The result comes back through loadAlbumData.
        mPresenter.fetch(primaryId);
    }

    @Override
    protected void managerParams(Map<String, String> paramMap) {
        // Integer.parseInt throws on a missing or non-numeric "id". The exception is swallowed, so
        // primaryId keeps the value ARouter set.
        try {
            primaryId = Integer.parseInt(paramMap.get("id"));
        } catch (Exception e) {

        }
        LogUtils.v("---wd", "---deepLink---" + paramMap);
    }

    private void initCommentDialog() {
        // Created once and reused. The send listener reads the dialog's current text at the moment
        // of posting and uploads it for primaryId.
        mEditCommentDialog = new EditCommentDialog(this, R.style.public_CustomDialogNew);
        mEditCommentDialog.setSendListener(new EditCommentDialog.PostComment() {
            @Override
            public void onPost() {
                mPresenter.uploadComment(primaryId, mEditCommentDialog.getContent(), 0, null);
            }
        });
    }

    @OnClick({R2.id.iv_album_comment,
            R2.id.iv_album_favority,
            R2.id.iv_album_share,
            R2.id.tv_album_comment})
    public void onViewClicked(View view) {
        // Any Throwable from the aspect path is rethrown unchanged through rethrow, without being
        // wrapped.
        try {
            // The comment icon opens the comment list for primaryId as a string when commenting is
            // allowed.
            if (view.getId() == R.id.iv_album_comment) {
                if (canComment) {
                    ToastUtils.showShort("跳转评论页面");
                    dispatchNewsDetailService.startCommentListActivity(primaryId + "");
                } else {
                    ToastUtils.showShort("暂无评论");
                    mEditCommentDialog.dismiss();
                }
            } else if (view.getId() == R.id.iv_album_favority) {
                //经LoginAspect处理后再调用收藏接口
                if (isCollect) {
                    JoinPoint joinPoint = Factory.makeJP(deleteFavoritePart, this, mCollectPresenter, Conversions.intObject(primaryId));
                    LoginAspect.aspectOf().beforePlay(new AlbumActivity$AjcClosure1(
                            new Object[]{this, mCollectPresenter, Conversions.intObject(primaryId), joinPoint})
                            .linkClosureAndJoinPoint(4112));
                } else {
                    JoinPoint joinPoint = Factory.makeJP(favoritePart, this, mCollectPresenter, Conversions.intObject(primaryId));
                    LoginAspect.aspectOf().beforePlay(new AlbumActivity$AjcClosure3(
                            new Object[]{this, mCollectPresenter, Conversions.intObject(primaryId), joinPoint})
                            .linkClosureAndJoinPoint(4112));
                }
            } else if (view.getId() == R.id.iv_album_share) {
                // Nothing is shared before the album has loaded.
                if (album == null) {
                    return;
                }
                // Shares the album's id as text, its wap url, intro, thumb and name, with the app
                // logo as the share icon.
                new ShareUtils(this, getSupportFragmentManager(), R.mipmap.ic_app_logo)
                        .doShare(PointBehavior.Share, album.getId() + "", album.getWap_url(), album.getIntro(), null, album.getThumb(), album.getName());
            } else if (view.getId() == R.id.tv_album_comment) {
                showEditComment();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The body that AlbumActivity$AjcClosure1 runs. Only the presenter and id are used; the
     * activity and join point are ignored here.
     */
    static final void deleteFavorite_aroundBody0(AlbumActivity activity, CollectPresenter presenter, int id, JoinPoint joinPoint) {
        presenter.deleteFavorite(id);
    }

    /**
     * The body that AlbumActivity$AjcClosure3 runs, calling favorite with the same arguments.
     */
    static final void favorite_aroundBody2(AlbumActivity activity, CollectPresenter presenter, int id, JoinPoint joinPoint) {
        presenter.favorite(id);
    }

    private void showEditComment() {
        try {
            if (canComment) {
                //经LoginAspect处理后再弹出评论框
                JoinPoint joinPoint = Factory.makeJP(showEditCommentDialogPart, this, null, mEditCommentDialog, this);
                LoginAspect.aspectOf().beforePlay(new AlbumActivity$AjcClosure5(
                        new Object[]{this, mEditCommentDialog, this, joinPoint})
                        .linkClosureAndJoinPoint(4096));
            } else {
                ToastUtils.showShort("该新闻暂不支持评论");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs only when the aspect invokes AlbumActivity$AjcClosure5.
     */
    static final void showEditCommentDialog_aroundBody4(AlbumActivity activity, EditCommentDialog dialog, Context context, JoinPoint joinPoint) {
        EditCommentDialog.showEditCommentDialog(dialog, context);
    }

    @Override
    public void loadAlbumData(Album album) {
        // The album is stored first because getCount, instantiateItem and onPageSelected all read
        // this field.
        this.album = album;

        // The header is filled only when there is at least one thumb. For example, 4 thumbs with
        // the first intro "A" give "1" and "/4  A".
        if (album != null && album.getThumbs() != null && album.getThumbs().size() > 0) {
            mPositionView.setText("1");
            mAlbumContentView.setText("/" + album.getThumbs().size() + "  " + album.getThumbs().get(0).getIntro());
        }

        // Tracking is skipped when no PointService was injected.
        if (pointService != null) {
            pointService.track(PointBehavior.ReadNews, album.getId() + "");
        }

        // Makes the pager re-read getCount now that album is set, and create the pages.
        adapter.notifyDataSetChanged();

        // An is_favorite of 0 means not collected; any other value counts as collected and shows
        // the selected icon.
        if (album.getIs_favorite() == 0) {
            isCollect = false;
            mAlbumFavority.setImageResource(R.drawable.commonpage_album_collect);
        } else {
            isCollect = true;
            mAlbumFavority.setImageResource(R.drawable.news_detail_collect_icon_s);
        }

        // A no_comment of 0 allows comments; any nonzero value disables them.
        if (album.getNo_comment() == 0) {
            canComment = true;
        } else {
            canComment = false;
        }
        mCommentNum.setText(album.getComment() + "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item behaves like back. The item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void isCollectSuccess() {
        // Setting isCollect to true here makes the next favorite tap call deleteFavorite.
        isCollect = true;
        mAlbumFavority.setImageResource(R.drawable.news_detail_collect_icon_s);
    }

    @Override
    public void isDeleteCollectSuccess() {
        // Setting isCollect to false here makes the next favorite tap call favorite again.
        isCollect = false;
        mAlbumFavority.setImageResource(R.drawable.commonpage_album_collect);
    }

    /**
     * Messages sent to this view are dropped.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    //不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
