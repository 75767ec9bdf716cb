/*
 * Declares the live operations: holders and views to create, a live to start, show, hide, attach
 * and release, a listener for events, and two LiveData streams per view. Every call goes through
 * one of these methods, so this interface is where live work can be swapped or faked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPWidgetFactory;

/**
 * The live calls that LiveServiceProxy forwards to the live SDK's bridge.
 */
public interface LiveBridge {

    LiveHolder createLiveHolder(Context context, String s, String s1);

    void startLive(View view, String s, String s1, String s2, String s3, boolean b, boolean b1, boolean b2);

    void showEntrance(Context context, IDPWidgetFactory.ILiveEntranceCallback iLiveEntranceCallback);

    void setListener(LiveListener listener);

    void setLiveVisible(View view, boolean b);

    /**
     * A boolean query with no side effects, unlike initLive, which takes the SDK's LiveConfig.
     */
    boolean isLiveInitialized();

    /**
     * Whether the live in view is playing.
     */
    LiveData<Boolean> getLiveStatus(View view);

    /**
     * This returns a LiveData of its own, as getLiveStatus does; both are keyed by the view passed
     * in.
     */
    LiveData<Boolean> observeLive(View view);

    View createLiveView(Context context, int i, int i1);

    void releaseLive(View view);

    View createEntranceView(Context context, String s, int i, int i1, int i2);

    void initLive(DPSdkConfig.LiveConfig config, Context context);

    void attachView(View view);
}
