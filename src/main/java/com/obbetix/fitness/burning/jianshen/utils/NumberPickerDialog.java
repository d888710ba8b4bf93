/*
 * Shows the same bottom weight or height picker popup as BMIHelper, but with fixed English labels,
 * an int mode and no storage: the confirmed value is only handed to PickerResultListener. While
 * the popup is open, the activity background is dimmed to 0.5 and the status bar mode is set to
 * false. The dismiss listener restores alpha 1.0 and mode true. ctx must be an Activity because of
 * those casts.
 */
package com.obbetix.fitness.burning.jianshen.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.envelope.app.i4.R;

public class NumberPickerDialog {

    /**
     * Returns a new, stateless instance on every call.
     */
    public static NumberPickerDialog getInstance() {
        return new NumberPickerDialog();
    }

    /**
     * mode selects the pickerData row, 0 for weight and 1 for height; any other value is out of
     * the array's range.
     */
    public void showSelectDialog(Context ctx, int mode, View parentView, PickerResultListener l) {
        // Each row holds title, maximum, minimum, default and unit label. Weight runs 35 to 150
        // and starts at 70; height runs 140 to 230 and starts at 180.
        Object[][] pickerData = {
                {
                        "Weight", 150, 35, 70, new String[] {"kg"}
                },
                {
                        "Height", 230, 140, 180, new String[] {"cm"}
                },
        };
        View popupView = LayoutInflater.from(ctx).inflate(R.layout.layout_picker, null);
        ((TextView)popupView.findViewById(R.id.title_picker)).setText((String)pickerData[mode][0]);
        Button btnCancel = popupView.findViewById(R.id.btn_cancel_picker);
        Button btnConfirm = popupView.findViewById(R.id.btn_confirm_picker);
        NumberPicker picker1 = popupView.findViewById(R.id.picker1);
        picker1.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker1.setTextColor(ctx.getResources().getColor(R.color.tv_999, null));
            picker1.setTextSize(ctx.getResources().getDimension(R.dimen.picker_tv_size));
        }
        picker1.setMaxValue((int)pickerData[mode][1]);
        picker1.setMinValue((int)pickerData[mode][2]);
        picker1.setValue((int)pickerData[mode][3]);//默认值
        NumberPicker picker2 = popupView.findViewById(R.id.picker2);
        picker2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Shows the tenths digit with a leading point, so 3 reads ".3".
                return "." + value;
            }
        });
        picker2.setWrapSelectorWheel(false);
        // NumberPicker's text colour and size setters exist only from Android Q, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker2.setTextColor(ctx.getResources().getColor(R.color.tv_999, null));
            picker2.setTextSize(ctx.getResources().getDimension(R.dimen.picker_tv_size));
        }
        picker2.setMaxValue(9);
        picker2.setMinValue(0);
        picker2.setValue(0);//默认值
        NumberPicker picker3 = popupView.findViewById(R.id.picker3);
        picker3.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker3.setTextColor(ctx.getResources().getColor(R.color.tv_999, null));
            picker3.setTextSize(ctx.getResources().getDimension(R.dimen.picker_tv_size));
        }
        String[] dicplay = (String[]) pickerData[mode][4];
        picker3.setDisplayedValues(dicplay);
        picker3.setMaxValue(0);
        picker3.setMinValue(dicplay.length - 1);
        picker3.setMaxValue(0);
        PopupWindow popupWindow = new PopupWindow(popupView, -1, -2, true);
        // Runs on every dismissal, whether from cancel, confirm or a touch outside, so the dimming
        // and status bar change are undone in each case.
        popupWindow.setOnDismissListener(() -> {
            StatusBarUtils.changedBgAlpha((Activity)ctx, 1.0f);
            StatusBarUtils.setStatusBarMode((Activity)ctx, true);
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        //设置popWindow弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.showPopupAnimation);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        StatusBarUtils.changedBgAlpha((Activity)ctx, 0.5f);
        StatusBarUtils.setStatusBarMode((Activity)ctx, false);
        btnCancel.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        btnConfirm.setOnClickListener(v -> {
            // 180 and 0 give 180.0; 70 and 5 give 70.5.
            float v1 = picker1.getValue() + Float.valueOf("0." + picker2.getValue());
            // With no listener the value is dropped, but the window still closes.
            if (l != null) {
                if (mode == 0) {//weight
                    l.getUserWeight(v1);
                } else {
                    l.getUserHeight(v1);
                }
            }
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Exactly one method is called per confirm, chosen by mode; values are in kg or cm, as the
     * labels show.
     */
    public interface PickerResultListener {
        public void getUserWeight(float weight);
        public void getUserHeight(float height);
    }
}
