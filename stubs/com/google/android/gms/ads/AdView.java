// Stand-in for the ad service's banner view (not rebuilt): an empty view that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here, unlike the real ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would load a banner for the request; no ads are served here. */
    public void loadAd(AdRequest request) {
    }
}
