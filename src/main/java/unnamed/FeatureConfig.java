/*
 * Reads a stored feature switch from the feature_config preferences. It fetches the Context from
 * Koin on each call, so Koin must be started first.
 */
package unnamed;

import android.content.Context;

import org.koin.java.KoinJavaComponent;

public final class FeatureConfig {
    public static final String PREFS = "feature_config";
    public static final String KEY_CAPTURE_HIDDEN = "capture_hidden";

    /**
     * The stored switch that hides the capture item; off until something stores it.
     */
    public static boolean isCaptureHidden() {
        Context context = KoinJavaComponent.get(Context.class);
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_CAPTURE_HIDDEN, false);
    }
}
