// Stand-in for Google's Mobile Ads SDK, which no registry here serves: only the members this game
// calls. It shows no ads and reaches no server; every request is filled at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
