// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service
// that is not rebuilt here and that no reachable registry serves.
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * One ad request with its network extras.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        /**
         * Drops the extras here; the SDK's builder keeps them.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
