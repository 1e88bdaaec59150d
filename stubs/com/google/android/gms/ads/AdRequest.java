// Stand-in for Google Mobile Ads' AdRequest and its Builder (play-services-ads is not served here): no ad server reads a request, so nothing is kept.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Its methods drop their arguments; the real Builder keeps them for the request.
     */
    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
