/*
 * Drives the launch, sign-up and sign-in screens under Robolectric against a BackendStub started
 * before each test, checking which activity each screen starts and what the stub and
 * SplashActivity's shared preferences hold afterwards. launch builds SplashActivity and advances
 * time until it finishes; continueWith, otpScreen and the profile screen form the sign-up and
 * sign-in chain, each handing its Intent to the next. nextScreen and awaitScreen skip started
 * Intents that have no component. withClient swaps ApiController's static Retrofit for a copy
 * whose OkHttp client is built by answering, so network errors and server errors can be produced
 * without the stub.
 */
package com.belvinia.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import backend.BackendStub;

import com.belvinia.app.SplashLogin.Login.CreateAccountActivity;
import com.belvinia.app.SplashLogin.Login.LoginActivity;
import com.belvinia.app.SplashLogin.Login.OtpActivity;
import com.belvinia.app.SplashLogin.Splah.IntroActivity;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;
import com.belvinia.app.SplashLogin.create_login_one_page.Create_Login_OTP_Activity;
import com.belvinia.app.SplashLogin.create_login_one_page.Create_Login_Profile_Activity;
import com.belvinia.app.SplashLogin.create_login_one_page.Create_login_Activity;
import com.belvinia.app.apis.ApiController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Launch, sign-up and sign-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private BackendStub stub;
    private Context context;

    @Before
    public void setUp() throws Exception {
        stub = TestBackend.start();
        // The application context, used for explicit Intents and for the secure-settings
        // ContentResolver.
        context = RuntimeEnvironment.getApplication();
    }

    /** Runs the launcher until its sound ends and answers the screen it opens. */
    private Intent launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // SplashActivity fills its static whatsappNumbers from the backend; waiting for that
        // ensures the reply arrived before virtual time is advanced.
        TestBackend.waitFor(() -> !SplashActivity.whatsappNumbers.isEmpty());
        // One second of main-looper time lets the delayed step run, so the splash finishes and
        // starts its next screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The next screen the activity started; the phone field's permission request is skipped. */
    private static Intent nextScreen(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Drops implicit Intents one by one; the result is null when the queue runs out, which the
        // tests read as nothing started.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    /** Waits for the next screen that the activity starts (the backend's answer may come first). */
    private static Intent awaitScreen(Activity activity) throws InterruptedException {
        // Polls on the waiting thread, discarding component-less Intents at the head, so the
        // condition turns true only for a real screen; nextScreen then consumes it.
        TestBackend.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(activity).peekNextStartedActivity()) != null && intent.getComponent() == null) {
                shadowOf(activity).getNextStartedActivity();
            }
            return intent != null;
        });
        return nextScreen(activity);
    }

    private static void assertStarts(Class<? extends Activity> expected, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** Types the number on Create_login_Activity, continues and waits for the backend's answer. */
    private Create_login_Activity continueWith(String phone) throws Exception {
        Create_login_Activity screen = Robolectric.buildActivity(Create_login_Activity.class).setup().get();
        screen.binding.phoneInput.setText(phone);
        screen.binding.continueButton.performClick();
        // The progress dialog's closing is used as the sign that the backend reply has been
        // handled and the next screen or alert is in place.
        TestBackend.waitFor(() -> !screen.progressDialog.isShowing());
        return screen;
    }

    private static Create_Login_OTP_Activity otpScreen(Intent intent) {
        return Robolectric.buildActivity(Create_Login_OTP_Activity.class, intent).setup().get();
    }

    /** Runs the step with the app's backend calls made by this client, then puts the app's own client back. */
    private static void withClient(OkHttpClient client, ThrowingRunnable step) throws Throwable {
        // retrofit is a private static field of ApiController, reached through reflection.
        Field field = ApiController.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        // getInstance runs before the read, so any setup it does to the field has happened by
        // then.
        ApiController.getInstance();
        retrofit2.Retrofit app = (retrofit2.Retrofit) field.get(null);
        // newBuilder keeps the base URL and converters and swaps only the OkHttp client.
        field.set(null, app.newBuilder().client(client).build());
        try {
            step.run();
        } finally {
            // Restored in finally, so a failing step cannot leave the injected client in place for
            // later tests.
            field.set(null, app);
        }
    }

    private static OkHttpClient answering(okhttp3.Interceptor answer) {
        // An application interceptor sees every call first, so the lambda either throws or returns
        // its own response without touching the network.
        return new OkHttpClient.Builder().addInterceptor(answer).build();
    }

    @Test
    public void freshInstallOpensSignInAndLoggedInOpensMain() throws Exception {
        // Stored phone '0' with login false makes the splash open Create_login_Activity; a stored
        // number with login true opens MainActivity.
        SplashActivity.saveLoginState("0", false);
        assertStarts(Create_login_Activity.class, launch());

        SplashActivity.saveLoginState("5550104001", true);
        assertStarts(MainActivity.class, launch());
    }

    @Test
    public void signUpCreatesTheAccountAndOpensMain() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-signup");
        SplashActivity.saveLoginState("0", false);
        launch();
        Create_login_Activity login = continueWith("5550104002");
        Intent toOtp = nextScreen(login);
        assertStarts(Create_Login_OTP_Activity.class, toOtp);
        // A number unknown to the stub gets loginStatus CreateAccount; a stored one gets login, as
        // in signInWithTheRightCodeOpensMain.
        assertEquals("CreateAccount", toOtp.getStringExtra("loginStatus"));

        Create_Login_OTP_Activity otp = otpScreen(toOtp);
        // The code travels as an Intent extra and the screen prefills its boxes, e.g. code 4821
        // puts 1 in the fourth box, so verify succeeds without typing.
        String code = toOtp.getStringExtra("otp");
        assertEquals(4, code.length());
        assertEquals(String.valueOf(code.charAt(3)), otp.binding.otpDigit4.getText().toString());
        otp.binding.verifyButton.performClick();
        Intent toProfile = nextScreen(otp);
        assertStarts(Create_Login_Profile_Activity.class, toProfile);

        Create_Login_Profile_Activity profile =
                Robolectric.buildActivity(Create_Login_Profile_Activity.class, toProfile).setup().get();
        profile.binding.nameInput.setText("Asha Rao");
        profile.binding.submitButton.performClick();
        // Submitting the profile waits on the backend, hence awaitScreen rather than nextScreen.
        assertStarts(MainActivity.class, awaitScreen(profile));

        Map<String, String> user = stub.user("5550104002");
        assertEquals("Asha Rao", user.get("userName"));
        // A new account starts with 300 earning, and its whatsapp value is an index into
        // SplashActivity.whatsappNumbers.
        assertEquals("300", user.get("earning"));
        int whatsapp = Integer.parseInt(user.get("whatsapp"));
        assertTrue(whatsapp >= 0 && whatsapp < SplashActivity.whatsappNumbers.size());
        // MobileNumBer and login in SplashActivity's preferences are what the launcher reads on
        // the next start.
        assertEquals("5550104002", SplashActivity.preferences.getString("MobileNumBer", ""));
        assertTrue(SplashActivity.preferences.getBoolean("login", false));
    }

    @Test
    public void shortNumberAndShortNameAreRejected() throws Exception {
        Create_login_Activity login = Robolectric.buildActivity(Create_login_Activity.class).setup().get();
        login.binding.phoneInput.setText("55501");
        login.binding.continueButton.performClick();
        // A five-digit number is refused on the field itself: no progress dialog, no screen.
        assertNotNull(login.binding.phoneInput.getError());
        assertFalse(login.progressDialog.isShowing());
        assertNull(nextScreen(login));

        Intent intent = new Intent(context, Create_Login_Profile_Activity.class).putExtra("number", "5550104003");
        Create_Login_Profile_Activity profile =
                Robolectric.buildActivity(Create_Login_Profile_Activity.class, intent).setup().get();
        profile.binding.nameInput.setText("Al");
        profile.binding.submitButton.performClick();
        shadowOf(getMainLooper()).idle();
        // A two-letter name is refused with an error on the field, and no user row is created for
        // the number.
        assertEquals("Name is Short!", profile.binding.nameInput.getError().toString());
        assertNull(nextScreen(profile));
        assertNull(stub.user("5550104003"));
    }

    @Test
    public void signInWithTheRightCodeOpensMain() throws Exception {
        // Storing the user first turns the flow into a sign-in.
        stub.addUser(Map.of("phoneNumber", "5550104004", "userName", "Ravi"));
        Intent toOtp = nextScreen(continueWith("5550104004"));
        assertStarts(Create_Login_OTP_Activity.class, toOtp);
        assertEquals("login", toOtp.getStringExtra("loginStatus"));

        Create_Login_OTP_Activity otp = otpScreen(toOtp);
        otp.binding.verifyButton.performClick();
        assertStarts(MainActivity.class, nextScreen(otp));
        assertEquals("5550104004", SplashActivity.preferences.getString("MobileNumBer", ""));
        assertTrue(SplashActivity.preferences.getBoolean("login", false));
    }

    @Test
    public void whatsappContactOpensTheAppDataNumber() throws Exception {
        Create_login_Activity login = Robolectric.buildActivity(Create_login_Activity.class).setup().get();
        // The screen loads its WhatsApp number asynchronously, so the click waits until it is
        // there.
        TestBackend.waitFor(() -> !login.whatsappNumber.isEmpty());
        login.binding.whatsappLayout.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Skips any start queued before the click that is not ACTION_VIEW.
        while (!Intent.ACTION_VIEW.equals(intent.getAction())) {
            intent = shadowOf(login).getNextStartedActivity();
        }
        assertEquals("https://api.whatsapp.com/send?phone=+915550100050", intent.getDataString());
    }

    @Test
    public void wrongCodeAndBlockedNumberDoNotSignInAndResendShowsANewCode() throws Exception {
        SplashActivity.saveLoginState("0", false);
        // Built directly with the known code 1234; the boxes are prefilled, so typing 5 in the
        // last box makes 1235 and the match fails.
        Intent intent = new Intent(context, Create_Login_OTP_Activity.class)
                .putExtra("number", "5550104005").putExtra("otp", "1234").putExtra("loginStatus", "login");
        Create_Login_OTP_Activity otp = otpScreen(intent);
        otp.binding.otpDigit4.setText("5");
        otp.binding.verifyButton.performClick();
        assertEquals("OTP not match", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(otp));
        assertFalse(SplashActivity.preferences.getBoolean("login", false));
        // Five seconds into the countdown resend is ignored: no new toast and otp still holds
        // 1234.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        otp.binding.resendOtp.performClick(); // during the countdown: nothing
        assertEquals("OTP not match", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", otp.otp);
        // 56 more seconds, 61 in all, passes the countdown, so resend makes a new code, toasts and
        // prefills it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(56));
        otp.binding.resendOtp.performClick();
        assertEquals("Resend OTP Sent to 5550104005", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(otp.otp.charAt(3)), otp.binding.otpDigit4.getText().toString());

        // A number stored with status block gets an alert titled Block from continueWith instead
        // of the code screen.
        stub.addUser(Map.of("phoneNumber", "5550104006", "status", "block"));
        Create_login_Activity login = continueWith("5550104006");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Block", shadowOf((AlertDialog) alert).getTitle().toString());
        assertNull(nextScreen(login));
    }

    @Test
    public void olderScreensOpenAndTheirButtonsWork() throws Exception {
        // IntroActivity's start button leads to the older LoginActivity.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.startButton).performClick();
        assertStarts(LoginActivity.class, nextScreen(intro));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The demo button gets its listener asynchronously, so the click waits for it; signing in
        // this way stores 9000000000.
        TestBackend.waitFor(() -> login.binding.demoLoginButton.hasOnClickListeners());
        login.binding.demoLoginButton.performClick();
        assertStarts(MainActivity.class, nextScreen(login));
        assertEquals("9000000000", SplashActivity.preferences.getString("MobileNumBer", ""));

        CreateAccountActivity create = Robolectric.buildActivity(CreateAccountActivity.class).setup().get();
        create.binding.nameEditText.setText("Meena");
        create.binding.phoneEditText.setText("5550000001");
        create.binding.createAccountButton.performClick();
        // Without the terms checkbox, creating the account is refused by toast.
        assertEquals("Please Click Term & Condition Checkbox", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(create));
        create.binding.termsCheckBox.setChecked(true);
        create.binding.createAccountButton.performClick();
        Intent toOtp = nextScreen(create);
        assertStarts(OtpActivity.class, toOtp);
        assertEquals(4, toOtp.getStringExtra("otp").length());

        // With the activity extra set to login, verifying on OtpActivity leads to MainActivity and
        // stores the number.
        toOtp.putExtra("activity", "login");
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, toOtp).setup().get();
        assertEquals(String.valueOf(toOtp.getStringExtra("otp").charAt(0)), otp.binding.otpDigit1.getText().toString());
        otp.binding.verifyButton.performClick();
        assertStarts(MainActivity.class, nextScreen(otp));
        assertEquals("5550000001", SplashActivity.preferences.getString("MobileNumBer", ""));
    }

    @Test
    public void failedAnswersDoNotCrashAndTheProfileSlidesStopAtDestroy() throws Throwable {
        Intent toProfile = new Intent(context, Create_Login_Profile_Activity.class).putExtra("number", "5550104007");
        ActivityController<Create_Login_Profile_Activity> controller =
                Robolectric.buildActivity(Create_Login_Profile_Activity.class, toProfile).setup();
        Create_Login_Profile_Activity profile = controller.get();
        profile.binding.nameInput.setText("Asha Rao");
        // Every call throws IOException, so submitting reaches the failure toast '4 Error : null'
        // and no screen starts.
        withClient(answering(chain -> { throw new IOException(); }), () -> {
            profile.binding.submitButton.performClick();
            TestBackend.waitFor(() -> "4 Error : null".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertNull(nextScreen(profile));
        // Destroying the activity must take the auto-slide runnable off its handler, so nothing is
        // posted into a destroyed screen.
        controller.destroy();
        assertFalse(profile.handler.hasCallbacks(profile.autoSlideRunnable));

        // Every call gets a 500 with an empty body.
        OkHttpClient serverError = answering(chain -> new okhttp3.Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(500).message("Server Error").body(ResponseBody.create(new byte[0], null)).build());
        AtomicBoolean answered = new AtomicBoolean();
        // The dispatcher calls this once no queued call remains, telling the test that the request
        // has finished.
        serverError.dispatcher().setIdleCallback(() -> answered.set(true));
        Intent toOtp = new Intent(context, OtpActivity.class).putExtra("number", "5550104007").putExtra("otp", "1234");
        withClient(serverError, () -> {
            OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, toOtp).setup().get();
            TestBackend.waitFor(answered::get);
            // Idle delivers whatever the failed call posted to the main thread; the earnings list
            // must stay empty on a server error.
            shadowOf(getMainLooper()).idle();
            assertTrue(otp.freeEarningList.isEmpty());
        });
    }
}
