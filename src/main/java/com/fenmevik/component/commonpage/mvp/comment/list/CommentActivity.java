/*
 * Hosts a comment list under a fixed title, getting its fragment from a service found by ARouter
 * and keyed by the id extra.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 评论列表页
 */
@Route(path = "/common_page/common_page_comment_activity", name = "评论列表页")
public class CommentActivity extends BaseActivity {

    /**
     * Left at 0 when the extra is absent.
     */
    @Autowired(name = "id")
    int id;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchCommonPageService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills id and the service before initData uses them; this screen builds no Dagger
        // component.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("评论");
        // replace keeps a single list fragment in the container; the int id is passed to the
        // service as a string.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.commonpage_comment_container, dispatchCommonPageService.getCommentListFragment(String.valueOf(id)))
                .commit();
    }
}
