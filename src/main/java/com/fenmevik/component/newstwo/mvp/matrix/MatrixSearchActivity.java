/*
 * Search screen opened through an ARouter path with an id, a type and an optional subs_id; it
 * checks the typed text, sends it to MatrixSearchPresenter, and shows whatever the presenter
 * writes into the shared public lists. The type, fixed at launch, picks both the adapter built in
 * initAdapter and the request made in getData. Types 1 and 3 fill sub_category through
 * requestData; type 2 fills newsList through requestNewListData, and load-more calls
 * requestNextPageData. The presenter reads service and mAdapter and calls back hideLoading,
 * showEmpty and loadMoreNoData. So setupActivityComponent must set service, and initData must
 * build the presenter and the adapter, before any search runs.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMyMatrixItemHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/matrix_search_activity")
public class MatrixSearchActivity extends BaseActivity {
    /**
     * Only these three codes are handled; any other value matches no branch in initAdapter,
     * getData or the presenter.
     */
    public static int MATRIX_SEARCH_TYPE_MY_SUBSCRIBE = 1;//我的订阅
    public static int MATRIX_SEARCH_TYPE_NEWS_LIST = 2;//新闻列表
    public static int MATRIX_SEARCH_TYPE_SUBSCRIBE = 3;//已订阅数据

    @Autowired(name = "id")
    String id;//查询的id
    /**
     * 0 is the int default when the extra is absent, and initData closes the screen on it.
     */
    @Autowired(name = "type")
    int type;//跳转都搜索页面是哪一个页面  如果此项为空，则退出
    /**
     * Only type 3 sends it; when empty, the presenter falls back to id as the block id to match.
     */
    @Autowired(name = "subs_id")
    String subs_id;//已订阅的界面的点击页面

    @BindView(R2.id.matric_search_input)
    AppCompatEditText appCompatEditText;//搜索框
    @BindView(R2.id.matric_search_gosearch)
    TextView goSearch;//跳转搜索
    @BindView(R2.id.matrix_search_loading_view)
    LoadingLayout loadingView;
    @BindView(R2.id.matrix_search_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.matrix_search_recyclerView)
    RecyclerView resultRecyclerView;

    private MatrixSearchPresenter matrixPresenter;
    /**
     * Public because the presenter calls its endpoints through this activity.
     */
    public NewsListService service;

    /**
     * Typed as a plain RecyclerView adapter because its class depends on type; the presenter calls
     * notifyDataSetChanged on it after changing a list.
     */
    public RecyclerView.Adapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Retrofit interface and the ARouter injection both have to be in place before
        // initData reads id and type and the presenter issues calls.
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.news_activity_matrix_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without id or type no request can be built, so the screen shows a toast and closes; the
        // return stops the presenter and adapter from being created.
        if (TextUtils.isEmpty(id) || type == 0) {
            ToastUtils.showShort("必要参数为空");
            finish();
            return;
        }
        // Created first because the listeners installed by initPrivateView and initAdapter call
        // into it.
        matrixPresenter = new MatrixSearchPresenter(this);
        initPrivateView();
        initAdapter();
    }

    /**
     * 视图数据、
     * 我的订阅
     */
    public List<NewsListEntity.BlockBean.ItemsBean> sub_category = new ArrayList<>();
    /**
     * Rows for type 2; hideLoading shows the empty view only when both this list and sub_category
     * are empty.
     */
    public List<ViewTypeItem> newsList = new ArrayList<>();

    private void initAdapter() {
        // Types 1 and 3 share one row layout and one holder class over sub_category.
        if (type == MATRIX_SEARCH_TYPE_MY_SUBSCRIBE || type == MATRIX_SEARCH_TYPE_SUBSCRIBE) {
            mAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(sub_category, R.layout.news_holder_item_matrix_my) {
                @Override
                public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                    return new NewMyMatrixItemHolder(view);
                }
            };
            ((BaseRecyclerAdapter) mAdapter).setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
                @Override
                public void onBind(int position, Object data, Object holder) {
                    // Each bind sets the button's listener again. The click reads sub_category at
                    // the bound position and passes whether that item is marked subscribed, so a
                    // marked item is unsubscribed and an unmarked one is subscribed.
                    if (holder instanceof NewMyMatrixItemHolder) {
                        ((NewMyMatrixItemHolder) holder).addMatrix.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NewsListEntity.BlockBean.ItemsBean item = sub_category.get(position);
                                matrixPresenter.townSubscribe(item.getIssubscribe() == 1, item.getId() + "");
                            }
                        });
                    }
                }
            });
            ((BaseRecyclerAdapter) mAdapter).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    NewsListEntity.BlockBean.ItemsBean item = sub_category.get(position);
                    // Opens the detail route with the item's id converted to a string by the + ""
                    // and with its title.
                    ARouter.getInstance().build("/matrix/detail_matrix").withString("id", item.getId() + "").withString("title", item.getTitle()).navigation();
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            resultRecyclerView.setLayoutManager(layoutManager);
            resultRecyclerView.setAdapter(mAdapter);
        } else if (type == MATRIX_SEARCH_TYPE_NEWS_LIST) {
            // Type 2 uses NewsAdapter over newsList, with the same right-image layout for every
            // view type.
            mAdapter = new NewsAdapter<>(newsList, new MultiTypeSupport<ViewTypeItem>() {
                @Override
                public int getLayoutId(ViewTypeItem viewTypeItem, int viewType) {
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            resultRecyclerView.setLayoutManager(layoutManager);
            resultRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Starts a fresh first-page search. For example, type 1 calls requestData(id, 1, 1, words,
     * null), so the presenter also uses id as the sub id; type 3 passes flag 0 and subs_id.
     */
    private void getData(String searchWords) {
        loadingView.showLoading();
        if (type == MATRIX_SEARCH_TYPE_MY_SUBSCRIBE) {//我的订阅页面
            matrixPresenter.requestData(id, 1, type, searchWords, null);
        } else if (type == MATRIX_SEARCH_TYPE_SUBSCRIBE) {//已订阅页面
            matrixPresenter.requestData(id, 0, type, searchWords, subs_id);
        } else if (type == MATRIX_SEARCH_TYPE_NEWS_LIST) {//新闻列表匹配页面
            matrixPresenter.requestNewListData(searchWords);
        }
    }


    /**
     * Only the news list has a next-page request; for the other types load-more ends at once. With
     * empty input, hideLoading stops the spinner instead of sending a request.
     */
    private void getNextData() {
        if (type == MATRIX_SEARCH_TYPE_NEWS_LIST) {
            String s = appCompatEditText.getText().toString();
            if (!TextUtils.isEmpty(s))
                matrixPresenter.requestNextPageData(s);
            else
                hideLoading();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 私有的私用控件的方法、
     */
    private void initPrivateView() {
        // Pull to refresh reruns the search from the first page, and load-more asks for the next
        // page.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //下拉刷新
                checkEditTextDataRequest();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getNextData();
            }
        });
        loadingView.setLoadingImage(R.drawable.loading_news_list);
        // Retry on the error view reruns the search with the current text.
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkEditTextDataRequest();
            }
        });
    }

    /**
     * The presenter calls this from doFinally after each search request ends, success or failure,
     * so it stops both indicators and then picks between the content and the empty view.
     */
    public void hideLoading() {
        loadingView.showContent();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Only one list is filled for a given type, so this amounts to checking the active list.
        if (newsList.isEmpty() && sub_category.isEmpty()) {
            showEmpty();
        }
    }

    @OnClick({R2.id.matrix_search_back, R2.id.matric_search_gosearch})
    public void onViewClick(View v) {
        // One handler serves both bound buttons, told apart by view id.
        int i = v.getId();
        if (i == R.id.matrix_search_back) {
            finish();
        } else if (i == R.id.matric_search_gosearch) {
            checkEditTextDataRequest();
        }
    }

    /**
     * Shared entry point for the search button, pull to refresh and retry. Empty text only ends
     * the refresh, so the pull indicator does not keep spinning.
     */
    private void checkEditTextDataRequest() {
        String s = appCompatEditText.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("搜索内容不能为空");
            smartRefreshLayout.finishRefresh();
        } else {
            hideKeyBoard();
            getData(s);
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    private void hideKeyBoard() {
        // getCurrentFocus can return null when no view has focus; the catch absorbs the resulting
        // exception so the search still goes ahead.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEmpty() {
        loadingView.showEmpty();
    }

    /**
     * Puts the load-more footer in its no-more-data state; the presenter calls this when a next
     * page comes back empty.
     */
    public void loadMoreNoData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}
