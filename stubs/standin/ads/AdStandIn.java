package standin.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad service, which is not rebuilt here: a feed ad is a plain placeholder view put
 * into the container, and a reward ad grants its reward at once.
 */
public final class AdStandIn {
    private static final String TAG = "AdStandIn";

    public static void showFeed(ViewGroup container) {
        TextView ad = new TextView(container.getContext());
        ad.setText("广告");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x8E, 0x24, 0xAA));
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight(120);
        container.removeAllViews();
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Log.d(TAG, "feed ad shown");
    }

    public static void showReward(Activity activity, boolean showLoading, String scene, Runnable onReward) {
        Log.d(TAG, "reward ad granted, scene " + scene + ", loading " + showLoading);
        onReward.run();
    }
}
