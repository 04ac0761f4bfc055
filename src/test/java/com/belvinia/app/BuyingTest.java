/*
 * Exercises MainActivity's spin-purchase page (tab 1) and VIP page (tab 2) under Robolectric, with
 * every backend call answered by the BackendStub started in setUp. Each test starts MainActivity
 * for a phone number through start or vipWith, selects a tab with onTab and clicks a buy button.
 * It then inspects the Intent that the host, or a payment activity built from that Intent, starts,
 * using started to wait for it. Results are checked against the stub's tables and user records:
 * spin counts, vip flags, deposits, and the gateway URL that assertGatewayUrl rebuilds from the
 * gateway table. The host field is shared state that start and vipWith overwrite, so onTab and
 * started always act on the most recently started MainActivity.
 */
package com.belvinia.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belvinia.app.TestBackend.page;
import static com.belvinia.app.TestBackend.startMain;
import static com.belvinia.app.TestBackend.user;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import backend.BackendStub;

import com.belvinia.app.Deposit.CashFreeActivity;
import com.belvinia.app.Deposit.RozerPayActivity;
import com.belvinia.app.Fragments.FragmentAddSpin;
import com.belvinia.app.Fragments.VipFragment;
import com.belvinia.app.apis.Z_Admin.ApiController_z_admin;
import com.belvinia.app.databinding.ItemBuyPlanBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying spins (MainActivity's page 1) and the VIP membership (page 2) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuyingTest {
    /**
     * Suffixes appended to a gateway row's url, indexed by that row's numeric type column; a row
     * with type 0 adds nothing, and assertGatewayUrl needs every type in the stub to lie between 0
     * and 5.
     */
    private static final String[] GATEWAY_PATHS = {"", "/wp-content-un", "/wp-content-uu", "/wp-content-ur",
            "/wp-content-us", "/wp-content-ui"};
    private BackendStub stub;
    /**
     * The MainActivity under test; reassigned by start and vipWith, then read by onTab, started
     * and the peekNextStartedActivity checks.
     */
    private MainActivity host;

    @Before
    public void setUp() throws Exception {
        // Runs before every test; the returned stub is what spins, depositsOf and the row checks
        // read.
        stub = TestBackend.start();
    }

    /** MainActivity for the stand-in's user with this number (added with these fields when missing). */
    private void start(String phone, String... fields) throws Exception {
        // Creates the user only when the stub lacks it, so a second start for the same number
        // keeps its stored spin, vip and fun values and ignores the fields passed that time.
        if (stub.user(phone) == null) user(phone, fields);
        host = startMain(phone);
    }

    /** MainActivity's page behind this tab. */
    private <F extends Fragment> F onTab(int index, Class<F> type) {
        // The tab index is the pager page: 1 is the spin plans, 2 is VIP.
        host.binding.tabLayout.getTabAt(index).select();
        // Idling runs whatever the selection posted to the main thread, so the fragment is in
        // place before page looks it up.
        shadowOf(getMainLooper()).idle();
        return page(host, type);
    }

    private Intent started(Activity activity) throws InterruptedException {
        // The buy flows start their screen only after a backend reply, so this blocks until a
        // start is recorded; peek leaves the Intent queued and getNext consumes it, so two calls
        // on one activity return two different starts.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private int spins(String phone) {
        // Reads the stub's stored count rather than the screen; a missing or non-numeric spin
        // field throws NumberFormatException.
        return Integer.parseInt(stub.user(phone).get("spin"));
    }

    private List<Map<String, String>> depositsOf(String table, String phone) {
        List<Map<String, String>> mine = new ArrayList<>();
        // Keeps the table's order, so get(0) in the tests is the first row recorded for this
        // number.
        for (Map<String, String> d : stub.rows(table)) if (d.get("depositedBy").equals(phone)) mine.add(d);
        return mine;
    }

    /** CashFreeActivity from this intent: the gateway URL that it opens. */
    private void assertGatewayUrl(Intent toCashFree, String phone, String amount) throws Exception {
        assertEquals(CashFreeActivity.class.getName(), toCashFree.getComponent().getClassName());
        // Builds CashFreeActivity from the host's Intent so its own extras choose the amount, then
        // waits for the browser Intent it starts.
        Activity cashFree = Robolectric.buildActivity(CashFreeActivity.class, toCashFree).setup().get();
        Intent view = started(cashFree);
        Set<String> urls = new HashSet<>();
        // Any gateway row may be picked, so the expected value is a set holding one URL per row;
        // the customer name is 'User ' plus the phone, with Uri.encode turning the space into %20.
        for (Map<String, String> g : stub.rows("gateway")) {
            urls.add(g.get("url") + GATEWAY_PATHS[Integer.parseInt(g.get("type"))] + "/content/pay.php?amount="
                    + amount + "&mobile=" + phone + "&cust_name=" + Uri.encode("User " + phone));
        }
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The actual URL doubles as the failure message, so a mismatch prints what was opened.
        assertTrue(view.getDataString(), urls.contains(view.getDataString()));
    }

    @Test
    public void pageOneListsPlansOneToFourInEnglishAndHindi() throws Exception {
        start("5550160001");
        // Cards plan1 to plan4 must match the first four spinBuy rows in table order, with 'Rs.'
        // before the price in English.
        FragmentAddSpin page = onTab(1, FragmentAddSpin.class);
        List<Map<String, String>> plans = stub.rows("spinBuy");
        ItemBuyPlanBinding[] cards = {page.binding.plan1, page.binding.plan2, page.binding.plan3, page.binding.plan4};
        for (int i = 0; i < 4; i++) {
            assertEquals("Rs." + plans.get(i).get("price"), cards[i].priceText.getText().toString());
            assertEquals("Spins - " + plans.get(i).get("spins"), cards[i].spinsText.getText().toString());
        }
        // Restarting with false gives the Hindi labels: the same rows must show with '₹' and the
        // Hindi spins and buy-button text.
        host = startMain("5550160001", false);
        page = onTab(1, FragmentAddSpin.class);
        cards = new ItemBuyPlanBinding[]{page.binding.plan1, page.binding.plan2, page.binding.plan3, page.binding.plan4};
        for (int i = 0; i < 4; i++) {
            assertEquals("₹" + plans.get(i).get("price"), cards[i].priceText.getText().toString());
            assertEquals("स्पिन्स - " + plans.get(i).get("spins"), cards[i].spinsText.getText().toString());
            assertEquals("अभी खरीदें", cards[i].buyButton.getText().toString());
        }
    }

    @Test
    public void buyingAPlanGivesDemoSpinsAndSendsOthersToTheGateway() throws Exception {
        // This number's purchase goes to RozerPayActivity and is credited at once, while the
        // second number below goes to CashFreeActivity instead.
        String demo = "5550100001";
        start(demo);
        int before = spins(demo);
        onTab(1, FragmentAddSpin.class).binding.plan2.buyButton.performClick();
        Intent toPay = started(host);
        assertEquals(RozerPayActivity.class.getName(), toPay.getComponent().getClassName());
        // The plan extra is the card's 1-based number: plan2 maps to spinBuy row index 1.
        assertEquals("2", toPay.getStringExtra("plan"));
        // The host finishes itself when it hands off to the payment screen.
        assertTrue(host.isFinishing());
        Activity pay = Robolectric.buildActivity(RozerPayActivity.class, toPay).setup().get();
        // RozerPayActivity credits the plan and returns to MainActivity; the spin checks below are
        // made only after that return has been seen.
        assertEquals(MainActivity.class.getName(), started(pay).getComponent().getClassName());
        int planSpins = Integer.parseInt(stub.rows("spinBuy").get(1).get("spins"));
        // Stub and static currentUser must both show before plus the plan's spins, e.g. 5 stored
        // and a row holding 50 must both read 55; buying a plan leaves vip at no.
        assertEquals(before + planSpins, spins(demo));
        assertEquals(String.valueOf(before + planSpins), MainActivity.currentUser.getSpin());
        assertEquals("no", stub.user(demo).get("vip"));

        String other = "5550160002";
        start(other);
        onTab(1, FragmentAddSpin.class).binding.plan3.buyButton.performClick();
        // plan3 reads spinBuy row index 2 for the amount in the gateway URL.
        assertGatewayUrl(started(host), other, stub.rows("spinBuy").get(2).get("price"));
        // Sending the buyer to the gateway credits nothing: the new user's stored spins stay at 0.
        assertEquals(0, spins(other));
    }

    @Test
    public void vipThroughTheUpiListRecordsTheDepositOnSuccessOnly() throws Exception {
        String phone = "5550160003";
        start(phone);
        VipFragment vip = onTab(2, VipFragment.class);
        vip.binding.buyButton.performClick();
        // The UPI Intent's pa must be one of the upi table's ids, and am is the VIP price written
        // with two decimals.
        Uri upi = started(host).getData();
        Set<String> ids = new HashSet<>();
        for (Map<String, String> u : stub.rows("upi")) ids.add(u.get("upi"));
        assertEquals("upi", upi.getScheme());
        assertTrue(ids.contains(upi.getQueryParameter("pa")));
        assertEquals("499.00", upi.getQueryParameter("am"));

        // Results are fed straight into onActivityResult with request code 4; a FAILURE status in
        // the response extra, or a cancelled result with no data, only shows a toast.
        vip.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("response", "Status=FAILURE&txnRef=T1"));
        assertEquals("Payment failed. Please try again.", ShadowToast.getTextOfLatestToast());
        vip.onActivityResult(4, Activity.RESULT_CANCELED, null);
        assertEquals("Payment cancelled or unknown response.", ShadowToast.getTextOfLatestToast());
        // Idle so anything the failure paths posted has run before the checks that no deposit row
        // exists and no screen started.
        shadowOf(getMainLooper()).idle();
        assertTrue(depositsOf("deposits", phone).isEmpty());
        assertNull(shadowOf(host).peekNextStartedActivity());

        // Only Status=SUCCESS records a deposit, holding the whole-rupee price and the UPI id that
        // was paid, and sends plan 5 to RozerPayActivity.
        vip.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("response", "Status=SUCCESS&txnRef=T2"));
        Intent toPay = started(host);
        Map<String, String> deposit = depositsOf("deposits", phone).get(0);
        assertEquals("499", deposit.get("price"));
        assertEquals(upi.getQueryParameter("pa"), deposit.get("onUPI"));
        assertEquals("5", toPay.getStringExtra("plan"));
        Activity pay = Robolectric.buildActivity(RozerPayActivity.class, toPay).setup().get();
        // Waiting for RozerPayActivity's next start puts the checks after its credit: plan 5 gives
        // vip yes and 150 spins to a user who had 0.
        started(pay);
        assertEquals("yes", stub.user(phone).get("vip"));
        assertEquals(150, spins(phone));
    }

    @Test
    public void vipThroughPayPhpAndThroughTheGateway() throws Exception {
        String phone = "5550160004";
        // paymode 'pay' in the app data sends the buy to a fixed gateway UPI id with a
        // whole-number amount and a transaction ref starting with ORD followed by the phone.
        vipWith(Map.of("paymode", "pay"), phone).binding.buyButton.performClick();
        Uri upi = started(host).getData();
        assertEquals("belvinia.gateway@exampleupi", upi.getQueryParameter("pa"));
        assertEquals("499", upi.getQueryParameter("am"));
        assertTrue(upi.getQueryParameter("tr").startsWith("ORD" + phone));

        // Same existing user restarted with payUPI 'no': the buy goes to CashFreeActivity with
        // plan 5 at 499.
        vipWith(Map.of("payUPI", "no"), phone).binding.buyButton.performClick();
        Intent toCashFree = started(host);
        assertEquals("5", toCashFree.getStringExtra("plan"));
        assertGatewayUrl(toCashFree, phone, "499");
    }

    @Test
    public void vipPageShowsTheVipPlanOrPlanFiveWhenNoVipPrice() throws Exception {
        start("5550160008");
        VipFragment vip = onTab(2, VipFragment.class);
        // With the stub's own app data the VIP card shows the VIP price and its 150 free spins.
        assertEquals("Rs.499", vip.binding.priceText.getText().toString());
        assertEquals("Free Spins - 150", vip.binding.spinsText.getText().toString());

        // When vipprice is 0 the page falls back to plan five's dep5 and depgame5, here 599 and
        // 200.
        vip = vipWith(Map.of("vipprice", "0", "dep5", "599", "depgame5", "200"), "5550160008");
        assertEquals("Rs.599", vip.binding.priceText.getText().toString());
        assertEquals("Free Spins - 200", vip.binding.spinsText.getText().toString());
    }

    /** The VIP page of MainActivity started while the stand-in's APPDATA holds these values. */
    private VipFragment vipWith(Map<String, String> appData, String phone, String... fields) throws Exception {
        if (stub.user(phone) == null) user(phone, fields);
        host = TestBackend.startMainWith(appData, phone);
        return onTab(2, VipFragment.class);
    }

    @Test
    public void refusalsForNoPriceVipMembersBlockedPaymentsAndFullUpiLists() throws Exception {
        // Both prices at 0: the buy is refused with a toast and no screen starts.
        vipWith(Map.of("vipprice", "0", "dep5", "0"), "5550160009").binding.buyButton.performClick();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).peekNextStartedActivity());

        // A user already stored with vip yes is refused before any payment screen opens.
        start("5550160005", "vip", "yes");
        onTab(2, VipFragment.class).binding.buyButton.performClick();
        assertEquals("You are already VIP Member", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).peekNextStartedActivity());

        // status paymentBlock shows a custom dialog with a WhatsApp view; closing it must leave
        // nothing started.
        start("5550160006", "status", "paymentBlock");
        onTab(2, VipFragment.class).binding.buyButton.performClick();
        Dialog block = ShadowDialog.getLatestDialog();
        assertTrue(block.isShowing());
        assertNotNull(block.findViewById(R.id.whatsapp));
        block.findViewById(R.id.closebtn).performClick();
        assertFalse(block.isShowing());
        assertNull(shadowOf(host).peekNextStartedActivity());

        // fun 1 pays to the admin list only while the admin switch (allowPayment, read by MainActivity) is on,
        // until each of its UPI ids took 3000 today
        String phone = "5550160007";
        // The switch is off only while MainActivity starts and reads it; finally turns it back on
        // even when the wait fails, so later starts see it on.
        stub.setAllowPayment(0);
        try {
            start(phone, "fun", "1");
            // allowPayment is a static filled after a backend reply, so the test waits for it to
            // match the stub before clicking.
            TestBackend.waitFor(() -> MainActivity.allowPayment == 0);
        } finally {
            stub.setAllowPayment(1);
        }
        onTab(2, VipFragment.class).binding.buyButton.performClick();
        // With the switch off, a fun 1 user is sent to a UPI id outside the admin list.
        assertFalse(started(host).getData().getQueryParameter("pa").startsWith("belvinia.admin"));
        // Starting again for the same number keeps the stored user and makes MainActivity read
        // allowPayment afresh, now 1.
        start(phone);
        TestBackend.waitFor(() -> MainActivity.allowPayment == 1);
        VipFragment vip = onTab(2, VipFragment.class);
        vip.binding.buyButton.performClick();
        Uri upi = started(host).getData();
        assertTrue(upi.getQueryParameter("pa").startsWith("belvinia.admin"));
        // Deposits straight through the admin API, once for every admin UPI id, each call required
        // to report success; after this the next click must find no admin id able to take the
        // payment.
        for (Map<String, String> u : stub.rows("adminUpi")) {
            assertTrue(ApiController_z_admin.getInstance().getApi().Z_tryToDepositMultiple("localhost", "u", "p", "db",
                    phone, "Buyer", "3000", u.get("upi"), "CrownKing", u.get("name")).execute().body().isStatus());
        }
        vip.binding.buyButton.performClick();
        // fetchDialog (a ProgressDialog) shows first, then the alert
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != MainActivity.fetchDialog);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // The refusal is an alert titled in Hindi; no payment screen starts and the user's spins
        // stay at 0.
        assertEquals("सर्वर डाउन", shadowOf(alert).getTitle().toString());
        assertNull(shadowOf(host).peekNextStartedActivity());
        assertEquals(0, spins(phone));
    }
}
