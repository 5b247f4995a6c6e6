/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: a reward item (RewardItem), b_2 in the shrunk build. */
package v1;

public class b_2 {
    private final String type;
    private final int amount;

    public b_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + type;
    }
}
