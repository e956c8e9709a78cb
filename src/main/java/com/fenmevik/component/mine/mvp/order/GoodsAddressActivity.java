/*
 * Shows the current user's delivery addresses as a paged list and is the way into the address
 * editor. getData fetches the page held in Page through DataService on the io scheduler and merges
 * the result into dataS on the main thread. Pull-to-refresh and onRestart set Page back to 1,
 * which makes getData clear the list, while load-more raises Page and appends. A row's edit button
 * fetches that address in full and opens OperateAddressActivity with it as JSON, and the toolbar
 * menu opens the same editor empty. When the type extra is "link", tapping a row returns that
 * address to the caller instead.
 */
package com.fenmevik.component.mine.mvp.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.order.bean.AddressDetailEntity;
import com.fenmevik.component.mine.mvp.order.bean.AddressEntity;
import com.fenmevik.component.mine.mvp.order.holder.GoodsAddressItemHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Other screens open this activity through ARouter by this path, not by its class name.
 */
@Route(path = "/mine/MyAddressListActivity")
public class GoodsAddressActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView menu;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.multiple_status_view)
    LoadingLayout multipleStatusView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Filled from the launch extras. The item click listener checks it only against "link", and
     * any other value, including null, makes a row tap do nothing.
     */
    @Autowired(name = "type")
    String type;
    private BaseRecyclerAdapter adapter;
    /**
     * Backing list for the adapter. getData clears it for page 1 and appends later pages, then
     * notifies the adapter, all on the main thread.
     */
    private List<AddressEntity.ListBean> dataS = new ArrayList<>();
    DataService service;

    /**
     * Page number for the next request, starting at 1. A value of 1 also makes getData show the
     * full-screen loading view and clear dataS.
     */
    public int Page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Autowired fields, including type, from the launch extras before initData
        // reads them.
        ARouter.getInstance().inject(this);
        // Retrofit proxy for the address endpoints, used by getData and getDetailAddress. It is
        // set here because initData's first load already needs it.
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_goods_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The shared toolbar's menu slot becomes the add-address button, and removing its
        // background leaves only the text.
        publicToolbarMenu.setVisibility(View.VISIBLE);
        publicToolbarTitle.setText("收货地址");
        menu.setText("添加新地址");
        menu.setBackground(null);


        initAdapter();
        setOnRefreshLoadMoreListener();

        // Retry from the loading layout reloads whatever page Page currently holds.
        multipleStatusView.setOnRetryClickListener(view -> getData());

        getData();
    }

    @OnClick(R2.id.public_toolbar_menu)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_menu) {
            // No data extra is passed, so the editor opens as a create form; the list reloads in
            // onRestart when the editor closes.
            ARouter.getInstance().build("/mine/OperateAddressActivity")
                    .navigation();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the editor reloads the first page so added or edited addresses show.
        Page = 1;
        refresh.setNoMoreData(false);
        getData();
    }

    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps dataS itself, so getData only has to change that list and call
        // notifyDataSetChanged.
        adapter = new BaseRecyclerAdapter<AddressEntity.ListBean>(dataS, R.layout.mine_item_address_list) {
            @Override
            public BaseViewHolder createHolder(View itemView, int itemType, int layoutId) {
                return new GoodsAddressItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);

        // Holders are recycled, so the edit listener is set again on every bind to capture the
        // current item. A listener set only once would open the address the row showed first.
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object item, Object holder) {
                if (holder instanceof GoodsAddressItemHolder) {
                    GoodsAddressItemHolder viewHolder = (GoodsAddressItemHolder) holder;
                    viewHolder.edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item instanceof AddressEntity.ListBean) {
                                AddressEntity.ListBean entity = (AddressEntity.ListBean) item;
                                // The editor expects an AddressDetailEntity, so the full record is
                                // fetched by id before opening it.
                                getDetailAddress(entity.getId());
                            }
                        }
                    });
                }
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // When opened for picking, hand the chosen address back to the caller
                if (TextUtils.equals(type, "link")) {
                    Intent intent = new Intent();
                    // The row's ListBean goes back as Gson JSON. MyOrderActivity reads this "data"
                    // extra when the request code is 100 and the result code is 123.
                    intent.putExtra("data", new Gson().toJson(adapter.getData().get(position)));
                    setResult(123, intent);
                    // Finishing here delivers the result set just above to the caller.
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Fetches page Page of the user's addresses. For example, page 1 empties dataS before adding
     * its rows, while page 2 keeps them and appends. A null or empty list marks no more data, so
     * load-more stops. A false success flag shows the empty view, and an error or no network shows
     * the error view.
     */
    private void getData() {
        if (NetUtils.isConnected(this)) {
            // Only the first page takes over the screen, so load-more keeps the current rows
            // visible.
            if (Page == 1) {
                multipleStatusView.showLoading();
            }
            service.addressList(Page, 28, UserInfoContainer.getUser().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<AddressEntity>>() {
                        @Override
                        public void onSuccess(BaseEntity<AddressEntity> entity) {
                            if (entity.isSuccess()) {
                                multipleStatusView.showContent();
                                List<AddressEntity.ListBean> list = entity.getData().getList();
                                // Clearing happens in the callback rather than before the request,
                                // so the old rows stay on screen until new ones arrive.
                                if (Page == 1) {
                                    dataS.clear();
                                }
                                if (list == null || list.size() == 0) {
                                    refresh.setNoMoreData(true);
                                    // The adapter is still notified so that a cleared page-1 list
                                    // is redrawn as empty.
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                                dataS.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                multipleStatusView.showEmpty();
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            multipleStatusView.showError();
                        }
                    });
        } else {
            multipleStatusView.showError();
        }
    }

    private void setOnRefreshLoadMoreListener() {
        // Each handler waits one second, then starts the request and ends its animation at once,
        // without waiting for the response.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Page = 1;
                        getData();
                        refreshLayout.finishRefresh();
                        // Turns load-more back on, since an earlier empty page may have turned it
                        // off.
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Page++;
                        getData();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }


    /**
     * Opens the editor only on a successful response. A false flag or an error leaves the screen
     * unchanged.
     */
    private void getDetailAddress(String id) {
        service.addressInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<AddressDetailEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<AddressDetailEntity> entity) {
                        if (entity.isSuccess()) {
                            ARouter.getInstance().build("/mine/OperateAddressActivity")
                                    .withString("data", new Gson().toJson(entity.getData()))
                                    .navigation();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

}
