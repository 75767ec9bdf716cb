package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.LiveBridge;
import unnamed.LiveHolder;
import unnamed.LiveListener;

/**
 * Stand-in for the live SDK's bridge, which the app's LiveServiceProxy creates by reflection (a
 * live-streaming service is not rebuilt here). initLive marks it initialised; live and entrance
 * views are plain placeholder views and holders plain holders; each view's status LiveData says
 * whether it is live (startLive sets true, releaseLive false); the listener, config, entrance
 * callback, attached views and visibility flags are kept as given.
 */
public class DPLiveInnerBridge implements LiveBridge {

    public boolean initialized;
    public DPSdkConfig.LiveConfig config;
    public LiveListener listener;
    public IDPWidgetFactory.ILiveEntranceCallback entranceCallback;
    public final Set<View> attached = new HashSet<>();
    public final Map<View, Boolean> visible = new HashMap<>();
    private final Map<View, MutableLiveData<Boolean>> status = new HashMap<>();

    @Override
    public LiveHolder createLiveHolder(Context context, String s, String s1) {
        return new LiveHolder();
    }

    @Override
    public void startLive(View view, String s, String s1, String s2, String s3, boolean b, boolean b1, boolean b2) {
        status(view).setValue(true);
    }

    @Override
    public void showEntrance(Context context, IDPWidgetFactory.ILiveEntranceCallback iLiveEntranceCallback) {
        entranceCallback = iLiveEntranceCallback;
    }

    @Override
    public void setListener(LiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLiveVisible(View view, boolean b) {
        visible.put(view, b);
    }

    @Override
    public boolean isLiveInitialized() {
        return initialized;
    }

    @Override
    public LiveData<Boolean> getLiveStatus(View view) {
        return status(view);
    }

    @Override
    public LiveData<Boolean> observeLive(View view) {
        return status(view);
    }

    @Override
    public View createLiveView(Context context, int i, int i1) {
        return new View(context);
    }

    @Override
    public void releaseLive(View view) {
        status(view).setValue(false);
    }

    @Override
    public View createEntranceView(Context context, String s, int i, int i1, int i2) {
        return new View(context);
    }

    @Override
    public void initLive(DPSdkConfig.LiveConfig config, Context context) {
        this.config = config;
        initialized = true;
    }

    @Override
    public void attachView(View view) {
        attached.add(view);
    }

    private MutableLiveData<Boolean> status(View view) {
        MutableLiveData<Boolean> data = status.get(view);
        if (data == null) {
            data = new MutableLiveData<>(false);
            status.put(view, data);
        }
        return data;
    }
}
