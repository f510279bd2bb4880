package com.zentavan.englishtomalayalamdictionary.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.zentavan.englishtomalayalamdictionary.customads.UtilSharePref;

/** Hands UtilSharePref the app's preferences, for its static calls. */
public class PrefHelper {

    public PrefHelper(Context context) {
        UtilSharePref.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** An absent key reads as empty. */
    public String getString(String key) {
        return UtilSharePref.getString(key);
    }

    public void setString(String key, String value) {
        UtilSharePref.setString(key, value);
    }
}
