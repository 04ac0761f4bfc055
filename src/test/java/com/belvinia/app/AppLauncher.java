/*
 * Walks the app as a user launching it would. The activity from the package's launch intent is
 * built and set up, then the main looper is advanced in steps until that screen asks to start
 * another, which becomes the next one built. Each screen is drawn to a PNG before moving on. The
 * walk ends when a screen starts nothing within five seconds, or after eight screens.
 */
package com.belvinia.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the backend stand-in on 127.0.0.1, then the launcher activity that the manifest
 * names, followed through the screens the app opens by itself; each screen's class name is printed and its
 * picture saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void startsFromTheLauncher() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> reached = new ArrayList<>();
        // The limit of eight stops screens that keep opening each other from looping forever.
        while (next != null && reached.size() < 8) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("activity: " + type.getName());
            reached.add(type.getSimpleName());
            // the screen runs by itself (sounds, timers, the stand-in's answers) until it opens another one
            next = null;
            // Each pass sleeps 20 ms of real time so other threads, such as the stub's answers,
            // can progress, then advances the main looper 100 ms so delayed posts and timers fire.
            for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() == null) next = null; // another app's screen
            }
            // Numbered from reached.size after the add, so the first screen is saved as 01-<simple
            // name>.png.
            save(activity, String.format("target/screens/%02d-%s.png", reached.size(), type.getSimpleName()));
        }
        // More than one entry means the launcher screen opened at least one other screen of the
        // app.
        assertTrue("the launcher opened no screen of the app: " + reached, reached.size() > 1);
    }

    private static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps the size at least 1x1, because createBitmap rejects a zero width or
        // height from a view not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
