/*
 * Lists the user's own comments one page at a time on top of BaseMineListActivity, using its
 * inherited service and PAGE_SIZE. Each row shows the comment text with the news title beside it,
 * and a tap opens that news item.
 */
package com.fenmevik.component.mine.mvp.myComments;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.base.BaseMineListActivity;
import com.fenmevik.component.mine.mvp.myComments.entity.PersonComment;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的评论：点开看评论的内容
 */
@Route(path = "/mine/my_comments_activity")
public class MyCommentsActivity extends BaseMineListActivity<PersonComment> {

    @Override
    protected String title() {
        return "我的评论";
    }

    @Override
    protected Observable<BaseEntity<List<PersonComment>>> load(int page) {
        // Asks the inherited service for the given page at PAGE_SIZE rows and returns the
        // Observable without subscribing to it.
        return service.userComments(page, PAGE_SIZE);
    }

    @Override
    protected void bind(PersonComment item, TextView name, TextView value) {
        name.setText(item.getContent());
        value.setText(item.getNews_title());
    }

    /**
     * Looks up the dispatch service through ARouter by its path and opens the news detail by type
     * and id. PersonComment has no url, so an empty string fills the third argument.
     */
    @Override
    protected void onItemClick(PersonComment item) {
        ((DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation())
                .startNewsDetailActivity(item.getNews_type(), item.getNews_id(), "");
    }
}
