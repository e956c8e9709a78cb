/*
 * Shows one news list screen, made of a toolbar title and a news list fragment loaded for a single
 * id, plus a share button that stays hidden until a share event for that same id arrives.
 * setupActivityComponent triggers ARouter injection of id, title and imageUrl from the intent, and
 * managerParams lets deep-link parameters replace id and title. initData uses these fields to set
 * the title and attach the fragment. onEvent keeps the last accepted share event, and
 * onViewClicked reads it when the toolbar menu is tapped.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.NewsListShareEvent;
import com.jess.arms.di.component.AppComponent;

import java.net.URLDecoder;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * 描    述：新闻资讯
 * ================================================
 */
@Route(path = "/news_two/news_list_activity")
public class NewsListActivity extends BaseDeepLinkActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;
    @Autowired(name = "id", required = true)
    String id;
    @Autowired(name = "picture", required = true)
    String imageUrl;
    @Autowired(name = "title")
    String title;
    /**
     * Holds the last share event whose id matched. It stays null until onEvent accepts one, and
     * taps on the menu do nothing while it is null.
     */
    private NewsListShareEvent newsListShareEvent;
    /**
     * Created on the first share tap and reused for every tap after that.
     */
    private ShareUtils shareUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills id, title and imageUrl from the intent extras "id", "title" and "picture".
        // initData reads these fields, so they must be set before it runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_news;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        publicToolbarTitle.setText(title);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives only id; it gets no name or type argument from here.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/news_two/news_list_fragment")
                .withString("id", id)
                .navigation();
        transaction.replace(R.id.fragment_lay, fragment);
        transaction.commit();
        fragment.setUserVisibleHint(true);

        // Stays hidden until onEvent sees shareAllow "1" for this id.
        menu.setVisibility(View.GONE);
    }


    @Override
    protected void managerParams(Map params) {
        // Overwrites id even when the params lack it, which leaves id null.
        id = (String) params.get("id");
        try {
            // Decodes the URL-encoded form, so "a%20b" or "a+b" becomes "a b". A missing title
            // makes decode throw, the exception is caught below and title keeps its earlier value.
            title = URLDecoder.decode((String) params.get("title"), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.v("---wd", "---deepLink---" + params);
    }

    @OnClick(R2.id.public_toolbar_menu)
    public void onViewClicked(View view) {
        if (newsListShareEvent == null) {
            return;
        }
        if(shareUtils==null){
            shareUtils =new ShareUtils(this,getSupportFragmentManager());
        }
        // The share title is the event's content when that is non-empty, and the screen title
        // otherwise. The last argument is always the screen title.
        String _title = title;
        if(!TextUtils.isEmpty(newsListShareEvent.getContent())){
            _title = newsListShareEvent.getContent();
        }
        shareUtils.doShare(PointBehavior.Share,"",newsListShareEvent.getShareUrl(), _title,"",imageUrl, title);

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(NewsListShareEvent event) {
        // Drops events that have no share URL or that have shareAllow "0".
        if (event == null || TextUtils.isEmpty(event.getShareUrl()) ||
                TextUtils.equals("0", event.getShareAllow())) {
            return;
        }
        // Accepts only events for this screen's id, so events posted for other lists are ignored.
        if (!TextUtils.equals(event.getId(), id)) {
            return;
        }
        newsListShareEvent = event;
        // Any other non-null shareAllow value still stores the event, but the menu stays hidden.
        if (newsListShareEvent.getShareAllow().equals("1")) {
            menu.setVisibility(View.VISIBLE);
        }
    }
}
