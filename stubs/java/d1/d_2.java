/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: an ad size in dp (AdSize), d_2 in the shrunk build. */
package d1;

import android.content.Context;

public class d_2 {
    /** The 300x250 medium rectangle. */
    public static final d_2 m = new d_2(300, 250);
    private final int width;
    private final int height;

    private d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner: the full width, and a height in proportion, from 50 to 90 dp. */
    public static d_2 a(Context context, int widthDp) {
        return new d_2(widthDp, Math.max(50, Math.min(90, widthDp * 50 / 320)));
    }

    public int b() {
        return height;
    }

    public int d() {
        return width;
    }

    public int c(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    public int e(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }
}
