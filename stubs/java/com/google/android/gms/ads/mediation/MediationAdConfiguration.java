/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the base of a mediation ad configuration, under its real name, as the first commit's MediationBannerAdConfiguration and f_2 extend it. */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationAdConfiguration {
    /**
     * Drops every argument; the real class keeps them behind getters.
     */
    public MediationAdConfiguration(Context context, String bidResponse, Bundle mediationExtras, Bundle serverParameters, boolean isTestRequest, Location location,
               int taggedForChildDirectedTreatment, int maxAdContentRating, String publisherProvidedId, String watermark) {
    }
}
