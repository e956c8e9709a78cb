/*
 * Search screen that shows history and hot keywords until a search runs, then swaps to a paged
 * result list fed by the presenter. Keywords come from typing, then the keyboard search action or
 * the search button; from tapping a hot tag or a history row; and from voice events that append
 * text. Every search goes through getSearchList: it resets the page for a new key, moves the key
 * to the head of the persisted history and requests that page. The presenter answers through
 * loadHot, loadSearchList and loadSearchListError. History is kept both as Gson JSON in
 * UserConfigUtil and in the injected historyList, which is changed in place and followed by
 * historyAdapter refreshes.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.voice.VoiceSearchData;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.component.modulevoice.mvp.VoiceSearchDialog;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.modulesearch.mvp.search.adapter.SearchActivityFlowLayoutAdapter;
import com.fenmevik.modulesearch.mvp.search.di.DaggerSearchComponent;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.fenmevik.modulesearch.mvp.search.holder.SearchHistoryHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 搜索页面
 * </pre>
 */
@Route(path = "/search/search_activity", name = "搜索页面")
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @Inject
    BaseRecyclerAdapter historyAdapter;
    /**
     * Changed in place by every history operation, each change followed by
     * historyAdapter.notifyDataSetChanged, then written back as JSON.
     */
    @Inject
    List<HistorySearch> historyList;
    /**
     * Result items shown by newsAdapter; page 1 clears it and later pages append to it.
     */
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    @Inject
    NewsAdapter newsAdapter;
    @BindView(R2.id.history_rv)
    RecyclerView historyRv;
    @BindView(R2.id.result_rv)
    RecyclerView resultRv;
    @BindView(R2.id.et_search_content)
    ClearEditText etSearchContent;
    @BindView(R2.id.mFlowLayout)
    TagFlowLayout mFlowLayout;
    @BindView(R2.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.normal_layout)
    LinearLayout normalLayout;
    @BindView(R2.id.rl)
    FrameLayout searchLayout;
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.tv_search)
    AppCompatTextView mSearch;
    @BindView(R2.id.toolbar)
    RelativeLayout mToolbar;
    /**
     * Filled by ARouter.inject at the start of initData.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Key of the last request sent to the presenter; refresh, load more and retry reuse it, and it
     * is null before the first search.
     */
    private String CurrentStr;
    /**
     * One-based page of the next request; a new key, a refresh or a retry reset it to 1, and load
     * more increments it.
     */
    private int Page = 1;
    private SearchActivityFlowLayoutAdapter flowLayoutAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills this activity's @Inject fields; initData relies on the adapters and lists being
        // present.
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.search_activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injects the @Autowired service before any listener is set.
        ARouter.getInstance().inject(this);
        initSearchView();

        initHistroy();
        initHotSearch();
        initSearchResult();

        // Stored history is loaded before hot keywords are requested, so loadHot's history refresh
        // already shows it.
        getHistorySearch();
        mPresenter.hotSearch();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void loadHot(LinkedList<String> keywords) {
        // The flow layout adapter takes an array, so the list is copied into one of the same size.
        String[] mDatas = new String[keywords.size()];
        keywords.toArray(mDatas);
        // A single empty keyword means there are no hot words and the layout is hidden; a list
        // with no entries at all still makes it visible with an empty adapter.
        if (mDatas.length == 1 && "".equals(mDatas[0])) {
            mFlowLayout.setVisibility(View.GONE);
        } else {
            mFlowLayout.setVisibility(View.VISIBLE);
            flowLayoutAdapter = new SearchActivityFlowLayoutAdapter(this, mDatas);
            mFlowLayout.setAdapter(flowLayoutAdapter);
        }
        //加载历史记录
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadSearchList(NewsListEntity listEntity) {
        loadingLayout.showContent();
        // On page 1 the previous results are dropped and the adapter refreshed at once, so stale
        // items vanish before the new ones are added.
        if (Page == 1) {
            mNewData.clear();
            newsAdapter.notifyDataSetChanged();
        }
        //原始数据
        LinkedList<NewsListEntity.BlockBean> blocks = listEntity.getBlock();
        if (blocks != null && !blocks.isEmpty()) {
            for (int i = 0; i < blocks.size(); i++) {
                // Only blocks whose type2020 renders as 1402 contribute items; every other block
                // is skipped.
                if (("BLOCK" + blocks.get(i).getType2020()).equals("BLOCK1402")) {
                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : blocks.get(i).getItems()) {
                        // Each item records the id of the block it came from before it joins the
                        // flat list.
                        itemsBean.setBlockId(blocks.get(i).getId());
                        mNewData.add(itemsBean);
                    }
                }
            }
            // The check runs on the whole accumulated list, so a later page that adds nothing
            // still keeps earlier results; load more is not stopped in that case.
            if (mNewData == null || mNewData.size() == 0) {
                showEmpty();
                return;
            }
            newsAdapter.notifyDataSetChanged();
        } else {
            showEmpty();
        }
    }

    /**
     * Called when a response has no usable items: it stops further load more, and shows the empty
     * page only on page 1 so earlier results stay visible.
     */
    private void showEmpty() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        if (Page == 1) {
            loadingLayout.showEmpty();
        }
    }

    @Override
    public void loadSearchListError() {
        loadingLayout.showError();
    }

    private void initSearchResult() {
        resultRv.setLayoutManager(new LinearLayoutManager(this));
        resultRv.setAdapter(newsAdapter);
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts the current key from page 1 with the loading view, because
                // isRefresh is false.
                Page = 1;
                mNewData.clear();
                getSearchList(CurrentStr, false);
            }
        });
        setOnRefreshLoadMoreListener();
    }

    private void setOnRefreshLoadMoreListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull waits 1000 ms before sending the request; finishRefresh runs right
                // after the request is sent, not when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Page = 1;
                        getSearchList(CurrentStr, true);
                        refreshLayout.finishRefresh();
                        // Re-enables load more, which showEmpty may have switched off.
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page is raised before the request so it asks for the next page of
                        // CurrentStr.
                        Page++;
                        getSearchList(CurrentStr, false);
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    private void initHotSearch() {
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a hot tag fills the box with that keyword and searches it from page 1.
                showResultView();
                etSearchContent.setText(flowLayoutAdapter.getItem(position));
                etSearchContent.clearFocus();
                Page = 1;
                getSearchList(flowLayoutAdapter.getItem(position), false);
                return false;
            }
        });
    }

    private void getSearchList(String key, boolean isRefresh) {
        // CurrentStr still holds the previous key here, because it is updated only at the end; for
        // example, with CurrentStr "a" on page 3 and key "b", Page drops to 1.
        if (!TextUtils.equals(CurrentStr, key)) {
            Page = 1;
        }
        if (Page == 1) {
            // A pull-to-refresh already shows its own indicator, so the full loading view appears
            // only for other first-page searches.
            if (!isRefresh) {
                loadingLayout.showLoading();
            }
            smartRefreshLayout.setNoMoreData(false);
        }
        // Every request, including later pages, re-saves the key, which keeps it at the head of
        // the history.
        saveSearchHistory(key);
        historyAdapter.notifyDataSetChanged();
        mPresenter.searchList(Page, key);
        CurrentStr = key;
    }

    /**
     * 历史搜索
     */
    private void initHistroy() {
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        historyRv.setAdapter(historyAdapter);
        historyAdapter
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Tapping a row moves its title to the front and searches it;
                        // getSearchList saves it again, which leaves it at the front.
                        String currentKey = historyList.get(position).getTitle();
                        //将点击的选项调整到第一个索引
                        saveSearchHistory(currentKey);
                        historyAdapter.notifyDataSetChanged();

                        showResultView();
                        etSearchContent.setText(currentKey);
                        etSearchContent.clearFocus();
                        Page = 1;
                        getSearchList(currentKey, false);

                    }
                })
                .setOnBindListener(new BaseRecyclerAdapter.OnBindListener<HistorySearch, SearchHistoryHolder>() {
                    @Override
                    public void onBind(final int position, HistorySearch item, SearchHistoryHolder holder) {
                        holder.remove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes by the position captured when the row was bound, then
                                // stores the shortened list.
                                historyList.remove(position);
                                historyAdapter.notifyDataSetChanged();
                                UserConfigUtil.setHistoryTag(new Gson().toJson(historyList));
                            }
                        });
                    }
                });
    }

    private void getHistorySearch() {
        String json = UserConfigUtil.getHistoryTag();
        // Gson yields null for the empty string stored after clearing, and the list is then left
        // untouched.
        List<HistorySearch> newList = new Gson().fromJson(json, new TypeToken<List<HistorySearch>>() {
        }.getType());
        if (newList != null && newList.size() > 0) {
            historyList.addAll(newList);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理历史数据中的排序问题
     */
    private void saveSearchHistory(String key) {
        // A single entry with an empty title marks cleared history, so the list is emptied before
        // the new key goes in.
        HistorySearch history = new HistorySearch(key);
        if (historyList.size() > 0) {
            if ("".equals(historyList.get(0).getTitle())) {
                historyList.clear();
            }
        }
        // contains and remove rely on how HistorySearch defines equality; if that compares titles,
        // saving "a" on [b, a] yields [a, b].
        if (historyList.contains(history)) {
            historyList.remove(history);
        }
        historyList.add(0, history);
        // The whole list is written back on each save.
        UserConfigUtil.setHistoryTag(new Gson().toJson(historyList));
    }

    private void initSearchView() {
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning false leaves the
                // key event to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = etSearchContent.getText().toString().trim();
                    goSearch(content);
                }
                return false;
            }
        });

        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box brings back the history and hot keyword view.
                if (s.toString().length() <= 0) {
                    hideResultView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void goSearch(String key) {
        // The key is trimmed by both callers, so whitespace alone counts as empty and shows a
        // toast instead of searching.
        if (key.length() > 0) {
            showResultView();
            Page = 1;
            getSearchList(key, false);
            HideKeyBoard();
        } else {
            ToastUtils.showShort("搜索内容不能为空");
        }
    }

    /**
     * 显示搜索结果页面
     */
    private void showResultView() {
        searchLayout.setVisibility(View.VISIBLE);
        normalLayout.setVisibility(View.GONE);
    }

    /**
     * 隐藏搜索结果页面
     */
    private void hideResultView() {
        searchLayout.setVisibility(View.GONE);
        normalLayout.setVisibility(View.VISIBLE);
    }

    public void HideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's token, so the keyboard hides whichever view holds focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * The annotation takes R2 ids, while the branches below compare R ids; both must name the same
     * views.
     */
    @OnClick({R2.id.back, R2.id.tv_search, R2.id.clear_history, R2.id.icon_voicesearch})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();

        } else if (id == R.id.tv_search) {
            String keyword = etSearchContent.getText().toString().trim();
            goSearch(keyword);
        } else if (id == R.id.clear_history) {
            // There is nothing to clear when the list is null or empty, or holds only the single
            // empty-title entry.
            if (historyList == null || (historyList.size() == 1 && "".equals(historyList.get(0).getTitle())) || historyList.size() == 0) {
                return;
            }
            // Deletion happens only after the confirm action, which calls removeSearchHistory.
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("")
                    .setMessage("确认删除全部历史记录？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            removeSearchHistory();
                            dialog.dismiss();
                        }
                    })
                    .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();
        } else if (id == R.id.icon_voicesearch) {
            //语音搜索
            goVoiceSearch();
        }
    }

    private void goVoiceSearch() {
        VoiceSearchDialog searchDialog = new VoiceSearchDialog(this);
        searchDialog.show();
    }

    /**
     * Voice results arrive through the event bus on the main thread; they only fill the box and do
     * not start a search.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(VoiceSearchData event) {
        if (event == null || TextUtils.isEmpty(event.getContent())) {
            return;
        }
        //获得搜索内容
        String value = event.getContent();
        //绑定搜索内容
        if (!TextUtils.isEmpty(etSearchContent.getText())) {
            // Recognized text is appended to the trimmed existing text rather than replacing it.
            etSearchContent.setText(etSearchContent.getText().toString().trim() + value);
        } else {
            etSearchContent.setText(value);
        }
        // Moves the cursor to the end of the combined text.
        etSearchContent.setSelection(etSearchContent.getText().toString().length());
    }

    @Override
    public void onBackPressed() {
        // With results showing, back returns to the history view; only a second back leaves the
        // screen.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            hideResultView();
        } else {
            super.onBackPressed();
        }
    }

    private void removeSearchHistory() {
        // An empty string is stored so that getHistorySearch finds no history next time.
        UserConfigUtil.setHistoryTag("");
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
    }
}
