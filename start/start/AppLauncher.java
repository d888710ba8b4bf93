/*
 * Walks through the app's screens in order. It starts a LeanCloudServer with its default data,
 * then builds each activity from the intent the previous screen started. The walk ends when a
 * screen starts nothing or after the tenth screen. The server is stopped in finally even if a
 * screen throws.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.leancloud.LeanCloudServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric as Android would: the Application, then the manifest's LAUNCHER
 * activity, its looper, and each activity it starts. For every screen it prints the class and the
 * visible texts and saves a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        LeanCloudServer server = new LeanCloudServer(3000, LeanCloudServer.DEFAULT_DATA).start();
        try {
            SCREENS.mkdirs();
            // Limiting the query to the app's own package keeps other packages' launcher
            // activities out of the list; the first match is used.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> launchers = RuntimeEnvironment.getApplication()
                    .getPackageManager().queryIntentActivities(main, 0);
            // setClassName changes main itself, so main and next are the same intent from here on.
            Intent next = main.setClassName(main.getPackage(), launchers.get(0).activityInfo.name);
            for (int screen = 1; next != null && screen <= 10; screen++) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Passing the intent lets the activity read the extras its predecessor put into
                // it.
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                settle();
                show(screen, activity.getWindow().getDecorView(), type.getName());
                // getLatestDialog is not tied to this activity; the isShowing check skips a dialog
                // that was already dismissed.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    show(screen, dialog.getWindow().getDecorView(), type.getName() + " dialog");
                }
                // Takes the intent out of the activity's started queue; null ends the loop.
                next = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until the remote answer (on a background thread) has been delivered. */
    private static void settle() throws InterruptedException {
        // Unlike idleUntil, this always runs all 30 rounds, each advancing the looper 100 ms and
        // sleeping 100 ms of real time, about 3 s per screen.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    private static void show(int screen, View root, String name) throws IOException {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + screen + ": " + name);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // A view not yet measured has a width or height of 0, and Bitmap.createBitmap rejects zero
        // sizes, so the bitmap is at least 1 by 1.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Keeps the simple class name and turns spaces into dashes, so "…ui.splash.SplashActivity
        // dialog" on screen 2 becomes 2-SplashActivity-dialog.png.
        File file = new File(SCREENS, screen + "-" + name.substring(name.lastIndexOf('.') + 1).replace(' ', '-') + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
