/*
 * Runs the app by hand rather than asserting anything. It starts the test AppServer with one
 * seller account and launches the app from its launcher intent. For up to two screens it builds
 * each activity, prints the visible texts of its view tree and writes a PNG of its decor view
 * under target/. Each next screen comes from the next started intent that names a component, and
 * the server is stopped at the end.
 */
package com.pelbera.payAppLite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbera.core.model.types.CpMemberType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.AppServer;

import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): starts the server stand-in with the
 * seller account seller01 / pass1234, starts the app from its launcher entry pointed at that
 * server, prints what each screen it opens shows and writes target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer server = TestSupport.startServer();
        server.store.addMember(CpMemberType.SELLER, "seller01", "pass1234", "행복상점", "01012345678");
        System.out.println("Server stand-in at " + server.url() + "; log in as seller01 / pass1234");
        // The launch intent is the one the package manager gives for the app's own package, that
        // is, its launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent next = launch;
        // The loop stops after two screens, or earlier when no started intent with a component
        // follows.
        for (int screen = 1; screen <= 2 && next != null; screen++) {
            // The activity class is loaded from the intent's component name; asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            TestSupport.await(() -> false);
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen " + screen + ": " + type.getSimpleName());
            print(root);
            // Width and height are raised to at least 1 because Bitmap.createBitmap rejects a zero
            // size, which a view that was never laid out would give.
            Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/screen-" + screen + ".png")) {
                // The quality value is ignored for PNG, which is lossless.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Intents without a component are skipped because no class name can be read from them
            // to build a screen.
            do {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (next != null && next.getComponent() == null);
        }
        server.stop();
    }

    /**
     * Walks the tree depth first and prints each non-empty TextView text with a fixed two-space
     * indent. Buttons and EditTexts are printed too, since they are TextViews. A view that is not
     * VISIBLE is skipped together with its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
