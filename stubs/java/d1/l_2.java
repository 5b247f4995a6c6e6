/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the earned-reward listener (OnUserEarnedRewardListener), l_2 in the shrunk build. */
package d1;

public interface l_2 {
    void onUserEarnedReward(v1.b_2 rewardItem);
}
