/*
 * Implements the live-service interface by forwarding each call to a LiveBridge built through
 * reflection from a class name when this class is initialized. If that reflection fails, bridge
 * stays null, and every method then does nothing or returns null or false. instance is one shared
 * proxy. Each method copies bridge into a local before the null check, so the reference that was
 * checked is the one that gets called even if the public field is reassigned.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPLiveService;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class LiveServiceProxy implements IDPLiveService, LiveBridge {

    /**
     * Public and mutable: the static initializer sets it, but other code may replace it or set it
     * to null.
     */
    public static LiveBridge bridge;

    static {
        // A ReflectException is swallowed, so a missing or unconstructible bridge class only
        // leaves bridge null. Other exceptions are not caught here.
        try {
            bridge = (LiveBridge) Reflector.onClass("com.bytedance.sdk.dp.DPLiveInnerBridge")
                    .create().get();
        } catch (Reflector.ReflectException e) {
            // ignore
        }
    }

    /**
     * Declared after the static block, so bridge is already set when the shared instance is
     * created.
     */
    public static LiveServiceProxy instance = new LiveServiceProxy();

    @Override
    public LiveHolder createLiveHolder(Context context, String s, String s1) {
        // Read once into a local so the null check and the call use the same reference.
        LiveBridge it = bridge;
        if (it == null) {
            return null;
        }
        return it.createLiveHolder(context, s, s1);
    }

    @Override
    public void startLive(View view, String s, String s1, String s2, String s3, boolean b, boolean b1, boolean b2) {
        LiveBridge it = bridge;
        if (it == null) {
            return;
        }
        it.startLive(view, s, s1, s2, s3, b, b1, b2);
    }

    @Override
    public void showEntrance(Context context, IDPWidgetFactory.ILiveEntranceCallback iLiveEntranceCallback) {
        LiveBridge it = bridge;
        if (it == null) {
            return;
        }
        it.showEntrance(context, iLiveEntranceCallback);
    }

    @Override
    public void setListener(LiveListener listener) {
        LiveBridge it = bridge;
        if (it == null) {
            return;
        }
        it.setListener(listener);

    }

    @Override
    public void setLiveVisible(View view, boolean b) {
        LiveBridge it = bridge;
        if (it == null) {
            return;
        }
        it.setLiveVisible(view, b);
    }

    @Override
    public boolean isLiveInitialized() {
        LiveBridge it = bridge;
        if (it == null) {
            return false;
        }
        // Only this entry point logs the result; isLiveInited asks the bridge the same question
        // without logging.
        boolean res = it.isLiveInitialized();
        LogUtil.log("RLiveHelper", "isLiveInitialized: " + res);
        return res;
    }

    @Override
    public LiveData getLiveStatus(View view) {
        LiveBridge it = bridge;
        if (it == null) {
            return null;
        }
        return it.getLiveStatus(view);
    }

    @Override
    public LiveData observeLive(View view) {
        LiveBridge it = bridge;
        if (it == null) {
            return null;
        }
        return it.observeLive(view);
    }

    @Override
    public View createLiveView(Context context, int i, int i1) {
        LiveBridge it = bridge;
        if (it == null) {
            return null;
        }
        return it.createLiveView(context, i, i1);
    }

    @Override
    public void releaseLive(View view) {
        LiveBridge it = bridge;
        if (it == null) {
            return;
        }
        it.releaseLive(view);
    }

    @Override
    public boolean isLiveInited() {
        LiveBridge it = bridge;
        if (it == null) {
            return false;
        }
        // Delegates to the bridge's isLiveInitialized, not to a method of the same name.
        return it.isLiveInitialized();
    }

    @Override
    public View createEntranceView(Context context, String s, int i, int i1, int i2) {
        LiveBridge it = bridge;
        if (it == null) {
            return null;
        }
        return it.createEntranceView(context, s, i, i1, i2);
    }

    @Override
    public void initLive(DPSdkConfig.LiveConfig config, Context context) {
        LiveBridge it = bridge;
        if (it == null) {
            return;
        }
        it.initLive(config, context);
    }

    @Override
    public void attachView(View view) {
        LiveBridge it = bridge;
        if (it == null) {
            return;
        }
        it.attachView(view);
    }


}
