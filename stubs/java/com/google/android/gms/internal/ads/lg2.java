/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: a component builder, as the first commit's oo0 implements it. */
package com.google.android.gms.internal.ads;

public interface lg2 {
    lg2 a(ag2 request);

    mg2 b();
}
