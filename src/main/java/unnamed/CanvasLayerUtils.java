/*
 * Wraps Canvas.saveLayerAlpha so callers have one entry point across Android versions: above
 * Lollipop the overload without flags is used, otherwise the overload taking Canvas.ALL_SAVE_FLAG.
 * Both overloads return the save count, which can later be passed to restoreToCount.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

/**
 * 描述: Canvas api工具类
 */
public class CanvasLayerUtils {

    private CanvasLayerUtils() {
    }

    public static int saveLayerAlpha(Canvas canvas, RectF bounds, int alpha) {
        // The test is strictly greater, so API 21 itself still takes the call with the flag.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(bounds, alpha);
        } else {
            return canvas.saveLayerAlpha(bounds, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }

    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right,
                                     float bottom, int alpha) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }
}
