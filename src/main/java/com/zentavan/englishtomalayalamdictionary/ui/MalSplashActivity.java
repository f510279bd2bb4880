/*
 * Shows a splash screen that preloads interstitial ads from several networks during a
 * once-per-second countdown, then opens MalMainActivity and shows the first ad that is ready.
 * onCreate reads the countdown start from UtilSharePref, starts the loads when a network is
 * available and starts the timer. Each load callback that arrives while counter is above 3 cuts it
 * to 2, so a ready ad comes sooner. At 0, showAdOrOpenMain stops the timer and hands off. onPause
 * stops the timer and detaches the listeners, and onResume restarts the timer only if none is
 * running.
 */
package com.zentavan.englishtomalayalamdictionary.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.zentavan.englishtomalayalamdictionary.R;
import com.zentavan.englishtomalayalamdictionary.customads.CustomAdsClass;
import com.zentavan.englishtomalayalamdictionary.customads.LogM;
import com.zentavan.englishtomalayalamdictionary.customads.UtilSharePref;
import com.zentavan.englishtomalayalamdictionary.utils.AllInOneAdsUtils;
import com.zentavan.englishtomalayalamdictionary.utils.ConnectivityChecker;
import com.zentavan.englishtomalayalamdictionary.utils.PrefHelper;
import com.zentavan.englishtomalayalamdictionary.utils.PrefKeys;

import java.util.Timer;
import java.util.TimerTask;

public class MalSplashActivity extends AppCompatActivity {

    private static final String SPLASH = "SPLASH";

    AllInOneAdsUtils adsUtils;
    PrefHelper prefHelper;
    Timer countdownTimer;
    /**
     * Ticks left before showAdOrOpenMain runs; the timer counts it down and the ad load callbacks
     * shorten it. onCreate overwrites this default.
     */
    int counter = 4;
    InterstitialAd fbInterstitial;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * Loads the Facebook interstitial with the placement id from UtilSharePref and keeps it in
     * fbInterstitial for showAdOrOpenMain to check.
     */
    private InterstitialAd loadFacebookInterstitial() {
        fbInterstitial = new InterstitialAd(this, UtilSharePref.getString(UtilSharePref.FB_ID));
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                LogM.e(SPLASH, "loaded::Dismissed" + ad.getPlacementId());

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                LogM.e(SPLASH, "::" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LogM.e(SPLASH, "loaded::" + ad.getPlacementId()+"Counter "+ counter);
                // A long wait is cut to 2, so the timer reaches 0 after two more ticks and shows
                // the ad on the third; a counter already at 3 or less is left alone.
                if(counter>3){
                    counter =2;
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fbInterstitial.loadAd();
        return fbInterstitial;
    }

    /**
     * Builds the AdMob interstitial without loading it; loadAdMobInterstitial replaces this
     * logging listener and then calls loadAd.
     */
    private com.google.android.gms.ads.InterstitialAd createAdMobInterstitial() {
        com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        interstitial.setAdUnitId(UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                LogM.e(SPLASH,"ADMOB loaded Failed "+i);

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {
                LogM.e(SPLASH,"ADMOB loaded");

            }
        });
        return interstitial;
    }

    /**
     * Reads the advertiser id on a background thread and sets up IronSource with it on the UI
     * thread; loadIronSourceAds at the end runs at once, before that setup.
     */
    private void initUserAndAds() {
        (new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return IronSource.getAdvertiserId(MalSplashActivity.this);
            }

            @Override
            protected void onPostExecute(String userId) {
                // A null or empty id becomes the fixed string "userId", so IronSource gets a
                // non-empty user id.
                if (TextUtils.isEmpty(userId)) {
                    userId = "userId";
                }
                initIronSourceAds("YOUR_IRONSOURCE_APP_KEY", userId);
                IronSource.setUserId(userId);
            }
        }).execute();

       adsUtils.loadIronSourceAds();
    }

    /**
     * Ticks every second after a one-second delay, doing the check and the decrement on the UI
     * thread. With counter at 4, four ticks bring it to 0, and the fifth tick, about five seconds
     * in, calls showAdOrOpenMain.
     */
    public void startCountdown() {

        countdownTimer = new Timer();
        countdownTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogM.d(SPLASH, "TIMER ready" + counter/100);
                        if (counter==0) {
                            showAdOrOpenMain();
                            // This is the enclosing TimerTask's cancel; showAdOrOpenMain has
                            // already cancelled the Timer, and counter then drops to -1.
                            cancel();
                        }
                        counter--;
                        LogM.d(SPLASH, "TIMER ready" + counter);
                    }
                });
            }
        }, 1000, 1000);

    }
    /**
     * Starts MalMainActivity and finishes the splash before any ad is shown, so a failure below
     * cannot block navigation. Ads are tried in this order: Facebook, AdMob, FbAdsActivity's
     * loadedAd, then AdsActivity's loadedAd while the ads-free flag is off. Last comes an
     * IronSource interstitial if one is ready, and in that branch showFallbackAd runs either way.
     */
    public void showAdOrOpenMain()
    {

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        startActivity(new Intent(this, MalMainActivity.class));
        finish();
        try {
            // These logs call both interstitials before the null checks below, so if either field
            // is still null the catch swallows the exception and no ad branch runs.
            LogM.d(SPLASH, "HINDI FACEBOOK ALLINONE" + fbInterstitial.isAdLoaded());
            LogM.d(SPLASH, "HINDI ADMOB ALLINONE" + adMobInterstitial.isLoaded());
            LogM.d(SPLASH, "HINDI IRONSRC ALLINONE" + IronSource.isInterstitialReady());
            if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                LogM.d(SPLASH, "HINDI FACEBOOK ALLINONE");
                fbInterstitial.show();
            }
            else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                LogM.d(SPLASH, "HINDI ADMOB ALLINONE");
                adMobInterstitial.show();
            }
            else if (FbAdsActivity.loadedAd != null) {

                startActivity(new Intent(this, FbAdsActivity.class));

            } else if (AdsActivity.loadedAd != null && !UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
                LogM.e(SPLASH, "MOPUB SHOW" + AdsActivity.loadedAd);
                startActivity(new Intent(this, AdsActivity.class));

            }
            else {
                // IronSource interstitial, if one is ready
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial();
                }
                adsUtils.showFallbackAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * finish() does not return, so the preload calls and the countdown after the connectivity
     * branch still run even when this screen has already sent the user to MalMainActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefHelper = new PrefHelper(this);
        adsUtils = new AllInOneAdsUtils(this);
        CustomAdsClass.setAdsPreferences();
        CustomAdsClass.loadAdsSettings(this);
        UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, false);
        try {
            // If reading the stored count throws, 6 is used, giving about seven seconds before
            // showAdOrOpenMain unless a load cuts it.
            counter = UtilSharePref.getInt(UtilSharePref.COUNT);
            Log.e("SPLASHN", UtilSharePref.getInt(UtilSharePref.COUNT) +" ::: ");
        } catch (Exception e) {
            counter = 6;
        }



        boolean isInterstitialActive = !TextUtils.isEmpty(prefHelper.getString(PrefKeys.INTERSTITIAL_ACTIVE)) && Boolean.parseBoolean(prefHelper.getString(PrefKeys.INTERSTITIAL_ACTIVE));

        LogM.e("conditioncheck",""+isInterstitialActive);
        // The SDKs are started and the three interstitials requested only when a network is
        // available; without one, or if that start throws, the user goes straight to
        // MalMainActivity.
        if (ConnectivityChecker.isNetworkAvailable(this)) {
            try {
                IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");

                initUserAndAds();
                loadFacebookInterstitial();
                loadAdMobInterstitial();
            } catch (Exception e) {
                startActivity(new Intent(this, MalMainActivity.class));
                finish();
                e.printStackTrace();
            }

        } else {
            startActivity(new Intent(this, MalMainActivity.class));
            finish();
        }
        adsUtils.loadMopubAds();
        adsUtils.loadIronSourceAds();
        adsUtils.loadFacebookAds();
        adsUtils.loadAdmobAds();
        adsUtils.loadCustomAds();
        startCountdown();

    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
    /**
     * Stopping the timer pauses the countdown while the screen is hidden. With the listeners
     * detached, a load that finishes during the pause no longer shortens counter, and onResume
     * restarts only the timer.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        IronSource.onPause(this);
        IronSource.setInterstitialListener(null);
        if (adMobInterstitial != null) {
            adMobInterstitial.setAdListener(null);
        }
        if (fbInterstitial != null) {
            fbInterstitial.setAdListener(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch onCreate has already started a timer, so this check avoids a second one;
        // the field is null only after onPause or showAdOrOpenMain.
        if (countdownTimer == null) {
            startCountdown();
        }
    }
    /**
     * Enables client-side callbacks, sets the user id, initialises the SDK with appKey, registers
     * a listener and requests an interstitial. The ready callback shortens counter like the other
     * networks; the failure callbacks log and show a toast.
     */
    private void initIronSourceAds(String appKey, String userId) {

        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

        //Dynamic user id
        IronSource.setUserId(userId);

        //Init the SDK
        IronSource.init(this, appKey);
        IronSource.setInterstitialListener(new InterstitialListener() {
            // interstitial ready
            @Override
            public void onInterstitialAdReady() {
                LogM.e(SPLASH, "IRON SRC Splash onInterstitialAdReady");
                LogM.showToast(MalSplashActivity.this, "onInterstitialAdReady");
                if(counter>3){
                    counter =2;
                }

            }

            // interstitial failed to load
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                LogM.e(SPLASH, "RON SRC  Splash onInterstitialAdLoadFailed" + error.getErrorMessage());
                LogM.showToast(MalSplashActivity.this, "Ads is Failed" + error.getErrorMessage());

            }

            // interstitial opened
            @Override
            public void onInterstitialAdOpened() {
                LogM.e("SID", "Splash onInterstitialAdOpened");
            }

            // interstitial shown
            @Override
            public void onInterstitialAdShowSucceeded() {
                LogM.e("SID", "onInterstitialAdShowSucceeded");
            }

            // interstitial failed to show
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                LogM.e(SPLASH, "RON SRC onInterstitialAdShowFailed" + error.getErrorMessage());

                LogM.showToast(MalSplashActivity.this, "Ads is Failed" + error.getErrorMessage());

            }

            // interstitial clicked
            @Override
            public void onInterstitialAdClicked() {

                LogM.e("SID", "onInterstitialAdClicked");

            }

            // interstitial closed
            @Override
            public void onInterstitialAdClosed() {
                LogM.e("SID", "Splash onInterstitialAdClosed");

            }
        });
        //Load Interstitial ad
        IronSource.loadInterstitial();

    }

    /**
     * Marks three devices as test devices in the request, then creates the interstitial and starts
     * loading it into adMobInterstitial for showAdOrOpenMain.
     */
    public void loadAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("93144887D9769B37FFBD5CF9ED6621BD")
                .addTestDevice("BB8BAA4B4033A96BB45A0F6DC7CDD8FA")
                .build();
        adMobInterstitial = createAdMobInterstitial();
        // Replaces the listener from createAdMobInterstitial, so only this one's load callback
        // shortens counter.
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(counter>3){
                    counter =2;
                }
                LogM.e(SPLASH, "admob interstitial Loaded ");


                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                LogM.e(SPLASH, "admob interstitial failed "+errorCode);
                // Code to be executed when an ad request fails.
            }
        });
        adMobInterstitial.loadAd(adRequest);
    }

}
