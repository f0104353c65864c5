/*
 * Robolectric test that adds an AdFragment to a plain FragmentActivity with commitNow, so the add
 * is applied before the lookup by tag, and then expects hasAd(1, 2) to give 0.
 */
package com.valdaren.android.cards.common.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentTest {
    @Test
    public void addedToAnActivityItHasNoAd() {
        FragmentManager manager = Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager();
        AdFragment ad = new AdFragment();
        manager.beginTransaction().add(ad, "ad").commitNow();
        assertSame(ad, manager.findFragmentByTag("ad"));
        assertEquals(0, ad.hasAd(1, 2));
    }
}
