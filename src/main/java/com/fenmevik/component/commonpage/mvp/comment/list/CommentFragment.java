/*
 * Shows a paged comment list for one content id, with pull-to-refresh reloading page 1 and
 * load-more requesting the next page. The page field records the page of the pending request, and
 * loadComment and loadErrorComment use it to choose between replacing and appending or to roll
 * back. Its presenter is assembled by hand from AppComponent rather than through a component.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouCommentAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 评论列表：下拉刷新，上拉加载下一页
 */
@Route(path = "/common_page/common_page_comment_fragment", name = "评论列表")
public class CommentFragment extends BaseLazyLoadFragment<CommentPresenter> implements CommentContract.View, HeaderScrollHelper.ScrollableContainer {

    @Autowired(name = "id")
    int id;

    @BindView(R2.id.commonpage_comment_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.commonpage_comment_recycler)
    RecyclerView recyclerView;
    @BindView(R2.id.commonpage_comment_empty)
    TextView emptyView;

    private DouCommentAdapter adapter;
    /**
     * Page of the most recent request, not necessarily the last page that arrived.
     */
    private int page = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills id from the route extras before any load runs.
        ARouter.getInstance().inject(this);
        CommentPresenter presenter = new CommentPresenter(new CommentModel(appComponent.repositoryManager()), this);
        CommentPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
        BaseFragment_MembersInjector.injectMPresenter(this, presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new DouCommentAdapter(R.layout.commonpage_item_comment, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
    }

    @Override
    public void lazyLoadData() {
        load(1);
    }

    /**
     * 换一条内容的评论
     */
    public void setData(int id) {
        this.id = id;
        // Before initData the adapter is null, so only the id is stored and the first lazy load
        // uses it.
        if (adapter != null) {
            load(1);
        }
    }

    private void load(int page) {
        // Stored before the request so the reply knows whether to replace or append.
        this.page = page;
        mPresenter.getCommentList(id, page);
    }

    @Override
    public void loadComment(LinkedList<CommentEntity> list) {
        refreshLayout.finishRefresh();
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // An empty page stops load-more: if page 3 comes back empty, pages 1 and 2 stay and no
        // further loads are offered.
        if (list.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Checked against all loaded data, so an empty later page does not show the empty view.
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadErrorComment() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Rolls back a failed load-more so the next one retries it: page 3 fails, page becomes 2,
        // and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }
}
