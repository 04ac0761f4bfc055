/*
 * Starts the backend stub once, then on every call points the app's shared preferences and media
 * playback at the current test's application. The other helpers build on that: user stores an
 * account on the stub, and startMain opens MainActivity as that user and waits for its pages. open
 * follows a click to the screen it starts, and waitFor pumps the main looper while backend answers
 * arrive from network threads.
 */
package com.belvinia.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import backend.BackendStub;

import com.belvinia.app.Fragments.FragmentSpin;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host around the app in the tests: the backend stand-in from stubs/ on 127.0.0.1 (one per test
 * sandbox, started before the app's controllers are built, which read its URLs from system properties),
 * Retrofit calling back on the main looper as on a device, and a media player whose sounds end.
 */
public final class TestBackend {
    private static BackendStub stub;

    /**
     * Synchronized on the class, so concurrent first calls cannot create two stubs; later calls
     * reuse the running one.
     */
    public static synchronized BackendStub start() throws Exception {
        if (stub == null) {
            stub = new BackendStub();
            stub.start(0);
            stub.setSystemProperties();
            // Retrofit picks its callback executor (the main looper on Android) from java.vm.name.
            String vm = System.getProperty("java.vm.name");
            // Loading retrofit2.Platform while java.vm.name reads Dalvik makes its one-time
            // platform check choose Android, and so the main looper. This works only if nothing
            // has loaded that class before, and finally restores the real value even if loading
            // fails.
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform");
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
        // Every source reports a 300 ms duration and no preparation delay, so sounds end and
        // prepare succeeds for any URL.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Runs on every call, not only the first, because each test gets a new application and
        // SplashActivity's static fields must point at its preferences.
        SplashActivity.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.gamehubcrownking.app", 0);
        SplashActivity.editor = SplashActivity.preferences.edit();
        // the daily free dialogs as a user leaves them after the first day
        SplashActivity.editor.putBoolean("ShowDdfweeailyFreeDialogshd", false).putBoolean("SpinDialog", false).commit();
        return stub;
    }

    /** Stores a user on the stand-in: these fields (key, value, ...) over a new account's. */
    public static Map<String, String> user(String phone, String... fields) {
        Map<String, String> u = new HashMap<>(Map.of("phoneNumber", phone, "userName", "User " + phone,
                "referralCode", "REF" + phone, "combination", "Combination1"));
        // Fields come in key-value pairs and later ones replace the defaults, e.g. ("earning",
        // "600") adds an earning; an odd count ends in ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) u.put(fields[i], fields[i + 1]);
        return stub.addUser(u);
    }

    /** MainActivity as the stored number's user opens it, in English, its data and tabs loaded from the stand-in. */
    public static MainActivity startMain(String phone) throws Exception {
        return startMain(phone, true);
    }

    public static MainActivity startMain(String phone, boolean english) throws Exception {
        SplashActivity.editor.putString("MobileNumBer", phone).putBoolean("ISTHISlangujcongnnection", english).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns only once the pager adapter exists and the FragmentSpin page has its view.
        waitFor(() -> a.pagerAdapter != null && page(a, FragmentSpin.class) != null);
        return a;
    }

    /** The stand-in's APPDATA values that tests change, as stubs/backend-data.properties starts them. */
    private static final Map<String, String> APP_DATA_START = Map.of("demo", "0", "paymode", "upi", "payUPI", "yes",
            "vipprice", "499", "dep5", "499", "depgame5", "150");

    /** MainActivity loaded while the stand-in's APPDATA holds these values; the start values are put back after. */
    public static MainActivity startMainWith(Map<String, String> appData, String phone) throws Exception {
        appData.forEach(stub::setAppData);
        try {
            return startMain(phone);
        } finally {
            // Runs even if startMain fails; keys set in appData but absent from APP_DATA_START are
            // not put back.
            APP_DATA_START.forEach(stub::setAppData);
        }
    }

    /** MainActivity's page of this type, once it has its view. */
    public static <F extends Fragment> F page(MainActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of the type that has a view, or null, which startMain's
            // waitFor simply polls past.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** Presses the view and creates the screen that it starts, from the started intent. */
    public static <A extends Activity> A open(Activity from, View button, Class<A> type) throws Exception {
        button.performClick();
        // The click may start the screen only after a backend answer, hence the wait; peek leaves
        // the intent in place and get then takes it, so a later call sees the next one.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Runs the main looper until the condition holds, the answers of the stand-in included. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Idles once before checking, so a condition met by work already posted needs no sleep;
        // each 10 ms sleep lets network threads post answers, and the final assert fails the test
        // after 10 s.
        long deadline = System.currentTimeMillis() + 10_000;
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue("condition not reached in 10 s", condition.getAsBoolean());
    }
}
