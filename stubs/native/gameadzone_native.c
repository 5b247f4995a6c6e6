/*
 * Stand-in for the game's native side: the C++ functions that a cocos2d-x game implements for
 * the SDK's static native methods. A real game forwards these events into its C++ code; this
 * plain stand-in of the host game only gives each method a body, so that the SDK's calls link.
 * It writes nothing to stdout (surefire's channel to the forked JVM runs through it).
 */
#include <jni.h>

#define EVENT(cls, name) \
    JNIEXPORT void JNICALL Java_com_sdk_gameadzone_##cls##_##name(JNIEnv *env, jclass c) {}
#define EVENT_WITH_VALUE(cls, name) \
    JNIEXPORT void JNICALL Java_com_sdk_gameadzone_##cls##_##name(JNIEnv *env, jclass c, jstring v) {}

EVENT(GameADzoneBannerAdListener, cppBannerADLoaded)
EVENT(GameADzoneBannerAdListener, cppAdFailedToLoad)
EVENT(GameADzoneBannerAdListener, cppAdClicked)

EVENT(GameADzoneRectangleAdListener, cppRectangleAdLoaded)
EVENT(GameADzoneRectangleAdListener, cppRectangleAdClicked)
EVENT(GameADzoneRectangleAdListener, cppRectangleAdFailedToLoad)

EVENT(GameADzoneInterstitialAdListener, cppInterstitialAdLoaded)
EVENT(GameADzoneInterstitialAdListener, cppInterstitialFailedToLoad)
EVENT(GameADzoneInterstitialAdListener, cppInterstitialAdOpened)
EVENT(GameADzoneInterstitialAdListener, cppInterstitialAdClosed)
EVENT(GameADzoneInterstitialAdListener, cppInterstitialAdClicked)

EVENT_WITH_VALUE(GameADzoneRewardedAdmob, GameADzoneOnRewardADLoaded)
EVENT_WITH_VALUE(GameADzoneRewardedAdmob, GameADzoneOnRewardAdFailedToLoad)
EVENT_WITH_VALUE(GameADzoneRewardedAdmob, GameADzoneOnUserEarnedReward)
