/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the base of a mediation ad configuration, as the first commit's d_2 and f_2 extend it. */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
    public a_2(Context context, String bidResponse, Bundle mediationExtras, Bundle serverParameters, boolean isTestRequest, Location location,
               int taggedForChildDirectedTreatment, int maxAdContentRating, String publisherProvidedId, String watermark) {
    }
}
