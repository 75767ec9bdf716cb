/*
 * View binding for activity_main, which bindView reaches through its static bind(View). The root
 * must be a LinearLayout, and container and tabBar are looked up by id, each null when absent.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jallenia.wifi.R;

public final class ActivityMainBinding {
    public final LinearLayout root;
    public final FrameLayout container;
    public final LinearLayout tabBar;

    private ActivityMainBinding(LinearLayout root, FrameLayout container, LinearLayout tabBar) {
        this.root = root;
        this.container = container;
        this.tabBar = tabBar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding bind(View view) {
        return new ActivityMainBinding((LinearLayout) view, view.findViewById(R.id.container), view.findViewById(R.id.tabBar));
    }
}
