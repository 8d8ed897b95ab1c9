/*
 * Wraps one Google Mobile Ads interstitial unit so a caller can load it early and show it later.
 * The loaded ad lives in a single field: the load callback fills it and show empties it, so start
 * must be called again to get another ad.
 */
package com.vallaria.classicyulutw.ad;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * One interstitial ad unit: start loads an ad, isReady tells when it has arrived, and show displays
 * it and reports when it is closed. A shown ad is used up, so isReady is false again after show.
 */
public class AdmobInterstitial {

    public interface AdCloseListener {
        void onAdClosed();
    }

    private final String adUnitId;
    private InterstitialAd interstitialAd;

    public AdmobInterstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only a successful load is handled; a failed load leaves the field as it was, so isReady
     * stays false if no ad had arrived.
     */
    public void start(Activity activity) {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    public boolean isReady() {
        return interstitialAd != null;
    }

    public void show(Activity activity, final AdCloseListener listener) {
        InterstitialAd ad = interstitialAd;
        // Clearing the field before showing makes isReady false as soon as show is called, not
        // when the ad closes.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed();
            }
        });
        ad.show(activity);
    }
}
