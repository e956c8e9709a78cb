/*
 * Shows the matrix accounts the user subscribes to as a refreshable list, and lets the user
 * subscribe to or unsubscribe from each one. setupFragmentComponent fills the routed fields and
 * obtains NewsListService. lazyLoadData sets up the list and calls getData, which loads the first
 * block of the response into sub_category, the list the adapter draws from. A row's toggle button
 * calls townSubscribe, which sends subscribe or unsubscribe and then posts the
 * "event_matrix_subscribe_update" tag; updateStatus listens for that tag and reloads through
 * getData. A row click opens the detail screen through NewsUtil, and the search bar opens the
 * search screen with the loaded block's id.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMyMatrixItemHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/news/my_subscribe_matrix_fragment")
public class MySubscribeMatrixFragment extends BaseLazyLoadFragment {
    /**
     * First block of the last successful non-empty response; onViewClick needs its id to open
     * search, so search does nothing until a load has succeeded.
     */
    private NewsListEntity.BlockBean mData;
    /**
     * Injected by ARouter.inject in setupFragmentComponent and passed to
     * NewsUtil.DispatchMatrixDetail when a row is clicked.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.my_subscribe_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.my_subscribe_loading_view)
    LoadingLayout loadingLayout;

    @BindView(R2.id.public_toolbar_back)
    RelativeLayout back;
    @BindView(R2.id.public_toolbar_title)
    TextView toolbarTitle;

    /**
     * The route argument is required, but setupFragmentComponent still falls back to the "id"
     * entry of the arguments bundle when injection leaves it empty.
     */
    @Autowired(name = "id",required = true)
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "title")
    String title;

    @BindView(R2.id.my_subscribe_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Obtained in setupFragmentComponent; getData and townSubscribe both call it, so it must be
     * set before either runs.
     */
    NewsListService service;
    BaseRecyclerAdapter adapter;
    /**
     * This same list is given to the adapter and read by position in both click handlers; getData
     * clears and refills this instance rather than assigning a new list.
     */
    List<NewsListEntity.BlockBean.ItemsBean> sub_category = new ArrayList<>();

    @Override
    public void lazyLoadData() {
        // Attaches the layout manager before the first fetch so the adapter's rows can be laid out
        // once data arrives.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_my_subscribe_matrix;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection runs first; only if it leaves id null or empty is the bundle value read, e.g.
        // when the fragment was built with arguments instead of through the router.
        ARouter.getInstance().inject(this);
        if(TextUtils.isEmpty(id) && getArguments()!=null){
            id = getArguments().getString("id");
        }
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbarTitle.setText("我的订阅");

        // Back is passed to the host activity, which assumes mContext is a FragmentActivity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FragmentActivity)mContext).onBackPressed();
            }
        });

        setOnRefreshLoadMoreListener();

        // Each row inflates news_holder_item_matrix_my and is wrapped in a NewMyMatrixItemHolder,
        // which onBind below relies on.
        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(sub_category,R.layout.news_holder_item_matrix_my)
        {
            @Override
            public BaseViewHolder createHolder(View itemView, int type, int bindingVariable) {
                return new NewMyMatrixItemHolder(itemView);
            }
        };

        recyclerView.setAdapter(adapter);



        // The toggle listener is set again on every bind, and it reads sub_category at the bound
        // position when tapped. A bean with issubscribe 1 takes the unsubscribe path; getData sets
        // 1 on every item, so after a load the first tap unsubscribes.
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object viewDataBinding, Object holder) {
                if(holder instanceof NewMyMatrixItemHolder){
                    NewMyMatrixItemHolder matrixHolder = (NewMyMatrixItemHolder) holder;

                    matrixHolder.addMatrix.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewsListEntity.BlockBean.ItemsBean bean = sub_category.get(position);
                            townSubscribe(bean.getIssubscribe() == 1, bean.getId()+"",matrixHolder);
                        }
                    });

                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes sub_category directly, so the list must match what the
                // adapter is showing.
                NewsListEntity.BlockBean.ItemsBean bean = sub_category.get(position);
                NewsUtil.DispatchMatrixDetail(dispatchNewsDetailService,bean);
            }
        });
    }

    /**
     * Pull-to-refresh reloads the whole list through getData; onLoadMore is empty, so loading more
     * adds no rows.
     */
    private void setOnRefreshLoadMoreListener(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
    }


    /**
     * finishRefresh runs before the request is sent, so the refresh indicator closes at once
     * rather than when data arrives. A successful response with no blocks changes neither the list
     * nor the loading layout. A response that is not successful shows the empty state.
     */
    final void getData() {
        refreshLayout.finishRefresh();
        service.getMatrixNewsList(id, 1,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> data) {
                        if (data.isSuccess()) {

                            NewsListEntity newsListEntity = data.getData();
                            if (newsListEntity.getBlock() != null && newsListEntity.getBlock().size() > 0) {
                                // A null recyclerView means the views are no longer bound, so the
                                // result is dropped before it can touch the adapter or the layout.
                                if(recyclerView == null)return;

                                // Only block 0 is used; any later blocks in the response are
                                // ignored.
                                NewsListEntity.BlockBean block = newsListEntity.getBlock().get(0);
                                mData = block;

                                sub_category.clear();
                                for(NewsListEntity.BlockBean.ItemsBean bean: block.getItems()){
                                    // Every item loaded here is marked subscribed (1), which is
                                    // what sends the toggle's first tap down the unsubscribe
                                    // branch.
                                    bean.setIssubscribe(1);
                                    sub_category.add(bean);
                                }

                                adapter.notifyDataSetChanged();
                                loadingLayout.showContent();
                            }
                        }else {
                            // Null guard for a response that arrives after the views have been
                            // unbound.
                            if(loadingLayout == null)return;
                            loadingLayout.showEmpty();
                        }
                    }


                    @Override
                    public void onFail(Throwable e) {
                        if(loadingLayout == null)return;
                        // Any transport or parse failure reported through onFail shows the error
                        // state.
                        loadingLayout.showError();
                    }
                });
    }

    /**
     * isSubscribed chooses which request is sent. On success it posts the update tag, switches the
     * holder's button through updateSubscribe (1 after subscribing, 0 after unsubscribing) and
     * shows a toast. A response that is not successful shows the server's message, and onFail does
     * nothing.
     */
    private void townSubscribe(boolean isSubscribed, String matrixId, NewMyMatrixItemHolder holder)
    {
        if(!isSubscribed) {
            //订阅
            service.subscribe(matrixId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity data) {
                            if (data.isSuccess()) {
                                //更新sub_category和新闻列表的订阅状态
                                EventBus.getDefault().post(new Object(),"event_matrix_subscribe_update");
                                // The holder is updated at once, without waiting for the list
                                // reload that the posted tag can trigger.
                                holder.updateSubscribe(1);
                                ToastUtils.showShort("订阅成功");
                            }else {
                                ToastUtils.showShort(data.getMsg());
                            }
                        }
                        @Override
                        public void onFail(Throwable e) {
                        }
                    });
        }else{
            //取消订阅
            service.unsubscribe(matrixId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity data) {
                            if (data.isSuccess()) {
                                EventBus.getDefault().post(new Object(),"event_matrix_subscribe_update");
                                holder.updateSubscribe(0);
                                ToastUtils.showShort("取消订阅成功");
                            }else {
                                ToastUtils.showShort(data.getMsg());
                            }
                        }
                        @Override
                        public void onFail(Throwable e) {
                        }
                    });
        }
    }

    /**
     * Bound by the generated binding class, which also routes clicks on this view to onViewClick.
     */
    @BindView(R2.id.search_matrix_root)
    RelativeLayout search_matrix_root;


    /**
     * The whole list is reloaded for each post of this tag, including those made by this
     * fragment's own townSubscribe; the event object is ignored.
     */
    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateStatus(Object event){
        getData();
    }

    @OnClick({R2.id.search_matrix_root})
    public void onViewClick(final View view) {
        if (view.getId() == R.id.search_matrix_root) {
            // Clicks before any items are loaded are ignored; e.g. an empty subscription list
            // gives no search.
            if (sub_category == null || sub_category.isEmpty()) {
                return;
            }
            if(mData == null || TextUtils.isEmpty(mData.getId())){
                return;
            }

            // The search screen gets the my-subscribe type constant and the loaded block's id, not
            // the routed id field.
            ARouter.getInstance().build("/news/matrix_search_activity")
                    .withInt("type", MatrixSearchActivity.MATRIX_SEARCH_TYPE_MY_SUBSCRIBE)
                    .withString("id", mData.getId()).navigation();

        }
    }

}
