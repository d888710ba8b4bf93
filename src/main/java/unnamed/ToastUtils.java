/*
 * Shows a short toast with the given text, using the application object as context.
 */
package unnamed;

import android.widget.Toast;

import com.obbetix.fitness.burning.jianshen.application.FitnessApplication;

public final class ToastUtils {

    public static void showShort(String text) {
        Toast.makeText(FitnessApplication.instance, text, Toast.LENGTH_SHORT).show();
    }
}
