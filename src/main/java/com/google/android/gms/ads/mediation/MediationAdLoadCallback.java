/*
 * Declares only the failure path of a mediation ad load: one onFailure taking an AdError, with
 * neither type parameter used.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(AdError error);
}
