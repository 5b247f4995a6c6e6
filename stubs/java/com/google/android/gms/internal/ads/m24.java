/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the check of a builder's required values. */
package com.google.android.gms.internal.ads;

public final class m24 {

    public static void c(Object value, Class<?> type) {
        if (value == null)
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
