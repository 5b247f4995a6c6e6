/*
 * Forwards full-screen ad lifecycle events to an optional FullScreenContentCallback installed by
 * H5. Each event method checks that callback for null and calls the matching callback method, so
 * events are dropped when no callback has been set.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ll extends ul
{

    private FullScreenContentCallback k;

    @Override
    public final void E0(com.google.android.gms.ads.internal.client.l0_2 error)
    {
        // E0 converts the error with m() before passing it on. The local copy gives the null check
        // and the call the same value.
        FullScreenContentCallback callback = this.k;
        if(callback != null)
            callback.onAdFailedToShowFullScreenContent(error.m());
    }

    public final void H5(FullScreenContentCallback callback)
    {
        this.k = callback;
    }

    @Override
    public final void b()
    {
        FullScreenContentCallback callback = this.k;
        if(callback != null)
            callback.onAdClicked();
    }

    @Override
    public final void c()
    {
        FullScreenContentCallback callback = this.k;
        if(callback != null)
            callback.onAdDismissedFullScreenContent();
    }

    @Override
    public final void d()
    {
        FullScreenContentCallback callback = this.k;
        if(callback != null)
            callback.onAdImpression();
    }

    @Override
    public final void e()
    {
        FullScreenContentCallback callback = this.k;
        if(callback != null)
            callback.onAdShowedFullScreenContent();
    }
}
