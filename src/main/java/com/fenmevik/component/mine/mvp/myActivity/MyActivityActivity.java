/*
 * Lists the events the user has signed up for. It uses the base paged list, shows each event's
 * title and start date, and opens the event detail on tap.
 */
package com.fenmevik.component.mine.mvp.myActivity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.base.BaseMineListActivity;
import com.fenmevik.component.mine.mvp.myActivity.entity.PersonActivity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我报名的活动：点开看活动
 */
@Route(path = "/mine/my_activity_activity")
public class MyActivityActivity extends BaseMineListActivity<PersonActivity> {

    @Override
    protected String title() {
        return "我的活动";
    }

    @Override
    protected Observable<BaseEntity<List<PersonActivity>>> load(int page) {
        // Passes PAGE_SIZE, so the server's page size matches the base class's last-page check.
        return service.personEventList(page, PAGE_SIZE);
    }

    @Override
    protected void bind(PersonActivity item, TextView name, TextView value) {
        name.setText(item.getTitle());
        // start_time must be a number held in a string; anything else throws NumberFormatException
        // while the row is bound.
        value.setText(DateFormatUtils.TimeFormat(Long.parseLong(item.getStart_time()), "yyyy.MM.dd"));
    }

    /**
     * Opens the detail page through a routed service, passing the fixed kind "events", the item id
     * and its url.
     */
    @Override
    protected void onItemClick(PersonActivity item) {
        ((DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation())
                .startNewsDetailActivity("events", item.getId(), item.getUrl());
    }
}
