/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the in-stream ad callback interface. */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface s00 extends IInterface {
}
