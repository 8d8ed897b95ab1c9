// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service
// that is not rebuilt here and that no reachable registry serves.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * The banner view.
 */
public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
