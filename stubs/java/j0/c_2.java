/* Stand-in for Google Play's install-referrer client: its connection listener (InstallReferrerStateListener, c_2 in the shrunk build). */
package j0;

public interface c_2 {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
