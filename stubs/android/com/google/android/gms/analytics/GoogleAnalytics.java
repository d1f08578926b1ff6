/*
 * Stand-in for Google Analytics (play-services-analytics): its implementation artifact is not served
 * by any registry here. Keeps the hits that trackers send in memory instead of uploading them.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<>());

    /**
     * The context is ignored here; the library builds its instance from it.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    void dispatch(Map<String, String> hit) {
        hits.add(hit);
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }
}
