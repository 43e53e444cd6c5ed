// Stand-in for the Google Analytics tracker; it keeps the short method names the app calls
// (c: advertising id collection, a(String): screen name, a(Map): send a hit) and sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void c(boolean enabled) {
    }

    public void a(String screenName) {
    }

    public void a(Map<String, String> hit) {
    }
}
