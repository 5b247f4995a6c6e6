/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: a reward item, under its real name. */
package com.google.android.gms.ads.rewarded;

/**
 * In the real SDK this is an interface with getAmount and getType.
 */
public class RewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + type;
    }
}
