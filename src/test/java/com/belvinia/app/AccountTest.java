/*
 * Robolectric tests that drive the account, bank details, referral, about and policy screens from
 * a MainActivity started for a phone number, against the stub backend that setUp starts before
 * each test. Screens are reached by clicking a button on a started activity through
 * TestBackend.open. Outcomes are read from the screens' bindings, from the stub's stored users and
 * rows, and from the intents each screen queues when it opens another. Asynchronous results are
 * awaited with TestBackend.waitFor before they are checked.
 */
package com.belvinia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belvinia.app.TestBackend.open;
import static com.belvinia.app.TestBackend.startMain;
import static com.belvinia.app.TestBackend.user;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import backend.BackendStub;

import com.belvinia.app.About.AboutActivity;
import com.belvinia.app.Account.MyAccountActivity;
import com.belvinia.app.Bank.BankDetailsActivity;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;
import com.belvinia.app.Withdrawal.WithdrawPolicy;
import com.belvinia.app.referral.ReferralActivity;
import com.belvinia.app.refundPolicy.RefundPolicy;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Fresh for every test, since setUp runs before each one; used to read what the screens wrote.
     */
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = TestBackend.start();
    }

    /** The account screen, from MainActivity's menu button, of the stand-in's user with this number. */
    private static MyAccountActivity account(String phone) throws Exception {
        // Starts the main screen for this phone, then clicks menuButton and returns the
        // MyAccountActivity that the click opened.
        MainActivity main = startMain(phone);
        return open(main, main.binding.menuButton, MyAccountActivity.class);
    }

    private static Intent nextStarted(Activity a) {
        // Takes the next queued start request off this activity's shadow, so two calls return two
        // different intents, and null once the queue is empty.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void myAccountShowsUserAndLogoutReturnsToSplash() throws Exception {
        user("5550107001");
        SplashActivity.saveLoginState("5550107001", true);
        MyAccountActivity a = account("5550107001");
        assertEquals("User 5550107001", a.binding.userNameText.getText().toString());
        assertEquals("5550107001", a.binding.phoneNumberText.getText().toString());

        a.binding.logoutLayout.performClick();
        // With a default of true, this assertion passes only if logout wrote false under login; a
        // removed key would read as true.
        assertFalse(SplashActivity.preferences.getBoolean("login", true));
        assertEquals(SplashActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void myAccountRowsOpenTheirScreensAndDemoHidesBankAndHistory() throws Exception {
        user("5550107002");
        MyAccountActivity a = account("5550107002");
        a.binding.bankDetailsLayout.performClick();
        assertEquals(BankDetailsActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // A second main screen, started through startMainWith with a demo entry; the account
        // screen opened from it must hide the bank and history rows.
        MainActivity main = TestBackend.startMainWith(Map.of("demo", "5550100002"), "5550107002");
        MyAccountActivity demo = open(main, main.binding.menuButton, MyAccountActivity.class);
        assertEquals(View.GONE, demo.binding.bankDetailsLayout.getVisibility());
        assertEquals(View.GONE, demo.binding.historyLayout.getVisibility());
    }

    @Test
    public void deleteAccountConfirmedOnTheStandInCancelKeepsIt() throws Exception {
        user("5550107003");
        SplashActivity.saveLoginState("5550107003", true);
        MyAccountActivity a = account("5550107003");

        a.binding.deleteAccountLayout.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button cancels: after the dialog closes, the user's status in the stub is
        // still active and no screen has been started.
        ask.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        TestBackend.waitFor(() -> !ask.isShowing());
        assertEquals("active", stub.user("5550107003").get("status"));
        assertNull(nextStarted(a));

        a.binding.deleteAccountLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(a::isFinishing);
        assertEquals("delete", stub.user("5550107003").get("status"));
        assertFalse(SplashActivity.preferences.getBoolean("login", true));
        assertEquals(SplashActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void bankDetailsSavedOnTheStandInAndShownOnReopening() throws Exception {
        user("5550107004");
        MainActivity main = startMain("5550107004");
        BankDetailsActivity a = open(main, main.binding.playGames, BankDetailsActivity.class);
        TestBackend.waitFor(() -> !a.progressDialog.isShowing());
        // fields and values share indexes, and the same order is used for the reopened screen and
        // for the stub row's keys.
        EditText[] fields = {a.accountNumberEdit, a.upiIdEdit, a.holderNameEdit, a.ifscEdit, a.bankNameEdit};
        String[] values = {"123456789", "asha@exampleupi", "Asha Rao", "EXMP0001234", "Example Bank"};
        for (int i = 0; i < fields.length; i++) fields[i].setText(values[i]);

        // an empty field: an error on it and nothing sent
        a.ifscEdit.setText("");
        a.findViewById(R.id.bankSaveButton).performClick();
        assertEquals("Required", a.ifscEdit.getError().toString());
        // No dialog and no row for this phone prove that validation stopped the save before any
        // request.
        assertFalse(a.progressDialog.isShowing());
        assertTrue(bankOf("5550107004").isEmpty());

        a.ifscEdit.setText(values[3]);
        a.findViewById(R.id.bankSaveButton).performClick();
        // The row appears only after the save completes, so the test polls instead of checking at
        // once.
        TestBackend.waitFor(() -> !bankOf("5550107004").isEmpty());
        Map<String, String> row = bankOf("5550107004").get(0);
        assertEquals("123456789", row.get("bankAccountNumber"));
        assertEquals("asha@exampleupi", row.get("upiID"));
        assertEquals("Asha Rao", row.get("bankHolderName"));
        assertEquals("EXMP0001234", row.get("bankIFSCCode"));
        assertEquals("Example Bank", row.get("bankName"));

        // A new screen instance for the same user must load the saved values back into the five
        // fields.
        BankDetailsActivity again = open(main, main.binding.playGames, BankDetailsActivity.class);
        TestBackend.waitFor(() -> !again.progressDialog.isShowing());
        EditText[] shown = {again.accountNumberEdit, again.upiIdEdit, again.holderNameEdit, again.ifscEdit, again.bankNameEdit};
        for (int i = 0; i < shown.length; i++) assertEquals(values[i], shown[i].getText().toString());
    }

    private List<Map<String, String>> bankOf(String phone) {
        // The list from stub.rows is filtered in place to the rows whose phoneNumber equals phone.
        // A row without that key is dropped, because phone.equals(null) is false.
        List<Map<String, String>> rows = stub.rows("banks");
        rows.removeIf(r -> !phone.equals(r.get("phoneNumber")));
        return rows;
    }

    @Test
    public void referralShowsCodeCopiesAndShares() throws Exception {
        // The extra key and value given to user become referTime, which must reappear in
        // referTimeText; the code shown is REF followed by the phone number.
        user("5550107005", "referTime", "3");
        MyAccountActivity account = account("5550107005");
        ReferralActivity a = open(account, account.binding.referralLayout, ReferralActivity.class);
        assertEquals("REF5550107005", a.binding.referralCodeText.getText().toString());
        assertEquals("Get Rs.20 per referral", a.binding.rateText.getText().toString());
        assertTrue(a.binding.referTimeText.getText().toString().contains("3"));

        a.binding.copyCodeLayout.performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("REF5550107005", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        a.binding.shareLayout.performClick();
        // Sharing goes through a chooser whose EXTRA_INTENT is the actual send intent, carrying
        // the code in EXTRA_TEXT.
        Intent chooser = nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("REF5550107005"));
    }

    @Test
    public void aboutShowsAppDataPhoneAndPoliciesSwitchLanguageAndOpenWhatsApp() throws Exception {
        user("5550107006");
        MainActivity main = startMain("5550107006");
        AboutActivity about = open(main, main.binding.profile, AboutActivity.class);
        assertEquals("5550100099", ((TextView) about.findViewById(R.id.text_direct_email)).getText().toString());

        WithdrawPolicy w = open(main, main.binding.affiliate, WithdrawPolicy.class);
        assertEquals("VIP MEMBERSHIP", w.binding.titleLabel.getText().toString());
        // One click on the switch flips the page to Hindi and relabels the switch to offer
        // English; the WhatsApp button then opens a send link with the support number.
        w.binding.policySwitch.performClick();
        assertEquals("VIP सदस्यता", w.binding.titleLabel.getText().toString());
        assertEquals("English", w.binding.policySwitch.getText().toString());
        w.binding.whatsappButton.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+915550100050", nextStarted(w).getDataString());

        RefundPolicy r = open(main, main.binding.myReferrals, RefundPolicy.class);
        assertEquals("FULL REFUND", r.binding.heading.getText().toString());
        // The refund page switches the same way. Its Hindi body must equal the
        // refund_policy_body_hindi resource, and goBack finishes the screen.
        r.binding.switchLanguage.performClick();
        assertEquals("पूर्ण वापसी", r.binding.heading.getText().toString());
        assertEquals(r.getString(R.string.refund_policy_body_hindi), r.binding.body.getText().toString());
        r.binding.whatsapp.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+915550100050", nextStarted(r).getDataString());
        r.binding.goBack.performClick();
        assertTrue(r.isFinishing());
    }

    @Test
    public void hindiLabelsWhenTheLanguageIsHindi() throws Exception {
        user("5550107007", "referTime", "4");
        // Started with false as the second argument, every screen opened from this main screen
        // shows its Hindi text, and the policy switch starts unchecked.
        MainActivity main = startMain("5550107007", false);
        AboutActivity about = open(main, main.binding.profile, AboutActivity.class);
        assertEquals(about.getString(R.string.about_paragraph_lang), about.binding.bodyText.getText().toString());
        WithdrawPolicy policy = open(main, main.binding.affiliate, WithdrawPolicy.class);
        assertEquals("VIP सदस्यता", policy.binding.titleLabel.getText().toString());
        assertFalse(policy.binding.policySwitch.isChecked());
        MyAccountActivity account = open(main, main.binding.menuButton, MyAccountActivity.class);
        assertEquals("बैंक विवरण", account.binding.bankDetailsText.getText().toString());
        ReferralActivity referral = open(account, account.binding.referralLayout, ReferralActivity.class);
        assertEquals("प्रति संदर्भ के ₹20 पाएं", referral.binding.rateText.getText().toString());
        // refer_time_format_hindi is formatted with the same 4 given to user, so the Hindi
        // sentence must carry it.
        assertEquals(referral.getString(R.string.refer_time_format_hindi, "4"), referral.binding.referTimeText.getText().toString());
    }
}
