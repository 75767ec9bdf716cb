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
    public void onMeasure(int i, int i2) {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            // Height takes the parent's current laid-out height; before the parent's first layout
            // (height 0) it follows spec i2. Width follows spec i.
            int height = ((ViewGroup) parent).getHeight();
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), i),
                    height > 0 ? height : getDefaultSize(getSuggestedMinimumHeight(), i2));
        }
    }
}
