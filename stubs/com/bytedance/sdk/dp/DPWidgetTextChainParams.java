package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the content SDK's text-chain widget params (the SDK is not served by any registry):
 * only the members the app reads.
 */
public class DPWidgetTextChainParams {
    public Listener mListener;
    public String mScene;
    public ArticleLevel mArticleLevel;

    /** Told about each feed request of the widget. */
    public interface Listener {
        void onDPRequestStart(Map<String, Object> map);

        void onDPRequestSuccess(List<Map<String, Object>> list);

        void onDPRequestFail(int code, String msg, Map<String, Object> map);
    }

    /** The level of the articles the widget asks for. */
    public static class ArticleLevel {
        private final int level;

        public ArticleLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }
}
