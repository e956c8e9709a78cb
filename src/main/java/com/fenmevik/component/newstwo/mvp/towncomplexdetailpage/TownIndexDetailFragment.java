/*
 * Builds a town detail page from one news-list request for the injected id, with a rotating banner
 * on top and a tab strip whose pages are news-list fragments. requestData sends the request and
 * walks the returned blocks. Blocks whose type forms BLOCK45 become a tab title plus fragment, and
 * BLOCK1 blocks go to loadBannerData. loadTabViewpager then attaches a pager adapter that reads
 * the parallel tabsList and fragmentList. Load state runs through loadingView via showEmpty,
 * showError and hideLoading, and the one stored subscription is disposed in onDestroyView.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerLoopAdapter;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.NewsBannerHintView;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jude.rollviewpager.RollPagerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/news_two/news_town_index_detail_fragment", name = "镇街复杂详情页")
public class TownIndexDetailFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @Inject
    SpecialNewsAdapter mAdapter;
    @BindView(R2.id.rollPagerView)
    RollPagerView rollPagerView;
    @BindView(R2.id.loadingView)
    LoadingLayout loadingView;
    /**
     * tabsList and fragmentList are parallel: index i in one is the title of the page whose
     * fragment sits at index i in the other, and MyPagerAdapter reads both by position.
     */
    private List<String> tabsList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Injected by ARouter under this service path and used by banner clicks to open the tapped
     * item.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "id")
     String id;
    @Autowired(name = "name")
     String name;
    @Autowired(name = "type")
     String type;


    private MyPagerAdapter adapter;

    private Disposable mDisposable;

    NewsListService service;


    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_town_index_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs here and fills id, name, type and the dispatch service that requestData
        // and the banner click read.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void lazyLoadData() {
        requestData();
    }

    public void requestData() {
        loadingView.showLoading();
        // Asks for page 1 of the list for this id; the request runs on io, results are observed on
        // the main thread, and the Disposable is kept so onDestroyView can cancel it.
        service.getNewsList2(id, null, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mDisposable = d)
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                        // If the response is not successful or has no data, nothing is built and
                        // hideLoading still switches to the content view.
                        if (newsListEntityBaseEntity.isSuccess() && newsListEntityBaseEntity.getData() != null) {

                            List<NewsListEntity.BlockBean> block = newsListEntityBaseEntity.getData().getBlock();
                            if (block == null || block.size() == 0) {
                                showEmpty();
                                return;
                            }
                            for (NewsListEntity.BlockBean blockBean : block) {
                                // The block type is prefixed with BLOCK so it can be matched as a
                                // string. Other types are skipped, so a block list with neither
                                // case leaves an empty pager.
                                switch ("BLOCK" + blockBean.getType()) {
                                    case "BLOCK45":
                                        tabsList.add(blockBean.getName());
                                        // Titles and fragments are appended in the same step so
                                        // the two lists stay aligned.
                                        fragmentList.add(NewsUtil.GetNewsListFragment(blockBean.getId(), blockBean.getName(), blockBean.getType()));
                                        break;
                                    case "BLOCK1":
                                        loadBannerData(blockBean);
                                        break;
                                }
                            }

                            // Runs after the loop so the adapter is created only once every page
                            // has been collected.
                            loadTabViewpager();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        showError();
                    }
                });
    }

    private void loadBannerData(NewsListEntity.BlockBean blockBean) {
        // The hint view and the loop adapter get the same item list, so their counts agree.
        rollPagerView.setHintView(new NewsBannerHintView(getActivity(), blockBean.getItems(),
                getActivity().getResources().getColor(R.color.public_global_color),
                getActivity().getResources().getColor(R.color.public_white), null));
        rollPagerView.setAdapter(new BannerLoopAdapter(rollPagerView, blockBean.getItems()));
        rollPagerView.setOnItemClickListener(position -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position, blockBean));
        rollPagerView.setPlayDelay(5000);
        rollPagerView.setAnimationDurtion(800);

        // With a single item, the pager consumes every touch and autoplay is paused, so the lone
        // banner can't be swiped or cycled. With more items, touches pass through to normal
        // paging.
        if (blockBean.getItems().size() == 1) {
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> {
                return true;
            });
            rollPagerView.pause();
        } else {
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> false);
        }
    }

    private void loadTabViewpager() {
        // The adapter is built only once; a later call, such as after a retry, returns here and
        // the tabs are not rebuilt.
        if (adapter != null) {
            return;
        }

        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);


        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        adapter.notifyDataSetChanged();
        // Tab i shows tabsList[i] in a custom view 84 dp wide. The first tab gets the left-edge
        // selector and the last gets the right-edge one, while middle tabs keep the layout's own
        // background. With a single tab, i is 0, so only the left selector applies.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_fragment_tv);
            LinearLayout rootLayout = (LinearLayout) tab.getCustomView().findViewById(R.id.tv_item_tv_tab_rootId);
            TextView tabContent = (TextView) tab.getCustomView().findViewById(R.id.tab_name);
            ViewGroup.LayoutParams layoutParams = tabContent.getLayoutParams();
            layoutParams.width = (int) ViewUtil.dip2px(getActivity(), 84);
            tabContent.setLayoutParams(layoutParams);

            tabContent.setText(tabsList.get(i));

            if (i == 0) {
                rootLayout.setBackgroundResource(R.drawable.newstwo_interactive_tab_left_selector);
            } else if (i == adapter.getCount() - 1) {
                rootLayout.setBackgroundResource(R.drawable.newstwo_interactive_tab_right_selector);
            }



        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onDestroyView() {
        // Cancels the request if it is still running, so its callbacks can't reach views that are
        // being torn down.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Serves fragments from fragmentList and titles from tabsList by position; its count follows
     * tabsList, so both lists must be the same length.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabsList.size();
        }
    }

    @Override
    public void showEmpty() {
        hideLoading();
        loadingView.showEmpty();
    }

    @Override
    public void showError() {
        loadingView.showError();
    }

    @Override
    public void hideLoading() {
        loadingView.showContent();
    }
}
