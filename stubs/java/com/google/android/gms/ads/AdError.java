/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: an error, under its real name. */
package com.google.android.gms.ads;

/**
 * Lacks the real class's getCode and getMessage.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
