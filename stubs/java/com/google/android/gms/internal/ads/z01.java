/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: a value a module gives. */
package com.google.android.gms.internal.ads;

public class z01 {
}
