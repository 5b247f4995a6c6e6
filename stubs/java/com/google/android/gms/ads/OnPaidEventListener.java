/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the paid-event listener, under its real name. */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
