/*
 * A fragment that exposes an ad API (preload, check, query, layout, show, hide), where every
 * method does nothing and hasAd always returns 0, plus a Listener interface that reports ad events
 * by event, format and placement codes.
 */
package com.valdaren.android.cards.common.ads;

import android.support.v4.app.Fragment;

@SuppressWarnings("WeakerAccess")
public class AdFragment extends Fragment {

    @SuppressWarnings("unused")
    private static final String TAG = "AdFragment";

    public interface Listener {
        void onAdEvent(int event, int format, int placement);
    }

    public void preloadAd(int format, int placement) {
        // do nothing
    }

    public void reqAdCheck(int format, int placement) {
        // do nothing
    }

    public int hasAd(int format, int placement) {
        // Reports 0 for every format and placement, since no ad is ever loaded here.
        return 0;
    }

    public void layoutAd(int format, float left, float top, float right, float bottom, int orientation) {
        // do nothing
    }

    public void showAd(int format, int placement) {
        // do nothing
    }

    public void hideAd(int format, int placement) {
        // do nothing
    }
}
