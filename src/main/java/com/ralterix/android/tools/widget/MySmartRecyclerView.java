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
            // Height ignores the spec i2 and takes the parent's current laid-out height, which is
            // 0 before the parent's first layout. Width follows spec i.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), i), ((ViewGroup) parent).getHeight());
        }
    }
}
