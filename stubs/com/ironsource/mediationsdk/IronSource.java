// Stand-in for the IronSource SDK's entry point. No ad server or advertising-id service is
// reachable here: the advertiser id is empty, a load reports a failure to the listener on the main
// thread, nothing is ever ready and show does nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static InterstitialListener listener;

    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void onPause(Activity activity) {
    }

    public static void init(Activity activity, String appKey) {
    }

    public static void setUserId(String userId) {
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onInterstitialAdLoadFailed(new IronSourceError("No ads to show"));
                }
            }
        });
    }

    public static void showInterstitial() {
    }
}
