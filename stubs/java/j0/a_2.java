/*
 * Stand-in for Google Play's install-referrer client (InstallReferrerClient, a_2 in the shrunk
 * build), which no registry here serves. It stands in for the Play Store: the store records the
 * referrer of an install (here a test's or the example's own call, record), and a connection is
 * answered with OK and those details only when one was recorded; else with "not available".
 */
package j0;

import android.content.Context;
import android.os.RemoteException;

public class a_2 {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;
    private static d_2 recorded;

    /** The store records how this app was installed. */
    public static void record(d_2 details) {
        recorded = details;
    }

    public static a_3 b(Context context) {
        return new a_3();
    }

    public static final class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }

    public void c(c_2 listener) {
        listener.onInstallReferrerSetupFinished(recorded != null ? OK : SERVICE_UNAVAILABLE);
    }

    public d_2 a() throws RemoteException {
        if (recorded == null)
            throw new RemoteException("no install referrer");
        return recorded;
    }

    /** Ends the connection (endConnection); the stand-in holds no service binding to release. */
    public void b() {
    }
}
