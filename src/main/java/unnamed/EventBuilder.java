/*
 * Collects one analytics event through chained put calls and hands everything to
 * AnalyticsStandIn.onEvent on send. The put methods return the builder itself, so calls chain.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.analytics.AnalyticsStandIn;

/**
 * Builds one analytics event: its tag, its name (the label), an extra string and its params, in
 * the order they were put. send() hands it to the analytics reporter.
 */
public final class EventBuilder {
    private final String tag;
    private final String label;
    private final String extra;
    /**
     * LinkedHashMap keeps first-put order; putting an existing key again replaces its value but
     * keeps its place.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    private EventBuilder(String tag, String label, String extra) {
        this.tag = tag;
        this.label = label;
        this.extra = extra;
    }

    /** params (may be null) are the event's first params. */
    public static EventBuilder create(String tag, String label, String extra, Map params) {
        EventBuilder builder = new EventBuilder(tag, label, extra);
        if (params != null) {
            // The raw Map is accepted unchecked, and its entries come before any later put.
            builder.putAll(params);
        }
        return builder;
    }

    public EventBuilder putString(String key, String value) {
        params.put(key, value);
        return this;
    }

    public EventBuilder putLong(String key, long value) {
        params.put(key, value);
        return this;
    }

    public EventBuilder putInt(String key, int value) {
        params.put(key, value);
        return this;
    }

    public EventBuilder putAll(Map<String, Object> values) {
        params.putAll(values);
        return this;
    }

    /** Adds the fields of an extra (see LogExtraHelper) to the params. */
    public EventBuilder putExtra(Map<String, Object> extraFields) {
        return putAll(extraFields);
    }

    public void send() {
        // The builder is not reset, so a second send reports the event again, with any params
        // added since.
        AnalyticsStandIn.onEvent(tag, label, extra, params);
    }
}
