// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service
// that is not rebuilt here and that no reachable registry serves.
package com.google.ads.mediation.admob;

/**
 * The AdMob adapter class that names network extras in an ad request.
 */
public class AdMobAdapter {
}
