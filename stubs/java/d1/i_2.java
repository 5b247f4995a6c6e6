/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: a load error (LoadAdError), i_2 in the shrunk build. */
package d1;

public class i_2 extends com.google.android.gms.ads.LoadAdError {

    public i_2(int code, String message) {
        super(code, message);
    }
}
