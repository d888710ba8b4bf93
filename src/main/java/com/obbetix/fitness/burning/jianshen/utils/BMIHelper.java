/*
 * Computes BMI from pounds and inches, maps a BMI to a status string, converts units, and shows a
 * bottom popup for entering weight or height. The popup has three NumberPickers, for the whole
 * number, the tenths digit and a unit label, filled from the pickerData row that USER_BMI chooses.
 * Confirming writes the value to UserManager and calls the matching listener method. The window
 * then dismisses, which restores the activity background alpha and reports the mode. ctx must be
 * an Activity, since it is cast for the dimming calls.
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

import unnamed.UserManager;

public class BMIHelper {

    /**
     * Converts pounds to kg and inches to metres, then rounds kg per square metre to one decimal.
     * For example, 154 lb and 70 in give 69.85 kg over 1.778 m squared, about 22.097, which rounds
     * to 22.1.
     */
    public static double calculateBMI(double weight, double height) {
        double w_kg = weight / 2.2046; //pounds to kg
        height = height * 0.0254; //inch to m
        return Math.round(w_kg / height / height * 10d) / (double)10;
    }
    /**
     * The bands are: below 18.5 thin, 18.5 to under 25 normal, 25 to under 30 heavier, and 30 to
     * under 40 obesity. Anything else is over, NaN included, since every comparison on it fails.
     */
    public static String getBMIStatusText(Context context, float BMI) {
        String status = context.getString(R.string.bmi_status_thin);
        if (BMI < 18.5) {
            status = context.getString(R.string.bmi_status_thin);
        } else if (BMI >= 18.5 && BMI < 25) {
            status = context.getString(R.string.bmi_status_normal);
        } else if (BMI >= 25 && BMI < 30) {
            status = context.getString(R.string.bmi_status_heavier);
        } else if (BMI >= 30 && BMI < 40) {
            status = context.getString(R.string.bmi_status_obesity);
        } else {
            status = context.getString(R.string.bmi_status_over);
        }
        return status;
    }

    /**
     * 70 kg gives 154.35 pounds.
     */
    public static double kgToPounds(double kg) {
        return kg * 2.205;
    }

    /**
     * 180 cm gives about 70.87 inches.
     */
    public static double cmTpInch(double cm) {
        return cm / 2.54;
    }

    public static void showSelectDialog(Context ctx, USER_BMI switchMode, View parentView, UserManager userManager, BMISettingListener l) {
        // Rows are indexed by USER_BMI and hold title, maximum, minimum, default and unit labels.
        // Weight runs 35 to 150 and starts at 70 kg; height runs 140 to 230 and starts at 180 cm.
        Object[][] pickerData = {
                {
                        ctx.getString(R.string.user_weight), 150, 35, 70, new String[] {ctx.getString(R.string.unit_kg)}
                },
                {
                        ctx.getString(R.string.user_height), 230, 140, 180, new String[] {ctx.getString(R.string.unit_cm)}
                },
        };
        View popupView = LayoutInflater.from(ctx).inflate(R.layout.layout_picker, null);
        ((TextView)popupView.findViewById(R.id.title_picker)).setText((String)pickerData[switchMode.getIndex()][0]);
        Button btnCancel = popupView.findViewById(R.id.btn_cancel_picker);
        Button btnConfirm = popupView.findViewById(R.id.btn_confirm_picker);
        NumberPicker picker1 = popupView.findViewById(R.id.picker1);
        picker1.setWrapSelectorWheel(false);
        // NumberPicker's text colour and size setters exist only from Android Q, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker1.setTextColor(ctx.getResources().getColor(R.color.tv_999, null));
            picker1.setTextSize(ctx.getResources().getDimension(R.dimen.picker_tv_size));
        }
        picker1.setMaxValue((int)pickerData[switchMode.getIndex()][1]);
        picker1.setMinValue((int)pickerData[switchMode.getIndex()][2]);
        picker1.setValue((int)pickerData[switchMode.getIndex()][3]);//默认值
        NumberPicker picker2 = popupView.findViewById(R.id.picker2);
        // The second picker holds the tenths digit, shown with a leading point, so 5 reads ".5".
        picker2.setFormatter(value -> "." + value);
        picker2.setWrapSelectorWheel(false);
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
        String[] dicplay = (String[]) pickerData[switchMode.getIndex()][4];
        picker3.setDisplayedValues(dicplay);
        picker3.setMaxValue(0);
        picker3.setMinValue(dicplay.length - 1);
        picker3.setMaxValue(0);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; true makes the window
        // focusable.
        PopupWindow popupWindow = new PopupWindow(popupView, -1, -2, true);
        popupWindow.setOnDismissListener(() -> {
            StatusBarUtils.changedBgAlpha((Activity)ctx, 1.0f);
            if (l != null) {
                l.onPopupWindowDismiss(switchMode);
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        //设置popWindow弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.showPopupAnimation);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        StatusBarUtils.changedBgAlpha((Activity)ctx, 0.5f);
        btnCancel.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        btnConfirm.setOnClickListener(v -> {
            // The whole and tenths picks are joined as text and added: 70 and 5 give 70 + 0.5 =
            // 70.5, stored in the units the picker shows.
            float v1 = picker1.getValue() + Float.valueOf("0." + picker2.getValue());
            if (switchMode.getIndex() == 0) {//weight
                userManager.setUserWeight(v1);
                if (l != null) {
                    l.onWeightSettingConfirm();
                }
            } else {
                userManager.setUserHeight(v1);
                if (l != null) {
                    l.onHeightSettingConfirm();
                }
            }
            // Dismissing here runs the dismiss listener, so onPopupWindowDismiss follows the
            // confirm callback.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
    }

    public enum USER_BMI {
        WEIGHT(0),
        HEIGHT(1);

        USER_BMI(int index) {
            this.index = index;
        }

        int index;

        public int getIndex() {
            return index;
        }
    }

    public interface BMISettingListener {
        public void onPopupWindowDismiss(USER_BMI bmiSwitchMode);
        public void onWeightSettingConfirm();
        public void onHeightSettingConfirm();
    }
}
