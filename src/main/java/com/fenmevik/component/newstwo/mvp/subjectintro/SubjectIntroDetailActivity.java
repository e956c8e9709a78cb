/*
 * Shows one subject: a collapsing header with cover, name and intro, a tab row with one tab per
 * block, and a vertical list of those blocks. initData asks the presenter for the subject by id.
 * The presenter answers through loadSubjectIntroData, which fills the header, builds the tabs and
 * refills the shared block list. Tabs and list follow each other: tapping a tab scrolls the list
 * to that block, and scrolling the list selects the tab of the first visible block. The isScorll
 * flag stops the two from driving each other in a loop.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener;
import com.fenmevik.component.commonres.utils.CenterLayoutManager;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.subjectintro.di.DaggerSubjectIntroComponent;
import com.fenmevik.component.newstwo.mvp.subjectintro.entity.SubjectCustomTabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.LinkedList;

import javax.inject.Inject;
import javax.inject.Named;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/news/subject_intro_detail_activity")
public class SubjectIntroDetailActivity extends BaseActivity<SubjectListPresenter> implements SubjectIntroContract.View {

    @BindView(R2.id.abl)
    AppBarLayout appBarLayout;

    @BindView(R2.id.cover)
    AppCompatImageView cover;

    @BindView(R2.id.name)
    AppCompatTextView name;

    @BindView(R2.id.intro)
    AppCompatTextView intro;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.title)
    AppCompatTextView title;

    @BindView(R2.id.iv_share)
    AppCompatImageView more;

    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled by ARouter.inject in setupActivityComponent; it must be set before initData passes it
     * to getSubjectIntro.
     */
    @Autowired(name = "id")
    protected String id;

    @Inject
    ShareUtils mShareUtils;

    /**
     * The list adapter injected under the name "subject". notifyDataSetChanged shows the new
     * blocks only if this adapter reads the same subjectList instance.
     */
    @Inject @Named("subject")
    BaseRecyclerAdapter mAdapter;

    @Inject
    ArrayList<CustomTabEntity> tabEntityList;

    /**
     * Cleared and refilled in loadSubjectIntroData; its order matches the tab order, so a list
     * position is also a tab index.
     */
    @Inject
    ArrayList<NewsListEntity.BlockBean> subjectList;

    /**
     * Created near the end of initData; onScrolled reads it to find the first visible block.
     */
    CenterLayoutManager manager;

    /**
     * Starts at -1, so the first onScrolled that reports position 0 still selects tab 0.
     */
    private int currentPosition = -1;
    /**
     * true lets a tab selection scroll the list. Set to false while a user scroll is selecting
     * tabs, and back to true once scrolling goes idle.
     */
    private boolean isScorll = true;
    /**
     * Index of the last selected tab; onScrolled reads it to hold the last tab while the list
     * moves down.
     */
    private int po;
    /**
     * The last non-null subject that was loaded; sharing reads its id, link, intro, cover and
     * name.
     */
    NewsListEntity entity;

    /**
     * Dagger injection comes first and ARouter then fills id, so both the presenter and id are
     * ready when initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSubjectIntroComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this); //注入依赖
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.news_activity_subject_intro_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clears the default label; the separate title view shows the name when the bar is
        // collapsed.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded uses white back and more icons over the cover with the title hidden.
                // Collapsed uses dark icons and shows the title. Intermediate uses dark icons with
                // the title still hidden.
                switch (state) {
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        more.setBackgroundResource(R.drawable.public_ic_more_white);
                        title.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        title.setVisibility(View.VISIBLE);
                        break;
                    case INTERMEDIATE:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        title.setVisibility(View.GONE);
                        break;

                }
            }
        });

        //根据id 获取 专题简介
        mPresenter.getSubjectIntro(id);

        // Selected tabs show iv_icon and the accent color; unselected tabs hide the icon and use
        // black text. Both find the views in the custom tab view that loadSubjectIntroData
        // inflates.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                po = tab.getPosition();
                View customView = tab.getCustomView();
                ImageView icon = customView.findViewById(R.id.iv_icon);
                TextView views = customView.findViewById(R.id.tv_name);
                icon.setVisibility(View.VISIBLE);
                views.setTextColor(getResources().getColor(R.color.public_global_color));
                // Example: the user drags until block 3 is on top. onScrolled sets isScorll to
                // false and selects tab 3, so this branch is skipped. A later tap on tab 5 with
                // isScorll true runs scrollToPositionWithOffset(5, 0), which puts block 5 at the
                // top.
                if (isScorll) {
                    isScorll = true;
                    // The cast needs recyclerView's manager to be a LinearLayoutManager, as the
                    // one set at the end of initData is used here.
                    LinearLayoutManager mLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    mLayoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                ImageView icon = customView.findViewById(R.id.iv_icon);
                TextView views = customView.findViewById(R.id.tv_name);
                icon.setVisibility(View.GONE);
                views.setTextColor(getResources().getColor(R.color.public_txt_black));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    isScorll = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible position is used directly as a tab index; this relies on each
                // block being one list item and one tab.
                int position = manager.findFirstVisibleItemPosition();

                // Nothing changes until a different block reaches the top, so small scrolls inside
                // one block never reselect the tab.
                if (position == currentPosition) {
                    return;
                }
                // While the last tab is selected, only scrolling back up changes the selection.
                if (po == tabLayout.getTabCount() - 1 && dy >= 0) {
                    return;
                }
                // dy is 0 on a layout pass with no movement; then isScorll keeps its value.
                if (dy != 0) {
                    isScorll = false;
                }
                currentPosition = position;
                tabLayout.getTabAt(position).select();
            }
        });
        // Set after the listeners are added but before any scroll can reach onScrolled.
        manager = new CenterLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Gives contract users the support FragmentManager of this activity.
     */
    @Override
    public FragmentManager getSubjectFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void loadSubjectIntroData(NewsListEntity newsListEntity) {
        // A null result leaves the screen and the share target unchanged.
        if (newsListEntity != null) {

            entity = newsListEntity;
            // Clears the old blocks before the refill. Without this, a second load would append
            // duplicates.
            subjectList.clear();

            EasyGlide.loadImage(SubjectIntroDetailActivity.this, newsListEntity.getCover(), cover, R.drawable.loading);
            name.setText(newsListEntity.getName());
            title.setText(newsListEntity.getName());
            intro.setText(newsListEntity.getIntro());

            LinkedList<NewsListEntity.BlockBean> block = newsListEntity.getBlock();
            if (block != null && block.size() != 0) {

                for (NewsListEntity.BlockBean bean : block) {
                    SubjectCustomTabEntity customTabEntity = new SubjectCustomTabEntity();
                    // Trimmed names are used for both the tab entity and the visible tab label. A
                    // block with a null name would throw here.
                    customTabEntity.setTabTitle(bean.getName().trim());
                    tabEntityList.add(customTabEntity);

                    // Each tab gets its own inflated view; the tab listener later toggles its
                    // iv_icon and tv_name.
                    View tabCustom = View.inflate(this, R.layout.layout_tab_customtablayout, null);
                    TextView views = tabCustom.findViewById(R.id.tv_name);
                    views.setText(bean.getName().trim());
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setCustomView(tabCustom);
                    tabLayout.addTab(tab);

                }
            }
            // Runs even for an empty block list, so the adapter is refreshed to an empty state.
            if (block != null) {
                subjectList.addAll(block);
            }
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon arrives as android.R.id.home and goes back; the item is
        // still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached through the click listener that the binding class sets on iv_share.
     */
    @OnClick({R2.id.iv_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_share && entity != null) {
            // Shares the entity from the last load. A click before loadSubjectIntroData has run
            // with a non-null result does nothing.
            mShareUtils.doShare(PointBehavior.Share, entity.getId()+"", entity.getLink_url(), entity.getIntro(),null, entity.getCover(),entity.getName());
        }
    }

    /**
     * Returns the activity itself for contract users that need an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showEmpty() {

    }
}
