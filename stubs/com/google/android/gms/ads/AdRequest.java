// Stand-in for the ad service's request: the real one describes what ad to fetch from a remote
// ad service that can't be had here. This one carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
