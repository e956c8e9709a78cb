/*
 * One page of cash records with totals for paging. amount is a String, not a number.
 */
package com.fenmevik.component.mine.mvp.wallet.bean;

import java.util.List;

/**
 * 现金明细，一页
 */
public class WalletCashScheduleBean {
    public int totalCount;
    public int totalPage;
    public List<ListDTO> list;

    public static class ListDTO {
        public String title;
        public String createdTime;
        //1 收入，0 支出
        public int incomeType;
        public String amount;
    }
}
