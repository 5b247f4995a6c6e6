/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: a module that gives the first commit's l11 its value. */
package com.google.android.gms.internal.ads;

public interface h11 {
    z01 c();
}
