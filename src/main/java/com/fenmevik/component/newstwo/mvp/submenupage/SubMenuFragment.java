/*
 * Shows the sub-menu pages for the menu id received through ARouter, one swipeable page per entry,
 * with a tab strip above. Setup runs in a fixed order. setupFragmentComponent obtains the Retrofit
 * service and injects id. initData builds an empty shared list, the pager adapter and the tab
 * binding. lazyLoadData then fetches the sub-menu. On success the shared list is refilled in place
 * and the adapter notified, and loadTabViewpager gives each tab a custom view. Failures go through
 * the loading layout, whose retry repeats the request.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news_two/news_sub_menu_fragment")
public class SubMenuFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.loadingLayout)
     LoadingLayout loadingLayout;
     @BindView(R2.id.tabLayout)
     TabLayout tabLayout;
    @BindView(R2.id.viewPager)
     ViewPager viewPager;
    /**
     * Filled by ARouter.inject in setupFragmentComponent from the 'id' extra and sent as the
     * argument to subMenu.
     */
    @Autowired(name = "id")
     String id;
    NewsListService service;
    NewsNavigationAdapter adapter;
   /**
    * This same list instance is handed to NewsNavigationAdapter, so results are cleared and added
    * into it rather than replacing it.
    */
   List<MenuEntity.SubBean> mData;
    /**
     * Collects every request subscription, including ones started by retry clicks, so
     * onDestroyView can cancel them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_sub_menu;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSubMenuData();
            }
        });
        mData = new ArrayList<>();

        adapter = new NewsNavigationAdapter(getChildFragmentManager(), mData);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void lazyLoadData() {
        requestSubMenuData();
    }

    private void requestSubMenuData() {
        loadingLayout.showLoading();
        // Network work runs on the io scheduler, and results arrive on the main thread, where the
        // views and the shared list are touched.
        service.subMenu(id).
                subscribeOn(Schedulers.io()).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(mDisposables::add).
                subscribe(new BaseObserver<BaseEntity<MenuEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<MenuEntity> second) {
                        // A null body, null data or a response not flagged as success all show the
                        // error view with retry, leaving any earlier pages in place.
                        if (second == null || second.getData() == null || !second.isSuccess()) {
                            loadingLayout.showError();
                            return;
                        }
                        loadingLayout.showContent();
                        mData.clear();
                        mData.addAll(second.getData().getSub());
                        // Notifying before loadTabViewpager matters: setupWithViewPager
                        // repopulates the tabs when the adapter changes, and only then does
                        // getTabAt return tabs for the new entries.
                        adapter.notifyDataSetChanged();
                        loadTabViewpager(second.getData().getSub());

                    }

                    @Override
                    public void onFail(Throwable t) {
                        loadingLayout.showError();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // clear disposes every collected subscription but leaves the container usable, so a
        // recreated view can add new ones.
        mDisposables.clear();
        super.onDestroyView();
    }

    private void loadTabViewpager(List<MenuEntity.SubBean> subBeans) {

        // Tabs are fetched by the same index as subBeans. This relies on the tab count matching
        // the list just loaded. Each tab gets the shared tab layout, its name and the selector
        // background.
        for (int i = 0; i < subBeans.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_fragment_tv);
            LinearLayout rootLayout = (LinearLayout) tab.getCustomView().findViewById(R.id.tv_item_tv_tab_rootId);
            TextView tabContent = (TextView) tab.getCustomView().findViewById(R.id.tab_name);
            tabContent.getLayoutParams();

            tabContent.setText(subBeans.get(i).getName());
            rootLayout.setBackgroundResource(R.drawable.newstwo_newsubject_tab_selector);
        }
    }
}
