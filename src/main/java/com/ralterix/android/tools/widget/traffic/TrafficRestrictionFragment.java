/*
 * A fragment showing a padded title taken from its arguments; newInstance is how it gets those
 * arguments.
 */
package com.ralterix.android.tools.widget.traffic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The traffic-restriction card; it shows its title.
 */
public class TrafficRestrictionFragment extends Fragment {
    private static final String ARG_TITLE = "title";

    /**
     * @param extras further arguments for the fragment, or null
     */
    public static TrafficRestrictionFragment newInstance(String title, Bundle extras) {
        // Copying extras leaves the caller's bundle untouched, and a title key already in extras
        // is overwritten.
        Bundle args = extras == null ? new Bundle() : new Bundle(extras);
        args.putString(ARG_TITLE, title);
        TrafficRestrictionFragment fragment = new TrafficRestrictionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        // requireArguments throws for an instance made without arguments. The arguments are
        // restored with the fragment after recreation.
        title.setText(requireArguments().getString(ARG_TITLE));
        title.setPadding(32, 24, 32, 24);
        return title;
    }
}
