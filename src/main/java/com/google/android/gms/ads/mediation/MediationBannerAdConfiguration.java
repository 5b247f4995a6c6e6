/*
 * Carries a mediated banner request's settings. Every argument except adSize goes unchanged to
 * MediationAdConfiguration, and this constructor neither passes on nor keeps adSize. By the
 * annotation, parameters are non-null by default.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    public MediationBannerAdConfiguration(Context context, String bidResponse, Bundle mediationExtras, Bundle serverParameters, boolean isTestRequest, Location location,
               int taggedForChildDirectedTreatment, int maxAdContentRating, String publisherProvidedId, AdSize adSize, String watermark) {
        super(context, bidResponse, mediationExtras, serverParameters, isTestRequest, location, taggedForChildDirectedTreatment, maxAdContentRating, publisherProvidedId, watermark);
    }
}
