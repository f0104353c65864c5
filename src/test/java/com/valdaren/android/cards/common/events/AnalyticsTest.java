/*
 * Checks Analytics against the logging stubs of Flurry and Firebase Analytics: each stub call
 * writes one line under its own tag, read back through ShadowLog, so the tests compare the exact
 * sequence of calls. One test supplies a key and expects every call to go to Flurry, with Firebase
 * only fetched; the other calls init with the plain application and expects Flurry untouched while
 * events reach Firebase under other names.
 */
package com.valdaren.android.cards.common.events;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * keysAndValues must have an even length, since k + 1 is read for every even k.
     */
    private void send(String event, String... keysAndValues) {
        HashMap<String, String> params = new HashMap<>();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            params.put(keysAndValues[k], keysAndValues[k + 1]);
        }
        Analytics.logEvent(activity, event, params);
    }

    @Test
    public void keyStartsFlurryAndItsSession() {
        final Resources res = app.getResources();
        // Context.getString is final, so the key comes from the resources
        Analytics.init(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                // Built from the app's assets with null metrics and configuration; any id gives
                // KEY.
                return new Resources(res.getAssets(), null, null) {
                    @Override
                    public String getString(int id) {
                        return "KEY";
                    }
                };
            }
        });
        Analytics.onStartSession(activity);
        send("opts");
        send("stats", "game-id", "3");
        Analytics.onEndSession(activity);
        // The session timeout is set before init, and the params map is printed with Map's
        // toString.
        assertEquals(asList("setContinueSessionMillis 30000", "init KEY", "onStartSession",
                "logEvent opts", "logEvent stats {game-id=3}", "onEndSession"), log("FlurryAgent"));
        assertEquals(asList("getInstance"), log("FirebaseAnalytics"));
    }

    @Test
    public void emptyKeyLeavesFlurryOffAndEventsGoToFirebaseUnderMappedNames() {
        Analytics.init(app);
        Analytics.onStartSession(activity);
        send("ad-int");
        send("game-end", "game-id", "a-b");
        send("screen_view", "id", "5");
        send("screen_view", "id", "42");
        send("ask_answer", "id", "0", "value", "1");
        send("ask_answer", "id", "0", "value", "2");
        Analytics.onEndSession(activity);
        assertEquals(asList(), log("FlurryAgent"));
        // Two screen_view events with different ids give different screen names, each ask_answer
        // is followed by a noob property whose value changes between the two answers, and the
        // hyphenated names and keys arrive renamed.
        assertEquals(asList("getInstance", "logEvent inter_show Bundle[{}]",
                "logEvent game_end Bundle[{game_id=a-b}]", "setCurrentScreen game null", "setCurrentScreen other null",
                "logEvent ask_answer Bundle[{id=0, value=1}]", "setUserProperty noob yes",
                "logEvent ask_answer Bundle[{id=0, value=2}]", "setUserProperty noob no"), log("FirebaseAnalytics"));
    }
}
