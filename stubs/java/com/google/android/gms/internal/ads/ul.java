/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the full-screen events as they cross a binder, the base of the first commit's ll. */
package com.google.android.gms.internal.ads;

public abstract class ul {
    public abstract void E0(com.google.android.gms.ads.internal.client.l0_2 error);

    public abstract void b();

    public abstract void c();

    public abstract void d();

    public abstract void e();
}
