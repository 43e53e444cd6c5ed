// Stand-in for the Google Analytics hit builders: the screen view builder the app uses, whose
// build() gives its (empty) hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        /**
         * The real builder's map carries the screenview hit type; this one stays empty.
         */
        public Map<String, String> build() {
            return new HashMap<String, String>();
        }
    }
}
