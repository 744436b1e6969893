// Stand-in for the ad service's interstitial ad (not rebuilt): nothing is served, so it never
// reports itself loaded and never shows.
package b.c.b.a.a;

import android.content.Context;

public class h {

    public h(Context context) {
    }

    /** Would set the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Would load an ad for the request. */
    public void a(d request) {
    }

    /** Is an ad loaded: never, as nothing is served. */
    public boolean b() {
        return false;
    }

    /** Would show the loaded ad. */
    public void c() {
    }
}
