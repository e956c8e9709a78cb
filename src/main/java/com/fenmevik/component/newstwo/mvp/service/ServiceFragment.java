/*
 * Builds a tabbed page of service sections from a navigation menu fetched from the server.
 * setupFragmentComponent obtains the Retrofit service and runs ARouter injection, and initData
 * styles the tab strip and wires the retry button. The lazy-load hook then calls requestMenu. That
 * request reads the first menu entry and turns each supported sub-entry into a child fragment
 * through an ARouter route, collecting the tab titles in step. Both lists go to the pager adapter,
 * which the tab layout mirrors. Menu requests are held in one CompositeDisposable that is cleared
 * when the view is destroyed.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/** 
 * @type： 服务
 */

@Route(path = "/news_two/news_service_fragment", name = "服务模块")
public class ServiceFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.tablayout_service)
    SlidingTabLayout mTablayout;

    @BindView(R2.id.vp_service)
    ViewPager mViewPager;

    @BindView(R2.id.web_back)
    AppCompatImageView webBack;

    @BindView(R2.id.root)
    LoadingLayout loadingView;

    /**
     * Assigned in setupFragmentComponent; requestMenu dereferences it, so component setup has to
     * run before the lazy load or the retry button fires.
     */
    NewsListService service;

    MyPagerAdapter adapter;

    /**
     * Collects each menu request subscription through doOnSubscribe, so onDestroyView can cancel
     * them all together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Kept parallel to mTitles: index i of each list is the fragment and tab title of page i. Both
     * lists are replaced, not cleared, on every successful menu load.
     */
    public List<Fragment> mListFragment = new ArrayList<>();
    public List<String> mTitles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_service;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The service comes from the app-wide repository manager; ARouter.inject then fills the
        // @Autowired weatherService field by its route path.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The retry button reruns the same menu request the lazy load made.
        loadingView.setOnRetryClickListener(view -> requestMenu());
        // 20dp of top padding and a 65dp height are converted to pixels; the modified layout
        // params are set back so the new height takes effect.
        mTablayout.setPadding(0, (int) ViewUtil.dip2px(getContext(),20),0,0);
        ViewGroup.LayoutParams layoutParams = mTablayout.getLayoutParams();
        layoutParams.height = (int) ViewUtil.dip2px(getContext(),65);
        mTablayout.setTextsize(18);
        mTablayout.setLayoutParams(layoutParams);
    }

    @Override
    public void lazyLoadData() {
        requestMenu();
    }

    private void requestMenu() {
        // The "service" key selects which navigation menu to fetch. Failures get up to two retries
        // one second apart. The work runs on the io scheduler, and results come back on the main
        // thread because the callbacks touch views.
        service.getNewsNavigation("service")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseObserver<BaseEntity<List<MenuEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<MenuEntity>> data) {
                        // A null response or an empty menu list shows the error view with its
                        // retry button. A first entry with no sub-items shows the empty view
                        // instead.
                        if(data == null || data.getData() == null || data.getData().size() == 0){
                            loadingView.showError();
                            return;
                        }
                        // Only the first menu entry is read; any later entries are ignored.
                        MenuEntity menuEntity = data.getData().get(0);
                        if(menuEntity.getSub() == null || menuEntity.getSub().size()==0){
                            loadingView.showEmpty();
                            return;
                        }
                        // New lists on each success mean a retried load never appends to the pages
                        // of an earlier one.
                        mTitles = new ArrayList<>();
                        mListFragment = new ArrayList<>();
                        for (MenuEntity.SubBean sub : menuEntity.getSub()) {
                            // sub.getType() has to be a numeric string for Integer.valueOf. Types
                            // outside the five listed add neither a fragment nor a title, so the
                            // lists stay aligned. For example, types 51, 99 and 23 give two pages.
                            switch (Integer.valueOf(sub.getType())) {
                                case 51://列表类型
                                case 20:
                                case 84:
                                    // navigation() returns Object, hence the cast; the list route
                                    // receives the sub-entry's id and name as string extras.
                                    mListFragment.add((Fragment) (ARouter.getInstance().build("/news_two/news_list_fragment").withString("id", sub.getId())
                                            .withString("name", sub.getName()).navigation()));
                                    mTitles.add(sub.getName());
                                    break;
                                case 23:
                                case 34:
                                    //政策问策
                                    mListFragment.add((Fragment) (ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment").withString("id", sub.getId()).navigation()));
                                    mTitles.add(sub.getName());
                                    break;
                            }
                        }
                        // Content is shown even when every sub-entry had an unsupported type,
                        // which leaves an empty pager.
                        loadingView.showContent();
                        adapter = new MyPagerAdapter(getChildFragmentManager(), mListFragment, mTitles);
                        mViewPager.setAdapter(adapter);
                        // Keeps up to two pages on each side of the current one alive instead of
                        // the default one.
                        mViewPager.setOffscreenPageLimit(2);
                        // The tab layout reads titles through the adapter's getPageTitle, so it is
                        // attached only after the adapter is set on the pager.
                        mTablayout.setViewPager(mViewPager);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        loadingView.showError();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // Clearing before super cancels in-flight requests, so onSuccess cannot reach views that
        // are being released.
        mDisposables.clear();
        super.onDestroyView();
    }

    @OnClick(R2.id.web_back)
    public void onClick(View view) {
        if (view.getId() == R.id.web_back) {
            // Returns early if the menu has not loaded yet; otherwise the pager's current index
            // selects the matching entry of mListFragment.
            if (mListFragment == null || mListFragment.size() == 0) {
                return;
            }
            Fragment item = mListFragment.get(mViewPager.getCurrentItem());
        }
    }
    /**
     * Filled by ARouter.inject in setupFragmentComponent, looked up under the given route path.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;


    /**
     * Pager adapter over the fragment and title lists built in requestMenu. The page count comes
     * from the fragment list alone, so titles must be at least as long.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> listFragments;
        private List<String> titles;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> listFragments, List<String> titles) {
            super(fm);
            this.listFragments = listFragments;
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return listFragments.get(position);
        }

        @Override
        public int getCount() {
            // A null fragment list counts as zero pages.
            return listFragments == null ? 0 : listFragments.size();
        }

    }

}
