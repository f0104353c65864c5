package com.valdaren.android.cards.common;

import static java.util.Collections.singletonList;

import android.support.v4.app.FragmentActivity;

import com.google.firebase.components.a_2;
import com.google.firebase.components.e;
import com.google.firebase.components.l;
import com.valdaren.android.cards.common.ads.AdFragment;
import com.valdaren.android.cards.common.events.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

// a host game's part: mvn test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        AdFragment ads = new AdFragment();
        activity.getSupportFragmentManager().beginTransaction().add(ads, "ads").commitNow();
        System.out.println("hasAd: " + ads.hasAd(0, 0));
        Analytics.init(activity);
        Analytics.onStartSession(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "5");
        Analytics.logEvent(activity, "screen_view", params);
        params.put("game-id", "7");
        Analytics.logEvent(activity, "game-end", params);
        Analytics.onEndSession(activity);
        e registrar = () -> singletonList(a_2.a("a card game", String.class));
        l runtime = new l(Runnable::run, singletonList(registrar));
        runtime.a(true);
        System.out.println("runtime gives: " + runtime.a(String.class));
    }
}
