/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the ad request, under its real name. */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
