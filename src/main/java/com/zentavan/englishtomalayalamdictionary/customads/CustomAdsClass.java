/*
 * Fills the preferences with ad settings in two ways. setAdsPreferences writes fixed ad unit ids
 * and a countdown through UtilSharePref. loadAdsSettings copies the key-value pairs of the raw
 * resource ads_settings. setAdsPreferences needs UtilSharePref.preferences already set, and
 * loadAdsSettings sets it itself by building a PrefHelper.
 */
package com.zentavan.englishtomalayalamdictionary.customads;

import android.content.Context;

import com.zentavan.englishtomalayalamdictionary.R;
import com.zentavan.englishtomalayalamdictionary.utils.PrefHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class CustomAdsClass {

    /** Stores the ad unit ids and the splash countdown, in seconds. */
    public static void setAdsPreferences() {
        UtilSharePref.setString(UtilSharePref.FB_ID, "YOUR_FACEBOOK_PLACEMENT_ID");
        UtilSharePref.setString(UtilSharePref.ADMOB_INTRESTIAL_ID, "YOUR_ADMOB_INTERSTITIAL_ID");
        UtilSharePref.setString(UtilSharePref.ADMOB_BANNER_ID, "YOUR_ADMOB_BANNER_ID");
        UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_ID, "YOUR_ADMOB_NATIVE_ID");
        UtilSharePref.setString(UtilSharePref.MOPUB_ID, "YOUR_MOPUB_INTERSTITIAL_ID");
        UtilSharePref.setInt(UtilSharePref.COUNT, 4);
    }

    /** Stores each of the bundled ads settings under its key. */
    public static void loadAdsSettings(Context context) {
        PrefHelper prefHelper = new PrefHelper(context);
        Properties settings = new Properties();
        // On an IOException the trace is printed, and only the entries parsed before it, if any,
        // are stored below.
        try (InputStream in = context.getResources().openRawResource(R.raw.ads_settings)) {
            settings.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Each key is stored as a string and overwrites any earlier value under the same key.
        for (String key : settings.stringPropertyNames()) {
            prefHelper.setString(key, settings.getProperty(key));
        }
    }
}
