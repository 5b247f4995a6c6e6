/*
 * Mediation ad configuration whose constructor passes every argument except the last one, the lu
 * value, straight on to MediationAdConfiguration.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.lu;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class f_2 extends MediationAdConfiguration {

    public f_2(
            Context context, String bidResponse,
            Bundle mediationExtras, Bundle serverParameters,
            boolean isTestRequest, Location location,
            int taggedForChildDirectedTreatment,
            int maxAdContentRating, String publisherProvidedId,
            String watermark, lu rewardItem) {
        // Argument order must match the superclass constructor. rewardItem is neither forwarded
        // nor stored.
        super(context, bidResponse, mediationExtras, serverParameters, isTestRequest, location, taggedForChildDirectedTreatment, maxAdContentRating, publisherProvidedId, watermark);
    }
}
