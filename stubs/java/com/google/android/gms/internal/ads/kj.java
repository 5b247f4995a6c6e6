/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: a binder of one interface descriptor, whose transactions go to G5. */
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class kj extends Binder implements IInterface {

    protected kj(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return G5(code, data, reply, flags) || super.onTransact(code, data, reply, flags);
    }

    protected abstract boolean G5(int code, Parcel data, Parcel reply, int flags);
}
