// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service
// that is not rebuilt here and that no reachable registry serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner view that takes the room of its ad size and keeps its ad unit, but loads and shows
 * nothing.
 */
public class BaseAdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Requests nothing, unlike the SDK, which fetches and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density),
                adSize == null ? 0 : Math.round(adSize.height * density));
    }
}
