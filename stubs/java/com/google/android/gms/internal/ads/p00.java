/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the in-stream ad interface that the first commit's o00 serves. */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface p00 extends IInterface {
    IInterface b();

    void f();

    void U2(IObjectWrapper wrapper, s00 callback);

    void zze(IObjectWrapper wrapper);

    IInterface c();
}
