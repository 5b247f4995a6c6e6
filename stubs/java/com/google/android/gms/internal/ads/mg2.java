/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: a built component. */
package com.google.android.gms.internal.ads;

public interface mg2 {
}
