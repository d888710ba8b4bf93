/*
 * A NestedScrollView whose child measuring is replaced; the constructors only pass through to the
 * superclass.
 */
package com.obbetix.fitness.burning.jianshen.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class FitnessNestedScrollView extends NestedScrollView {
    public FitnessNestedScrollView(Context context) {
        super(context);
    }

    /**
     * Passing the specs through unchanged bounds the child's measured height by the same height
     * spec this view received.
     */
    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Measure the child with the parent's specs, ignoring used space and margins
        child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    public FitnessNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitnessNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
