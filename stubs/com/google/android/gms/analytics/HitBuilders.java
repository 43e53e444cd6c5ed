// Stand-in for the Google Analytics hit builders; c_2 is the screen view builder the app uses
// and a() builds its (empty) hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class c_2 {
        public Map<String, String> a() {
            return new HashMap<String, String>();
        }
    }
}
