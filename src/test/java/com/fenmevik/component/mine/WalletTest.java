/*
 * Exercises the wallet from the 我的 tab through balance, cash history, SMS approval, account
 * binding and withdrawal, against wallets, records and applications held in the test server's
 * store. Tests that need a known state create a new user and attach a wallet with setWallet(). Its
 * returned JsonObject is the stored entry, so later assertions read the changes the app's requests
 * made to it. wallet() runs first in each test; withdraw() and history() then leave the wallet
 * page and wait for their pages to load.
 */
package com.fenmevik.component.mine;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppDriver;
import com.fenmevik.Ui;
import com.fenmevik.component.mine.mvp.wallet.activity.ApproveActivity;
import com.fenmevik.component.mine.mvp.wallet.activity.WalletActivity;
import com.fenmevik.component.mine.mvp.wallet.activity.WalletCashScheduleActivity;
import com.fenmevik.component.mine.mvp.wallet.activity.WithDrawAffirmActivity;
import com.fenmevik.component.mine.mvp.wallet.activity.WithDrawResultActivity;
import com.fenmevik.component.mine.mvp.wallet.activity.WithdrawActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, its history, SMS approval, WeChat binding and withdrawal. */
public class WalletTest extends MineCase {

    /** Starts the app, logs in on the 我的 tab and opens its 钱包 row; waits for the balance. */
    private Activity wallet(String mobile, String balance) {
        Activity main = start();
        // Child 3 of the bottom tab layout is the tab used for login; the wait then needs the main
        // activity back on top with a 钱包 label in its window before clicking it.
        Ui.tappable(((CommonTabLayout) main.findViewById(com.shixian.kaihua.R.id.common_tab_layout)).getChildAt(3)).performClick();
        login(mobile, PASSWORD);
        driver.waitUntil(() -> driver.current() == main && find(main.getWindow().getDecorView(), "钱包") != null);
        click("钱包");
        // The balance string is matched exactly, e.g. "66.80" for a stored 66.8, so the wait also
        // proves the two-decimal formatting.
        driver.waitUntil(() -> driver.current() instanceof WalletActivity && balance.equals(text(R.id.account_money)));
        return driver.current();
    }

    /** From the wallet to the withdraw page, its balance shown. */
    private void withdraw() {
        click("提现");
        // An empty total_cash means the withdraw page has not received its balance yet.
        driver.waitUntil(() -> driver.current() instanceof WithdrawActivity && !text(R.id.total_cash).isEmpty());
    }

    private void history() {
        click("现金明细");
        driver.waitUntil(() -> driver.current() instanceof WalletCashScheduleActivity);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Gives the user a wallet in the stand-in, with no applications yet. */
    private static JsonObject setWallet(String mobile, double balance, double day, double month, boolean approved, String openid) {
        JsonObject wallet = new JsonObject();
        wallet.add("userId", user("mobile", mobile).get("userId"));
        wallet.addProperty("balance", balance);
        wallet.addProperty("dayMaxLimit", day);
        wallet.addProperty("monthMaxLimit", month);
        wallet.addProperty("appSMSAuthorized", approved);
        // Leaving openid out is how these tests set up a wallet with no bound account.
        if (openid != null) {
            wallet.addProperty("openid", openid);
        }
        // The same object is added and returned, so callers can assert on fields the server
        // changes later.
        AppDriver.server().store.get("wallets").getAsJsonArray().add(wallet);
        return wallet;
    }

    @Test
    public void walletShowsTheBalanceAndTheFailedApplication() {
        wallet(MOBILE, "66.80");
        // MOBILE's failed application shows a notice, and closing it must hide it.
        driver.waitUntil(() -> view(R.id.apply_fail_info).isShown());
        assertEquals("微信账户未实名，提现失败，金额已退回", text(R.id.apply_fail_info_text));
        click("关闭");
        assertFalse(view(R.id.apply_fail_info).isShown());
        Activity wallet = driver.current();
        history();
        // Finishing the history page must return to the wallet captured above before the withdraw
        // page is opened.
        driver.current().finish();
        driver.waitUntil(() -> driver.current() == wallet);
        withdraw();
        assertEquals("当前金额66.80元", text(R.id.total_cash));
    }

    @Test
    public void cashHistoryListsTheUsersRecordsNewestFirst() {
        wallet(MOBILE, "66.80");
        history();
        RecyclerView list = (RecyclerView) view(R.id.cash_schedule_list);
        // MOBILE has three rows; the first is the newest, a withdrawal with a minus sign, and the
        // second an income with a plus sign.
        driver.waitUntil(() -> list.getChildCount() == 3);
        View first = list.getChildAt(0);
        assertEquals("提现到微信", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("2026-02-20 09:30", ((TextView) first.findViewById(R.id.creat_time)).getText().toString());
        assertEquals("-10.00", ((TextView) first.findViewById(R.id.amount_size)).getText().toString());
        assertEquals("+46.80", ((TextView) ((ViewGroup) list.getChildAt(1)).findViewById(R.id.amount_size)).getText().toString());
    }

    @Test
    public void smsApprovalRefusesAWrongCodeThenTheWithdrawalGoesOn() {
        String mobile = newUser();
        // Not yet approved, so the first withdrawal must route to ApproveActivity.
        JsonObject stored = setWallet(mobile, 30, 50, 200, false, null);
        wallet(mobile, "30.00");
        withdraw();
        click("5元");
        click("立即提现");
        driver.waitUntil(() -> driver.current() instanceof ApproveActivity);
        type(R.id.approve_activity_common_edit_mobileId, mobile);
        click("获取验证码");
        driver.waitUntil(() -> smsCode(mobile) != null);
        // Types a code that cannot be the one sent: 111111 if the real code is 000000, otherwise
        // 000000.
        type(R.id.approve_actiivty_common_edit_verifyId, "000000".equals(smsCode(mobile)) ? "111111" : "000000");
        tap(view(R.id.approve_actiivty_commit));
        waitForToast("验证失败：验证码错误");
        // A refused code must leave the stored flag false; after the right code it turns true.
        assertFalse(stored.get("appSMSAuthorized").getAsBoolean());
        type(R.id.approve_actiivty_common_edit_verifyId, smsCode(mobile));
        tap(view(R.id.approve_actiivty_commit));
        // back on the withdraw page, the next check asks for a WeChat account
        driver.waitUntil(() -> driver.current() instanceof WithdrawActivity && dialog() != null);
        assertEquals("您还未绑定微信账户", text(R.id.tip_approve));
        assertTrue(stored.get("appSMSAuthorized").getAsBoolean());
    }

    @Test
    public void wechatBindingNeedsTheAppThenBindsTheAccount() {
        String mobile = newUser();
        // Approved but with no openid, so 立即提现 goes straight to the binding prompt.
        JsonObject stored = setWallet(mobile, 30, 50, 200, true, null);
        wallet(mobile, "30.00");
        withdraw();
        click("5元");
        click("立即提现");
        click("去绑定");
        // With no package of that name installed, binding fails with this toast and nothing is
        // stored; installing a PackageInfo with that package name lets the second try bind.
        waitForToast("错误信息:Wechat is not installed");
        assertFalse(stored.has("openid"));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(AppDriver.app().getPackageManager()).installPackage(wechat);
        click("立即提现");
        click("去绑定");
        driver.waitUntil(() -> driver.current() instanceof WithDrawAffirmActivity);
        // The bound openid carries the wechat_ prefix, and the 5 picked earlier appears as "5.0"
        // on the confirm page.
        assertTrue(stored.get("openid").getAsString().startsWith("wechat_"));
        assertEquals("5.0", text(R.id.affirm_withdraw_size));
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheHistory() {
        String mobile = newUser();
        // Approved and already bound, so the withdrawal needs no detour before the confirm page.
        JsonObject stored = setWallet(mobile, 66.8, 50, 200, true, "wechat_1");
        Activity wallet = wallet(mobile, "66.80");
        withdraw();
        click("20元");
        click("立即提现");
        driver.waitUntil(() -> driver.current() instanceof WithDrawAffirmActivity);
        tap(view(R.id.affirm_actiivty_commit));
        driver.waitUntil(() -> driver.current() instanceof WithDrawResultActivity);
        // the wallet closed on close_wallet_about_view
        assertTrue(wallet.isFinishing());
        // 66.8 - 20 = 46.8 on the server, which the reopened wallet must show as "46.80".
        assertEquals(46.8, stored.get("balance").getAsDouble(), 0.001);
        click("完成");
        click("钱包");
        driver.waitUntil(() -> driver.current() instanceof WalletActivity && "46.80".equals(text(R.id.account_money)));
        history();
        RecyclerView list = (RecyclerView) view(R.id.cash_schedule_list);
        driver.waitUntil(() -> list.getChildCount() > 0);
        // The new withdrawal is the first history row, shown as -20.00.
        assertEquals("-20.00", ((TextView) list.getChildAt(0).findViewById(R.id.amount_size)).getText().toString());
    }

    @Test
    public void redPacketDetailOpensTheWalletAfterTheLogin() {
        start();
        // Opens red packet 301 while logged out: the first 去提现 goes to login, the login returns to
        // that same detail, and only the second 去提现 reaches the wallet with MOBILE's balance.
        ARouter.getInstance().build("/common_page/activity_red_packet_wars").withString("id", "301").withString("key_str1", "1.00").navigation();
        driver.waitUntil(() -> driver.current().getClass().getSimpleName().equals("RedPacketWarsDetailActivity"));
        Activity detail = driver.current();
        click("去提现");
        driver.waitUntil(() -> driver.current().getClass().getSimpleName().equals("LoginActivity"));
        type(R.id.edit_tel, MOBILE);
        type(R.id.edit_pwd, PASSWORD);
        click("登录");
        driver.waitUntil(() -> driver.current() == detail);
        click("去提现");
        driver.waitUntil(() -> driver.current() instanceof WalletActivity && "66.80".equals(text(R.id.account_money)));
    }

    @Test
    public void withdrawChecksLimitsBalanceAndMinimumInTurn() {
        String mobile = newUser();
        // Balance 0.5, day limit 20, month limit 12, plus a pending 5.00 application dated now so
        // it counts today and this month. 50 exceeds the day's 20; 10 + 5 = 15 exceeds 12 and
        // leaves the amount at 0; 5 + 5 = 10 fits, so "5.0" shows, but it exceeds the 0.5 balance,
        // so the tip shows and the button is not clickable. 全部 takes the 0.5, hiding the tip, and
        // submitting is refused as below 1.00.
        JsonObject stored = setWallet(mobile, 0.5, 20, 12, true, "wechat_1");
        JsonObject pending = new JsonObject();
        pending.add("userId", stored.get("userId"));
        pending.addProperty("amount", "5.00");
        pending.addProperty("status", 0);
        pending.addProperty("createdTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        AppDriver.server().store.get("wallet_applies").getAsJsonArray().add(pending);
        wallet(mobile, "0.50");
        withdraw();
        click("50元");
        waitForToast("提现每日限额20.0元，您已超出本日限额");
        // this month's pending 5.00 counts against the month's 12
        click("10元");
        waitForToast("提现每月限额12.0元，您已超出本月限额");
        assertEquals("0", text(R.id.withdraw_size));
        click("5元");
        assertEquals("5.0", text(R.id.withdraw_size));
        assertTrue(view(R.id.withdraw_total_tips).isShown());
        assertFalse(view(R.id.withdraw_button).isClickable());
        click("全部");
        assertFalse(view(R.id.withdraw_total_tips).isShown());
        click("立即提现");
        waitForToast("提现金额不得小于1.00元");
        assertTrue(driver.current() instanceof WithdrawActivity);
    }

    @Test
    public void cashHistoryLoadsTheNextPageNearTheEnd() {
        String mobile = newUser();
        JsonObject stored = setWallet(mobile, 0, 50, 200, false, null);
        // 130 records for a fresh user: the first load must show 100, and scrolling to the last
        // loaded row must fetch the remaining 30.
        for (int i = 0; i < 130; i++) {
            JsonObject record = new JsonObject();
            record.add("userId", stored.get("userId"));
            record.addProperty("title", "直播红包");
            record.addProperty("createdTime", "2026-01-01 10:00:00");
            record.addProperty("incomeType", 1);
            record.addProperty("amount", "0.10");
            AppDriver.server().store.get("wallet_records").getAsJsonArray().add(record);
        }
        wallet(mobile, "0.00");
        history();
        RecyclerView list = (RecyclerView) view(R.id.cash_schedule_list);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 100);
        list.smoothScrollToPosition(99);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 130);
    }
}
