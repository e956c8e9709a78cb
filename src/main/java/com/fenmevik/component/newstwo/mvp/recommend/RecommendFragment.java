/*
 * Shows a paged, pull-to-refresh list of recommended news. Each request fetches ten records per
 * page from NewsListService and maps each record into a news list item with thumbnail, timestamp,
 * view count, title and id. These items are appended to a LinkedList that backs the RecyclerView
 * adapter. Refresh, the first lazy load and the retry button restart from page 1 and clear the
 * list. Load-more advances the page and steps it back on failure. Pending requests are held in a
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.fenmevik.component.newstwo.mvp.recommend;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendLeftImageItemHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/news/news_list_recomm_fragment")
public class RecommendFragment extends BaseLazyLoadFragment {


    @BindView(R2.id.loading_view)
    LoadingLayout LoadingView;
    @BindView(R2.id.main_rv)
    RecyclerView recyclerView;
    @BindView(R2.id.main_rf)
    SmartRefreshLayout refreshLayout;
    /**
     * Page last requested, starting at 1; requestData advances it before each request, and a
     * failed load-more steps it back.
     */
    private int page = 1;

    NewsListService service;
    BaseRecyclerAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is changed in place and the adapter notified, never
     * replaced.
     */
    LinkedList<NewsListEntity.BlockBean.ItemsBean> itemsBeans;
    /**
     * Parses published_at text in year-month-day hour:minute:second form; it is only used in
     * onSuccess, which runs on the main thread.
     */
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Total reported by the last successful page; load-more stops once the list size equals it.
     */
    int total;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    @Override
    public void lazyLoadData() {
        requestData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service is taken directly from the app component rather than injected;
        // requestData calls it.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        itemsBeans = new LinkedList<>();
        mAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(itemsBeans, R.layout.newstwo_holder_recommend_sub_holder_left_image) {
            @Override
            public BaseViewHolder createHolder(View convertView, int viewType, int itemPosition) {
                return new RecommendLeftImageItemHolder(convertView);
            }

        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        // Pull-down restarts from page 1; pull-up appends the next page.
        refreshLayout.setOnRefreshListener(refreshLayout -> requestData(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> requestData(true));
        LoadingView.setLoadingImage(R.drawable.loading_news_list);

        LoadingView.setOnRetryClickListener(v -> {
            requestData(false);
        });
    }

    public void requestData(boolean isLoadMroe) {
        // Example: from page 1, load-more raises it to 2, while a refresh raises it and then
        // resets it to 1, so only load-more advances.
        page++;
        if (!isLoadMroe) {
            page = 1;
            // Clears the no-more flag and the list so a refresh starts empty behind the loading
            // view.
            refreshLayout.resetNoMoreData();
            itemsBeans.clear();
            mAdapter.notifyDataSetChanged();
            LoadingView.showLoading();
        }
        // Up to 2 retries with a 1 second delay before onFail. Results arrive on the main thread,
        // and each subscription is added to mDisposables so onDestroyView can cancel it.
        service.getReportComm(page,10).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseObserver<RecommendBean>() {
                    @Override
                    public void onSuccess(RecommendBean recommendBean) {
                        // Both finish calls are made whichever gesture started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A null or empty page adds nothing: after loaded items it ends load-more,
                        // otherwise it shows the empty state.
                        if(recommendBean==null||recommendBean.getData().size()==0){
                            if(isLoadMroe&&!itemsBeans.isEmpty()){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            LoadingView.showEmpty();
                            return;
                        }
                        // Each record becomes one item of type news, with origin_id turned into a
                        // text id.
                        for(int i=0;i<recommendBean.getData().size();i++){
                            NewsListEntity.BlockBean.ItemsBean bean=new NewsListEntity.BlockBean.ItemsBean();
                            bean.setThumb(recommendBean.getData().get(i).getExtra().getCover());
                            try {
                                // Milliseconds divided by 1000 give epoch seconds; on a parse
                                // error create_at is left unset and the item is still added.
                                bean.setCreate_at(sdf.parse(recommendBean.getData().get(i).getPublished_at()).getTime()/1000);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The view count shown is real_view × view_times + base_view; for
                            // example 3 × 10 + 100 = 130.
                            bean.setHits_fake(  recommendBean.getData().get(i).getReal_view()* recommendBean.getData().get(i).getView_times()+ recommendBean.getData().get(i).getBase_view());
                            bean.setTitle(recommendBean.getData().get(i).getTitle());
                            bean.setId(""+recommendBean.getData().get(i).getOrigin_id());
                            bean.setType("news");
                            itemsBeans.add(bean);
                        }
                        total=recommendBean.getTotal();
                        // Example: with total 25 and pages of 10, 10 and 5, the list reaches 25 on
                        // the third page and load-more ends.
                        if(total==itemsBeans.size()){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        mAdapter.notifyDataSetChanged();
                        LoadingView.showContent();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A failed load-more undoes the page increment so the next attempt asks
                        // for the same page; a failed refresh shows the error view with its retry
                        // button.
                        if (isLoadMroe) {
                            page--;
                        } else {
                            LoadingView.showError();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before the views they would update are released.
        mDisposables.clear();
        super.onDestroyView();
    }
}
