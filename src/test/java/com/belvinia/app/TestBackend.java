package com.belvinia.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendStub;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host around the app in the tests: the backend stand-in from stubs/ on 127.0.0.1 (one per test
 * sandbox, started before the app's controllers are built, which read its URLs from system properties),
 * Retrofit calling back on the main looper as on a device, and a media player whose sounds end.
 */
public final class TestBackend {
    private static BackendStub stub;

    public static synchronized BackendStub start() throws Exception {
        if (stub == null) {
            stub = new BackendStub();
            stub.start(0);
            stub.setSystemProperties();
            // Retrofit picks its callback executor (the main looper on Android) from java.vm.name.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform");
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        return stub;
    }

    /** Runs the main looper until the condition holds, the answers of the stand-in included. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue("condition not reached in 10 s", condition.getAsBoolean());
    }
}
