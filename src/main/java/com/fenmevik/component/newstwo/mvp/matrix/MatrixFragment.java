/*
 * Shows a subscribable matrix list split into tabs. A single getMatrixNewsList request returns
 * blocks. Each block becomes a tab, with its items stored in map and its id in idMap, both keyed
 * by the trimmed block name. Selecting a tab rebuilds the RecyclerView adapter from that tab's
 * list and records the title in cName, which the click, subscribe and search handlers use to find
 * the current list. Pull-to-refresh reloads through getData, and so does updateStatus, which is
 * tagged with the event that a successful subscribe or unsubscribe posts. setupFragmentComponent
 * injects the route fields and gets the service, initData sets up the list and refresh listener,
 * and lazyLoadData fetches data and wires tab selection.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMyMatrixItemHolder;
import com.fenmevik.component.newstwo.mvp.subjectintro.entity.SubjectCustomTabEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/news/all_matrix_fragment")
public class MatrixFragment extends BaseLazyLoadFragment {

    /**
     * Receives taps on list rows, which open a detail page through NewsUtil.DispatchMatrixDetail.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * The "name" route argument: the tab title to preselect on the first load.
     */
    @Autowired(name = "name")
    String name;
    /**
     * Set in setupFragmentComponent; getData and townSubscribe both call it.
     */
    NewsListService service;
    /**
     * Replaced with a new adapter every time setAdapter runs.
     */
    BaseRecyclerAdapter adapter;
    @BindView(R2.id.search_matrix_root)
    RelativeLayout search_matrix_root;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.tabLayout)
    CommonTabLayout tabLayout;

    @BindView(R2.id.back)
    AppCompatImageView back;


    @BindView(R2.id.my_subscribe_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Autowired(name = "title")
    String title;

    @Autowired(name = "id", required = true)
    String id;

    /**
     * Tab entries in server block order, so a position here is a tab position and an index for
     * setAdapter.
     */
    ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();

    //一个滚动tab对应一个列表
    LinkedHashMap<String, List<NewsListEntity.BlockBean.ItemsBean>> map = new LinkedHashMap<>();

    //一个滚动tab对应一个列表id
    LinkedHashMap<String, String> idMap = new LinkedHashMap<>();

    //记录当前选中的tab标题
    private String cName;

    //顶级id
    String fatherId;

    @Override
    public void lazyLoadData() {
        getData();

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //设置指示器选择效果
                AnimUtils.changeTabSelect(tabLayout.getTitleView(position));
                // Rebuilds the list for the chosen tab and moves cName to its title.
                setAdapter(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    private void setOnRefreshLoadMoreListener() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // There is no paging: the load-more footer is only closed after a 2000 ms delay.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh re-requests the whole tab set.
                getData();
            }
        });
    }


    /**
     * Lists are looked up by tab title. If two blocks share a trimmed name, the later block's
     * items and id overwrite the earlier ones, and both tabs show the later list.
     */
    private void setAdapter(int pos) {
        String tabTitle = tabEntityList.get(pos).getTabTitle();
        List<NewsListEntity.BlockBean.ItemsBean> itemsBeans = map.get(tabTitle);

        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(itemsBeans, R.layout.news_holder_item_matrix_my) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int itemType) {
                return new NewMyMatrixItemHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);

        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(final int position, Object data, Object holder) {
                // The subscribe button listener is attached on every bind, and the row position is
                // captured when the row is bound.
                if (holder instanceof NewMyMatrixItemHolder) {

                    final NewMyMatrixItemHolder myMatrixItemHolder = ((NewMyMatrixItemHolder) holder);
                    myMatrixItemHolder.addMatrix.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The item is read from map.get(cName) when the button is clicked.
                            // This relies on cName naming the tab whose adapter is showing.
                            NewsListEntity.BlockBean.ItemsBean bean = map.get(cName).get(position);
                            // An issubscribe value of 1 means the item is already subscribed, so
                            // the call unsubscribes. Any other value subscribes.
                            townSubscribe(bean.getIssubscribe() == 1, "" + bean.getId(), myMatrixItemHolder);
                        }
                    });
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                NewsListEntity.BlockBean.ItemsBean itemsBean = map.get(cName).get(position);

                //点击第二层的订阅条目则分发至二级订阅详情页
                NewsUtil.DispatchMatrixDetail(dispatchNewsDetailService, itemsBean);
            }
        });

        // cName is set after the listeners are attached. They read it only when clicked, so by
        // then they see this tab's title.
        cName = tabTitle;
    }

    /**
     * Sends a subscribe request when subscribe is false and an unsubscribe request when it is
     * true. On success it posts the update event, flips the row's button state and shows a toast.
     * If the server rejects the call, its message is shown. Network failures are ignored.
     */
    private void townSubscribe(boolean subscribe, String id, final NewMyMatrixItemHolder holder) {
        //订阅
        if (!subscribe)
            service.subscribe(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            if (entity.isSuccess()) {
                                // Posts the tag that updateStatus listens for, so a successful
                                // change leads to a full reload of the tabs.
                                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
                                // Updates the row right away, so the button shows the new state
                                // before the reload finishes.
                                holder.updateSubscribe(1);
                                ToastUtils.showShort("订阅成功");
                            } else {
                                ToastUtils.showShort(entity.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable throwable) {

                        }
                    });

            //取消订阅
        else
            service.unsubscribe(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            if (entity.isSuccess()) {
                                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
                                holder.updateSubscribe(0);
                                ToastUtils.showShort("取消订阅成功");
                            } else {
                                ToastUtils.showShort(entity.getMsg());
                            }

                        }

                        @Override
                        public void onFail(Throwable throwable) {

                        }
                    });
    }


    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateStatus(Object event) {
        // Any posted event of this tag triggers a complete reload; the event object itself is
        // ignored.
        getData();
    }


    final void getData() {
        // The refresh header is closed as soon as the request starts, not when the response
        // arrives.
        refreshLayout.finishRefresh();

        service.getMatrixNewsList(id, 0, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> entity) {

                        if (entity.isSuccess()) {
                            NewsListEntity data = entity.getData();

                            // A null or empty block list leaves the current tabs and lists
                            // unchanged.
                            if (data.getBlock() != null && data.getBlock().size() > 0) {
                                // Stops when the views have been unbound, so a late response
                                // touches nothing.
                                if (tabLayout == null) return;

                                // idMap is not cleared here; its entries are overwritten by name
                                // on each load.
                                map.clear();
                                tabEntityList.clear();
                                // Top-level id of the response, which the search action passes on
                                // as "id".
                                fatherId = String.valueOf(data.getId());
                                for (NewsListEntity.BlockBean blockBean : data.getBlock()) {
                                    SubjectCustomTabEntity entity1 = new SubjectCustomTabEntity();
                                    entity1.setTabTitle(blockBean.getName().trim());

                                    tabEntityList.add(entity1);
                                    idMap.put(blockBean.getName().trim(), blockBean.getId());

                                    map.put(blockBean.getName().trim(), blockBean.getItems());
                                }


                                tabLayout.setTabData(tabEntityList);
                                // The first load selects the tab named by the route "name". Later
                                // loads keep the current tab index while that tab still exists.
                                int select = findPosByName(tabEntityList);

                                //如果已经选择了tab了，则刷新之后还是保持之前的选择状态
                                if (cName != null && tabLayout.getCurrentTab() < tabEntityList.size()) {
                                    select = tabLayout.getCurrentTab();
                                }
                                // Example: the user is on tab 3 and a reload returns 5 tabs, so
                                // select stays 3. If the reload returns only 2 tabs, the check
                                // fails and select falls back to findPosByName.
                                setAdapter(select);
                                tabLayout.setCurrentTab(select);
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });
    }


    /**
     * Returns the index of the first tab whose title equals name, for example 1 for tabs A, B, C
     * and name "B". It returns 0 when the list or name is null, when there is at most one tab, or
     * when nothing matches. Titles are trimmed but name is not, so a name with outer spaces never
     * matches.
     */
    private int findPosByName(ArrayList<CustomTabEntity> select_tabEntityList) {
        if (select_tabEntityList == null || name == null) {
            return 0;
        }

        if (select_tabEntityList.size() <= 1)
            return 0;

        for (int i = 0; i < select_tabEntityList.size(); i++)
            if (select_tabEntityList.get(i).getTabTitle().equals(name)) {
                return i;
            }

        return 0;
    }




    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_matrix;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before getData, which reads id and service.
        ARouter.getInstance().inject(this);

        // The Retrofit service comes from the app component's repository manager, found through
        // the host activity.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The back arrow forwards to the host's back press, so mContext must be a
        // FragmentActivity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FragmentActivity) mContext).onBackPressed();
            }
        });


        setOnRefreshLoadMoreListener();
    }

    @OnClick(R2.id.search_matrix_root)
    public void onViewClick(View view) {
        if (view.getId() == R.id.search_matrix_root) {
            // Before the first successful load, cName is null and idMap.get(null) returns null, so
            // the tap is ignored. The same happens while fatherId is empty.
            if (TextUtils.isEmpty(idMap.get(cName))||TextUtils.isEmpty(fatherId)) return;

            // Opens subscription search scoped to the top-level id and the current tab's block id.
            ARouter.getInstance().build("/news/matrix_search_activity")
                    .withInt("type", MatrixSearchActivity.MATRIX_SEARCH_TYPE_SUBSCRIBE)
                    .withString("id", fatherId)
                    .withString("subs_id", idMap.get(cName))
                    .navigation();
        }
    }
}
