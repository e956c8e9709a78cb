/*
 * Detail page for one routed id: a collapsing header with cover, logo, name and subscriber count
 * above tabs built from the entry's blocks. initData injects the route arguments, sets up the
 * header and pager, then calls requestData. requestData fetches the town data through DataService
 * and passes it to setData, which clears and refills listFragment, the list MyPagerAdapter reads,
 * and hands the tab titles to SlidingTabLayout. The subscribe button calls townSubscribe, which on
 * success posts an EventBus event and reloads through requestData. Video players are released on
 * pause and on some page switches, and the back key goes to the player first.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.app.DataService;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.fenmevik.component.matrix.utils.AppBarLayoutStateChangeListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.EventBus;

@Route(path = "/matrix/detail_matrix")
public class MatrixDetailActivity extends BaseActivity {

    @BindView(R2.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R2.id.bg)
    AppCompatImageView bg;
    @BindView(R2.id.logo)
    ImageView logo;

    @BindView(R2.id.status_view)
    LoadingLayout statusView;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.title)
    AppCompatTextView title;

    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.subscribe_num)
    AppCompatTextView subscribe_num;

    @BindView(R2.id.tab_fenlei)
    SlidingTabLayout tabLayout;

    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    @Autowired(name = "id")
    String id;
    @Autowired(name = "title")
    String titleName;

    /**
     * Resolved by ARouter from this path during inject in initData; setData asks it for news-list
     * fragments.
     */
    @Autowired(name = "/news_two/service/news_setting")
    NewsService newsService;

    /**
     * Only the exact value "MATRIX" shows the subscriber count and subscribe button. Any other
     * value, including null, makes them INVISIBLE, so they keep their layout space.
     */
    @Autowired(name = "type")
    String type;

    /**
     * The same list instance is handed to MyPagerAdapter, so setData changes what the pager shows
     * directly and then has to call notifyDataSetChanged.
     */
    private LinkedList<Fragment> listFragment = new LinkedList<>();

    DataService service;
    private MyPagerAdapter adapter;

    @BindView(R2.id.tv_subscribe)
    AppCompatTextView tvSubscribe;
    /**
     * This label also acts as state: the click handler compares the button's current text with it
     * to choose between subscribing and unsubscribing.
     */
    private static final String subscribeStr = "+ 订阅";
    private static final String unsubscribeStr = "取消订阅";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.matrix_activity_matrix_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the reads of type and titleName below; until then they are null.
        ARouter.getInstance().inject(this);

        // TextUtils.equals accepts null, so a missing type falls into the else branch without
        // throwing.
        if (TextUtils.equals(type, "MATRIX")) {
            subscribe_num.setVisibility(View.VISIBLE);
            tvSubscribe.setVisibility(View.VISIBLE);
        } else {
            subscribe_num.setVisibility(View.INVISIBLE);
            tvSubscribe.setVisibility(View.INVISIBLE);
        }

        toolbar.setTitle("");
        title.setText(titleName);
        name.setText(titleName);
        // The toolbar title was emptied first, so only the custom title view shows text.
        setSupportActionBar(toolbar);

        // When the header is expanded, the back icon is white and the collapsed title is hidden.
        // When it is fully collapsed, the dark icon and the title show. While it is in between,
        // the dark icon shows but the title stays hidden.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        title.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        title.setVisibility(View.VISIBLE);
                        break;
                    case INTERMEDIATE:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        title.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Releases every player only when a current player exists and its state is 1 or 2;
                // goOnPlayOnPause runs on every page change either way.
                if (JZVideoPlayerManager.getCurrentJzvd() != null &&
                        (JZVideoPlayerManager.getCurrentJzvd().currentState == 1 || JZVideoPlayerManager.getCurrentJzvd().currentState == 2)) {
                    CommonVideoView.releaseAllVideos();
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });

        // The adapter is created over the still-empty list; setData fills it later.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), listFragment);
        viewPager.setAdapter(adapter);

        // The loading view is shown only here. A retry calls requestData directly, so the error
        // view stays until a success or another failure replaces it.
        statusView.showLoading();
        requestData();
        statusView.setOnRetryClickListener(view -> requestData());

        tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the exact label set in setData, so the label and the chosen
                // action stay linked through the button text.
                if (TextUtils.equals(tvSubscribe.getText().toString(), subscribeStr)) {
                    townSubscribe(true);
                } else {
                    townSubscribe(false);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home. Routing it through onBackPressed lets
        // a fullscreen player handle it first.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("CheckResult")
    void requestData() {
        // When offline, or when the request fails, the error view is shown and retry calls this
        // method again.
        if (NetUtils.isConnected(Utils.getApp())) {
            // Connectivity is checked only when the call is made; a connection lost mid-request
            // ends up in onFail.
            service.town(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<TownsDataBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<TownsDataBean> entity) {
                            if (entity.isSuccess()) {
                                // The count is written before setData, so it updates even when
                                // setData then shows the empty state.
                                subscribe_num.setText("已订阅  " + entity.getData().getSubscribe_count());

                                setData(entity.getData());
                            } else {
                                // A response the server marks as unsuccessful gets the same error
                                // view as a network failure, so retry covers both.
                                statusView.showError();
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            statusView.showError();
                        }

                    });
        } else {
            statusView.showError();
        }
    }

    public void setData(TownsDataBean dataBean) {
        // The old tabs are emptied and the adapter notified before refilling, so each reload,
        // including one after subscribing, rebuilds the pages from scratch.
        listFragment.clear();
        adapter.notifyDataSetChanged();

        EasyGlide.loadImage(this, dataBean.getCover(), bg, R.drawable.matrix_ico_detail_bg);
        EasyGlide.loadCircleImage(this, dataBean.getLogo(), logo, R.drawable.matrix_ico_default_logo);
        // The server flag sets both label and background, so after each reload the button reflects
        // the server state rather than the last tap.
        if (dataBean.getIssubscribe() == 1) {
            tvSubscribe.setText(unsubscribeStr);
            tvSubscribe.setBackgroundResource(R.drawable.matrix_ico_subscribe_bg);
        } else {
            tvSubscribe.setText(subscribeStr);
            tvSubscribe.setBackgroundResource(R.drawable.matrix_ico_unsubscribe_bg);
        }
        LinkedList<TownsDataBean.BlockBean> block = dataBean.getBlock();
        // With no blocks, the empty view shows and the pager stays empty, but the header images
        // and button have already been updated above.
        if (block == null || block.size() == 0) {
            statusView.showEmpty();
            return;
        }

        LinkedList<String> listTitle = new LinkedList<>();
        for (TownsDataBean.BlockBean blockBean : block) {
            // Block types other than 45 and 65 are skipped. A title is added only together with
            // its fragment, so titles and pages stay aligned by index.
            switch (blockBean.getType()) {
                case 45:
                    // If this returns null, the block is dropped with no tab.
                    Fragment fragment = newsService.GetNewsListActivity(blockBean.getId(), blockBean.getName());
                    if (fragment != null) {
                        listFragment.add(fragment);
                        listTitle.add(blockBean.getName());
                    }
                    break;
                case 65: {
                    LinkedList<TownsDataBean.BlockBean.ItemsBean> items = blockBean.getItems();

                    // A type 65 block with no items adds no tab.
                    if (items != null && items.size() > 0) {
                        // Only the first item's id is used; any further items are ignored.
                        String id = items.get(0).getId();

                        // For a fragment route, ARouter's navigation returns a new instance with
                        // the two strings as arguments, which IntroFragment later receives through
                        // its own injection.
                        Fragment introFragment = (Fragment) ARouter.getInstance()
                                .build("/matrix/intro_fragment")
                                .withString("id", id)
                                .withString("title", titleName)
                                .navigation();
                        if (introFragment != null) {
                            listFragment.add(introFragment);
                            listTitle.add(blockBean.getName());
                        }
                    }
                    break;
                }
            }
        }

        // The content view shows even when no block produced a tab. Example: blocks of types 45
        // "A", 99, and 65 "B" with one item give two pages titled A and B; only type 99 gives
        // none.
        statusView.showContent();
        if (listTitle.size() > 0) {
            adapter.notifyDataSetChanged();
            // Tabs are bound only when at least one page exists, so a reload with no usable blocks
            // leaves the previous tab titles in the strip.
            tabLayout.setViewPager(viewPager, listTitle.toArray(new String[listTitle.size()]));
        }
    }

    @Override
    public void onBackPressed() {
        // When CommonVideoView.backPress returns true, the key is used up and the activity stays
        // open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when another activity comes to the front.
        CommonVideoView.releaseAllVideos();
    }

    /**
     * Inner (non-static) class holding the activity's own list, not a copy, so its count follows
     * whatever setData puts in that list.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private LinkedList<Fragment> listFragment;

        public MyPagerAdapter(FragmentManager fm, LinkedList<Fragment> listFragment) {
            super(fm);
            this.listFragment = listFragment;
        }

        @Override
        public int getCount() {
            // Read live from the shared list, which is why setData must notify after every change.
            return listFragment.size();
        }

        @Override
        public Fragment getItem(int position) {
            return listFragment.get(position);
        }

    }

    @SuppressLint("CheckResult")
    private void townSubscribe(boolean isSubscribe) {
        // true comes from a button showing the subscribe label; false from one showing the
        // unsubscribe label.
        if (isSubscribe) {
            service.subscribe(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity response) {
                            if (response.isSuccess()) {
                                // 订阅成功后重新获取订阅列表
                                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
                                ToastUtils.showShort("订阅成功");
                                // The button label changes only after this reload returns, because
                                // setData rebuilds it from the server flag.
                                requestData();
                            } else {
                                // The server's message is shown and the page is left as it was.
                                ToastUtils.showShort(response.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable exception) {

                        }
                    });
        } else {
            // Mirrors the subscribe branch with the unsubscribe call: same event tag, a toast,
            // then a full reload.
            service.unsubscribe(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity response) {
                            if (response.isSuccess()) {
                                // 取消订阅成功后重新获取订阅列表
                                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
                                ToastUtils.showShort("取消订阅成功");
                                requestData();
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable exception) {

                        }
                    });
        }
    }

}
