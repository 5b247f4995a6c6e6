/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: a provider of a value, as the first commit's l11 implements it. */
package com.google.android.gms.internal.ads;

public interface e24 {
    Object b();
}
