/*
 * AllInOneAdsUtils.loadFacebookAds fills loadedAd when a load succeeds. Starting this activity
 * consumes it in onCreate, and the nulled field means a later start needs a new load.
 */
package com.zentavan.englishtomalayalamdictionary.ui;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.ads.InterstitialAd;

/** Shows the Facebook interstitial that loaded, once, and closes. */
public class FbAdsActivity extends Activity {

    public static InterstitialAd loadedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadedAd.show();
        loadedAd = null;
        finish();
    }
}
