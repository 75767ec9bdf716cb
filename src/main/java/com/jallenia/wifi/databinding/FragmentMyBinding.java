/*
 * View binding for the My tab layout. bind casts the root to ScrollView, and the private
 * constructor looks up every other field under it by id. bindView calls the static bind(View) by
 * reflection, so its name and signature must stay as they are.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jallenia.wifi.R;

public final class FragmentMyBinding {
    public final ScrollView root;
    public final View statusBarView;
    public final ImageView ivAvatar;
    public final TextView loginPrompt;
    public final TextView tvNickname;
    public final FrameLayout trafficRestrictionContainer;
    public final TextView rewardAdItem;
    public final TextView wifiGuardItem;
    public final TextView speedTestItem;
    public final TextView ipToolItem;
    public final TextView captureItem;
    public final TextView messagesItem;
    public final TextView feedbackItem;
    public final TextView aboutItem;
    public final FrameLayout adView;

    /**
     * Each findViewById result is cast to the field's type, so a view of another class under that
     * id throws ClassCastException while binding. A missing id leaves the field null.
     */
    private FragmentMyBinding(ScrollView root) {
        this.root = root;
        this.statusBarView = root.findViewById(R.id.statusBarView);
        this.ivAvatar = root.findViewById(R.id.ivAvatar);
        this.loginPrompt = root.findViewById(R.id.loginPrompt);
        this.tvNickname = root.findViewById(R.id.tvNickname);
        this.trafficRestrictionContainer = root.findViewById(R.id.trafficRestrictionContainer);
        this.rewardAdItem = root.findViewById(R.id.rewardAdItem);
        this.wifiGuardItem = root.findViewById(R.id.wifiGuardItem);
        this.speedTestItem = root.findViewById(R.id.speedTestItem);
        this.ipToolItem = root.findViewById(R.id.ipToolItem);
        this.captureItem = root.findViewById(R.id.captureItem);
        this.messagesItem = root.findViewById(R.id.messagesItem);
        this.feedbackItem = root.findViewById(R.id.feedbackItem);
        this.aboutItem = root.findViewById(R.id.aboutItem);
        this.adView = root.findViewById(R.id.adView);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static FragmentMyBinding bind(View view) {
        // A root that is not a ScrollView throws ClassCastException here.
        return new FragmentMyBinding((ScrollView) view);
    }
}
