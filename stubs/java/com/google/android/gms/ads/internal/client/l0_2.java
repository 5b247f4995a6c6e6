/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: an error as it crosses a binder, l0_2 in the shrunk build; m() gives the public error. */
package com.google.android.gms.ads.internal.client;

public class l0_2 {
    private final int code;
    private final String message;

    public l0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public com.google.android.gms.ads.AdError m() {
        return new com.google.android.gms.ads.AdError(code, message);
    }
}
