package com.galdara.zsd.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.push.PushMsgActivity;
import com.galdara.zsd.ui.elder.ElderActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;
import com.galdara.zsd.ui.wallet.cashout.CashOutActivity;
import com.galdara.zsd.ui.wallet.cashoutdetail.CashOutDetailActivity;
import com.galdara.zsd.ui.wallet.mywallet.MyWalletActivity;
import com.galdara.zsd.ui.wallet.walletdetail.WalletDetailActivity;
import com.galdara.zsd.ui.wallet.walletdetaillist.WalletDetailListFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** W1-W3: the wallet, opened by a wallet push message (which the elder shell routes to it). */
public class WalletTest extends MineTestCase {

    /** A tapped wallet push: the push screen hands it to the splash, the elder shell opens the wallet. */
    private static MyWalletActivity openWallet(String userId) {
        signIn(userId);
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_NOT_FIRST_INSTALL", true);
        SpUtils.getInstance().put("SP_RUN_MODULE", 1);
        Robolectric.buildActivity(PushMsgActivity.class, new Intent().putExtra("body",
                "{\"body\":{\"custom\":{\"type\":\"url\",\"value\":\"ZSD_WALLET\"}}}")).setup();
        next(SplashActivity.class);
        next(ElderActivity.class);
        return next(MyWalletActivity.class);
    }

    private static List<JsonObject> rows(String section) {
        synchronized (backend.store()) {
            return backend.store().objects(section).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        }
    }

    @Test
    public void theBalanceIsShownAndCanBeHidden() {
        MyWalletActivity wallet = openWallet("10001");
        waitFor("the balance", () -> texts(wallet).contains("268.50"));
        View label = find(wallet.getWindow().getDecorView(), "账户余额（元）");
        ((ViewGroup) label.getParent()).getChildAt(1).performClick(); // the eye beside the label
        ShadowLooper.idleMainLooper();
        assertTrue(texts(wallet).contains("****"));
        assertFalse(texts(wallet).contains("268.50"));
        assertTrue(SpUtils.getInstance().getBoolean("SP_HIDE_MONEY"));
    }

    @Test
    public void theHistoryListsTheChangesByTabAndOpensOne() {
        MyWalletActivity wallet = openWallet("10001");
        tap(wallet, "余额明细");
        WalletDetailActivity detail = next(WalletDetailActivity.class);
        waitFor("the changes", () -> texts(detail).containsAll(Arrays.asList("提现到支付宝(0001)", "-30.00", "余额268.50")));
        tap(detail, "提现到支付宝(0001)");
        CashOutDetailActivity one = next(CashOutDetailActivity.class);
        assertTrue(texts(one).toString(), texts(one).containsAll(Arrays.asList("提现详情", "TX20240921164519006", "2024-09-21 16:45:19")));
    }

    @Test
    public void moreChangesAreLoadedPageByPage() {
        synchronized (backend.store()) {
            for (int i = 1; i <= 25; i++) {
                JsonObject log = new JsonObject();
                log.addProperty("walletId", 2);
                log.addProperty("billNo", "FX2024100100" + (10 + i));
                log.addProperty("changeAmount", "1.00");
                log.addProperty("balance", String.format("%d.00", 1500 + i));
                log.addProperty("payType", 1);
                log.addProperty("remark", "消费返现" + i);
                log.addProperty("createdTime", String.format("2024-10-01 10:%02d:00", i));
                backend.store().list("walletChangeLogs").add(log);
            }
        }
        MyWalletActivity wallet = openWallet("10003");
        tap(wallet, "余额明细");
        WalletDetailActivity detail = next(WalletDetailActivity.class);
        WalletDetailListFragment all = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletDetailListFragment && f.getArguments().getInt("BUNDLE_TAB_INDEX") == 0) {
                all = (WalletDetailListFragment) f;
            }
        }
        WalletDetailListFragment list = all;
        waitFor("the first page", () -> list.viewModel.items.size() == 20);
        RecyclerView rows = (RecyclerView) list.binding.refreshLayout.getChildAt(0);
        LinearLayoutManager shown = (LinearLayoutManager) rows.getLayoutManager();
        rows.scrollToPosition(19);
        waitFor("the list scrolled down", () -> shown.findFirstVisibleItemPosition() > 0);
        int first = shown.findFirstVisibleItemPosition();
        // A pull-up runs the load-more command the list binds to its refresh layout (the layout has no
        // footer here to drag, so the command is run as the pull would run it).
        list.viewModel.loadMoreCommand.execute();
        waitFor("the second page", () -> list.viewModel.items.size() == 27);
        assertEquals("page 2 follows page 1, nothing twice", 27, list.viewModel.items.stream()
                .map(item -> item.changeLog.get().getBillNo()).distinct().count());
        assertFalse(list.viewModel.hasMore);
        waitFor("the rows laid out", () -> !rows.isLayoutRequested());
        assertEquals("the list stays where it was scrolled", first, ((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition());
    }

    /** The wallet's 提现 for 10001, once the selected account shows. */
    private static CashOutActivity cashOut() {
        MyWalletActivity wallet = openWallet("10001");
        waitFor("the balance", () -> texts(wallet).contains("268.50"));
        tap(wallet, "提现");
        CashOutActivity cashOut = next(CashOutActivity.class);
        waitFor("the selected account", () -> texts(cashOut).contains("李明（13807330001）"));
        return cashOut;
    }

    /** Types the code into the code step's box and sends it with the keyboard's done key. */
    private static void enterCode(CashOutActivity cashOut, String code) {
        EditText box = (EditText) cashOut.findViewById(com.galdara.zsd.R.id.codeInput);
        box.setText(code);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void aWithdrawalIsConfirmedWithTheSmsCodeSentAfterAWrongOne() {
        CashOutActivity cashOut = cashOut();
        EditText amount = (EditText) cashOut.findViewById(com.galdara.zsd.R.id.amountInput);
        amount.setText("50");
        tap(cashOut, "确认提现");
        waitFor("the code step", () -> texts(cashOut).contains("60s"));
        JsonObject applied = rows("withdrawals").get(0);
        assertEquals("pending", applied.get("status").getAsString());
        assertEquals("50.00", applied.get("amount").getAsString());
        assertEquals("1", applied.get("accountId").getAsString());
        String code;
        synchronized (backend.store()) {
            code = backend.store().lastSms("13807330001");
        }
        waitFor("the countdown", () -> texts(cashOut).contains("59s"));

        enterCode(cashOut, code.startsWith("0") ? "111111" : "000000");
        waitFor("the wrong-code error", () -> texts(cashOut).contains("验证码错误，请重新输入"));
        assertEquals("pending", rows("withdrawals").get(0).get("status").getAsString());

        enterCode(cashOut, code);
        waitFor("the withdrawal done", () -> "success".equals(rows("withdrawals").get(0).get("status").getAsString()));
        assertEquals("218.50", rows("wallets").get(0).get("balance").getAsString());
        waitFor("the new balance", () -> texts(cashOut).contains("218.50"));
        assertFalse(texts(cashOut).contains("验证码错误，请重新输入"));
    }

    @Test
    public void theAmountIsCheckedBeforeAnythingIsSent() {
        CashOutActivity cashOut = cashOut();
        EditText amount = (EditText) cashOut.findViewById(com.galdara.zsd.R.id.amountInput);
        tap(cashOut, "确认提现");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        amount.setText("300");
        tap(cashOut, "确认提现");
        assertEquals("提现金额不足", ShadowToast.getTextOfLatestToast());
        amount.setText("0.5");
        tap(cashOut, "确认提现");
        assertEquals("最小提现单位1元", ShadowToast.getTextOfLatestToast());
        assertTrue(rows("withdrawals").isEmpty());
    }

    @Test
    public void anotherAccountIsChosenOrAddedFromTheList() {
        CashOutActivity cashOut = cashOut();
        tap(cashOut, "李明（13807330001）");
        waitFor("the account list", () -> texts(cashOut).contains("李明(liming@example.com)"));
        tap(cashOut, "李明(liming@example.com)");
        waitFor("the new choice", () -> texts(cashOut).contains("李明（liming@example.com）"));
        assertTrue(rows("walletAccounts").stream().filter(a -> a.get("isSelected").getAsBoolean())
                .allMatch(a -> "2".equals(a.get("id").getAsString())));
    }
}
