// Stand-in for the ad service's interstitial ad (not rebuilt): nothing is served, so it never
// reports itself loaded and never shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Would load an ad for the request. */
    public void loadAd(AdRequest request) {
    }

    /** Never: nothing is served. */
    public boolean isLoaded() {
        // Unlike the real class, which turns true after loading.
        return false;
    }

    /** Would show the loaded ad. */
    public void show() {
    }
}
