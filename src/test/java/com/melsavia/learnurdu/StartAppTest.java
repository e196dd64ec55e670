/*
 * Checks the start of the app: it resolves the manifest's launcher activity, starts it, and
 * follows it to the main screen. The looper runs 1.5 s of virtual time before the splash finishes
 * and hands over. The main screen is then built from the started intent and drawn, using native
 * graphics, into a bitmap.
 */
package com.melsavia.learnurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: the launcher activity the manifest declares hands over to the main screen after
 * 1.5 s, and a picture of that screen is saved as target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTestCase {

    @Test
    public void launcherShowsSplashThenMainScreen() throws Exception {
        // getLaunchIntentForPackage resolves the activity that the manifest marks as the MAIN
        // LAUNCHER entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        assertEquals(SplashActivity.class, launcher);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Back during the splash does not close it.
        splash.onBackPressed();
        assertTrue(!splash.isFinishing());
        // Runs the main looper's tasks that fall due within 1.5 s of virtual time, which includes
        // the hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Passing the started intent gives the main screen the same extras the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        // createBitmap needs a width and height above zero, so the decor view must have a size by
        // now.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen drawn to " + file.getAbsolutePath());
    }
}
