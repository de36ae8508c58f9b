// Stand-in for the ad service's listener: the real service calls it about its ads; as the
// stand-in shows no ad, nothing calls it here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
