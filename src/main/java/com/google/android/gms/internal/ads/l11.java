/*
 * Wraps an h11. Both a() and b() return the z01 produced by calling c() on it at the time of each
 * call.
 */
package com.google.android.gms.internal.ads;

public final class l11
    implements e24
{

    private final h11 a;

    public l11(h11 source)
    {
        a = source;
    }

    public final z01 a()
    {
        return a.c();
    }

    @Override
    public final Object b()
    {
        return a.c();
    }
}
