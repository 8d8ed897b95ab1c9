// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service
// that is not rebuilt here and that no reachable registry serves.
package com.google.android.gms.ads.initialization;

/**
 * The outcome of MobileAds.initialize.
 */
public interface InitializationStatus {
}
