// Stand-in for the title bar library (com.wuhenzhizao.titlebar): a bar with a custom left view and a centred title.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.envelope.app.i4.R;

/**
 * A horizontal bar. app:leftCustomView is a layout inflated at its left (getLeftCustomView returns
 * it, or null without one); app:centerText is shown in its middle.
 */
public class CommonTitleBar extends RelativeLayout {
    private View leftCustomView;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        int leftLayout = array.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0);
        CharSequence centerText = array.getText(R.styleable.CommonTitleBar_centerText);
        array.recycle();
        if (leftLayout != 0) {
            leftCustomView = LayoutInflater.from(context).inflate(leftLayout, this, false);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(ALIGN_PARENT_START);
            params.addRule(CENTER_VERTICAL);
            addView(leftCustomView, params);
        }
        if (centerText != null) {
            TextView title = new TextView(context);
            title.setText(centerText);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(18);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(title, params);
        }
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }
}
