/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the component that the first commit's oo0 builds. */
package com.google.android.gms.internal.ads;

final class qo0 implements mg2 {
    final uo0 parent;
    final ag2 request;

    qo0(uo0 parent, ag2 request, no0 token) {
        this.parent = parent;
        this.request = request;
    }
}
