/*
 * Shows a dialog centred over a transparent window. The Builder makes the dialog at once, so the
 * animation and cancelable flag apply immediately, while the content view and size are applied
 * only in create().
 */
package com.obbetix.fitness.burning.jianshen.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.envelope.app.i4.R;

/**
 * A dialog centred on the screen over a transparent window, built from a layout.
 */
public class CenterDialog extends Dialog {

    private CenterDialog(Context context) {
        super(context, R.style.CenterDialog);
    }

    public static class Builder {
        private final Context context;
        private final CenterDialog dialog;
        private View contentView;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
            // There is one dialog per Builder; create returns this same instance each time.
            this.dialog = new CenterDialog(context);
        }

        public Builder addDefaultAnimation() {
            dialog.getWindow().setWindowAnimations(R.style.CenterDialogAnimation);
            return this;
        }

        public Builder setContentView(int layoutRes) {
            // Inflating with no parent drops the root's layout size, so the window size comes from
            // setWidthAndHeight instead (WRAP_CONTENT by default).
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            // The view is found in the inflated layout, so setContentView must run first;
            // otherwise contentView is null and this throws.
            contentView.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CenterDialog create() {
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            // A colour of 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.CENTER);
            window.setLayout(width, height);
            return dialog;
        }
    }
}
