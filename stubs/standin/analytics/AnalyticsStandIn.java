package standin.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics reporter (no analytics SDK is here): it keeps every event it was
 * sent, in order, and logs it. Nothing else reads the events.
 */
public final class AnalyticsStandIn {
    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    /** One sent event: its tag, name, extra string and params in the order they were put. */
    public static final class Event {
        public final String tag;
        public final String name;
        public final String extra;
        public final Map<String, Object> params;

        Event(String tag, String name, String extra, Map<String, Object> params) {
            this.tag = tag;
            this.name = name;
            this.extra = extra;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " [" + tag + ", " + extra + "] " + params;
        }
    }

    public static void onEvent(String tag, String name, String extra, Map<String, Object> params) {
        Event event = new Event(tag, name, extra, new LinkedHashMap<>(params));
        EVENTS.add(event);
        Log.d("Analytics", event.toString());
    }

    /** The events sent so far, oldest first. */
    public static List<Event> events() {
        return new ArrayList<>(EVENTS);
    }

    public static void clear() {
        EVENTS.clear();
    }
}
