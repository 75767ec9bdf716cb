package com.ralterix.android.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public final class MySmartRecyclerView extends RecyclerView {
    public MySmartRecyclerView(Context context) {
        this(context, null);
    }

    public MySmartRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Fills the parent's height instead of measuring the content height.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            // Height takes the parent's current laid-out height; before the parent's first layout
            // (height 0) it follows the height spec. Width follows the width spec.
            int height = ((ViewGroup) parent).getHeight();
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    height > 0 ? height : getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }
    }
}
