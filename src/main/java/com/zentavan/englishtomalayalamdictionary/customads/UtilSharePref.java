/*
 * Gives static, key-based reads and writes over one SharedPreferences object held in a public
 * field. Every method reads that field, so a PrefHelper must be constructed first; until then each
 * call throws a NullPointerException.
 */
package com.zentavan.englishtomalayalamdictionary.customads;

import android.content.SharedPreferences;

/** Static access to the app's preferences, which PrefHelper hands in. */
public class UtilSharePref {
    public static final String FB_ID = "fb_id";
    public static final String ADMOB_INTRESTIAL_ID = "admob_intrestial_id";
    public static final String ADMOB_BANNER_ID = "admob_banner_id";
    public static final String ADMOB_NATIVE_ID = "admob_native_id";
    public static final String MOPUB_ID = "mopub_id";
    public static final String ISADS_FREE = "isads_free";
    public static final String COUNT = "count";

    public static SharedPreferences preferences;

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static void setString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as false here and as 0 in getInt.
     */
    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
