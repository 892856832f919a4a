// Stand-in for the Matomo analytics tracker's TrackHelper, which no registry here serves: it builds
// screen and event hits and hands them to the Tracker.
package org.matomo.sdk.extra;

import org.matomo.sdk.Tracker;

public class TrackHelper {
    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public static class Screen {
        private final String path;

        Screen(String path) {
            this.path = path;
        }

        public void with(Tracker tracker) {
            tracker.track("screen " + path);
        }
    }

    public static class EventBuilder {
        private final String category;
        private final String action;
        private String name;
        private Float value;

        EventBuilder(String category, String action) {
            this.category = category;
            this.action = action;
        }

        public EventBuilder name(String name) {
            this.name = name;
            return this;
        }

        public EventBuilder value(Float value) {
            this.value = value;
            return this;
        }

        public void with(Tracker tracker) {
            // Hands the tracker one line of text, such as "event shop/buy/null/null" when name and
            // value are unset, where Matomo's TrackHelper builds a TrackMe of parameters for the
            // tracker to send.
            tracker.track("event " + category + "/" + action + "/" + name + "/" + value);
        }
    }
}
