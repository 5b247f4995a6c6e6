/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the object wrapper that crosses a binder (IObjectWrapper), a_2 in the shrunk build. */
package p2;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    class a_3 {
        public static a_2 G0(IBinder binder) {
            if (binder == null)
                return null;
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof a_2 ? (a_2) local : () -> binder;
        }
    }
}
