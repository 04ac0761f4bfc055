/*
 * Robolectric tests of WithdrawalActivity and WithdrawHistoryActivity against TestBackend's stub.
 * Each test stores its own user, and optionally a UPI id, then opens the screen from MainActivity.
 * It drives the amount and UPI fields and checks dialogs, toasts and the stub's "banks",
 * "withdrawals" and user rows. Some tests stop the stub or destroy a screen mid-request, to check
 * that failures and late answers leave no request and no lost earning.
 */
package com.belvinia.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belvinia.app.TestBackend.open;
import static com.belvinia.app.TestBackend.startMain;
import static com.belvinia.app.TestBackend.user;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;

import com.belvinia.app.Withdrawal.WithdrawHistoryActivity;
import com.belvinia.app.Withdrawal.WithdrawalActivity;
import com.belvinia.app.apis.ApiController;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = TestBackend.start();
    }

    /**
     * Takes the column as a parameter because banks are keyed by phoneNumber and withdrawals by
     * withdrawalBy.
     */
    private List<Map<String, String>> rowsOf(String table, String key, String phone) {
        List<Map<String, String>> rows = stub.rows(table);
        rows.removeIf(r -> !phone.equals(r.get(key)));
        return rows;
    }

    /** The withdrawal screen from MainActivity's wallet badge; with a UPI id stored first when upi is not null. */
    private WithdrawalActivity withdrawal(String phone, String upi, String... fields) throws Exception {
        user(phone, fields);
        if (upi != null) {
            // Stored straight on the stub before MainActivity loads, so the screen's own load
            // finds the UPI id.
            assertTrue(ApiController.getInstance().getApi().addBank("localhost", "u", "p", "d", phone, "00", upi,
                    "33", "99", "00").execute().body().isStatus());
        }
        MainActivity main = startMain(phone);
        WithdrawalActivity a = open(main, main.binding.badge, WithdrawalActivity.class);
        // The screen's load closes its progress dialog once answered; only then does hasUpi show
        // whether a bank row was found.
        TestBackend.waitFor(() -> !a.progressDialog.isShowing());
        assertEquals(upi != null, a.hasUpi);
        return a;
    }

    private static void request(WithdrawalActivity a, String amount) {
        a.binding.amountEditText.setText(amount);
        a.binding.withdrawButton.performClick();
    }

    private static String latestDialogText(int textId) {
        Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(textId)).getText().toString();
        // Dismissed so it does not stay over the screen for the next request.
        d.dismiss();
        return text;
    }

    @Test
    public void addUpiIdIsCheckedStoredAndShown() throws Exception {
        WithdrawalActivity a = withdrawal("5550107101", null);
        // Without a UPI id, the withdraw button opens the UPI form instead of sending a request.
        a.binding.withdrawButton.performClick();
        assertEquals(View.VISIBLE, a.binding.upiFormLayout.getVisibility());

        a.binding.upiEditText.setText("");
        a.binding.submitUpiButton.performClick();
        assertEquals("Please enter UPI ID", ShadowToast.getTextOfLatestToast());
        // "a@b" is rejected as too short, and neither rejection reaches the stub's banks table.
        a.binding.upiEditText.setText("a@b");
        a.binding.submitUpiButton.performClick();
        assertEquals("Invalid UPI ID. It is too short.", ShadowToast.getTextOfLatestToast());
        assertTrue(rowsOf("banks", "phoneNumber", "5550107101").isEmpty());

        a.binding.upiEditText.setText("asha@exampleupi");
        a.binding.submitUpiButton.performClick();
        // The valid id is sent to the stub, and hasUpi turns true on its answer.
        TestBackend.waitFor(() -> a.hasUpi);
        assertEquals("asha@exampleupi", rowsOf("banks", "phoneNumber", "5550107101").get(0).get("upiID"));
        assertEquals("asha@exampleupi", a.binding.upiIdText.getText().toString());
        assertEquals(View.GONE, a.binding.upiFormLayout.getVisibility());
        assertEquals("Change UPI ID", a.binding.upiActionText.getText().toString());
    }

    @Test
    public void requestsThatMayNotBeMadeShowWhy() throws Exception {
        WithdrawalActivity a = withdrawal("5550107102", "b@exampleupi", "earning", "100");
        // An earning of 100 is below the 500 minimum, so even a 500 request is refused.
        request(a, "500");
        assertTrue(latestDialogText(R.id.withdrawInfoText).contains("Minimum Withdrawal is 500"));

        a = withdrawal("5550107107", "b@exampleupi", "earning", "600");
        // An earning of 600 suffices, but 100 is below the minimum, so the same message shows.
        request(a, "100");
        assertTrue(latestDialogText(R.id.withdrawInfoText).contains("Minimum Withdrawal is 500"));

        // not VIP: the VIP popup with plan 5's price and spins
        request(a, "500");
        String vip = latestDialogText(R.id.withdrawDialogMessageText);
        // 499 and 150 match APP_DATA_START's price and depgame5 values, which startMainWith
        // restores after every use.
        assertTrue(vip, vip.contains("499\u20b9") && vip.contains("150 "));

        // VIP with fewer than 30 done spins: the policy note with the done spins
        a = withdrawal("5550107108", "b@exampleupi", "earning", "600", "vip", "yes", "doneSpin", "12");
        request(a, "500");
        // The done spins, 12, appear in the note, under the 30 that the next test shows to be
        // enough.
        assertTrue(latestDialogText(R.id.withdrawDialogMessageText).contains(" 12 "));
        for (String phone : new String[]{"5550107102", "5550107107", "5550107108"}) {
            assertTrue(rowsOf("withdrawals", "withdrawalBy", phone).isEmpty());
        }
        // None of the refusals stored a request or touched the earning.
        assertEquals("600", stub.user("5550107108").get("earning"));
    }

    @Test
    public void vipWithThirtySpinsWithdrawsFromTheStandIn() throws Exception {
        WithdrawalActivity a = withdrawal("5550107103", "c@exampleupi", "earning", "600", "vip", "yes", "doneSpin", "30");
        assertEquals(" \u20b9600", a.binding.earningText.getText().toString());

        request(a, "700");
        // 700 exceeds the 600 earning, so a toast shows and the button stays visible for another
        // try.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You don't have sufficient funds : 600"));
        assertEquals(View.VISIBLE, a.binding.withdrawButton.getVisibility());

        request(a, "500");
        TestBackend.waitFor(() -> !rowsOf("withdrawals", "withdrawalBy", "5550107103").isEmpty());
        // The progress dialog shows while the request runs; the test waits until a different
        // alert, the result, is the latest.
        TestBackend.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Withdrawal Request successfully submitted", shadowOf(done).getMessage().toString());
        assertEquals("500", rowsOf("withdrawals", "withdrawalBy", "5550107103").get(0).get("amount"));
        // 600 − 500 leaves 100 both on the stub and in MainActivity.currentUser, so the debit
        // reached the backend and the app's held user.
        assertEquals("100", stub.user("5550107103").get("earning"));
        assertEquals("100", MainActivity.currentUser.getEarning());
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(a::isFinishing);
    }

    @Test
    public void earningRefusedByTheStandInStoresNoRequest() throws Exception {
        // 600 on screen, 100 left on the stand-in (spent elsewhere since MainActivity loaded it)
        WithdrawalActivity a = withdrawal("5550107106", "d@exampleupi", "earning", "600", "vip", "yes", "doneSpin", "40");
        // Takes 500 on the stub without the screen knowing: the screen still shows 600 and passes
        // its own checks, but the stub has only 100 and refuses the debit.
        assertTrue(ApiController.getInstance().getApi().usersEarningMinus("localhost", "u", "p", "d", "5550107106", "500")
                .execute().body().isStatus());
        request(a, "500");
        TestBackend.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.startsWith("Something went wrong try again."));
        assertTrue(rowsOf("withdrawals", "withdrawalBy", "5550107106").isEmpty());
        // The earning stays at 100: nothing more was taken and no request was stored.
        assertEquals("100", stub.user("5550107106").get("earning"));
    }

    @Test
    public void requestsTheStandInDoesNotAnswerNeitherHangNorRetryNorCountAsDone() throws Exception {
        user("5550107109", "earning", "600", "vip", "yes", "doneSpin", "30");
        MainActivity main = startMain("5550107109");
        // the earning taken for a withdrawal, whose request then finds the stand-in gone
        assertTrue(ApiController.getInstance().getApi().usersEarningMinus("localhost", "u", "p", "d", "5550107109", "500")
                .execute().body().isStatus());
        // The port is kept so the stub comes back where the already built API client points.
        int port = stub.port();
        stub.stop();
        try {
            WithdrawalActivity a = open(main, main.binding.badge, WithdrawalActivity.class);
            // With the stub down the load fails, closes its dialog and finds no UPI id.
            TestBackend.waitFor(() -> !a.progressDialog.isShowing());
            assertFalse(a.hasUpi);
            a.binding.upiEditText.setText("e@exampleupi");
            a.binding.submitUpiButton.performClick();
            TestBackend.waitFor(() -> "SomeThing went wrong".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(a.hasUpi);

            // Called directly because, with hasUpi false, the withdraw button would open the UPI
            // form rather than send a request.
            WithdrawalActivity.submitWithdrawal(a, "500");
            // its failure waits on the main looper while the stand-in comes back
            long deadline = System.currentTimeMillis() + 10_000;
            while (shadowOf(getMainLooper()).isIdle() && System.currentTimeMillis() < deadline) Thread.sleep(10);
        } finally {
            // In finally, so the stub is back for later tests even if an assert above fails.
            stub.start(port);
        }
        TestBackend.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.startsWith("Something went wrong try again."));
        assertTrue(rowsOf("withdrawals", "withdrawalBy", "5550107109").isEmpty());
        // The stub held 600 − 500 = 100 before the request; ending at 600 shows the earning taken
        // was returned, while no withdrawal row was stored.
        assertEquals("600", stub.user("5550107109").get("earning"));
    }

    @Test
    public void demoModeShowsOnlyTheRewardPoints() throws Exception {
        user("5550107104", "earning", "250");
        // demo holds a number other than the user's while MainActivity loads; startMainWith puts
        // "0" back before the screen opens, so the checks below rest on what MainActivity loaded.
        MainActivity main = TestBackend.startMainWith(Map.of("demo", "5550100002"), "5550107104");
        WithdrawalActivity a = open(main, main.binding.badge, WithdrawalActivity.class);
        assertEquals("My Reward Points", a.binding.titleText.getText().toString());
        // Points are shown bare, without the space and rupee sign of the normal earning text.
        assertEquals("250", a.binding.earningText.getText().toString());
        assertEquals(View.GONE, a.binding.withdrawButton.getVisibility());
        assertEquals(View.VISIBLE, a.binding.demoNoteText.getVisibility());
    }

    @Test
    public void historyListsTheStandInsRequestsAndARowShowsDetails() throws Exception {
        user("5550107105");
        for (String amount : new String[]{"500", "750"}) {
            assertTrue(ApiController.getInstance().getApi().withdrawalRequest("localhost", "u", "p", "d",
                    "5550107105", amount, "28").execute().body().isStatus());
        }
        MainActivity main = startMain("5550107105");
        WithdrawHistoryActivity a = open(main, main.binding.rewards, WithdrawHistoryActivity.class);
        TestBackend.waitFor(() -> a.adapter != null);
        assertEquals(2, a.adapter.getItemCount());

        RecyclerView list = a.findViewById(R.id.withdraw_history_RecyclerView);
        // Measure and layout give the list a 1080 × 1920 size so it binds rows; without them,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 holds 750, so rows keep the order in which the requests were stored.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("\u20b9750", ((TextView) row.findViewById(R.id.withdrawItemAmount)).getText().toString());
        assertEquals("pending", ((TextView) row.findViewById(R.id.withdrawItemStatus)).getText().toString());

        row.performClick();
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("PENDING", shadowOf(details).getTitle().toString());
        String message = shadowOf(details).getMessage().toString();
        // A pending request has no completion time, so its details leave out "Completed At".
        assertTrue(message, message.contains("Amount : \n750 rupees") && !message.contains("Completed At"));

        // left before the answer (the stand-in held meanwhile): its dialog goes with it and the answer is not taken
        main.binding.rewards.performClick();
        ActivityController<WithdrawHistoryActivity> left;
        // The second screen is built, set up and destroyed while the test holds the stub's
        // monitor; after destroy its progress dialog is already closed.
        synchronized (stub) {
            left = Robolectric.buildActivity(WithdrawHistoryActivity.class, shadowOf(main).getNextStartedActivity())
                    .setup().pause().stop().destroy();
            assertFalse(left.get().progressDialog.isShowing());
        }
        // About half a second of looper runs lets the late answer arrive and be handled.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertNull(left.get().adapter);
        // The destroyed screen took neither a list nor a toast from the answer.
        assertNull(ShadowToast.getLatestToast());
    }
}
