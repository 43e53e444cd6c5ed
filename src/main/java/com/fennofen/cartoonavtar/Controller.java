/*
 * Keeps trackers in a map keyed by TrackerType and creates each one on first request, so repeated
 * calls with the same type return one instance.
 */
package com.fennofen.cartoonavtar;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application: hands out one analytics tracker per tracker type.
 */
public class Controller extends Application {

    public enum TrackerType {
        APP_TRACKER
    }

    private final HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

    /**
     * synchronized so two threads cannot both find the key missing and create two trackers.
     */
    public synchronized Tracker getTracker(TrackerType trackerType) {
        if (!trackers.containsKey(trackerType)) {
            trackers.put(trackerType, new Tracker());
        }
        return trackers.get(trackerType);
    }
}
