package com.google.android.gms.internal.ads;

public final class ll extends ul
{

    private d1.h_2 k;

    @Override
    public final void E0(com.google.android.gms.ads.internal.client.l0_2 error)
    {
        d1.h_2 callback = this.k;
        if(callback != null)
            callback.onAdFailedToShowFullScreenContent(error.m());
    }

    public final void H5(d1.h_2 callback)
    {
        this.k = callback;
    }

    @Override
    public final void b()
    {
        d1.h_2 callback = this.k;
        if(callback != null)
            callback.onAdClicked();
    }

    @Override
    public final void c()
    {
        d1.h_2 callback = this.k;
        if(callback != null)
            callback.onAdDismissedFullScreenContent();
    }

    @Override
    public final void d()
    {
        d1.h_2 callback = this.k;
        if(callback != null)
            callback.onAdImpression();
    }

    @Override
    public final void e()
    {
        d1.h_2 callback = this.k;
        if(callback != null)
            callback.onAdShowedFullScreenContent();
    }
}
