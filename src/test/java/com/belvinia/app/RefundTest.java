/*
 * Robolectric tests of the refund flow and of StatusPlayActivity against the BackendStub that
 * TestBackend starts. Deposits and refunds are made through ApiController's synchronous calls, and
 * screens are reached from MainActivity as a user reaches them. Results are read from the views
 * and from the stub's "refunds" table. Tracking tests swap the loaded refund for one with a chosen
 * date and re-run the display, so several ages are checked without waiting.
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

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import backend.BackendStub;

import com.belvinia.app.RefundApply.RefundTrackHistoryActivity;
import com.belvinia.app.RefundApply.TotalDepositToRefundApplyActivity;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.models.RefundModel.DataRefund;
import com.belvinia.app.databinding.ActivityRefundTrackHistoryBinding;
import com.belvinia.app.paymentproofs.StatusPlayActivity;
import com.google.gson.Gson;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    /**
     * TestBackend keeps the stub in a static field and reuses it once started, so its tables keep
     * rows from earlier tests; each test therefore uses numbers of its own and filters rows by
     * number.
     */
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = TestBackend.start();
    }

    private static void deposit(String number, String price) throws Exception {
        // execute() runs the call on the test thread, so the deposit is stored before any screen
        // loads, and a false status fails the test right here.
        assertTrue(ApiController.getInstance().getApi().tryToDepositMultiple("localhost", "u", "p", "d",
                number, "Asha", price, "belvinia.pay@exampleupi", "krk").execute().body().isStatus());
    }

    private List<Map<String, String>> refundsOf(String number) {
        List<Map<String, String>> rows = stub.rows("refunds");
        rows.removeIf(r -> !number.equals(r.get("phoneNumber")));
        return rows;
    }

    /** The refund screen, from MainActivity's menu, of a new user on the stand-in. */
    private static TotalDepositToRefundApplyActivity refundScreen(String number) throws Exception {
        user(number);
        MainActivity main = startMain(number);
        return open(main, main.binding.website, TotalDepositToRefundApplyActivity.class);
    }

    /** A tracking screen showing the stand-in's refund of this user (filed now), after MainActivity loaded them. */
    private RefundTrackHistoryActivity trackingOf(String number) throws Exception {
        user(number);
        startMain(number);
        // Filed straight to the stub after MainActivity has loaded the user, so the new tracking
        // screen has exactly one refund to load.
        assertTrue(ApiController.getInstance().getApi().apply_refund("localhost", "u", "p", "d", "99", number,
                "UTR" + number).execute().body().isStatus());
        RefundTrackHistoryActivity a = Robolectric.buildActivity(RefundTrackHistoryActivity.class).setup().get();
        // The entries arrive asynchronously; waitFor pumps the main looper until that single
        // refund is in the list.
        TestBackend.waitFor(() -> a.refundEntries.size() == 1);
        return a;
    }

    /** Shows the refund as if it had been filed at this time, its date written as the stand-in writes it. */
    private static void showFiledAt(RefundTrackHistoryActivity a, LocalDateTime filed) {
        // Written with the stub's own pattern in the English locale, so the activity reads it as
        // it would a stored row.
        String date = filed.format(DateTimeFormatter.ofPattern(BackendStub.REFUND_DATE_PATTERN, Locale.ENGLISH));
        // Only the date drives the steps; "UTR9" is the value
        // trackingShowsMoreStepsAsTheRefundAges reads back from the UTR line.
        a.refundEntries.set(0, new Gson().fromJson("{\"phoneNumber\":\"1\",\"amount\":\"99\",\"tnx\":\"T1\",\"date\":\""
                + date + "\",\"utr\":\"UTR9\"}", DataRefund.class));
        a.showEnglishSuccessState();
    }

    private static String steps(RefundTrackHistoryActivity a) {
        ActivityRefundTrackHistoryBinding b = a.binding;
        // The leading empty string makes + join the four booleans as text, in the order step two,
        // step three, step four, UTR line, e.g. "truefalsefalsefalse".
        return "" + (b.stepTwoLayout.getVisibility() == View.VISIBLE) + (b.stepThreeLayout.getVisibility() == View.VISIBLE)
                + (b.stepFourLayout.getVisibility() == View.VISIBLE) + (b.utrText.getVisibility() == View.VISIBLE);
    }

    @Test
    public void applyListsTheUsersDepositsAndSendsTheirTotalWithTheUtr() throws Exception {
        // This user deposits 49 and 99 and another user 199, which the screen must leave out, so
        // its total is 49 + 99 = 148.
        deposit("5550108001", "49");
        deposit("5550108001", "99");
        deposit("5550108002", "199");
        TotalDepositToRefundApplyActivity a = refundScreen("5550108001");
        TestBackend.waitFor(() -> a.deposits.size() == 2);
        assertEquals(2, a.binding.depositsRecyclerView.getAdapter().getItemCount());
        assertEquals("₹148", a.binding.totalText.getText().toString());

        // With the UTR still empty the click only toasts; idle runs the posted work so the toast
        // can be read, and no refund is stored.
        a.binding.applyButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Enter the UTR of your payment", ShadowToast.getTextOfLatestToast());
        assertTrue(refundsOf("5550108001").isEmpty());

        a.binding.utrInput.setText("UTR4455");
        a.binding.applyButton.performClick();
        // The screen finishes only once the stub has answered the apply call, so the refund row
        // exists afterwards.
        TestBackend.waitFor(() -> a.isFinishing());
        Map<String, String> refund = refundsOf("5550108001").get(0);
        assertEquals("148", refund.get("amount"));
        assertEquals("UTR4455", refund.get("utr"));

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RefundTrackHistoryActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent the refund screen started; totalAmount reaching 148 shows that its
        // load has answered.
        RefundTrackHistoryActivity t = Robolectric.buildActivity(RefundTrackHistoryActivity.class, next).setup().get();
        TestBackend.waitFor(() -> t.totalAmount == 148);
        assertEquals("Refund Application submitted successfully", t.binding.statusText.getText().toString());
        assertEquals("₹148", t.binding.amountText.getText().toString());
        // the UTR line is written now and shown from the last step on (trackingShowsMoreStepsAsTheRefundAges)
        assertEquals("UTR :- UTR4455", t.binding.utrText.getText().toString());
    }

    @Test
    public void applyWithoutDepositsToastsAndSendsNothing() throws Exception {
        // The stub holds a deposit, but of another number, so this user's list loads empty.
        deposit("5550108006", "49");
        TotalDepositToRefundApplyActivity a = refundScreen("5550108003");
        a.binding.utrInput.setText("UTR1");
        // A filled total shows the deposit load has answered; clicking earlier would press on a
        // list not yet loaded instead of an empty one.
        TestBackend.waitFor(() -> !a.binding.totalText.getText().toString().isEmpty());
        a.binding.applyButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("No deposit found", ShadowToast.getTextOfLatestToast());
        assertTrue(refundsOf("5550108003").isEmpty());
    }

    @Test
    public void trackingShowsMoreStepsAsTheRefundAges() throws Exception {
        RefundTrackHistoryActivity a = trackingOf("5550108004");
        assertEquals("falsefalsefalsefalse", steps(a));

        LocalDateTime now = LocalDateTime.now();
        // Two days less two minutes still shows nothing while exactly two days shows step two, so
        // the first step comes at two days; by four days step three shows, and by seven step four
        // and the UTR line.
        showFiledAt(a, now.minusDays(2).plusMinutes(2));
        assertEquals("falsefalsefalsefalse", steps(a));
        showFiledAt(a, now.minusDays(2));
        assertEquals("truefalsefalsefalse", steps(a));
        showFiledAt(a, now.minusDays(4));
        assertEquals("truetruefalsefalse", steps(a));
        showFiledAt(a, now.minusDays(7));
        assertEquals("truetruetruetrue", steps(a));
        assertEquals("UTR :- UTR9", a.binding.utrText.getText().toString());
    }

    @Test
    public void aRefundDateAheadOfTodayIsReadAsLastYears() throws Exception {
        RefundTrackHistoryActivity a = trackingOf("5550108005");
        // Three days ahead of now; as the test's name says, such a date is read as last year's,
        // far past seven days, so every step shows.
        showFiledAt(a, LocalDateTime.now().plusDays(3));
        assertEquals("truetruetruetrue", steps(a));
    }

    @Test
    public void statusPlayShowsAnImageWithItsProgressThenReturnsToMain() throws Exception {
        Intent intent = new Intent().putExtra("url", stub.url() + "/proofs/p1.jpg");
        StatusPlayActivity a = Robolectric.buildActivity(StatusPlayActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, a.binding.imageView.getVisibility());
        assertEquals(View.GONE, a.binding.videoView.getVisibility());

        // 200 × 50 ms is 10 s of main-looper time; progress then lies strictly between 40 and 60,
        // about half, and the screen stays open.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200 * 50));
        int progress = a.binding.progressBar.getProgress();
        assertTrue("progress " + progress, progress > 40 && progress < 60);
        assertFalse(a.isFinishing());

        // After 20 s in all, progress is 100, the screen finishes and starts MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200 * 50));
        assertEquals(100, a.binding.progressBar.getProgress());
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // closed halfway (rotated, or left): its ticks stop and it starts nothing later
        StatusPlayActivity closed = Robolectric.buildActivity(StatusPlayActivity.class, intent).setup()
                .pause().stop().destroy().get();
        // 200 × 110 ms is 22 s, past the 20 s after which an open screen moves on, yet the
        // destroyed one has started nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200 * 110));
        assertNull(shadowOf(closed).getNextStartedActivity());
    }

    @Test
    public void statusPlayPlaysAVideoThenReturnsToMain() throws Exception {
        String url = stub.url() + "/proofs/p2.mp4";
        StatusPlayActivity a = Robolectric.buildActivity(StatusPlayActivity.class,
                new Intent().putExtra("url", url)).setup().get();
        assertEquals(View.VISIBLE, a.binding.videoView.getVisibility());
        assertEquals(View.GONE, a.binding.imageView.getVisibility());
        ShadowVideoView video = shadowOf(a.binding.videoView);
        assertEquals(url, video.getVideoURIString());

        // Robolectric's ShadowMediaPlayer backs this player; prepare works for any source through
        // the media-info provider that TestBackend.start installs.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(url);
        player.prepare();
        // The test calls the listeners the activity set on its VideoView as playback would:
        // prepared starts the player, and completion finishes the screen.
        video.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isPlaying());
        assertFalse(a.isFinishing());

        video.getOnCompletionListener().onCompletion(player);
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
