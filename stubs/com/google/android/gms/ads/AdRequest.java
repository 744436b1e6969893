// Stand-in for the ad service's ad request (not rebuilt): carries nothing, since no ads are served.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** Would mark a test device; no ads are served here. */
        public Builder addTestDevice(String testDevice) {
            // Drops the device id, unlike the real builder.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
