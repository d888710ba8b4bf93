package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.obbetix.fitness.burning.jianshen.application.FitnessApplication;

public final class ToastUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shows the text on the main thread, whichever thread calls.
     */
    public static void showShort(String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            mainHandler.post(() -> show(text));
        }
    }

    private static void show(String text) {
        Toast.makeText(FitnessApplication.instance.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
