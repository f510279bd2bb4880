/*
 * loadedAd is filled by AllInOneAdsUtils.loadMopubAds when its Google Mobile Ads interstitial
 * loads. onCreate shows it, nulls the field and finishes without setting any layout.
 */
package com.zentavan.englishtomalayalamdictionary.ui;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

/** Shows the MoPub interstitial that loaded, once, and closes. */
public class AdsActivity extends Activity {

    public static InterstitialAd loadedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadedAd.show();
        loadedAd = null;
        finish();
    }
}
