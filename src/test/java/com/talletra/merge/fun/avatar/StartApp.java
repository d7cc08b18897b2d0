package com.talletra.merge.fun.avatar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not a test; surefire's default includes skip it): {@code mvn test -Dtest=StartApp}.
 * Runs the app the way the launcher does: the Application from the manifest, the launcher activity from its
 * MAIN/LAUNCHER intent, the main looper idled, then each activity the app starts, in turn. Prints each screen's
 * activity (and where a screen stopped) and writes a PNG of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + app.getClass().getName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Deque<Intent> intents = new ArrayDeque<>();
        intents.add(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (int screen = 1; !intents.isEmpty() && screen <= MAX_SCREENS; screen++) {
            Intent intent = intents.poll();
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            String stop = "";
            try {
                controller.setup();
                idle(2000);
            } catch (Throwable t) {
                stop = "  stopped: " + t + " at " + t.getStackTrace()[0];
            }
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            save(controller.get(), png);
            System.out.println("[start] screen " + screen + ": " + type.getName() + " -> " + png + stop);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) {
                    intents.add(next);
                }
            }
        }
    }

    /** Lets the main looper (its clock moved on) and the app's background work run for a while. */
    private static void idle(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
