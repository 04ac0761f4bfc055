/*
 * Checks MainActivity itself under Robolectric: showing the stored user, refusing blocked,
 * deleted, unknown or malformed numbers, spinning the wheel, daily free spins, the language
 * switch, WhatsApp and the menu. setUp starts the BackendStub and copies its WhatsApp list into
 * SplashActivity's static list, which the screen indexes by the user's whatsapp field. Tests open
 * the screen through startMain, or by writing MobileNumBer into SplashActivity's preferences and
 * building MainActivity, then read the stub's rows, the static currentUser and the dialogs and
 * toasts Robolectric recorded. Much of this changes after backend replies, so tests poll with
 * TestBackend.waitFor rather than reading once.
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

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import backend.BackendStub;

import com.belvinia.app.About.AboutActivity;
import com.belvinia.app.Account.MyAccountActivity;
import com.belvinia.app.Bank.BankDetailsActivity;
import com.belvinia.app.Fragments.FragmentSpin;
import com.belvinia.app.Fragments.VipFragment;
import com.belvinia.app.RefundApply.TotalDepositToRefundApplyActivity;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;
import com.belvinia.app.Withdrawal.WithdrawHistoryActivity;
import com.belvinia.app.Withdrawal.WithdrawPolicy;
import com.belvinia.app.Withdrawal.WithdrawalActivity;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.databinding.ActivityMaintooBinding;
import com.belvinia.app.refundPolicy.RefundPolicy;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = TestBackend.start();
        // Cleared first so earlier entries cannot shift the indexes, then filled synchronously
        // through the API, so WhatsApp links resolve without running the splash screen.
        SplashActivity.whatsappNumbers.clear();
        SplashActivity.whatsappNumbers.addAll(ApiController.getInstance().getApi()
                .getWhatsappList("localhost", "u", "p", "d").execute().body().getData());
    }

    private static FragmentSpin spinPage(MainActivity a) {
        return page(a, FragmentSpin.class);
    }

    /** The showing dialog that holds this view. */
    private static Dialog dialogWith(int id) {
        // Searches newest first and only among showing dialogs, so a dialog reopened later wins
        // over a dismissed one that holds the same view.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void mainShowsTheStoredUser() throws Exception {
        user("5550105101", "spin", "7", "earning", "120", "vip", "yes");
        // true gives the English labels; languageSwitchChangesLabelsTabsAndVipPage starts from
        // false, the Hindi ones.
        MainActivity a = startMain("5550105101", true);
        ActivityMaintooBinding b = a.binding;
        assertEquals("7", text(b.spinCountText));
        assertEquals("120", text(b.earningBalanceText));
        assertEquals("User 5550105101", text(a.findViewById(R.id.username)));
        assertEquals("5550105101", text(a.findViewById(R.id.planname)));
        // vip yes shows the badge; the user below, made with no fields, has it hidden.
        assertEquals(View.VISIBLE, b.vipBadge.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.whatsappid).getVisibility());

        user("5550105102");
        assertEquals(View.GONE, startMain("5550105102", true).binding.vipBadge.getVisibility());

        // rotated: the screen is made again with its spin page
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for the spin page before and after recreate proves the pager builds it again for
        // the restarted activity.
        TestBackend.waitFor(() -> page(rotated.get(), FragmentSpin.class) != null);
        rotated.recreate();
        TestBackend.waitFor(() -> page(rotated.get(), FragmentSpin.class) != null);
    }

    @Test
    public void blockedDeletedOrUnknownUsersGetNoMainScreen() throws Exception {
        user("5550105111", "status", "block");
        user("5550105112", "status", "delete");
        // Each case holds the number, the alert title and a word the message must contain.
        String[][] cases = {{"5550105111", "Block", "blocked"}, {"5550105112", "Delete", "deleted"}};
        for (String[] c : cases) {
            SplashActivity.editor.putString("MobileNumBer", c[0]).commit();
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The wait also checks currentUser's number, because the previous case's alert or user
            // could still be the latest.
            TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing() && MainActivity.currentUser.getPhoneNumber().equals(c[0]));
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(c[1], text(alert.findViewById(androidx.appcompat.R.id.alertTitle)));
            assertTrue(text(alert.findViewById(android.R.id.message)).contains(c[2]));
            // A refused user never gets the pager adapter.
            assertNull(a.pagerAdapter);
            // Reset so the next case's wait cannot match this alert.
            ShadowDialog.reset();
        }

        // A number the stand-in does not know: a toast, no tabs.
        SplashActivity.editor.putString("MobileNumBer", "5550105119").commit();
        MainActivity unknown = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> "Something went Wrong try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(unknown.pagerAdapter);

        // A stand-in that does not answer: a toast, and the loading dialog goes.
        int port = stub.port();
        // With the stub stopped every call fails; finally restarts it on the same port so later
        // requests reach it again.
        stub.stop();
        try {
            // Cleared so the wait only sees a toast from this failed load.
            ShadowToast.reset();
            MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertFalse(offline.loadingDialog.isShowing());
        } finally {
            stub.start(port);
        }

        // A stored number that is not 10 digits: back to the splash screen, logged out.
        SplashActivity.editor.putString("MobileNumBer", "0").putBoolean("login", true).commit();
        MainActivity none = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(none).getNextStartedActivity().getComponent().getClassName());
        assertTrue(none.isFinishing());
        assertFalse(SplashActivity.preferences.getBoolean("login", true));
    }

    /** Spins until the result dialog shows; returns its text. */
    private static String spin(MainActivity a, FragmentSpin f, String spinsLeft) throws Exception {
        f.binding.spinButton.performClick();
        // The button stays unclickable for the whole spin.
        assertFalse(f.binding.spinButton.isClickable());
        // The spin count drops once the backend has counted the spin; then 4 seconds of virtual
        // time let the wheel finish and the result dialog open.
        TestBackend.waitFor(() -> MainActivity.currentUser.getSpin().equals(spinsLeft));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        TestBackend.waitFor(() -> a.dialog.isShowing());
        return text(a.dialog.findViewById(R.id.amountTextView));
    }

    @Test
    public void spinUsesOneSpinAndAddsTheSegmentsValue() throws Exception {
        // doneSpin picks the segment from the user's combination: Combination1[123] = 13 (220 points),
        // then [124] = 7 (-190 points; it held 79, past the wheel's 16 segments).
        user("5550105121", "spin", "2", "doneSpin", "123", "earning", "1000");
        MainActivity a = startMain("5550105121", true);
        FragmentSpin f = spinPage(a);

        assertEquals("You Win points 220", spin(a, f, "1"));
        Map<String, String> u = stub.user("5550105121");
        assertEquals("1", u.get("spin"));
        assertEquals("124", u.get("doneSpin"));
        // 1000 + 220 = 1220 here, and the next spin gives 1220 - 190 = 1030; doneSpin moves on by
        // one per spin.
        assertEquals("1220", u.get("earning"));
        assertEquals("1", text(a.binding.spinCountText));
        // The animation stays visible while spins remain and turns invisible at 0.
        assertEquals(View.VISIBLE, a.animationView.getVisibility());
        assertTrue(f.binding.spinButton.isClickable());
        a.dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(a.dialog.isShowing());

        assertEquals("You Win points -190", spin(a, f, "0"));
        u = stub.user("5550105121");
        assertEquals("0", u.get("spin"));
        assertEquals("125", u.get("doneSpin"));
        assertEquals("1030", u.get("earning"));
        assertEquals(View.INVISIBLE, a.animationView.getVisibility());
        assertTrue(f.binding.spinButton.isClickable());

        // The last spin gone, closing the result tells the minimum withdrawal; OK goes to page 1.
        a.dialog.findViewById(R.id.btnCancel).performClick();
        Dialog message = dialogWith(R.id.btnOk);
        // The message must state 500 as the minimum withdrawal.
        assertTrue(text(message.findViewById(R.id.message)).contains("500"));
        message.findViewById(R.id.btnOk).performClick();
        assertEquals(1, a.binding.viewPager.getCurrentItem());
    }

    @Test
    public void noSpinsShowsTheToastAndTheBuyDialog() throws Exception {
        user("5550105131", "spin", "0");
        MainActivity a = startMain("5550105131", true);
        spinPage(a).binding.spinButton.performClick();
        shadowOf(getMainLooper()).idle();
        // With 0 spins the click toasts and opens the buy dialog; its button closes it and moves
        // to page 1 without counting a spin.
        assertEquals("Oh!, You don't have enough spins", ShadowToast.getTextOfLatestToast());
        Dialog d = dialogWith(R.id.noSpinsBuyButton);
        assertNotNull(d);
        d.findViewById(R.id.noSpinsBuyButton).performClick();
        assertFalse(d.isShowing());
        assertEquals(1, a.binding.viewPager.getCurrentItem());
        assertEquals("0", stub.user("5550105131").get("doneSpin"));

        // A spin left on screen but none on the stand-in: refused, nothing counted, the button works again.
        user("5550105132", "spin", "1");
        a = startMain("5550105132");
        // Removes the only spin on the stub while the screen still shows 1.
        assertTrue(ApiController.getInstance().getApi().usersSpinMinus("localhost", "u", "p", "d", "5550105132", "1")
                .execute().body().isStatus());
        spinPage(a).binding.spinButton.performClick();
        // The stub refuses the second deduction; the toast starts with '3 Error', the button works
        // again and neither doneSpin nor earning changes.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("3 Error"));
        assertTrue(spinPage(a).binding.spinButton.isClickable());
        assertEquals("0", MainActivity.currentUser.getDoneSpin());
        assertEquals("0", stub.user("5550105132").get("earning"));
    }

    @Test
    public void dailyFreeSpinsAreClaimedOncePerDay() throws Exception {
        String phone = "5550105141";
        user(phone);
        // Creates this user's daily free-spin row directly through the API before the screen
        // opens.
        assertTrue(ApiController.getInstance().getApi().usersDailyFreelistOnCreateAccount("localhost", "u", "p", "d",
                phone, "1", "0", "5").execute().body().isStatus());
        // as a new account leaves them
        SplashActivity.editor.putBoolean("ShowDdfweeailyFreeDialogshd", true).putBoolean("SpinDialog", true).commit();
        MainActivity a = startMain(phone, true);
        FragmentSpin f = spinPage(a);

        // Closing the welcome dialog shows the bonus panel and clears both preference flags, so it
        // is not shown again.
        Dialog welcome = dialogWith(R.id.dlClose);
        welcome.findViewById(R.id.dlClose).performClick();
        assertFalse(welcome.isShowing());
        assertEquals(View.VISIBLE, f.binding.bonusPanel.getVisibility());
        assertFalse(SplashActivity.preferences.getBoolean("ShowDdfweeailyFreeDialogshd", true));
        assertFalse(SplashActivity.preferences.getBoolean("SpinDialog", true));

        // The daily dialog opens after its own backend lookup, hence the wait.
        TestBackend.waitFor(() -> dialogWith(R.id.dailyClaimButton) != null);
        Dialog daily = dialogWith(R.id.dailyClaimButton);
        assertEquals(View.VISIBLE, daily.findViewById(R.id.dailyClaimButton).getVisibility());
        daily.findViewById(R.id.dailyClaimButton).performClick();
        TestBackend.waitFor(() -> !daily.isShowing());
        assertEquals("successfully claimed", ShadowToast.getTextOfLatestToast());
        // Claiming raises the new user's spins to 10 on the stub and on screen.
        assertEquals("10", stub.user(phone).get("spin"));
        assertEquals("10", text(a.binding.spinCountText));
        List<Map<String, String>> rows = stub.rows("daily");
        // Keeps only this user's daily rows; status 1 marks the claim.
        rows.removeIf(r -> !phone.equals(r.get("phoneNumber")));
        assertEquals("1", rows.get(0).get("status"));

        // The same day again: the claimed picture, no button.
        f.binding.bonusButton.performClick();
        TestBackend.waitFor(() -> dialogWith(R.id.dailyClaimButton) != null);
        Dialog again = dialogWith(R.id.dailyClaimButton);
        assertEquals(View.GONE, again.findViewById(R.id.dailyClaimButton).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.textView3).getVisibility());
        assertEquals(R.drawable.daily_play, shadowOf(((ImageView) again.findViewById(R.id.dailyDayImage))
                .getDrawable()).getCreatedFromResId());
        assertEquals("10", stub.user(phone).get("spin"));
        // The close button needs four clicks: the first three only toast.
        for (int i = 0; i < 3; i++) {
            again.findViewById(R.id.dailyCloseButton).performClick();
            assertEquals("Click Again to close", ShadowToast.getTextOfLatestToast());
        }
        again.findViewById(R.id.dailyCloseButton).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void languageSwitchChangesLabelsTabsAndVipPage() throws Exception {
        user("5550105151");
        MainActivity a = startMain("5550105151", false);
        ActivityMaintooBinding b = a.binding;
        // Moves to the VIP page first so its labels are checked across the switch as well.
        b.viewPager.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        VipFragment vip = page(a, VipFragment.class);
        assertEquals(a.getString(R.string.payhind), text(b.paymentsText));
        assertEquals("स्पिन", b.tabLayout.getTabAt(0).getText().toString());
        assertEquals("₹499", text(vip.binding.priceText));

        // Checking the switch turns English on, stores the choice and relabels everything without
        // changing page.
        b.toggleSwitch.setChecked(true);
        shadowOf(getMainLooper()).idle();
        assertEquals(a.getString(R.string.payments), text(b.paymentsText));
        assertEquals(a.getString(R.string.english), text(b.languageSwitch));
        assertEquals("Rs.0", text(b.earningAmountText));
        assertEquals("Spin", b.tabLayout.getTabAt(0).getText().toString());
        assertEquals("VIP", b.tabLayout.getTabAt(2).getText().toString());
        assertEquals("Rs.499", text(vip.binding.priceText));
        assertEquals("BUY NOW", text(vip.binding.buyButton));
        assertTrue(SplashActivity.preferences.getBoolean("ISTHISlangujcongnnection", false));
        assertEquals(2, b.viewPager.getCurrentItem());

        // Back to Hindi: the preference and the static isEnglish both become false.
        b.toggleSwitch.setChecked(false);
        shadowOf(getMainLooper()).idle();
        assertEquals(a.getString(R.string.totalearning), text(b.totalEarningsText));
        assertEquals("वीआईपी", b.tabLayout.getTabAt(2).getText().toString());
        assertEquals("अभी खरीदें", text(vip.binding.buyButton));
        assertFalse(SplashActivity.preferences.getBoolean("ISTHISlangujcongnnection", true));
        assertFalse(MainActivity.isEnglish);
    }

    @Test
    public void whatsAppOpensTheUsersNumberAndIsCounted() throws Exception {
        // user returns the stored row; its id is what the stub counts WhatsApp opens against.
        String id = user("5550105161", "whatsapp", "1").get("id");
        MainActivity a = startMain("5550105161", true);
        a.findViewById(R.id.whatsappid).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+915550100052", i.getDataString());
        // The open is counted asynchronously, hence the wait.
        TestBackend.waitFor(() -> stub.whatsappOpens(id) == 1);
    }

    private static String opens(MainActivity a, View v) {
        v.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // The class name for an explicit screen, the data string for an implicit VIEW, null when
        // nothing started.
        return i == null ? null : i.getComponent() == null ? i.getDataString() : i.getComponent().getClassName();
    }

    @Test
    public void menuOpensEachScreen() throws Exception {
        user("5550105171", "whatsapp", "0");
        MainActivity a = startMain("5550105171", true);
        ActivityMaintooBinding b = a.binding;
        assertEquals(WithdrawHistoryActivity.class.getName(), opens(a, b.rewards));
        assertEquals(TotalDepositToRefundApplyActivity.class.getName(), opens(a, b.website));
        assertEquals("https://api.whatsapp.com/send?phone=+915550100051", opens(a, b.checkUpdate));
        assertEquals(AboutActivity.class.getName(), opens(a, b.profile));
        assertEquals(WithdrawalActivity.class.getName(), opens(a, b.badge));
        assertEquals(WithdrawalActivity.class.getName(), opens(a, b.utilization));
        assertEquals(BankDetailsActivity.class.getName(), opens(a, b.playGames));
        assertEquals(WithdrawPolicy.class.getName(), opens(a, b.affiliate));
        assertEquals(RefundPolicy.class.getName(), opens(a, b.myReferrals));

        // rewardWinner starts nothing but switches the pager to page 1.
        assertNull(opens(a, b.rewardWinner));
        assertEquals(1, b.viewPager.getCurrentItem());

        // The drawer slides in to two thirds of the screen's width.
        assertNull(opens(a, b.referNow));
        // 300 ms lets the drawer animation finish before its position is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        int width = a.getResources().getDisplayMetrics().widthPixels;
        ConstraintLayout drawer = a.findViewById(R.id.dopNavDrawer);
        // Integer division runs first: a 1080-pixel width gives 1080 / 3 * 2 = 720.
        assertEquals(width / 3 * 2, drawer.getTranslationX(), 0.5f);

        assertEquals(MyAccountActivity.class.getName(), opens(a, b.menuButton));
        // Opening the account screen finishes MainActivity.
        assertTrue(a.isFinishing());

        // contactUs logs out: login goes from true to false and the splash opens.
        SplashActivity.editor.putBoolean("login", true).commit();
        assertEquals(SplashActivity.class.getName(), opens(a, b.contactUs));
        assertFalse(SplashActivity.preferences.getBoolean("login", true));
    }
}
