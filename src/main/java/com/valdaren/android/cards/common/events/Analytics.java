/*
 * Sends app events to Firebase Analytics and, when a Flurry key is configured, also to Flurry.
 * init must run first: it takes the Firebase instance and, on SDK versions above 8 with a
 * non-empty key resource, configures and starts Flurry. A null flurryAppKey is the shared flag
 * that makes the session and logging methods skip Flurry. logEvent renames events and screen ids
 * for Firebase and can drop some there, while Flurry always gets the original name and params.
 */
package com.valdaren.android.cards.common.events;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.valdaren.android.cards.common.R;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to handle Flurry and Firebase analytics
 */
@SuppressWarnings("SameParameterValue")
public class Analytics {

    /**
     * Null means Flurry is off; it stays null if init was never called, the SDK is 8 or lower, or
     * the key resource is empty.
     */
    private static String flurryAppKey;
    /**
     * Null until init runs, and logEvent skips all Firebase work while it is null.
     */
    private static FirebaseAnalytics fAnalytics;

    // Flurry session continuation time in milliseconds
    private static final long SESSION_TIMEOUT = 30000;

    public static void init(Context context) {
        fAnalytics = FirebaseAnalytics.getInstance(context);
        // On SDK 8 or lower Firebase is still set up, but Flurry stays off because flurryAppKey is
        // left null.
        if (Build.VERSION.SDK_INT <= 8) {
            return;
        }
        flurryAppKey = context.getString(R.string.flurry_app_key);
        // An empty key resource turns Flurry off for the rest of the process.
        if ("".equals(flurryAppKey)) {
            flurryAppKey = null;
            return;
        }
        // With 30000 ms, a return to the app within 30 seconds continues the same Flurry session
        // instead of starting a new one.
        FlurryAgent.setContinueSessionMillis(SESSION_TIMEOUT);
        FlurryAgent.init(context, flurryAppKey);
    }

    public static void onStartSession(Context context) {
        // Flurry disabled
        if (flurryAppKey == null) {
            return;
        }
        FlurryAgent.onStartSession(context);
    }

    public static void onEndSession(Context context) {
        // Flurry disabled
        if (flurryAppKey == null) {
            return;
        }
        FlurryAgent.onEndSession(context);
    }

    /**
     * Returns the Firebase name for a Flurry event name, or null to skip Firebase for it; for
     * example "ad-int" gives "inter_show", "catalog" gives null, and "level-end" falls to the
     * default and gives "level_end".
     */
    private static String mapFirebaseEventName(String flurryEventName) {
        switch (flurryEventName) {
            case "a10t":
                return "a10t_show";
            case "ad-banner":
                return "banner_show";
            case "ad-int":
                return "inter_show";

                /* rules */
            case "rules":
                return null;
                /* options */
            case "opts":
                return null;
                /* stats */
            case "stats":
                return null;
                /* tip */
            case "tip":
                return "tip_show";
                /* catalog */
            case "catalog":
                return null;
            case "catalog-click":
                return "cat_click";
                /* drawer */
            case "drawer":
                return "drawer_section";

                // send the original event name with dashes replaced by underscores
            default:
                return flurryEventName.replace("-", "_");
        }
    }

    /**
     * Turns the screen id string from the params into a Firebase screen name; any unlisted id,
     * such as "9", gives "other".
     */
    private static String mapScreen(String nbr)
    {
        switch (nbr) {
            case "0":
                return "home";
            case "5":
                return "game";
            case "6":
                return "drawer";
            case "7":
                return "catalog";
            case "4":
                return "prelude";
            case "3":
                return "rules";
            case "2":
                return "stats";
            case "1":
                return "options";
            default:
                return "other";
        }

    }

    public static void logEvent(Activity activity, String event, HashMap<String, String> params) {
        if (fAnalytics != null) {
            // A screen_view sets the current Firebase screen from the "id" param instead of
            // logging a Firebase event.
            if (event.equals("screen_view")) {
                fAnalytics.setCurrentScreen(activity, mapScreen(params.get("id")), null);
            } else {
                final String eventName = mapFirebaseEventName(event);
                if (eventName != null) {
                    final Bundle bundle = new Bundle();
                    for (final Map.Entry<String, String> entry : params.entrySet()) {
                        // Param keys get dashes replaced like event names, so "ad-id" becomes
                        // "ad_id"; values pass through unchanged.
                        bundle.putString(entry.getKey().replace("-", "_"), entry.getValue());
                    }
                    fAnalytics.logEvent(eventName, bundle);
                }
            }
            // This runs after the event above has been logged; for id "0", a value of "1" sets the
            // noob user property to "yes" and any other value sets it to "no".
            if (event.equals("ask_answer")) {
                if ("0".equals(params.get("id"))) {
                    fAnalytics.setUserProperty("noob", ("1".equals(params.get("value"))) ? "yes" : "no");
                }
            }
        }
        // Flurry disabled
        if (flurryAppKey == null) {
            return;
        }
        // Flurry receives the unmapped event name and keys; null or empty params use the overload
        // that takes no params.
        if (params == null || params.size() == 0) {
            FlurryAgent.logEvent(event);
        } else {
            FlurryAgent.logEvent(event, params);
        }
    }
}
