package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class d_2 extends a_2 {
    public d_2(Context context, String bidResponse, Bundle mediationExtras, Bundle serverParameters, boolean isTestRequest, Location location,
               int taggedForChildDirectedTreatment, int maxAdContentRating, String publisherProvidedId, d1.d_2 isTestDevice, String watermark) {
        super(context, bidResponse, mediationExtras, serverParameters, isTestRequest, location, taggedForChildDirectedTreatment, maxAdContentRating, publisherProvidedId, watermark);
    }
}
