/*
 * Binder stub for the interface named in the constructor. G5 maps transaction codes onto abstract
 * p00 methods and writes the reply. Codes 3 and 7 return an interface to the caller, while codes
 * 4, 5 and 6 return nothing. Any other code returns false, marking the transaction as not handled.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class o00 extends kj implements p00 {

    public o00() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
    }

    // Dispatches incoming binder transactions to the interface methods.
    @Override
    protected final boolean G5(int code, Parcel data, Parcel reply, int flags) {
        IInterface result;
        if (code == 3) {
            result = b();
        } else if (code == 4) {
            f();
            reply.writeNoException();
            return true;
        } else if (code == 5) {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            IBinder binder = data.readStrongBinder();
            s00 callback;
            // A null binder gives a null callback. An s00 found in the same process is used
            // directly; otherwise a q00 wraps the remote binder.
            if (binder == null) {
                callback = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
                callback = local instanceof s00 ? (s00) local : new q00(binder);
            }
            // Called after both binders are read and before U2 runs.
            lj.c(data);
            U2(wrapper, callback);
            reply.writeNoException();
            return true;
        } else if (code == 6) {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            lj.c(data);
            zze(wrapper);
            reply.writeNoException();
            return true;
        } else if (code != 7) {
            return false;
        } else {
            result = c();
        }
        // Only codes 3 and 7 reach this point, so only their replies carry an interface after the
        // no-exception marker.
        reply.writeNoException();
        lj.f(reply, result);
        return true;
    }
}
