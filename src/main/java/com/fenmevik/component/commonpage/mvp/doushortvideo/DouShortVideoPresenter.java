/*
 * Drives the vertical short-video list by loading the first page of a list, converting each list
 * item into a DouShortVideoBean and filling the shared mData list behind the injected adapter.
 * Paging state lives in mId, mPage and hasNext, so requestDailyList or setDta must set mId before
 * requestLoadMoreList can fetch further pages. Detail requests are delivered to the view
 * separately. Every view callback runs on the main thread and is bound to the view's lifecycle.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class DouShortVideoPresenter extends BasePresenter<DouShortVideoContract.Model, DouShortVideoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Each change to mData below is followed by notifyDataSetChanged on this adapter.
     */
    @Inject
    BaseRecyclerAdapter adapter;
    @Inject
    ArrayList<DouShortVideoBean> mData;

    /**
     * Cleared when a first page has fewer than eight items or a later page comes back empty. While
     * it is false, requestLoadMoreList only hides loading.
     */
    private boolean hasNext = true;
    /**
     * One-based number of the last requested page. requestLoadMoreList increments it before
     * fetching and rolls it back on failure.
     */
    private int mPage = 1;
    private String mId;
    private String mType;

    @Inject
    public DouShortVideoPresenter(DouShortVideoContract.Model model, DouShortVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取视频详情
     *
     * @param id 当前视频的id
     */
    public void requestNewsDetail(String id) {
        // The first subscribeOn puts the request on the io scheduler, and the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading runs on the main
        // thread. RetryWithDelay retries a failed request up to three times, two seconds apart,
        // before onError reaches the view.
        mModel.getNewsDetail(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewDetail>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity<NewDetail> baseEntity) {
                        mRootView.loadSuccessDetail(baseEntity.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 根据请求到的列表，刷新页面
     *
     * @param id   列表id
     * @param type 列表type
     */
    public void requestDailyList(String id, String type) {
        this.mType = type;
        this.mId = id;
        // Restarts paging so that a later load-more asks for page 2 of this list, whatever page
        // was used before.
        mPage = 1;
        mModel.getNewsList(id, mPage).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> newsBaseEntity) {
                        List<NewsListEntity.BlockBean> block = newsBaseEntity.getData().getBlock();
                        // 防止空数据
                        if (StringUtils.isEmptyList(block) || StringUtils.isEmptyList(block.get(0).getItems())) {
                            mRootView.showEmpty();
                            return;
                        }
                        // Old items are cleared only after the empty check passes, so an empty
                        // response leaves the previous list untouched behind showEmpty.
                        mData.clear();
                        List<NewsListEntity.BlockBean.ItemsBean> items = block.get(0).getItems();
                        // Only the first block's items are used. For example, 5 items give five
                        // beans, the first marked as start position and hasNext false, while 8 or
                        // more leave hasNext true.
                        ArrayList<DouShortVideoBean> videoList = handerData(items);
                        if (videoList != null && videoList.size() > 0) {
                            //表明是从这个列表开始播放视频
                            videoList.get(0).setStartPosition(true);
                        }
                        //本页不足 8 条时视为没有下一页
                        hasNext = items.size() >= 8;

                        mData.addAll(videoList);
                        adapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * Maps each list item to a DouShortVideoBean by copying the scalar fields one by one and
     * rebuilding the video list with only each video's path. Items keep their input order.
     */
    private ArrayList<DouShortVideoBean> handerData(List<NewsListEntity.BlockBean.ItemsBean> items) {
        ArrayList<DouShortVideoBean> videoList = new ArrayList<>();
        for (NewsListEntity.BlockBean.ItemsBean itemsBean : items) {
            DouShortVideoBean bean = new DouShortVideoBean();
            bean.setId(itemsBean.getId());
            bean.setIntro(itemsBean.getIntro());
            bean.setThumb(itemsBean.getThumb());
            bean.setTitle(itemsBean.getTitle());
            bean.setVideo_cdn(itemsBean.getVideo_cdn());
            bean.setWap_url(itemsBean.getWap_url());
            bean.setRedirect_url(itemsBean.getRedirect_url());
            bean.setType(itemsBean.getType());
            ArrayList<DouShortVideoBean.VideosBean> videos = new ArrayList<>();
            for (NewsListEntity.BlockBean.ItemsBean.VideosBean video : itemsBean.getVideos()) {
                DouShortVideoBean.VideosBean videosBean = new DouShortVideoBean.VideosBean();
                videosBean.setPath(video.getPath());
                videos.add(videosBean);
            }
            bean.setVideos(videos);
            videoList.add(bean);
        }
        return videoList;
    }

    public int getPage() {
        return mPage;
    }

    /**
     * 设置视频列表的参数
     *
     * @param id   列表id
     * @param type 列表type
     * @param page 列表为第几页
     */
    public void setDta(String id, String type, int page) {
        // Sets paging state without a request, and hasNext keeps its current value. With page 3,
        // the next requestLoadMoreList fetches page 4 of this list id.
        this.mPage = page;
        this.mId = id;
        this.mType = type;
    }


    public void requestLoadMoreList() {
        // When hasNext is false, no request is made and only the loading indicator is hidden.
        if (hasNext) {
            // Pre-increments so the request is for the next page, for example page 2 after page 1.
            ++mPage;
            // Same threading as the first load, with up to two retries one second apart.
            mModel.getNewsList(mId, mPage).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> newsBaseEntity) {
                            List<NewsListEntity.BlockBean> block = newsBaseEntity.getData().getBlock();
                            if (StringUtils.isEmptyList(block) || StringUtils.isEmptyList(block.get(0).getItems())) {
                                // The end of the list is recorded and the indicator dismissed;
                                // loadSuccess is not called on this path.
                                hasNext = false;
                                mRootView.hideLoading();
                                return;
                            }
                            LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.get(0).getItems();
                            // New beans are appended after the existing ones and none is marked as
                            // start position, so only the first page's first bean carries that
                            // flag.
                            mData.addAll(handerData(items));
                            adapter.notifyDataSetChanged();
                            mRootView.loadSuccess();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            ToastUtils.showShort("更多视频加载失败");
                            // Rolls the page back so the next load-more asks for the same page
                            // again. For example, if page 3 fails, mPage returns to 2 and the next
                            // call requests 3. hasNext is left as it was.
                            --mPage;
                        }
                    });

        } else {
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The error handler reference is dropped after the base teardown.
        this.mErrorHandler = null;
    }
}
