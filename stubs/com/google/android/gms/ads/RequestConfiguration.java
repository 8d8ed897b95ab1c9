// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service
// that is not rebuilt here and that no reachable registry serves.
package com.google.android.gms.ads;

import java.util.List;

/**
 * The settings that every ad request follows.
 */
public class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static class Builder {

        /**
         * Drops the ids, which the SDK's builder keeps.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
