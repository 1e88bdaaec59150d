// Stand-in for the Consent SDK's DebugGeography (consent-library is not served here): the location a test may force.
package com.google.ads.consent;

public enum DebugGeography {
    DEBUG_GEOGRAPHY_DISABLED,
    /**
     * The SDK also has DEBUG_GEOGRAPHY_NOT_EEA, which this stub lacks.
     */
    DEBUG_GEOGRAPHY_EEA
}
