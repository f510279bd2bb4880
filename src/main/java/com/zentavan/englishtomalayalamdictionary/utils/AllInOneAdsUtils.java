/*
 * Each load method starts one network's ad request with an id read through UtilSharePref, and the
 * constructor sets that class's preferences so those reads work. Loaded Facebook and loadMopubAds
 * interstitials are parked in static fields of FbAdsActivity and AdsActivity for those screens to
 * show. The AdMob interstitial and custom text stay here for showFallbackAd.
 */
package com.zentavan.englishtomalayalamdictionary.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.zentavan.englishtomalayalamdictionary.customads.LogM;
import com.zentavan.englishtomalayalamdictionary.customads.UtilSharePref;
import com.zentavan.englishtomalayalamdictionary.ui.AdsActivity;
import com.zentavan.englishtomalayalamdictionary.ui.FbAdsActivity;

/**
 * Loads and shows the ads of every network the app uses, each with its ad unit id from
 * UtilSharePref, and the custom ad from the bundled ads settings.
 */
public class AllInOneAdsUtils {

    private final Activity activity;
    private InterstitialAd admobInterstitial;
    private String customAd;

    public AllInOneAdsUtils(Activity activity) {
        this.activity = activity;
        // Built only for its side effect of pointing UtilSharePref at the default preferences.
        new PrefHelper(activity);
    }

    public void loadMopubAds() {
        // Final so the listener can hand this same instance to AdsActivity once it loads.
        final InterstitialAd mopubInterstitial = new InterstitialAd(activity);
        mopubInterstitial.setAdUnitId(UtilSharePref.getString(UtilSharePref.MOPUB_ID));
        mopubInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AdsActivity.loadedAd = mopubInterstitial;
            }
        });
        mopubInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public void loadIronSourceAds() {
        IronSource.loadInterstitial();
    }

    public void loadFacebookAds() {
        // Written in full because the imported InterstitialAd is the Google Mobile Ads one.
        com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, UtilSharePref.getString(UtilSharePref.FB_ID));
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                FbAdsActivity.loadedAd = (com.facebook.ads.InterstitialAd) ad;
            }
        });
        facebookInterstitial.loadAd();
    }

    public void loadAdmobAds() {
        // Kept in the field so showFallbackAd can check isLoaded later; a second call replaces the
        // earlier interstitial.
        admobInterstitial = new InterstitialAd(activity);
        admobInterstitial.setAdUnitId(UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID));
        admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public void loadCustomAds() {
        // Reads the text CustomAdsClass.loadAdsSettings stored under custom_ad.
        customAd = UtilSharePref.getString(PrefKeys.CUSTOM_AD);
    }

    public void showFallbackAd() {
        // Order: a loaded AdMob interstitial, else the custom text as a toast, else nothing.
        // Before loadCustomAds the text is null, which isEmpty also counts as empty.
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else if (!TextUtils.isEmpty(customAd)) {
            LogM.showToast(activity, customAd);
        }
    }

    public void showBannerAd(FrameLayout container) {
        showAdView(container, UtilSharePref.ADMOB_BANNER_ID);
    }

    public void showNativeAd(FrameLayout container) {
        showAdView(container, UtilSharePref.ADMOB_NATIVE_ID);
    }

    /** Replaces what the container holds with a new ad view, unless the app is ads-free. */
    private void showAdView(FrameLayout container, String adUnitIdKey) {
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(UtilSharePref.getString(adUnitIdKey));
        // Clearing first keeps a single ad view per container however often this runs.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
