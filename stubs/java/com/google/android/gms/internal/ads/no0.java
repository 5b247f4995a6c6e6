/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: a component's construction token. */
package com.google.android.gms.internal.ads;

public class no0 {
}
