/*
 * Full-screen dialog listing countries in pages of 20 fetched from DataService, with
 * pull-to-refresh, load-more and retry from the error view. Tapping a row passes that row's remark
 * to the registered OnSelectlListener and dismisses. The page field is shared state: refresh and
 * retry reset it to 1, load-more increments it, and a failed later page rolls it back so the next
 * attempt asks for the same page. Requests are added to a CompositeDisposable that onDestroyView
 * clears.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/country_dialog_fragment")
public class CountryDialogFragment extends DialogFragment {
    RelativeLayout back;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    LoadingLayout loadingLayout;
    BaseRecyclerAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place, then notifyDataSetChanged is
     * called.
     */
    List<CountriesBean.DataBean.ListBean> mData;
    /**
     * One-based; page 1 decides between replacing and appending, and between empty view and
     * no-more-data.
     */
    int page = 1;
    /**
     * Also the threshold for spotting the last page.
     */
    int size = 20;
    DataService service;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // STYLE_NORMAL with a no-title black theme gives a full-screen dialog.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //全屏dialog加入动画样式
        Dialog dialog = getDialog();
        // getDialog can be null when the fragment is not shown as a dialog, hence the check.
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.public_DialogAnimation);
        }
        return inflater.inflate(R.layout.mine_dialog_fragment_country, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Obtained here so it exists before the first requestData call at the end of this method.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);

        recyclerView = (RecyclerView) view.findViewById(R.id.mine_dialog_fragment_country_recycleviewId);
        back = (RelativeLayout) view.findViewById(R.id.public_toolbar_back);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.mine_dialog_fragment_country_smartrefreshId);
        loadingLayout = (LoadingLayout) view.findViewById(R.id.mine_dialog_fragment_country_loadinglayoutId);

        back.setOnClickListener(v -> {
            dismiss();
        });

        loadingLayout.setOnRetryClickListener(v -> {
            page = 1;
            loadingLayout.showLoading();
            requestData();
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clears an earlier no-more-data state so load-more works again after refreshing.
            smartRefreshLayout.resetNoMoreData();
            requestData();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; the callbacks decrement it if the page fails.
            page++;
            requestData();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mData = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<CountriesBean.DataBean.ListBean>(mData, R.layout.mine_item_dialog_fragment_country) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new CountryHolder(v);
            }
        };

        recyclerView.setAdapter(adapter);
        // The position indexes mData; the listener is optional, but the dialog always closes.
        adapter.setOnItemClickListener(position -> {
            if (listener != null) {
                listener.onselected(mData.get(position).getRemark());
            }
            dismiss();
        });

        requestData();
    }

    /**
     * Sends page and limit both as top-level strings and as a nested map under the sign key; for
     * page 2 that is page "2", limit "20", plus the same two pairs inside the sign-key entry.
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        Map<String, String> signparams = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", size + "");
        signparams.put("page", page + "");
        signparams.put("limit", size + "");
        params.put(BaseParams.getInstance().getSignKey(), signparams);
        service.getCountriesList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseObserver<CountriesBean>() {
                    @Override
                    public void onSuccess(CountriesBean entity) {
                        // Both refresh and load-more indicators are finished, whichever gesture
                        // started this request.
                        loadingLayout.showContent();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (entity.isSuccess() && entity.getData() != null) {
                            if (entity.getData().getList() == null || entity.getData().getList().size() == 0) {
                                // an empty later page only means there is nothing more to load
                                if (page == 1) {
                                    loadingLayout.showEmpty();
                                } else {
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                return;
                            }

                            // Page 1 replaces the list; later pages append.
                            if (page == 1) {
                                mData.clear();
                            }
                            // A short page, e.g. 7 rows, marks the end; exactly 20 rows leaves
                            // load-more on, and the next empty page ends it.
                            if (entity.getData().getList().size() < size) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            mData.addAll(entity.getData().getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // On page 1 the error view shows; on later pages page is decremented
                            // so the next load-more repeats it.
                            if (page == 1)
                                loadingLayout.showError();
                            else
                                page--;
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (page == 1)
                            loadingLayout.showError();
                        else
                            page--;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down so no callback reaches released views.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Receives the remark of the tapped row.
     */
    public interface OnSelectlListener {
        void onselected(String key);
    }

    private OnSelectlListener listener;

    public void setOnSelectlListener(OnSelectlListener listener) {
        this.listener = listener;
    }
}
