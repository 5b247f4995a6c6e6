/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: a mediation reward item. */
package com.google.android.gms.internal.ads;

public class lu {
}
