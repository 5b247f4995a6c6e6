/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the in-stream ad callback of another process, through its binder. */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class q00 implements s00 {
    private final IBinder remote;

    public q00(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
