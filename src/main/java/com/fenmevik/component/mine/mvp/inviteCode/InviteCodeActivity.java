/*
 * Lists the users the current user has invited, and shows the user's own invitation code and
 * invite count above the list. It uses BaseMineListActivity for paging and adds a second request
 * on every reload.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.mine.base.BaseMineListActivity;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.LinkedList;

/**
 * 邀请好友：我的邀请码、已邀请人数和被邀请的用户
 */
@Route(path = "/mine/invite_code_activity")
public class InviteCodeActivity extends BaseMineListActivity<Invitee> {

    @Override
    protected String title() {
        return "邀请好友";
    }

    @Override
    protected void reload() {
        super.reload();
        service.getInvitationAndTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<MyInviteCode>>() {
                    @Override
                    public void onSuccess(BaseEntity<MyInviteCode> entity) {
                        // If this request fails or returns no data, the header keeps its previous
                        // text and visibility.
                        if (entity.isSuccess() && entity.getData() != null) {
                            header.setText("我的邀请码：" + entity.getData().getInvitationCode() + "\n已邀请 " + entity.getData().getTotal() + " 人");
                            header.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    @Override
    protected Observable<BaseEntity<LinkedList<Invitee>>> load(int page) {
        // Only the page number is sent, but the base class still treats fewer than PAGE_SIZE rows
        // as the last page.
        return service.queryMyInvitationList(Collections.singletonMap("page", String.valueOf(page)));
    }

    @Override
    protected void bind(Invitee item, TextView name, TextView value) {
        // Two spaces separate the nickname and the mobile number; a null field shows as the text
        // "null".
        name.setText(item.getNickName() + "  " + item.getMobile());
        value.setText(item.getCreatedTime());
    }

    @Override
    protected void onItemClick(Invitee item) {
    }
}
