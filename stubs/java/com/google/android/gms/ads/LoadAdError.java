/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: a load error, under its real name. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
