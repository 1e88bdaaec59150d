// Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics is not served here): events are dropped.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * logEvent drops every event in this stub, unlike Firebase, which records it.
 */
public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
    }

    public static class Event {
        public static final String SEARCH = "search";
        public static final String SELECT_CONTENT = "select_content";
    }

    public static class Param {
        public static final String ITEM_NAME = "item_name";
    }
}
