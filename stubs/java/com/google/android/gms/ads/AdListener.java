package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK, which no registry here serves: told when an ad has loaded.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
