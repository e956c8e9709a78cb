/*
 * Carries the wallet response, which the presenter passes to the view as a whole.
 */
package com.fenmevik.component.mine.mvp.wallet.bean;

/**
 * 钱包：余额、提现限额、本月已提现、短信认证与微信绑定
 */
public class WalletDataBean {
    /**
     * A boxed Double, so it can be null, while the primitive limits read 0 when unset.
     */
    public Double blanceAmount;
    public double dayMaxLimit;
    public double monthMaxLimit;
    public Statistics currentMonthStatistics;
    public boolean appSMSAuthorized;
    public boolean bindWx;
    public Weixin weixin;

    public static class Statistics {
        public double withdrawAmount;
    }

    public static class Weixin {
        public String openid;
    }
}
