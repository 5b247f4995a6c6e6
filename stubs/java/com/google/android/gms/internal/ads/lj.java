/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the parcel helpers of the first commit's binders. */
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

public final class lj {

    /** A transaction's arguments are read whole. */
    public static void c(Parcel data) {
        if (data.dataAvail() > 0)
            throw new BadParcelableException("unread arguments: " + data.dataAvail() + " bytes");
    }

    public static void f(Parcel reply, IInterface result) {
        reply.writeStrongBinder(result == null ? null : result.asBinder());
    }
}
