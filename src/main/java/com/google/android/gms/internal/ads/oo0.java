/*
 * Builder that records the ag2 passed to a(). b() checks it with m24.c and then creates a qo0 from
 * the parent and that request. The no0 token is ignored.
 */
package com.google.android.gms.internal.ads;

final class oo0 implements lg2 {
    private ag2 b;
    private final uo0 a;

    oo0(uo0 parent, no0 token) {
        this.a = parent;
    }

    @Override
    public final lg2 a(ag2 request) {
        this.b = request;
        return this;
    }

    @Override
    public final mg2 b() {
        m24.c(this.b, ag2.class);
        return new qo0(this.a, this.b, null);
    }
}
