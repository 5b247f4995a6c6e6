/* Stand-in for Google Play's install-referrer client: the details of an install (ReferrerDetails, d_2 in the shrunk build). */
package j0;

public class d_2 {
    private final String referrer;
    private final long referrerClickSeconds;
    private final long referrerClickServerSeconds;
    private final long installBeginSeconds;
    private final long installBeginServerSeconds;
    private final String installVersion;
    private final boolean instant;

    public d_2(String referrer, long referrerClickSeconds, long referrerClickServerSeconds, long installBeginSeconds,
               long installBeginServerSeconds, String installVersion, boolean instant) {
        this.referrer = referrer;
        this.referrerClickSeconds = referrerClickSeconds;
        this.referrerClickServerSeconds = referrerClickServerSeconds;
        this.installBeginSeconds = installBeginSeconds;
        this.installBeginServerSeconds = installBeginServerSeconds;
        this.installVersion = installVersion;
        this.instant = instant;
    }

    public String d() {
        return referrer;
    }

    public boolean a() {
        return instant;
    }

    public long b() {
        return installBeginSeconds;
    }

    public long c() {
        return installBeginServerSeconds;
    }

    public long f() {
        return referrerClickSeconds;
    }

    public long g() {
        return referrerClickServerSeconds;
    }

    public String e() {
        return installVersion;
    }
}
