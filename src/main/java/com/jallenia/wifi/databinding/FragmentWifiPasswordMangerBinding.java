/*
 * View binding for the password manager layout. bindView reaches it through its static bind(View),
 * which requires a LinearLayout root.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wifi.R;

public final class FragmentWifiPasswordMangerBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final TextView mustAddAny;
    public final LinearLayout emptyView;
    public final FrameLayout mustAdFl;

    private FragmentWifiPasswordMangerBinding(LinearLayout root, RecyclerView recyclerView, TextView mustAddAny, LinearLayout emptyView, FrameLayout mustAdFl) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.mustAddAny = mustAddAny;
        this.emptyView = emptyView;
        this.mustAdFl = mustAdFl;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentWifiPasswordMangerBinding bind(View view) {
        // Each found view is cast to the type of its constructor parameter, so a mismatched view
        // class fails here; a missing id passes null.
        return new FragmentWifiPasswordMangerBinding((LinearLayout) view, view.findViewById(R.id.recyclerView), view.findViewById(R.id.mustAddAny),
                view.findViewById(R.id.emptyView), view.findViewById(R.id.mustAdFl));
    }
}
