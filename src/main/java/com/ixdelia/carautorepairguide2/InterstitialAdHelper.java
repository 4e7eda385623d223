package com.ixdelia.carautorepairguide2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads one interstitial for the given ad unit and keeps it for whichever screen resumes next.
 */
public class InterstitialAdHelper {

    private static InterstitialAd interstitialAd;

    public InterstitialAdHelper(Context context, String adUnitId) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The interstitial while it is loaded and not yet shown, else null.
     */
    public static InterstitialAd getInterstitialAd() {
        return interstitialAd != null && interstitialAd.isLoaded() ? interstitialAd : null;
    }
}
