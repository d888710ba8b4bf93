/*
 * Converts dp to pixels by scaling with the screen density and rounding to the nearest pixel, so
 * 10dp at density 2.75 becomes 27.5 + 0.5 = 28.
 */
package unnamed;

import android.content.Context;

public final class DisplayUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
