/*
 * Holds the user's withdrawal applications. The presenter reads only the first entry's status and
 * remark.
 */
package com.fenmevik.component.mine.mvp.wallet.bean;

import java.util.List;

/**
 * 我的提现申请
 */
public class WalletApplyList {
    public List<Apply> list;

    public static class Apply {
        //0 审核中，1 已到账，2 失败
        public int status;
        public String remark;
    }
}
