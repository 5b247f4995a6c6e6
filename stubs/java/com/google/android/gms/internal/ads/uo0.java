/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: a parent component. */
package com.google.android.gms.internal.ads;

public class uo0 {
}
