/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the in-stream ad interface that the first commit's o00 serves. */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface p00 extends IInterface {
    IInterface b();

    void f();

    void U2(p2.a_2 wrapper, s00 callback);

    void zze(p2.a_2 wrapper);

    IInterface c();
}
