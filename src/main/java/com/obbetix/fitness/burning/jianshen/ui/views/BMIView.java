/*
 * Hosts an inflated BMI layout that holds an IndicateProgressBar and a status button, and
 * setProgress drives both from one BMI value. A BMI of 0 turns the button into a clickable edit
 * prompt and hides the bar. Any other value shows BMIHelper's status text and the bar. Every
 * constructor stores the context and inflates the views, so the setters work right after
 * construction.
 */
package com.obbetix.fitness.burning.jianshen.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.utils.BMIHelper;

public class BMIView extends RelativeLayout {
    IndicateProgressBar progressBar;
    Button statusButton;
    View.OnClickListener editBtnClickListener;
    Context context;

    private void initViews() {
        // With a null root the inflated view comes back unattached, so addView is what places it
        // inside this layout.
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.bmi_chart_view, null, true);
        addView(viewRoot);
        progressBar = viewRoot.findViewById(R.id.indicate_progress_bar);
        // Touch is turned off so the bar only reflects the value passed in.
        progressBar.setCanTouch(false);
        statusButton = viewRoot.findViewById(R.id.bmi_status_btn);
    }

    public void setOnEditBtnClickListener(OnClickListener onClickListener) {
        editBtnClickListener = onClickListener;
        statusButton.setOnClickListener(onClickListener);
    }

    public void setProgress(float bmi) {
        if (bmi == 0) {
            statusButton.setText(getResources().getText(R.string.bmi_edit_btn_text));
            statusButton.setClickable(true);
            statusButton.setTextColor(getResources().getColor(R.color.bmi_edit_btn_text_color));
            progressBar.setVisibility(GONE);
        } else {
            statusButton.setText(BMIHelper.getBMIStatusText(context, bmi));
            statusButton.setClickable(false);
            statusButton.setTextColor(getResources().getColor(R.color.tv_333));
            progressBar.setVisibility(VISIBLE);
        }

        // Maps BMI 15 to 0 and 40 to 100; 22.5 gives 7.5 * 100 / 25 = 30, and a BMI of 0 still
        // runs through here and gives -60.
        int progress = (int) ((bmi - 15) * 100 / 25);
        progressBar.setProgress(progress);
        progressBar.setBMIProgressText(String.valueOf(bmi));
        invalidate();
    }

    public BMIView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public BMIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public BMIView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }
}
